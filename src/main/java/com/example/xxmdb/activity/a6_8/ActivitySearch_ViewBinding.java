/*
 * Wires ActivitySearch's views by id into its fields and routes clicks on the delete icon, the
 * search text and the clear icon to onViewClicked. The constructor does all lookups once. unbind
 * reverses this by nulling the fields and detaching the three click listeners, and it may run only
 * once.
 */
package com.example.xxmdb.activity.a6_8;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.xxmdb.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ActivitySearch_ViewBinding implements Unbinder {
  private ActivitySearch target;

  private View ivDeleteView;

  private View tvSousuoView;

  private View quitImageView;

  /**
   * Uses the window's decor view as the root, so the layout must already be set when binding
   * happens.
   */
  public ActivitySearch_ViewBinding(ActivitySearch target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActivitySearch_ViewBinding(final ActivitySearch target, View source) {
    this.target = target;

    View view;
    // Required lookups fail with an exception naming the field when the id is missing or has the
    // wrong type, instead of leaving a null field.
    target.flowlayoutLs = Utils.findRequiredViewAsType(source, R.id.flowlayout_ls, "field 'flowlayoutLs'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'iv_delete' and method 'onViewClicked'");
    target.iv_delete = Utils.castView(view, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
    ivDeleteView = view;
    // Each clickable view is kept in its own field, e.g. ivDeleteView here, so unbind can remove
    // the listener later.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textNoData = Utils.findRequiredViewAsType(source, R.id.text_no_data, "field 'textNoData'", TextView.class);
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sousuo, "field 'tvSousuo' and method 'onViewClicked'");
    target.tvSousuo = Utils.castView(view, R.id.tv_sousuo, "field 'tvSousuo'", TextView.class);
    tvSousuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.quit_image, "field 'quitImage' and method 'onViewClicked'");
    target.quitImage = Utils.castView(view, R.id.quit_image, "field 'quitImage'", ImageView.class);
    quitImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ActivitySearch target = this.target;
    // target is nulled before the fields are cleared, so a second unbind throws here instead of
    // touching stale views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flowlayoutLs = null;
    target.iv_delete = null;
    target.textNoData = null;
    target.etInput = null;
    target.tvSousuo = null;
    target.mBack = null;
    target.quitImage = null;

    // Detaching the listeners drops the references from the views to the activity that the
    // anonymous listeners hold.
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
    tvSousuoView.setOnClickListener(null);
    tvSousuoView = null;
    quitImageView.setOnClickListener(null);
    quitImageView = null;
  }
}
