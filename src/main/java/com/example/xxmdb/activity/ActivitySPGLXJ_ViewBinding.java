/*
 * Assigns the required title and rv views to ActivitySPGLXJ's fields with no click handling;
 * unbind nulls them and refuses to run twice.
 */
package com.example.xxmdb.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.xxmdb.R;
import com.vondear.rxui.view.RxTitle;

/**
 * Binds the title and the list of ActivitySPGLXJ by id.
 */
public class ActivitySPGLXJ_ViewBinding implements Unbinder {
  private ActivitySPGLXJ target;

  public ActivitySPGLXJ_ViewBinding(ActivitySPGLXJ target) {
    // Uses the window's decor view as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  public ActivitySPGLXJ_ViewBinding(ActivitySPGLXJ target, View source) {
    this.target = target;

    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ActivitySPGLXJ target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.mRecyclerView = null;
  }
}
