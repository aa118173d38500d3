/*
 * Connects each @BindView field of AppointmentTimeActivity to its view in the inflated layout,
 * looking it up by resource id. unbind sets all six fields back to null and refuses to run a
 * second time.
 */
package com.example.xxmdb.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.xxmdb.R;
import com.vondear.rxui.view.RxTitle;

public class AppointmentTimeActivity_ViewBinding implements Unbinder {
  private AppointmentTimeActivity target;

  /**
   * With no root view given, lookups start from the activity window's decor view, so the content
   * view must be set before this runs.
   */
  public AppointmentTimeActivity_ViewBinding(AppointmentTimeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AppointmentTimeActivity_ViewBinding(AppointmentTimeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different class. The
    // quoted field name appears in that error message.
    target.mDeskItemRxtitle = Utils.findRequiredViewAsType(source, R.id.desk_item_rxtitle, "field 'mDeskItemRxtitle'", RxTitle.class);
    target.mItemDeskitemName = Utils.findRequiredViewAsType(source, R.id.item_deskitem_name, "field 'mItemDeskitemName'", EditText.class);
    target.mTvStart = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'mTvStart'", TextView.class);
    target.mTvEnd = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'mTvEnd'", TextView.class);
    target.mItemDeskitemLinear = Utils.findRequiredViewAsType(source, R.id.item_deskitem_linear, "field 'mItemDeskitemLinear'", LinearLayout.class);
    target.mBtnSave = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'mBtnSave'", Button.class);
  }

  @Override
  public void unbind() {
    AppointmentTimeActivity target = this.target;
    // target is cleared before the fields are nulled, so a second unbind call fails here instead
    // of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared through the local copy, because this.target is already null at this
    // point.
    target.mDeskItemRxtitle = null;
    target.mItemDeskitemName = null;
    target.mTvStart = null;
    target.mTvEnd = null;
    target.mItemDeskitemLinear = null;
    target.mBtnSave = null;
  }
}
