/*
 * Assigns ActivityXSDDGL's title bar, tab layout and view pager from the given view by id, and
 * fails if any is missing or has the wrong type. unbind runs once, nulling the target and the
 * three fields, and throws IllegalStateException if called again.
 */
package com.example.xxmdb.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.xxmdb.R;
import com.google.android.material.tabs.TabLayout;
import com.vondear.rxui.view.RxTitle;

public class ActivityXSDDGL_ViewBinding implements Unbinder {
    private ActivityXSDDGL target;

    public ActivityXSDDGL_ViewBinding(ActivityXSDDGL target) {
        // The search root is the activity's decor view, so the layout must be set before this
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    public ActivityXSDDGL_ViewBinding(ActivityXSDDGL target, View source) {
        this.target = target;

        target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.slidingViewPager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        ActivityXSDDGL target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rxTitle = null;
        target.mTabLayout = null;
        target.mViewPager = null;
    }
}
