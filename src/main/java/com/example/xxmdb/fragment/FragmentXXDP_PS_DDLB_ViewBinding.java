/*
 * Looks up the smartRefresh and recyclerview views under the given root and stores them in the
 * fragment's fields. unbind later sets those fields back to null, and a second unbind throws
 * IllegalStateException.
 */
package com.example.xxmdb.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.xxmdb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the views of FragmentXXDP_PS_DDLB.
 */
public class FragmentXXDP_PS_DDLB_ViewBinding implements Unbinder {
  private FragmentXXDP_PS_DDLB target;

  public FragmentXXDP_PS_DDLB_ViewBinding(FragmentXXDP_PS_DDLB target, View source) {
    this.target = target;

    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'mSwipeRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FragmentXXDP_PS_DDLB target = this.target;
    // target doubles as the bound flag: it is cleared before the fields, so any later unbind call
    // fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
  }
}

