/*
 * Wires BroadcastActivity's title bar and IMEI field by id and routes clicks on the submit and
 * camera views to onViewClicked. Those two clickable views get no field on the activity; they are
 * kept here only so unbind can detach their listeners. A second unbind throws because target is
 * already null.
 */
package com.example.xxmdb.activity.a6_8;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.xxmdb.R;
import com.vondear.rxui.view.RxTitle;

public class BroadcastActivity_ViewBinding implements Unbinder {
  private BroadcastActivity target;

  private View tvSubView;

  private View lookView;

  public BroadcastActivity_ViewBinding(BroadcastActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BroadcastActivity_ViewBinding(final BroadcastActivity target, View source) {
    this.target = target;

    View view;
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.etXh = Utils.findRequiredViewAsType(source, R.id.et_xh, "field 'etXh'", EditText.class);
    // Looked up only for its click, so the failure description names just the method.
    view = Utils.findRequiredView(source, R.id.tv_sub, "method 'onViewClicked'");
    tvSubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.look, "method 'onViewClicked'");
    lookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BroadcastActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.etXh = null;

    // Removing both listeners drops the references they hold to the activity.
    tvSubView.setOnClickListener(null);
    tvSubView = null;
    lookView.setOnClickListener(null);
    lookView = null;
  }
}
