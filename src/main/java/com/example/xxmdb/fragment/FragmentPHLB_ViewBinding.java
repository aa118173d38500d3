/*
 * Fills FragmentPHLB's SmartRefreshLayout and RecyclerView fields from the root view passed to the
 * constructor. Each view is looked up by id and checked against its expected type. unbind later
 * sets both fields back to null and may run only once.
 */
package com.example.xxmdb.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.xxmdb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentPHLB_ViewBinding implements Unbinder {
  private FragmentPHLB target;

  public FragmentPHLB_ViewBinding(FragmentPHLB target, View source) {
    this.target = target;

    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FragmentPHLB target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefresh = null;
    target.mRecyclerView = null;
  }
}
