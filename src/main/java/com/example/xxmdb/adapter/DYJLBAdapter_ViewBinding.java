/*
 * Fills DYJLBAdapter's nine TextView fields from a row view by id, and unbind nulls the same nine
 * so the adapter no longer holds that row's views.
 */
package com.example.xxmdb.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.xxmdb.R;

public class DYJLBAdapter_ViewBinding implements Unbinder {
  private DYJLBAdapter target;

  /**
   * ButterKnife.bind(adapter, itemView) runs on every convert, so a new binder instance is made
   * for each bound row.
   */
  public DYJLBAdapter_ViewBinding(DYJLBAdapter target, View source) {
    this.target = target;

    // Any id missing from source, or a view there that is not a TextView, throws
    // IllegalStateException here, naming the field.
    target.tvXh = Utils.findRequiredViewAsType(source, R.id.tv_xh, "field 'tvXh'", TextView.class);
    target.tvWz = Utils.findRequiredViewAsType(source, R.id.tv_wz, "field 'tvWz'", TextView.class);
    target.tvZdh = Utils.findRequiredViewAsType(source, R.id.tv_zdh, "field 'tvZdh'", TextView.class);
    target.tvMy = Utils.findRequiredViewAsType(source, R.id.tv_my, "field 'tvMy'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.tvYl = Utils.findRequiredViewAsType(source, R.id.tv_yl, "field 'tvYl'", TextView.class);
    target.tvDycs = Utils.findRequiredViewAsType(source, R.id.tv_dycs, "field 'tvDycs'", TextView.class);
    target.tvBj = Utils.findRequiredViewAsType(source, R.id.tv_bj, "field 'tvBj'", TextView.class);
  }

  @Override
  public void unbind() {
    DYJLBAdapter target = this.target;
    // Clearing target first makes a repeat unbind throw rather than null the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvXh = null;
    target.tvWz = null;
    target.tvZdh = null;
    target.tvMy = null;
    target.tvStatus = null;
    target.tvDelete = null;
    target.tvYl = null;
    target.tvDycs = null;
    target.tvBj = null;
  }
}
