/*
 * Binds the three views of ActivityBond to its fields by id and clears them again on unbind.
 */
package com.example.xxmdb.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.xxmdb.R;
import com.vondear.rxui.view.RxTitle;

public class ActivityBond_ViewBinding implements Unbinder {
  private ActivityBond target;

  /**
   * Without an explicit root, the views are looked up from the activity window's decor view.
   */
  public ActivityBond_ViewBinding(ActivityBond target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActivityBond_ViewBinding(ActivityBond target, View source) {
    this.target = target;

    // The required lookup fails with an exception if the id is absent or has another type, instead
    // of leaving the field null.
    target.mBondSwitch2 = Utils.findRequiredViewAsType(source, R.id.bond_switch2, "field 'mBondSwitch2'", Switch.class);
    target.mBondEditext = Utils.findRequiredViewAsType(source, R.id.bond_editext, "field 'mBondEditext'", EditText.class);
    target.mBondRx = Utils.findRequiredViewAsType(source, R.id.bond_rx, "field 'mBondRx'", RxTitle.class);
  }

  @Override
  public void unbind() {
    ActivityBond target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBondSwitch2 = null;
    target.mBondEditext = null;
    target.mBondRx = null;
  }
}
