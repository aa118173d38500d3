/*
 * Connects the eight view fields of a DiscountsRecordAdapter to a row view and releases them. Each
 * lookup by id throws if the view is absent or not of the requested type, so the row layout must
 * contain all eight ids. unbind can run once: it nulls the target reference first, and a second
 * call finds it null and throws IllegalStateException.
 */
package com.example.xxmdb.adapter.a4_12;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.xxmdb.R;

public class DiscountsRecordAdapter_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run.
   */
  private DiscountsRecordAdapter target;

  public DiscountsRecordAdapter_ViewBinding(DiscountsRecordAdapter target, View source) {
    this.target = target;

    target.imageIcon = Utils.findRequiredViewAsType(source, R.id.image_icon, "field 'imageIcon'", ImageView.class);
    target.textName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'textName'", TextView.class);
    target.textPhone = Utils.findRequiredViewAsType(source, R.id.text_phone, "field 'textPhone'", TextView.class);
    target.textTime = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'textTime'", TextView.class);
    target.textShow = Utils.findRequiredViewAsType(source, R.id.text_show, "field 'textShow'", TextView.class);
    target.textNumber = Utils.findRequiredViewAsType(source, R.id.text_number, "field 'textNumber'", TextView.class);
    target.textCopy = Utils.findRequiredViewAsType(source, R.id.text_copy, "field 'textCopy'", TextView.class);
    target.textLook = Utils.findRequiredViewAsType(source, R.id.text_look, "field 'textLook'", TextView.class);
  }

  @Override
  public void unbind() {
    DiscountsRecordAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the adapter's references to the row views.
    target.imageIcon = null;
    target.textName = null;
    target.textPhone = null;
    target.textTime = null;
    target.textShow = null;
    target.textNumber = null;
    target.textCopy = null;
    target.textLook = null;
  }
}
