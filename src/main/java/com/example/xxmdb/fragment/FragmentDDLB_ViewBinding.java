/*
 * Fills FragmentDDLB's two annotated view fields by id from the root view, and clears them again
 * on unbind. Utils.findRequiredViewAsType fails when an id is missing or has another type, and the
 * field description is used in its message.
 */
package com.example.xxmdb.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.xxmdb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentDDLB_ViewBinding implements Unbinder {
  private FragmentDDLB target;

  public FragmentDDLB_ViewBinding(FragmentDDLB target, View source) {
    this.target = target;

    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'mSwipeRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FragmentDDLB target = this.target;
    // Unbinding is one-shot: target is nulled below, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
