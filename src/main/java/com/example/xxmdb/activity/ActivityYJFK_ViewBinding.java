/*
 * Stores ActivityYJFK's title and text field in its fields by id, and sends debounced tv_sub
 * clicks to onViewClicked. unbind nulls both fields, detaches the listener, and throws if it is
 * called twice.
 */
package com.example.xxmdb.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.xxmdb.R;
import com.vondear.rxui.view.RxTitle;

/**
 * Binds the views of ActivityYJFK and connects the tv_sub click to onViewClicked.
 */
public class ActivityYJFK_ViewBinding implements Unbinder {
  private ActivityYJFK target;

  /**
   * tv_sub has no field on the activity, so this reference is the only way unbind can reach it to
   * remove the listener.
   */
  private View tvSubView;

  public ActivityYJFK_ViewBinding(ActivityYJFK target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActivityYJFK_ViewBinding(final ActivityYJFK target, View source) {
    this.target = target;

    View view;
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.etNr = Utils.findRequiredViewAsType(source, R.id.et_nr, "field 'etNr'", EditText.class);
    // The error text names the method rather than a field, because tv_sub backs only the click. A
    // layout without the id throws here.
    view = Utils.findRequiredView(source, R.id.tv_sub, "method 'onViewClicked'");
    tvSubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ActivityYJFK target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.etNr = null;

    tvSubView.setOnClickListener(null);
    tvSubView = null;
  }
}
