/*
 * Connects the refresh layout and recycler view of FragmentStudyList's layout to its fields,
 * failing on a missing or mistyped view. unbind clears both fields once and throws if called
 * again.
 */
package com.example.xxmdb.fragment.a6;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.xxmdb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentStudyList_ViewBinding implements Unbinder {
  private FragmentStudyList target;

  public FragmentStudyList_ViewBinding(FragmentStudyList target, View source) {
    this.target = target;

    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FragmentStudyList target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
