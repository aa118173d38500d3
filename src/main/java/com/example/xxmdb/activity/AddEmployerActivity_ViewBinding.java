/*
 * Looks up AddEmployerActivity's three view fields by id under a root view. It attaches no click
 * listeners, because the activity installs its own. unbind clears the fields exactly once.
 */
package com.example.xxmdb.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.xxmdb.R;
import com.vondear.rxui.view.RxTitle;

public class AddEmployerActivity_ViewBinding implements Unbinder {
  private AddEmployerActivity target;

  public AddEmployerActivity_ViewBinding(AddEmployerActivity target) {
    // Uses the window's decor view, so it must be called after setContentView, as
    // AddEmployerActivity.onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  public AddEmployerActivity_ViewBinding(AddEmployerActivity target, View source) {
    this.target = target;

    target.mDyglRxtitle = Utils.findRequiredViewAsType(source, R.id.dygl_rxtitle, "field 'mDyglRxtitle'", RxTitle.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.mSummitButton = Utils.findRequiredViewAsType(source, R.id.summit_button, "field 'mSummitButton'", Button.class);
  }

  @Override
  public void unbind() {
    AddEmployerActivity target = this.target;
    // Calling unbind twice throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDyglRxtitle = null;
    target.mEtPhone = null;
    target.mSummitButton = null;
  }
}
