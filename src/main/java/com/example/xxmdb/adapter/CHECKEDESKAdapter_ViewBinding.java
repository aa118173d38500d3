/*
 * Assigns CHECKEDESKAdapter's three view fields from a root view and clears them again on unbind.
 * The target is held only until unbind runs.
 */
package com.example.xxmdb.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.xxmdb.R;

public class CHECKEDESKAdapter_ViewBinding implements Unbinder {
  private CHECKEDESKAdapter target;

  public CHECKEDESKAdapter_ViewBinding(CHECKEDESKAdapter target, View source) {
    this.target = target;

    // Each lookup fails if the id is absent from the root or the view is not of the requested
    // type; the quoted name identifies the field.
    target.mCheckedEskName = Utils.findRequiredViewAsType(source, R.id.checked_esk_name, "field 'mCheckedEskName'", TextView.class);
    target.mCheckedEskPrice = Utils.findRequiredViewAsType(source, R.id.checked_esk_price, "field 'mCheckedEskPrice'", TextView.class);
    target.mLl = Utils.findRequiredViewAsType(source, R.id.ll, "field 'mLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CHECKEDESKAdapter target = this.target;
    // The target is nulled after the first unbind, so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCheckedEskName = null;
    target.mCheckedEskPrice = null;
    target.mLl = null;
  }
}
