/*
 * Connects ActivityJH's annotated fields and its onViewClicked handler to the views of its layout,
 * and undoes that on unbind. The constructor looks up each view by id under a root view, fails if
 * one is missing or has the wrong type, and stores it in the activity field. Five clickable views
 * also get a debouncing listener that forwards to onViewClicked. Those five are kept in private
 * fields so unbind can detach their listeners after clearing the activity's references.
 */
package com.example.xxmdb.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.xxmdb.R;
import com.vondear.rxui.view.RxTitle;

public class ActivityJH_ViewBinding implements Unbinder {
  private ActivityJH target;

  private View viewTvEmpty;

  private View viewLlJhqd;

  private View viewFlQd;

  private View viewLlJs;

  private View viewVDismiss;

  public ActivityJH_ViewBinding(ActivityJH target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public ActivityJH_ViewBinding(final ActivityJH target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mRecyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerview2, "field 'mRecyclerView2'", RecyclerView.class);
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    // The message names both the field and the method, so an error about a missing view points at
    // both uses.
    view = Utils.findRequiredView(source, R.id.tv_empty, "field 'tvEmpty' and method 'onViewClicked'");
    target.tvEmpty = Utils.castView(view, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    viewTvEmpty = view;
    // DebouncingOnClickListener filters repeated rapid taps before forwarding them to the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvJhqd = Utils.findRequiredViewAsType(source, R.id.rv_jhqd, "field 'rvJhqd'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_jhqd, "field 'llJhqd' and method 'onViewClicked'");
    target.llJhqd = Utils.castView(view, R.id.ll_jhqd, "field 'llJhqd'", LinearLayout.class);
    viewLlJhqd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_qd, "field 'flQd' and method 'onViewClicked'");
    target.flQd = Utils.castView(view, R.id.fl_qd, "field 'flQd'", FrameLayout.class);
    viewFlQd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_js, "field 'llJs' and method 'onViewClicked'");
    target.llJs = Utils.castView(view, R.id.ll_js, "field 'llJs'", FrameLayout.class);
    viewLlJs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_dismiss, "field 'vDismiss' and method 'onViewClicked'");
    // vDismiss is a plain View field, so no cast is needed.
    target.vDismiss = view;
    viewVDismiss = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ActivityJH target = this.target;
    // A second unbind throws rather than running again on cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRecyclerView2 = null;
    target.rxTitle = null;
    target.tvEmpty = null;
    target.rvJhqd = null;
    target.llJhqd = null;
    target.tvPrice = null;
    target.flQd = null;
    target.llJs = null;
    target.vDismiss = null;
    target.swipeLayout = null;

    // Listeners are removed through the kept views, since the activity fields are already null.
    viewTvEmpty.setOnClickListener(null);
    viewTvEmpty = null;
    viewLlJhqd.setOnClickListener(null);
    viewLlJhqd = null;
    viewFlQd.setOnClickListener(null);
    viewFlQd = null;
    viewLlJs.setOnClickListener(null);
    viewLlJs = null;
    viewVDismiss.setOnClickListener(null);
    viewVDismiss = null;
  }
}
