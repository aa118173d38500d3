/*
 * Fills GiftChildAdapter's five view fields by looking up views by id in a given row view, and
 * sets them all back to null on unbind.
 */
package com.example.xxmdb.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.xxmdb.R;

/**
 * 赠品设置内容适配器的视图绑定
 */

public class GiftChildAdapter_ViewBinding implements Unbinder {
  private GiftChildAdapter target;

  public GiftChildAdapter_ViewBinding(GiftChildAdapter target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an error that names the field when the view is missing or is
    // of another type.
    target.mDisheEntryCheckBox = Utils.findRequiredViewAsType(source, R.id.dishe_entry_checkBox, "field 'mDisheEntryCheckBox'", ImageView.class);
    target.mDisheEntryGoodsImage = Utils.findRequiredViewAsType(source, R.id.dishe_entry_goods_image, "field 'mDisheEntryGoodsImage'", ImageView.class);
    target.mDisheEntryName = Utils.findRequiredViewAsType(source, R.id.dishe_entry_name, "field 'mDisheEntryName'", TextView.class);
    target.mDisheEntryGoodsRrice = Utils.findRequiredViewAsType(source, R.id.dishe_entry_goods_price, "field 'mDisheEntryGoodsRrice'", TextView.class);
    target.mDisheEntryGoodsNum = Utils.findRequiredViewAsType(source, R.id.dishe_entry_goods_Num, "field 'mDisheEntryGoodsNum'", TextView.class);
  }

  @Override
  public void unbind() {
    GiftChildAdapter target = this.target;
    // A second unbind throws, because target is set to null before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDisheEntryCheckBox = null;
    target.mDisheEntryGoodsImage = null;
    target.mDisheEntryName = null;
    target.mDisheEntryGoodsRrice = null;
    target.mDisheEntryGoodsNum = null;
  }
}
