/*
 * Assigns the six views of a red-packet record row to a RedPackAdapter's fields by resource id.
 * unbind() clears those fields.
 */
package com.example.xxmdb.adapter.a4_12;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.xxmdb.R;

public class RedPackAdapter_ViewBinding implements Unbinder {
  private RedPackAdapter target;

  /**
   * A missing id or a view of the wrong type makes the matching lookup throw, with the field name
   * in its message.
   */
  public RedPackAdapter_ViewBinding(RedPackAdapter target, View source) {
    this.target = target;

    target.imageIcon = Utils.findRequiredViewAsType(source, R.id.image_icon, "field 'imageIcon'", ImageView.class);
    target.textName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'textName'", TextView.class);
    target.textPhone = Utils.findRequiredViewAsType(source, R.id.text_phone, "field 'textPhone'", TextView.class);
    target.textTime = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'textTime'", TextView.class);
    target.textUpdateMoney = Utils.findRequiredViewAsType(source, R.id.text_update_money, "field 'textUpdateMoney'", TextView.class);
    target.textMoney = Utils.findRequiredViewAsType(source, R.id.text_money, "field 'textMoney'", TextView.class);
  }

  @Override
  public void unbind() {
    RedPackAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageIcon = null;
    target.textName = null;
    target.textPhone = null;
    target.textTime = null;
    target.textUpdateMoney = null;
    target.textMoney = null;
  }
}
