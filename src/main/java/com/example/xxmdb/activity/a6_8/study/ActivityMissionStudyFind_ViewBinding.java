/*
 * Connects ActivityMissionStudyFind to its layout. The constructor looks up the text, list and
 * refresh views into the activity's fields. It also attaches debouncing click listeners to the
 * back and close views, and both of them call onViewClicked. unbind reverses this by clearing the
 * fields and listeners, and it throws if it is called a second time.
 */
package com.example.xxmdb.activity.a6_8.study;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.xxmdb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityMissionStudyFind_ViewBinding implements Unbinder {
  private ActivityMissionStudyFind target;

  /**
   * The clickable views are kept so unbind can remove their listeners.
   */
  private View viewBack;

  private View viewQuitImage;

  @UiThread
  public ActivityMissionStudyFind_ViewBinding(ActivityMissionStudyFind target) {
    // Without an explicit source view, lookups run against the window's decor view, so
    // setContentView must already have been called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityMissionStudyFind_ViewBinding(final ActivityMissionStudyFind target,
      View source) {
    this.target = target;

    View view;
    target.textFind = Utils.findRequiredViewAsType(source, R.id.text_find, "field 'textFind'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.sMart = Utils.findRequiredViewAsType(source, R.id.center_smart, "field 'sMart'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.quit_image, "method 'onViewClicked'");
    viewQuitImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityMissionStudyFind target = this.target;
    // target is nulled on the first call, which makes any later call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textFind = null;
    target.recycler = null;
    target.sMart = null;

    // Removing the listeners drops their references to the activity before the view fields are
    // cleared.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewQuitImage.setOnClickListener(null);
    viewQuitImage = null;
  }
}
