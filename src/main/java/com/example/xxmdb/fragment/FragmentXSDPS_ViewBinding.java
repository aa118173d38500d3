/*
 * Construction fills two of FragmentXSDPS's view fields from the source view, and unbind nulls
 * them again; the held target is what lets unbind succeed only once.
 */
package com.example.xxmdb.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.xxmdb.R;

/**
 * Binds the swipe layout and recycler by id for FragmentXSDPS. A missing or mistyped view throws
 * at bind time.
 */
public class FragmentXSDPS_ViewBinding implements Unbinder {
  private FragmentXSDPS target;

  public FragmentXSDPS_ViewBinding(FragmentXSDPS target, View source) {
    this.target = target;

    // The quoted field name is only used in the error raised when this lookup fails.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FragmentXSDPS target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // With target nulled here, any later unbind call fails the check above.
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
