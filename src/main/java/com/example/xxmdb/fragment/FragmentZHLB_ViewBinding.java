/*
 * Finds FragmentZHLB's swipe-refresh layout, recycler view and two text views by id under the
 * given root view, and routes clicks on both text views to onViewClicked. The two clickable views
 * are also kept in fields of their own, so unbind can detach their listeners after clearing the
 * fragment's fields. Because the target reference is nulled on the first unbind, a second call
 * throws.
 */
package com.example.xxmdb.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.xxmdb.R;

public class FragmentZHLB_ViewBinding implements Unbinder {
  private FragmentZHLB target;

  /**
   * Kept apart from target.tvAdd because unbind nulls the fragment's field before it detaches this
   * view's listener.
   */
  private View tvAddView;

  private View tvXzView;

  @UiThread
  public FragmentZHLB_ViewBinding(final FragmentZHLB target, View source) {
    this.target = target;

    View view;
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    // A single lookup both fills the field and receives the click listener, so a missing tv_add id
    // makes binding throw.
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    tvAddView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been dispatched,
    // so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xz, "field 'tvXz' and method 'onViewClicked'");
    target.tvXz = Utils.castView(view, R.id.tv_xz, "field 'tvXz'", TextView.class);
    tvXzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FragmentZHLB target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
    target.tvAdd = null;
    target.tvXz = null;

    // Removing the listeners drops their hold on the fragment, which each one captured as the
    // final target parameter.
    tvAddView.setOnClickListener(null);
    tvAddView = null;
    tvXzView.setOnClickListener(null);
    tvXzView = null;
  }
}
