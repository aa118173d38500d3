/*
 * Binds ActivityYSJL's recycler, title bar, refresh layout and `tvTitle`, and sends debounced taps
 * on `tvTitle` to the no-argument onViewClicked. Only `tvTitle`'s view is kept, so unbind can
 * detach its listener.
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

public class ActivityYSJL_ViewBinding implements Unbinder {
  private ActivityYSJL target;

  private View tvTitleView;

  /**
   * Uses the window's decor view as the search root, so the content view must be set first.
   */
  public ActivityYSJL_ViewBinding(ActivityYSJL target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActivityYSJL_ViewBinding(final ActivityYSJL target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onViewClicked'");
    target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    tvTitleView = view;
    // The tapped view is not forwarded because the target's handler takes no arguments.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ActivityYSJL target = this.target;
    // A second unbind throws rather than nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.rxTitle = null;
    target.mSwipeRefreshLayout = null;
    target.tvTitle = null;

    // Removing the listener stops the view from keeping the destroyed activity reachable.
    tvTitleView.setOnClickListener(null);
    tvTitleView = null;
  }
}
