/*
 * Fills the six view fields of an AddBanlanceAdapter from a row's view and clears them again.
 * ButterKnife.bind(this, itemView) in the adapter's convert creates one of these for each row.
 * Each lookup is required, so a layout without one of the ids fails at bind time rather than later
 * at setText.
 */
package com.example.xxmdb.adapter.a4_12;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.xxmdb.R;

public class AddBanlanceAdapter_ViewBinding implements Unbinder {
  private AddBanlanceAdapter target;

  public AddBanlanceAdapter_ViewBinding(AddBanlanceAdapter target, View source) {
    this.target = target;

    // The quoted field description only feeds the exception message raised when the id is missing
    // or the view has another type.
    target.imageIcon = Utils.findRequiredViewAsType(source, R.id.image_icon, "field 'imageIcon'", ImageView.class);
    target.textName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'textName'", TextView.class);
    target.textPhone = Utils.findRequiredViewAsType(source, R.id.text_phone, "field 'textPhone'", TextView.class);
    target.textTime = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'textTime'", TextView.class);
    target.textUpdateMoney = Utils.findRequiredViewAsType(source, R.id.text_update_money, "field 'textUpdateMoney'", TextView.class);
    target.textMoney = Utils.findRequiredViewAsType(source, R.id.text_money, "field 'textMoney'", TextView.class);
  }

  @Override
  public void unbind() {
    AddBanlanceAdapter target = this.target;
    // A second unbind throws, because target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the adapter drop its references to the row's views.
    target.imageIcon = null;
    target.textName = null;
    target.textPhone = null;
    target.textTime = null;
    target.textUpdateMoney = null;
    target.textMoney = null;
  }
}
