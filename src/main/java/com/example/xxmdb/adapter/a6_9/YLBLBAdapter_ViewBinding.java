/*
 * Connects a YLBLBAdapter to one row view: the constructor looks up the six TextViews by id and
 * stores them in the adapter's package-visible fields. unbind clears them again. Each new row
 * needs a new binding, because each instance holds one target and can clear it only once.
 */
package com.example.xxmdb.adapter.a6_9;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.xxmdb.R;

public class YLBLBAdapter_ViewBinding implements Unbinder {
  private YLBLBAdapter target;

  @UiThread
  public YLBLBAdapter_ViewBinding(YLBLBAdapter target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing from the view or
    // is not a TextView.
    target.tvXh = Utils.findRequiredViewAsType(source, R.id.tv_xh, "field 'tvXh'", TextView.class);
    target.tvZdh = Utils.findRequiredViewAsType(source, R.id.tv_zdh, "field 'tvZdh'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.tvDycs = Utils.findRequiredViewAsType(source, R.id.tv_dycs, "field 'tvDycs'", TextView.class);
    target.tvBj = Utils.findRequiredViewAsType(source, R.id.tv_bj, "field 'tvBj'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YLBLBAdapter target = this.target;
    // A second unbind call fails here instead of silently clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so this binding instance can't be reused
    // afterwards.
    this.target = null;

    target.tvXh = null;
    target.tvZdh = null;
    target.tvStatus = null;
    target.tvDelete = null;
    target.tvDycs = null;
    target.tvBj = null;
  }
}
