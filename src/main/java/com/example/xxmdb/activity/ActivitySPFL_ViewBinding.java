/*
 * Fills ActivitySPFL's four view fields from a root view and forwards clicks on tv_add to the
 * activity's no-argument onViewClicked. That one view is also kept in tvAddView so unbind can
 * detach its listener. unbind nulls the target first, so calling it twice throws
 * IllegalStateException.
 */
package com.example.xxmdb.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.xxmdb.R;
import com.vondear.rxui.view.RxTitle;

public class ActivitySPFL_ViewBinding implements Unbinder {
  private ActivitySPFL target;

  private View tvAddView;

  /**
   * Searches from the window's decor view, so setContentView must already have run.
   */
  public ActivitySPFL_ViewBinding(ActivitySPFL target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActivitySPFL_ViewBinding(final ActivitySPFL target, View source) {
    this.target = target;

    View view;
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped because the activity's handler takes no argument.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ActivitySPFL target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.tvAdd = null;

    tvAddView.setOnClickListener(null);
    tvAddView = null;
  }
}
