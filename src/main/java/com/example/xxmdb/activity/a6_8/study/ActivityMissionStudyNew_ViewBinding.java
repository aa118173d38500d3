/*
 * Connects an ActivityMissionStudyNew to its layout and later undoes that. The constructors assign
 * the title text, the tab layout and the view pager to the activity's fields. They also route
 * debounced clicks on the back image to the activity's onViewClicked, passing the clicked view.
 * The one-argument constructor searches the window's decor view; the two-argument form accepts any
 * root. unbind clears the fields and the listener. A second call to unbind throws.
 */
package com.example.xxmdb.activity.a6_8.study;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.xxmdb.R;
import com.google.android.material.tabs.TabLayout;

public class ActivityMissionStudyNew_ViewBinding implements Unbinder {
  private ActivityMissionStudyNew target;

  /**
   * Held only so unbind can detach the click listener from the same view that received it.
   */
  private View imageBackView;

  public ActivityMissionStudyNew_ViewBinding(ActivityMissionStudyNew target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActivityMissionStudyNew_ViewBinding(final ActivityMissionStudyNew target, View source) {
    this.target = target;

    View view;
    // The title field is bound to the view with id tv_sousuo; a missing view or one of another
    // type fails here with an exception naming the field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_sousuo, "field 'tvTitle'", TextView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.slidingViewPager, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.image_back, "method 'onViewClicked'");
    imageBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ActivityMissionStudyNew target = this.target;
    // The target is cleared before the fields, so a repeated unbind is detected by this null check
    // rather than silently repeated.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.mTabLayout = null;
    target.mViewPager = null;

    imageBackView.setOnClickListener(null);
    imageBackView = null;
  }
}
