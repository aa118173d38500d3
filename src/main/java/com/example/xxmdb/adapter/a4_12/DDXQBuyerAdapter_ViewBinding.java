/*
 * Fills the view fields of a DDXQBuyerAdapter from a row view and clears them again. The
 * constructor looks up each id in the given view and casts it, and findRequiredViewAsType throws
 * if an id is missing or has another type. unbind nulls the fields and the stored target, so a
 * second unbind throws IllegalStateException.
 */
package com.example.xxmdb.adapter.a4_12;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.xxmdb.R;

public class DDXQBuyerAdapter_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks the bindings as already released.
   */
  private DDXQBuyerAdapter target;

  public DDXQBuyerAdapter_ViewBinding(DDXQBuyerAdapter target, View source) {
    this.target = target;

    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvGg = Utils.findRequiredViewAsType(source, R.id.tv_gg, "field 'tvGg'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.mIvImgXj = Utils.findRequiredViewAsType(source, R.id.iv_img_xj, "field 'mIvImgXj'", ImageView.class);
    target.linearItem = Utils.findRequiredViewAsType(source, R.id.linear_item, "field 'linearItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DDXQBuyerAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.tvTitle = null;
    target.tvMoney = null;
    target.tvGg = null;
    target.tvNumber = null;
    target.mIvImgXj = null;
    target.linearItem = null;
  }
}
