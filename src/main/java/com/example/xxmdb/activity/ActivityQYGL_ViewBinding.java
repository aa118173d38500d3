/*
 * Connects an ActivityQYGL to its views. The constructor fills the title, list, swipe-layout and
 * add-button fields from a root view and routes taps on tv_add to onViewClicked through a
 * debouncing listener. unbind nulls those fields, detaches the listener and throws if it is called
 * a second time.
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

public class ActivityQYGL_ViewBinding implements Unbinder {
  private ActivityQYGL target;

  /**
   * Kept apart from the tvAdd field so unbind can still reach the view after it nulls that field.
   */
  private View tvAddView;

  public ActivityQYGL_ViewBinding(ActivityQYGL target) {
    // Looks views up from the decor view, so setContentView has to come first; ActivityQYGL calls
    // bind right after setting its layout.
    this(target, target.getWindow().getDecorView());
  }

  public ActivityQYGL_ViewBinding(final ActivityQYGL target, View source) {
    this.target = target;

    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ActivityQYGL target = this.target;
    // The first unbind nulls target, so any repeated call fails here rather than touching fields
    // that are already cleared.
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
