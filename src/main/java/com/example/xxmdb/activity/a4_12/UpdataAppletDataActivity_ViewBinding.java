/*
 * Connects UpdataAppletDataActivity to its layout. It looks up the title bar, several labels, two
 * images, a text view and a relative layout by id, and stores each in the matching activity field.
 * Six views are also given debouncing click listeners that all call the activity's single
 * onViewClicked(View), which must tell them apart by id. unbind nulls the fields, removes those
 * six listeners and clears target, so it may run only once. The one-argument constructor uses the
 * window's decor view as the search root.
 */
package com.example.xxmdb.activity.a4_12;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.xxmdb.R;
import com.vondear.rxui.view.RxTitle;

public class UpdataAppletDataActivity_ViewBinding implements Unbinder {
  private UpdataAppletDataActivity target;

  /**
   * One field per clickable view. They are kept only so unbind can remove each listener.
   */
  private View viewIvDptx;

  private View viewTvState;

  private View viewIvDptx2;

  private View viewImageAudit;

  private View viewRelativeName;

  private View viewRelativeCount;

  public UpdataAppletDataActivity_ViewBinding(UpdataAppletDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UpdataAppletDataActivity_ViewBinding(final UpdataAppletDataActivity target, View source) {
    this.target = target;

    View view;
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.item1Edit = Utils.findRequiredViewAsType(source, R.id.item1_edit, "field 'item1Edit'", TextView.class);
    target.textNameUpdata = Utils.findRequiredViewAsType(source, R.id.text_name_update, "field 'textNameUpdata'", TextView.class);
    // Views that are both a field and a click target are found once. castView then checks the type
    // and stores it, so the same view gets the field and the listener.
    view = Utils.findRequiredView(source, R.id.iv_dptx, "field 'ivDptx' and method 'onViewClicked'");
    target.ivDptx = Utils.castView(view, R.id.iv_dptx, "field 'ivDptx'", ImageView.class);
    viewIvDptx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_state, "field 'tvState' and method 'onViewClicked'");
    target.tvState = Utils.castView(view, R.id.tv_state, "field 'tvState'", TextView.class);
    viewTvState = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.textImageUpdate = Utils.findRequiredViewAsType(source, R.id.text_image_update, "field 'textImageUpdate'", TextView.class);
    target.edInfo = Utils.findRequiredViewAsType(source, R.id.ed_info, "field 'edInfo'", TextView.class);
    target.textCountUpdata = Utils.findRequiredViewAsType(source, R.id.text_count_update, "field 'textCountUpdata'", TextView.class);
    target.item1Select = Utils.findRequiredViewAsType(source, R.id.item1_select, "field 'item1Select'", TextView.class);
    target.ralativeSelect = Utils.findRequiredViewAsType(source, R.id.ralative_select, "field 'ralativeSelect'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_dptx2, "field 'ivDptx2' and method 'onViewClicked'");
    target.ivDptx2 = Utils.castView(view, R.id.iv_dptx2, "field 'ivDptx2'", ImageView.class);
    viewIvDptx2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The id image_audit is stored in textAudit and cast to TextView. The layout element with that
    // id must therefore be a TextView, or castView throws.
    view = Utils.findRequiredView(source, R.id.image_audit, "field 'textAudit' and method 'onViewClicked'");
    target.textAudit = Utils.castView(view, R.id.image_audit, "field 'textAudit'", TextView.class);
    viewImageAudit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // relative_name and relative_count only take clicks; they have no field in the activity.
    view = Utils.findRequiredView(source, R.id.relative_name, "method 'onViewClicked'");
    viewRelativeName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.relative_count, "method 'onViewClicked'");
    viewRelativeCount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    UpdataAppletDataActivity target = this.target;
    // target doubles as the bound marker. A second unbind throws IllegalStateException instead of
    // acting on nulls.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.item1Edit = null;
    target.textNameUpdata = null;
    target.ivDptx = null;
    target.tvState = null;
    target.textImageUpdate = null;
    target.edInfo = null;
    target.textCountUpdata = null;
    target.item1Select = null;
    target.ralativeSelect = null;
    target.ivDptx2 = null;
    target.textAudit = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the released activity.
    viewIvDptx.setOnClickListener(null);
    viewIvDptx = null;
    viewTvState.setOnClickListener(null);
    viewTvState = null;
    viewIvDptx2.setOnClickListener(null);
    viewIvDptx2 = null;
    viewImageAudit.setOnClickListener(null);
    viewImageAudit = null;
    viewRelativeName.setOnClickListener(null);
    viewRelativeName = null;
    viewRelativeCount.setOnClickListener(null);
    viewRelativeCount = null;
  }
}
