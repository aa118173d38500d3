/*
 * Binds HomeActivity's bottom navigation view from the window's decor view into
 * mBottomNavigationView and clears it again in unbind.
 */
package com.example.xxmdb.activity.a6_8;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.xxmdb.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target, View source) {
    this.target = target;

    // The lookup fails, naming the field, if the id is missing or the view has another type.
    target.mBottomNavigationView = Utils.findRequiredViewAsType(source, R.id.bv_home_navigation, "field 'mBottomNavigationView'", BottomNavigationView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeActivity target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBottomNavigationView = null;
  }
}
