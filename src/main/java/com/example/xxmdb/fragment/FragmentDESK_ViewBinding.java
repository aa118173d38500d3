/*
 * Connects a FragmentDESK to its view tree: the constructor looks up the swipe layout and the
 * recycler by id in the given root view and stores them in the fragment's fields, and unbind
 * clears those fields again.
 */
package com.example.xxmdb.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.xxmdb.R;

public class FragmentDESK_ViewBinding implements Unbinder {
  private FragmentDESK target;

  public FragmentDESK_ViewBinding(FragmentDESK target, View source) {
    this.target = target;

    target.mDeskFragmentSwipeLayout = Utils.findRequiredViewAsType(source, R.id.desk_fragment_swipeLayout, "field 'mDeskFragmentSwipeLayout'", SwipeRefreshLayout.class);
    target.mDeskFragmentRecycler = Utils.findRequiredViewAsType(source, R.id.desk_fragment_recycler, "field 'mDeskFragmentRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FragmentDESK target = this.target;
    // Because target is cleared before the fields, a second unbind call fails here instead of
    // silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDeskFragmentSwipeLayout = null;
    target.mDeskFragmentRecycler = null;
  }
}
