/*
 * Wires ActivityLJRZ's two TextView fields and sends clicks on tv_ljrz, tv_zc and tv_quit to
 * onViewClicked through debouncing listeners, which filter rapid repeat clicks. Each clicked view
 * is kept in its own field so unbind can detach its listener. unbind clears the fields and
 * listeners and can run only once.
 */
package com.example.xxmdb.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.xxmdb.R;

public class ActivityLJRZ_ViewBinding implements Unbinder {
  private ActivityLJRZ target;

  private View tvLjrzView;

  private View tvZcView;

  private View tvQuitView;

  public ActivityLJRZ_ViewBinding(ActivityLJRZ target) {
    // With no source given, the window's decor view is the root searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  public ActivityLJRZ_ViewBinding(final ActivityLJRZ target, View source) {
    this.target = target;

    View view;
    // The lookup fails if the id is missing; the message names both the field and the method,
    // since the view serves both.
    view = Utils.findRequiredView(source, R.id.tv_ljrz, "field 'tvLjrz' and method 'onViewClicked'");
    target.tvLjrz = Utils.castView(view, R.id.tv_ljrz, "field 'tvLjrz'", TextView.class);
    tvLjrzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zc, "field 'tvZc' and method 'onViewClicked'");
    target.tvZc = Utils.castView(view, R.id.tv_zc, "field 'tvZc'", TextView.class);
    tvZcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // tv_quit has no field in the activity, so only the view is kept, for its listener.
    view = Utils.findRequiredView(source, R.id.tv_quit, "method 'onViewClicked'");
    tvQuitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ActivityLJRZ target = this.target;
    // The target is nulled just below, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLjrz = null;
    target.tvZc = null;

    // Detaching the listeners stops the views from holding their anonymous listeners, which refer
    // to the activity.
    tvLjrzView.setOnClickListener(null);
    tvLjrzView = null;
    tvZcView.setOnClickListener(null);
    tvZcView = null;
    tvQuitView.setOnClickListener(null);
    tvQuitView = null;
  }
}
