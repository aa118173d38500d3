/*
 * Binds the settings activity's three views: the constructor looks up each required view by id
 * under the source view and assigns it to the activity's field, and unbind clears those fields
 * again.
 */
package com.example.xxmdb.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.xxmdb.R;
import com.vondear.rxui.view.RxTitle;

public class ActivityPackageSettings_ViewBinding implements Unbinder {
  private ActivityPackageSettings target;

  public ActivityPackageSettings_ViewBinding(ActivityPackageSettings target) {
    // When no source view is given, the window's decor view is used as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  public ActivityPackageSettings_ViewBinding(ActivityPackageSettings target, View source) {
    this.target = target;

    target. mPackageSettingRxtitle= Utils.findRequiredViewAsType(source, R.id.package_setting_rxtitle, "field 'mPackageSettingRxtitle'", RxTitle.class);
    target. mPagekageSttingsSwipe= Utils.findRequiredViewAsType(source, R.id.pagekage_sttings_swipe, "field 'mPagekageSttingsSwipe'", SwipeRefreshLayout.class);
    target. mPageageSttingRecycler= Utils.findRequiredViewAsType(source, R.id.pageage_stting_recycler, "field 'mPageageSttingRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ActivityPackageSettings target = this.target;
    // A second unbind throws, because the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target. mPackageSettingRxtitle= null;
    target. mPagekageSttingsSwipe= null;
    target. mPageageSttingRecycler= null;

  }
}
