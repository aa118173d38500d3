/*
 * Fills ActivityDDXZ's view fields from its layout and sends clicks on tv_sydw and tv_qd to
 * onViewClicked through debouncing listeners. The one-argument constructor searches the activity's
 * window decor view, so the layout must be set before binding or the required lookups fail. unbind
 * nulls every field and detaches both listeners, and it may run only once.
 */
package com.example.xxmdb.map;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.xxmdb.R;
import com.vondear.rxui.view.RxTitle;

/**
 * Binds the views of ActivityDDXZ and connects the tv_sydw and tv_qd clicks to onViewClicked.
 */
public class ActivityDDXZ_ViewBinding implements Unbinder {
  private ActivityDDXZ target;

  /**
   * Kept so unbind can remove the listener after the activity's own field has been nulled.
   */
  private View tvSydwView;

  private View tvQdView;

  public ActivityDDXZ_ViewBinding(ActivityDDXZ target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActivityDDXZ_ViewBinding(final ActivityDDXZ target, View source) {
    this.target = target;

    // view is reused: each clickable view is found once as a plain View, cast to its field type
    // and kept for unbind.
    View view;
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.tvDqdw = Utils.findRequiredViewAsType(source, R.id.tv_dqdw, "field 'tvDqdw'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sydw, "field 'tvSydw' and method 'onViewClicked'");
    target.tvSydw = Utils.castView(view, R.id.tv_sydw, "field 'tvSydw'", TextView.class);
    tvSydwView = view;
    // The listener captures target, so it keeps the activity reachable until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etXxdz = Utils.findRequiredViewAsType(source, R.id.et_xxdz, "field 'etXxdz'", EditText.class);
    target.etJd = Utils.findRequiredViewAsType(source, R.id.et_jd, "field 'etJd'", EditText.class);
    target.etWd = Utils.findRequiredViewAsType(source, R.id.et_wd, "field 'etWd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_qd, "field 'tvQd' and method 'onViewClicked'");
    target.tvQd = Utils.castView(view, R.id.tv_qd, "field 'tvQd'", TextView.class);
    tvQdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ActivityDDXZ target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.tvDqdw = null;
    target.tvSydw = null;
    target.etXxdz = null;
    target.etJd = null;
    target.etWd = null;
    target.tvQd = null;

    // Removing the listeners stops the views from calling into the unbound activity.
    tvSydwView.setOnClickListener(null);
    tvSydwView = null;
    tvQdView.setOnClickListener(null);
    tvQdView = null;
  }
}
