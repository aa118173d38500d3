/*
 * Binds the title bar, list and two labels of ActivityCKWL to its fields by id, and clears them
 * again on unbind.
 */
package com.example.xxmdb.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.xxmdb.R;
import com.vondear.rxui.view.RxTitle;

public class ActivityCKWL_ViewBinding implements Unbinder {
  private ActivityCKWL target;

  public ActivityCKWL_ViewBinding(ActivityCKWL target) {
    // The one-argument form resolves every view from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ActivityCKWL_ViewBinding(ActivityCKWL target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or has another type, so a layout missing any of these
    // views fails at bind time.
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.tvDdbh = Utils.findRequiredViewAsType(source, R.id.tv_ddbh, "field 'tvDdbh'", TextView.class);
    target.tvGncyr = Utils.findRequiredViewAsType(source, R.id.tv_gncyr, "field 'tvGncyr'", TextView.class);
  }

  @Override
  public void unbind() {
    ActivityCKWL target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.mRecyclerView = null;
    target.tvDdbh = null;
    target.tvGncyr = null;
  }
}
