/*
 * Looks up ActivityPHLB's title bar, tab layout and view pager by id, stores them in the
 * activity's fields, and clears those fields on unbind.
 */
package com.example.xxmdb.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.xxmdb.R;
import com.google.android.material.tabs.TabLayout;
import com.vondear.rxui.view.RxTitle;

/**
 * Binds the title, tabs and pager of ActivityPHLB by id.
 */
public class ActivityPHLB_ViewBinding implements Unbinder {
  private ActivityPHLB target;

  public ActivityPHLB_ViewBinding(ActivityPHLB target) {
    // The window's decor view is the search root, so the ids are looked up across all the content
    // set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public ActivityPHLB_ViewBinding(ActivityPHLB target, View source) {
    this.target = target;

    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.slidingViewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ActivityPHLB target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
