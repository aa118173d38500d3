/*
 * Attaches ActivityTXJL's title bar, list and swipe layout fields to views found under a root
 * view, and clears them on unbind. Every lookup is required, so the target's layout must already
 * contain rx_title, rv_list and swipeLayout with matching types. No listeners are set here, and a
 * second unbind throws IllegalStateException.
 */
package com.example.xxmdb.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.xxmdb.R;
import com.vondear.rxui.view.RxTitle;

public class ActivityTXJL_ViewBinding implements Unbinder {
  private ActivityTXJL target;

  public ActivityTXJL_ViewBinding(ActivityTXJL target) {
    // Uses the activity's decor view as the root, so the whole window content is searched.
    this(target, target.getWindow().getDecorView());
  }

  public ActivityTXJL_ViewBinding(ActivityTXJL target, View source) {
    this.target = target;

    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ActivityTXJL target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
  }
}
