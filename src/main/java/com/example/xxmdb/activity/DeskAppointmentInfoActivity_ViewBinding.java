/*
 * Connects the six @BindView fields of DeskAppointmentInfoActivity to their views by resource id,
 * and clears them on unbind. The fields are bound in a different order from their declarations.
 * That order does not matter, because each lookup is independent.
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

public class DeskAppointmentInfoActivity_ViewBinding implements Unbinder {
  private DeskAppointmentInfoActivity target;

  public DeskAppointmentInfoActivity_ViewBinding(DeskAppointmentInfoActivity target) {
    // Uses the window's decor view as the search root, so the activity must have called
    // setContentView before binding.
    this(target, target.getWindow().getDecorView());
  }

  public DeskAppointmentInfoActivity_ViewBinding(DeskAppointmentInfoActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has the wrong class. The
    // message names the field in quotes.
    target.mDeskItemRxtitle = Utils.findRequiredViewAsType(source, R.id.desk_item_rxtitle, "field 'mDeskItemRxtitle'", RxTitle.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mTvNumber'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
  }

  @Override
  public void unbind() {
    DeskAppointmentInfoActivity target = this.target;
    // A second unbind fails here because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its references to the views. Any later use of a
    // field before the views are bound again will throw a NullPointerException.
    target.mDeskItemRxtitle = null;
    target.mTvName = null;
    target.mTvNumber = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.mTvType = null;
  }
}
