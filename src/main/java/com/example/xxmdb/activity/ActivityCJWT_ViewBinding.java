/*
 * Binds the title bar, refresh layout and list of ActivityCJWT to its fields by id, and clears
 * them on unbind.
 */
package com.example.xxmdb.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.xxmdb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.vondear.rxui.view.RxTitle;

public class ActivityCJWT_ViewBinding implements Unbinder {
  private ActivityCJWT target;

  public ActivityCJWT_ViewBinding(ActivityCJWT target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public ActivityCJWT_ViewBinding(ActivityCJWT target, View source) {
    this.target = target;

    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    // The field name differs from the id, so the "field ..." text in the error message is what
    // identifies it.
    target.mRecordYyjlSwipeLayout = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'mRecordYyjlSwipeLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ActivityCJWT target = this.target;
    // Throws on a second unbind, because target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.mRecordYyjlSwipeLayout = null;
    target.mRecyclerView = null;
  }
}
