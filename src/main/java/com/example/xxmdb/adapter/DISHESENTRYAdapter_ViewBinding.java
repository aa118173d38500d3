/*
 * Looks up the five item views of a DISHESENTRYAdapter row by id and stores them in the adapter's
 * fields, then unbind clears them again. ButterKnife.bind finds this class by its name and calls
 * the constructor, and unbind may run only once.
 */
package com.example.xxmdb.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.xxmdb.R;

public class DISHESENTRYAdapter_ViewBinding implements Unbinder {
  private DISHESENTRYAdapter target;

  public DISHESENTRYAdapter_ViewBinding(DISHESENTRYAdapter target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id is
    // absent from source or the view has a different type, so a row layout missing any of these
    // ids fails at bind time.
    target.mDisheEntryCheckBox = Utils.findRequiredViewAsType(source, R.id.dishe_entry_checkBox, "field 'mDisheEntryCheckBox'", CheckBox.class);
    target.mDisheEntryGoodsImage = Utils.findRequiredViewAsType(source, R.id.dishe_entry_goods_image, "field 'mDisheEntryGoodsImage'", ImageView.class);
    target.mDisheEntryName = Utils.findRequiredViewAsType(source, R.id.dishe_entry_name, "field 'mDisheEntryName'", TextView.class);
    target.mDisheEntryGoodsRrice = Utils.findRequiredViewAsType(source, R.id.dishe_entry_goods_price, "field 'mDisheEntryGoodsRrice'", TextView.class);
    target.mDisheEntryGoodsNum = Utils.findRequiredViewAsType(source, R.id.dishe_entry_goods_Num, "field 'mDisheEntryGoodsNum'", TextView.class);
  }

  @Override
  public void unbind() {
    DISHESENTRYAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDisheEntryCheckBox = null;
    target.mDisheEntryGoodsImage = null;
    target.mDisheEntryName = null;
    target.mDisheEntryGoodsRrice = null;
    target.mDisheEntryGoodsNum = null;
  }
}
