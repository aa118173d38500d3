/*
 * Connects BindPhoneActivity to its layout. The constructor finds the phone field, the code field
 * and the code button by id, assigns them to the activity's fields, and routes clicks on the code
 * button and on iv_rign to onViewClicked. It keeps the two clicked views so unbind can detach
 * their listeners and clear every reference.
 */
package com.example.xxmdb.activity.a4_12;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.xxmdb.R;

public class BindPhoneActivity_ViewBinding implements Unbinder {
  private BindPhoneActivity target;

  private View viewTvYzm;

  private View viewIvRign;

  public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
    // Uses the window's decor view as the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etYzm = Utils.findRequiredViewAsType(source, R.id.et_yzm, "field 'etYzm'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_yzm, "field 'tvYzm' and method 'onViewClicked'");
    target.tvYzm = Utils.castView(view, R.id.tv_yzm, "field 'tvYzm'", TextView.class);
    viewTvYzm = view;
    // DebouncingOnClickListener drops rapid repeat taps before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_rign, "method 'onViewClicked'");
    viewIvRign = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    BindPhoneActivity target = this.target;
    // A second unbind fails because the first one clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etYzm = null;
    target.tvYzm = null;

    viewTvYzm.setOnClickListener(null);
    viewTvYzm = null;
    viewIvRign.setOnClickListener(null);
    viewIvRign = null;
  }
}
