/*
 * Wires an ActivityDYJLB layout into that activity's fields and sends clicks on its add and order
 * text views to the activity's onViewClicked. The constructor looks up each required view by id
 * under the given source view, which defaults to the window's decor view. unbind clears the five
 * fields and both click listeners, and it can run only once per binding.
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

public class ActivityDYJLB_ViewBinding implements Unbinder {
  private ActivityDYJLB target;

  /**
   * Kept so that unbind can detach the listener from the same view it was set on. The activity's
   * tvAdd field is nulled separately.
   */
  private View tvAddView;

  private View tvOrderView;

  public ActivityDYJLB_ViewBinding(ActivityDYJLB target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActivityDYJLB_ViewBinding(final ActivityDYJLB target, View source) {
    this.target = target;

    View view;
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    tvAddView = view;
    // Both clickable views share one handler, so onViewClicked has to tell them apart by the view
    // passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order, "field 'tvOrder' and method 'onViewClicked'");
    target.tvOrder = Utils.castView(view, R.id.tv_order, "field 'tvOrder'", TextView.class);
    tvOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ActivityDYJLB target = this.target;
    // target is nulled on the first unbind, so a second call throws here instead of nulling fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
    target.tvAdd = null;
    target.tvOrder = null;

    // Clearing the listeners drops the anonymous listeners, and each of them refers to the
    // activity.
    tvAddView.setOnClickListener(null);
    tvAddView = null;
    tvOrderView.setOnClickListener(null);
    tvOrderView = null;
  }
}
