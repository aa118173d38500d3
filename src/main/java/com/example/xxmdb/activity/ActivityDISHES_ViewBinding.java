/*
 * Finds the five views the activity's fields need by id, each required and type-checked, and
 * assigns them to the activity. unbind nulls those fields and the target, and a second unbind
 * throws IllegalStateException.
 */
package com.example.xxmdb.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.xxmdb.R;
import com.vondear.rxui.view.RxTitle;

public class ActivityDISHES_ViewBinding implements Unbinder {
  private ActivityDISHES target;

  public ActivityDISHES_ViewBinding(ActivityDISHES target) {
    // Uses the window's decor view as the root, so the content view must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public ActivityDISHES_ViewBinding(ActivityDISHES target, View source) {
    this.target = target;

    target.mDishesRxtitle = Utils.findRequiredViewAsType(source, R.id.dishes_rxtitle, "field 'mDishesRxtitle'", RxTitle.class);
    target.mDishesSwipe = Utils.findRequiredViewAsType(source, R.id.dishes_swipe, "field 'mDishesSwipe'", SwipeRefreshLayout.class);
    target.mDishesRecycler = Utils.findRequiredViewAsType(source, R.id.dishes_recycler, "field 'mDishesRecycler'", RecyclerView.class);
    target.mDishesButtonText = Utils.findRequiredViewAsType(source, R.id.dishes_button_text, "field 'mDishesButtonText'", TextView.class);
    target.mTVPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTVPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    ActivityDISHES target = this.target;
    // The null target marks bindings that were already cleared; it is set to null before the
    // fields so this check catches any repeat call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDishesRxtitle = null;
    target.mDishesSwipe = null;
    target.mDishesRecycler = null;
    target.mDishesButtonText = null;
    target.mTVPrice = null;
  }
}
