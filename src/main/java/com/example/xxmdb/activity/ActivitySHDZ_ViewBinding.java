/*
 * Binds ActivitySHDZ's title, address list and add button by id, all required. The add button's
 * debounced click calls the no-argument onViewClicked, so the clicked view is not passed on.
 * unbind clears the fields and the listener and may run only once.
 */
package com.example.xxmdb.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.xxmdb.R;
import com.vondear.rxui.view.RxTitle;

/**
 * Binds the views of ActivitySHDZ and connects the tv_add click to onViewClicked.
 */
public class ActivitySHDZ_ViewBinding implements Unbinder {
  private ActivitySHDZ target;

  private View tvAddView;

  public ActivitySHDZ_ViewBinding(ActivitySHDZ target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public ActivitySHDZ_ViewBinding(final ActivitySHDZ target, View source) {
    this.target = target;

    View view;
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // No view argument is passed because the target method takes none.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ActivitySHDZ target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.mRecyclerView = null;
    target.tvAdd = null;

    tvAddView.setOnClickListener(null);
    tvAddView = null;
  }
}
