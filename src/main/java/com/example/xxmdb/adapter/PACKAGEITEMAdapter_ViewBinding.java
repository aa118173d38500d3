/*
 * Fills PACKAGEITEMAdapter's six view fields from a row view, casting each to its field type, and
 * clears them on unbind. PACKAGEITEMAdapter.convert binds again for every row, so the fields track
 * the last bound row.
 */
package com.example.xxmdb.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.xxmdb.R;

public class PACKAGEITEMAdapter_ViewBinding implements Unbinder {
  private PACKAGEITEMAdapter target;

  public PACKAGEITEMAdapter_ViewBinding(PACKAGEITEMAdapter target, View source) {
    this.target = target;

    // A missing id or a view of another type makes findRequiredViewAsType throw, naming the field
    // in the message.
    target.mDisheEntryCheckBox = Utils.findRequiredViewAsType(source, R.id.dishe_entry_checkBox, "field 'mDisheEntryCheckBox'", CheckBox.class);
    target.mDisheEntryGoodsImage = Utils.findRequiredViewAsType(source, R.id.dishe_entry_goods_image, "field 'mDisheEntryGoodsImage'", ImageView.class);
    target.mDisheEntryName = Utils.findRequiredViewAsType(source, R.id.dishe_entry_name, "field 'mDisheEntryName'", TextView.class);
    target.mDisheEntryGoodsRrice = Utils.findRequiredViewAsType(source, R.id.dishe_entry_goods_price, "field 'mDisheEntryGoodsRrice'", TextView.class);
    target.mDisheEntryGoodsNum = Utils.findRequiredViewAsType(source, R.id.dishe_entry_goods_Num, "field 'mDisheEntryGoodsNum'", TextView.class);
    target.mDisheEntryDelet = Utils.findRequiredViewAsType(source, R.id.dishe_entry_delet, "field 'mDisheEntryDelet'", ImageView.class);
  }

  @Override
  public void unbind() {
    // target is nulled first, so a second unbind throws IllegalStateException instead of clearing
    // twice.
    PACKAGEITEMAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDisheEntryCheckBox = null;
    target.mDisheEntryGoodsImage = null;
    target.mDisheEntryName = null;
    target.mDisheEntryGoodsRrice = null;
    target.mDisheEntryGoodsNum = null;
    target.mDisheEntryDelet = null;
  }
}
