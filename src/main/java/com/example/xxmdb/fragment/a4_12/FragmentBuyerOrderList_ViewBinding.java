/*
 * Connects the two views FragmentBuyerOrderList needs from its inflated layout. The constructor
 * looks up the refresh layout and the recycler view by id, requires each to exist with the
 * expected type, and assigns them to the target's fields. unbind nulls those fields and drops the
 * target, so a second call throws IllegalStateException.
 */
package com.example.xxmdb.fragment.a4_12;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.xxmdb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentBuyerOrderList_ViewBinding implements Unbinder {
  private FragmentBuyerOrderList target;

  public FragmentBuyerOrderList_ViewBinding(FragmentBuyerOrderList target, View source) {
    this.target = target;

    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FragmentBuyerOrderList target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
