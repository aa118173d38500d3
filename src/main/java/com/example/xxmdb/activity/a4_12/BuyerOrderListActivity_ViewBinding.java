/*
 * Binds BuyerOrderListActivity's title bar, tab layout and view pager to views found by id, with
 * no click handlers, and nulls them again on unbind.
 */
package com.example.xxmdb.activity.a4_12;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.xxmdb.R;
import com.google.android.material.tabs.TabLayout;
import com.vondear.rxui.view.RxTitle;

public class BuyerOrderListActivity_ViewBinding implements Unbinder {
  private BuyerOrderListActivity target;

  public BuyerOrderListActivity_ViewBinding(BuyerOrderListActivity target) {
    // Looks the views up from the window's decor view, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public BuyerOrderListActivity_ViewBinding(BuyerOrderListActivity target, View source) {
    this.target = target;

    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.slidingViewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    BuyerOrderListActivity target = this.target;
    // Only one unbind is allowed; a null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
