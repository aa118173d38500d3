/*
 * Wires ActivityYSJLSX's fields to views in its layout and sends clicks on the start, end and
 * query labels to onViewClicked(View); unbind reverses both steps. The three clickable views are
 * kept in their own fields so their listeners can be removed after the target's fields are nulled.
 */
package com.example.xxmdb.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.xxmdb.R;
import com.vondear.rxui.view.RxTitle;

public class ActivityYSJLSX_ViewBinding implements Unbinder {
  private ActivityYSJLSX target;

  private View tvStartView;
  private View tvEndView;
  private View tvQueryView;

  /**
   * Searches from the window's decor view, so the layout must already be set with setContentView.
   */
  public ActivityYSJLSX_ViewBinding(ActivityYSJLSX target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActivityYSJLSX_ViewBinding(final ActivityYSJLSX target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the field if the layout has no view with that id.
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    view = Utils.findRequiredView(source, R.id.tv_start, "field 'tvStart' and method 'onViewClicked'");
    target.tvStart = Utils.castView(view, R.id.tv_start, "field 'tvStart'", TextView.class);
    tvStartView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks, so one quick double tap cannot
    // open two dialogs or launch twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end, "field 'tvEnd' and method 'onViewClicked'");
    target.tvEnd = Utils.castView(view, R.id.tv_end, "field 'tvEnd'", TextView.class);
    tvEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_query, "field 'tvQuery' and method 'onViewClicked'");
    target.tvQuery = Utils.castView(view, R.id.tv_query, "field 'tvQuery'", TextView.class);
    tvQueryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ActivityYSJLSX target = this.target;
    // A second unbind throws instead of doing nothing, because the target has already been
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.tvStart = null;
    target.tvEnd = null;
    target.tvQuery = null;

    // Listeners are detached so the views stop holding a reference to the finished activity.
    tvStartView.setOnClickListener(null);
    tvStartView = null;
    tvEndView.setOnClickListener(null);
    tvEndView = null;
    tvQueryView.setOnClickListener(null);
    tvQueryView = null;
  }
}
