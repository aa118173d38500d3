/*
 * Binds the five view fields of a gifts settings screen from a layout and clears them again. A
 * constructor looks up each view by id under a root view and assigns it to the target's field.
 * unbind may then run once, and it nulls the same five fields so the activity no longer holds the
 * views.
 */
package com.example.xxmdb.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.xxmdb.R;
import com.vondear.rxui.view.RxTitle;

public class GiftsSettingActivity_ViewBinding implements Unbinder {
  private GiftsSettingActivity target;

  @UiThread
  public GiftsSettingActivity_ViewBinding(GiftsSettingActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GiftsSettingActivity_ViewBinding(GiftsSettingActivity target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is not of the requested type, and the message names
    // the quoted field.
    target.mDishesRxtitle = Utils.findRequiredViewAsType(source, R.id.dishes_rxtitle, "field 'mDishesRxtitle'", RxTitle.class);
    target.mDishesSwipe = Utils.findRequiredViewAsType(source, R.id.dishes_swipe, "field 'mDishesSwipe'", SwipeRefreshLayout.class);
    target.mDishesRecycler = Utils.findRequiredViewAsType(source, R.id.dishes_recycler, "field 'mDishesRecycler'", RecyclerView.class);
    target.mDishesButtonText = Utils.findRequiredViewAsType(source, R.id.dishes_button_text, "field 'mDishesButtonText'", TextView.class);
    target.mTVPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTVPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftsSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields makes any second unbind call fail the check above.
    this.target = null;

    target.mDishesRxtitle = null;
    target.mDishesSwipe = null;
    target.mDishesRecycler = null;
    target.mDishesButtonText = null;
    target.mTVPrice = null;
  }
}
