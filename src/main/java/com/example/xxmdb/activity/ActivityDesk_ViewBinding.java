/*
 * Binds ActivityDesk's title bar, tab layout, add image and view pager fields from a source view
 * by id, and clears them on unbind. No listeners are set, so unbind only nulls these four fields.
 */
package com.example.xxmdb.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.xxmdb.R;
import com.google.android.material.tabs.TabLayout;
import com.vondear.rxui.view.RxTitle;

public class ActivityDesk_ViewBinding implements Unbinder {
  private ActivityDesk target;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set.
   */
  public ActivityDesk_ViewBinding(ActivityDesk target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActivityDesk_ViewBinding(ActivityDesk target, View source) {
    this.target = target;

    target.mDeskRxtitle = Utils.findRequiredViewAsType(source, R.id.desk_rxtitle, "field 'mDeskRxtitle'", RxTitle.class);
    target.mDeskTabLayout = Utils.findRequiredViewAsType(source, R.id.desk_tablayout, "field 'mDeskTabLayout'", TabLayout.class);
    target.mDeskAdd = Utils.findRequiredViewAsType(source, R.id.desk_add, "field 'mDeskAdd'", ImageView.class);
    target.mDeskViewPager = Utils.findRequiredViewAsType(source, R.id.desk_viewPager, "field 'mDeskViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ActivityDesk target = this.target;
    // A binding can be cleared once; a second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDeskRxtitle = null;
    target.mDeskTabLayout = null;
    target.mDeskAdd = null;
    target.mDeskViewPager = null;
  }
}
