/*
 * Looks up the seven view fields of a DDLBBuyerSonAdapter in one goods row's view and clears them
 * again. The adapter's ButterKnife.bind call in convert creates an instance for each goods item.
 * Every id is required, so a layout without one of them fails during binding, before any text or
 * image is set.
 */
package com.example.xxmdb.adapter.a4_12;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.xxmdb.R;

public class DDLBBuyerSonAdapter_ViewBinding implements Unbinder {
  private DDLBBuyerSonAdapter target;

  public DDLBBuyerSonAdapter_ViewBinding(DDLBBuyerSonAdapter target, View source) {
    this.target = target;

    // The quoted field name is used only in the exception message when the view is missing or has
    // an unexpected type.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvGg = Utils.findRequiredViewAsType(source, R.id.tv_gg, "field 'tvGg'", TextView.class);
    target.tvGg2 = Utils.findRequiredViewAsType(source, R.id.tv_gg2, "field 'tvGg2'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.mIvImgXj = Utils.findRequiredViewAsType(source, R.id.iv_img_xj, "field 'mIvImgXj'", ImageView.class);
  }

  @Override
  public void unbind() {
    DDLBBuyerSonAdapter target = this.target;
    // Unbinding twice throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field releases the adapter's references to this row's views.
    target.ivImg = null;
    target.tvTitle = null;
    target.tvMoney = null;
    target.tvGg = null;
    target.tvGg2 = null;
    target.tvNumber = null;
    target.mIvImgXj = null;
  }
}
