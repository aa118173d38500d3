/*
 * Binds the views of ActivityCZGL to its fields. Four of them — add icon, logo text, image and the
 * select row — are wired to the activity's single onViewClicked method, which receives the tapped
 * view. Each clickable view is also kept in a field so unbind can remove its listener; the select
 * row gets only the listener, not a field.
 */
package com.example.xxmdb.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.xxmdb.R;
import com.google.android.material.tabs.TabLayout;
import com.vondear.rxui.view.RxTitle;

public class ActivityCZGL_ViewBinding implements Unbinder {
  private ActivityCZGL target;

  /**
   * Kept only so unbind can detach the click listeners.
   */
  private View addClickView;
  private View logoClickView;
  private View imgClickView;
  private View selectClickView;

  public ActivityCZGL_ViewBinding(ActivityCZGL target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActivityCZGL_ViewBinding(final ActivityCZGL target, View source) {
    this.target = target;

    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    View view;
    // The description names both the field and the method, so a missing view reports what needed
    // it. castView then checks the type separately.
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onViewClicked'");
    target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    addClickView = view;
    // ButterKnife's debouncing listener drops repeated taps that arrive too close together before
    // calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_logo, "field 'tvLogo' and method 'onViewClicked'");
    target.tvLogo = Utils.castView(view, R.id.tv_logo, "field 'tvLogo'", TextView.class);
    logoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_img, "field 'ivImg' and method 'onViewClicked'");
    target.ivImg = Utils.castView(view, R.id.iv_img, "field 'ivImg'", ImageView.class);
    imgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a plain View, so no type cast is checked.
    target.viewColor = Utils.findRequiredView(source, R.id.view_color, "field 'viewColor'");
    // The select row is bound for its click only and has no field on the activity.
    view = Utils.findRequiredView(source, R.id.linear_select, "method 'onViewClicked'");
    selectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ActivityCZGL target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.mTabLayout = null;
    target.ivAdd = null;
    target.mViewPager = null;
    target.tvLogo = null;
    target.ivImg = null;
    target.viewColor = null;

    // Clearing the listeners drops the anonymous classes that hold the activity, so the views stop
    // referring to it after unbind.
    addClickView.setOnClickListener(null);
    addClickView = null;
    logoClickView.setOnClickListener(null);
    logoClickView = null;
    imgClickView.setOnClickListener(null);
    imgClickView = null;
    selectClickView.setOnClickListener(null);
    selectClickView = null;
  }
}
