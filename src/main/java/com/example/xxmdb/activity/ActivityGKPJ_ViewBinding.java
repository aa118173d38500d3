/*
 * Binds ActivityGKPJ's title bar, recycler view and swipe-refresh layout from a source view by id,
 * and clears them on unbind. Only views are bound here; the list and its listeners are set up in
 * the activity.
 */
package com.example.xxmdb.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.xxmdb.R;
import com.vondear.rxui.view.RxTitle;

public class ActivityGKPJ_ViewBinding implements Unbinder {
  private ActivityGKPJ target;

  /**
   * Falls back to the window's decor view, so setContentView must have run before this is
   * constructed.
   */
  public ActivityGKPJ_ViewBinding(ActivityGKPJ target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActivityGKPJ_ViewBinding(ActivityGKPJ target, View source) {
    this.target = target;

    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ActivityGKPJ target = this.target;
    // Unbinding twice throws, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
  }
}
