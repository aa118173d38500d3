/*
 * Binds ActivityYYJL's title bar, SmartRefreshLayout and RecyclerView into its fields and nulls
 * them on unbind. Each lookup throws, naming the field, when the id is missing or the view is of
 * another type.
 */
package com.example.xxmdb.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.xxmdb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.vondear.rxui.view.RxTitle;

public class ActivityYYJL_ViewBinding implements Unbinder {
  private ActivityYYJL target;

  @UiThread
  public ActivityYYJL_ViewBinding(ActivityYYJL target) {
    // Searches the decor view, so setContentView must run before binding, as ActivityYYJL's
    // onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityYYJL_ViewBinding(ActivityYYJL target, View source) {
    this.target = target;

    target.mRecordYyjlTitle = Utils.findRequiredViewAsType(source, R.id.record_yyjl_title, "field 'mRecordYyjlTitle'", RxTitle.class);
    target.mRecordYyjlSwipeLayout = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'mRecordYyjlSwipeLayout'", SmartRefreshLayout.class);
    target.mRecordYyjlRecyclerView = Utils.findRequiredViewAsType(source, R.id.record_yyjl_recyclerView, "field 'mRecordYyjlRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityYYJL target = this.target;
    // Guards against a second unbind; target is cleared before the fields so repeat calls hit this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecordYyjlTitle = null;
    target.mRecordYyjlSwipeLayout = null;
    target.mRecordYyjlRecyclerView = null;
  }
}
