/*
 * Assigns the guide screen's title bar, list and refresh layout from the view hierarchy and later
 * clears them. Construction must come before any use of those fields, and unbind may run only
 * once.
 */
package com.example.xxmdb.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.xxmdb.R;
import com.vondear.rxui.view.RxTitle;

public class PrintGuideActivity_ViewBinding implements Unbinder {
  private PrintGuideActivity target;

  @UiThread
  public PrintGuideActivity_ViewBinding(PrintGuideActivity target) {
    // Searches from the decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrintGuideActivity_ViewBinding(PrintGuideActivity target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is not of the requested type.
    target.mRxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'mRxTitle'", RxTitle.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrintGuideActivity target = this.target;
    // A second unbind finds the target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRxTitle = null;
    target.mRecyclerView = null;
    target.mSwipeLayout = null;
  }
}
