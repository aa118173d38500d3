/*
 * Looks up each required view in the root, assigns it to the activity's field, and wraps the two
 * clickable views in debouncing listeners that pass the clicked view on to onViewClicked, where
 * its id picks the branch. unbind reverses this exactly once: it nulls the fields and detaches the
 * listeners, and a second call throws.
 */
package com.example.xxmdb.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.xxmdb.R;
import com.vondear.rxui.view.RxTitle;

/**
 * Binds the views of ActivitySHDZSZ and connects the tv_ssq and tv_sub clicks to onViewClicked.
 */
public class ActivitySHDZSZ_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a repeated unbind is detected.
   */
  private ActivitySHDZSZ target;

  /**
   * Kept only so unbind can detach the click listener; tvSubView serves the same purpose.
   */
  private View tvSsqView;

  private View tvSubView;

  public ActivitySHDZSZ_ViewBinding(ActivitySHDZSZ target) {
    // The window's decor view is the root, so every id in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public ActivitySHDZSZ_ViewBinding(final ActivitySHDZSZ target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is absent or the view is not of the given type, so a
    // layout change fails at bind time rather than later.
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    // Found once as a plain View and then cast, so the same instance serves as both the field and
    // the click source.
    view = Utils.findRequiredView(source, R.id.tv_ssq, "field 'tvSsq' and method 'onViewClicked'");
    target.tvSsq = Utils.castView(view, R.id.tv_ssq, "field 'tvSsq'", TextView.class);
    tvSsqView = view;
    // Debouncing guards against a rapid repeat tap firing the handler twice, which matters most
    // for the save button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etXxdz = Utils.findRequiredViewAsType(source, R.id.et_xxdz, "field 'etXxdz'", EditText.class);
    target.cbMr = Utils.findRequiredViewAsType(source, R.id.cb_mr, "field 'cbMr'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_sub, "field 'tvSub' and method 'onViewClicked'");
    target.tvSub = Utils.castView(view, R.id.tv_sub, "field 'tvSub'", TextView.class);
    tvSubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ActivitySHDZSZ target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.etName = null;
    target.etPhone = null;
    target.tvSsq = null;
    target.etXxdz = null;
    target.cbMr = null;
    target.tvSub = null;

    // Detaching the listeners drops the views' references to the activity.
    tvSsqView.setOnClickListener(null);
    tvSsqView = null;
    tvSubView.setOnClickListener(null);
    tvSubView = null;
  }
}
