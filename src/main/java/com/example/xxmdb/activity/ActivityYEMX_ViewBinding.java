/*
 * Finds ActivityYEMX's title, list and swipe layout under a source view and stores them in the
 * activity's fields; unbind clears them. Binding must come after setContentView, and unbind works
 * only once.
 */
package com.example.xxmdb.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.xxmdb.R;
import com.vondear.rxui.view.RxTitle;

/**
 * Binds the title, swipe layout and list of ActivityYEMX by id.
 */
public class ActivityYEMX_ViewBinding implements Unbinder {
  private ActivityYEMX target;

  public ActivityYEMX_ViewBinding(ActivityYEMX target) {
    // Takes the decor view as source, which holds the content view once it is set.
    this(target, target.getWindow().getDecorView());
  }

  public ActivityYEMX_ViewBinding(ActivityYEMX target, View source) {
    this.target = target;

    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ActivityYEMX target = this.target;
    // A repeat unbind throws here, as target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
  }
}
