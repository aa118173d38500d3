/*
 * Finds the rx_title, tab_layout and slidingViewPager views in a root view and assigns them to
 * ActivityDDLB's fields. It adds no click handling. unbind clears the three fields and throws if
 * called twice.
 */
package com.example.xxmdb.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.xxmdb.R;
import com.google.android.material.tabs.TabLayout;
import com.vondear.rxui.view.RxTitle;

public class ActivityDDLB_ViewBinding implements Unbinder {
  private ActivityDDLB target;

  public ActivityDDLB_ViewBinding(ActivityDDLB target) {
    // Uses the decor view, so this must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public ActivityDDLB_ViewBinding(ActivityDDLB target, View source) {
    this.target = target;

    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.slidingViewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ActivityDDLB target = this.target;
    // The target is cleared on the first unbind, so any later call ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
