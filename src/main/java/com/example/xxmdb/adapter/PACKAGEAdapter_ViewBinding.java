/*
 * Fills PACKAGEAdapter's seven view fields from a row view and clears them again. The constructor
 * looks up each id in source and casts it to the field's type. ButterKnife.bind in
 * PACKAGEAdapter.convert creates one of these for every row it binds, which is why the fields
 * refer to the last bound row. unbind nulls every field and drops target, so calling it a second
 * time throws IllegalStateException.
 */
package com.example.xxmdb.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.xxmdb.R;

public class PACKAGEAdapter_ViewBinding implements Unbinder {
  private PACKAGEAdapter target;

  public PACKAGEAdapter_ViewBinding(PACKAGEAdapter target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the layout or the view has another
    // type; the quoted field name goes into that message.
    target.mPackageSettingTaocan = Utils.findRequiredViewAsType(source, R.id.package_setting_taocan, "field 'mPackageSettingTaocan'", TextView.class);
    target.mPackageSettingXiugaiName = Utils.findRequiredViewAsType(source, R.id.package_setting_xiugai_name, "field 'mPackageSettingXiugaiName'", ImageView.class);
    target.mPackageSettingDelet = Utils.findRequiredViewAsType(source, R.id.package_setting_delet, "field 'mPackageSettingDelet'", ImageView.class);
    target.mPackageSettingRecycler = Utils.findRequiredViewAsType(source, R.id.package_setting_recycler, "field 'mPackageSettingRecycler'", RecyclerView.class);
    target.mPackageSettingsNum = Utils.findRequiredViewAsType(source, R.id.package_settings_num, "field 'mPackageSettingsNum'", TextView.class);
    target.mPackageSettingAdd = Utils.findRequiredViewAsType(source, R.id.package_setting_add, "field 'mPackageSettingAdd'", Button.class);
    target.mModifyPrice = Utils.findRequiredViewAsType(source, R.id.modify_price, "field 'mModifyPrice'", ImageView.class);
  }

  @Override
  public void unbind() {
    PACKAGEAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPackageSettingTaocan = null;
    target.mPackageSettingXiugaiName = null;
    target.mPackageSettingDelet = null;
    target.mPackageSettingRecycler = null;
    target.mPackageSettingsNum = null;
    target.mPackageSettingAdd = null;
    target.mModifyPrice = null;
  }
}
