/*
 * Looks up ActivityDYGL's title bar, swipe layout, recycler and button by id and stores them in
 * its fields; unbind() sets them back to null. It installs no listeners, since the activity
 * attaches its own in onCreate.
 */
package com.example.xxmdb.activity;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.xxmdb.R;
import com.vondear.rxui.view.RxTitle;

public class ActivityDYGL_ViewBinding implements Unbinder {
  private ActivityDYGL target;

  public ActivityDYGL_ViewBinding(ActivityDYGL target) {
    // Uses the decor view as root, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public ActivityDYGL_ViewBinding(ActivityDYGL target, View source) {
    this.target = target;

    target.mDyglRxTitle = Utils.findRequiredViewAsType(source, R.id.dygl_rxtitle, "field 'mDyglRxTitle'", RxTitle.class);
    target.mDyglSwipe = Utils.findRequiredViewAsType(source, R.id.dygl_swipe, "field 'mDyglSwipe'", SwipeRefreshLayout.class);
    target.mDyglRecycler = Utils.findRequiredViewAsType(source, R.id.dygl_recycler, "field 'mDyglRecycler'", RecyclerView.class);
    target.mDyglButton = Utils.findRequiredViewAsType(source, R.id.dygl_button, "field 'mDyglButton'", Button.class);
  }

  @Override
  public void unbind() {
    ActivityDYGL target = this.target;
    // target is cleared first, so a second unbind() reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDyglRxTitle = null;
    target.mDyglSwipe = null;
    target.mDyglRecycler = null;
    target.mDyglButton = null;
  }
}
