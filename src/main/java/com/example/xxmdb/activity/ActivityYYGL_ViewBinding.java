/*
 * Connects ActivityYYGL's three views to its fields and routes clicks on each of them to
 * onViewClicked. The clicked views are kept in their own fields so unbind can detach the listeners
 * after the activity's fields are nulled, stopping further clicks from reaching an unbound
 * activity. Binding happens once in a constructor, and unbind may be called only once.
 */
package com.example.xxmdb.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.xxmdb.R;
import com.vondear.rxui.view.RxTitle;

public class ActivityYYGL_ViewBinding implements Unbinder {
  private ActivityYYGL target;

  private View titleClickView;
  private View bookingClickView;
  private View reservationClickView;

  @UiThread
  public ActivityYYGL_ViewBinding(ActivityYYGL target) {
    // Uses the window's decor view as the search root, so the layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityYYGL_ViewBinding(final ActivityYYGL target, View source) {
    this.target = target;

    View view;
    // Each view is fetched untyped first so the same reference can be cast into the field and also
    // receive the listener; a missing id throws naming both the field and the method.
    view = Utils.findRequiredView(source, R.id.rx_administration_title, "field 'mRxAdministrationTitle' and method 'onViewClicked'");
    target.mRxAdministrationTitle = Utils.castView(view, R.id.rx_administration_title, "field 'mRxAdministrationTitle'", RxTitle.class);
    titleClickView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before handing the view to the
    // activity's shared switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.booking_management, "field 'mBookingManagement' and method 'onViewClicked'");
    target.mBookingManagement = Utils.castView(view, R.id.booking_management, "field 'mBookingManagement'", RelativeLayout.class);
    bookingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reservation_table, "field 'mReservationTable' and method 'onViewClicked'");
    target.mReservationTable = Utils.castView(view, R.id.reservation_table, "field 'mReservationTable'", RelativeLayout.class);
    reservationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityYYGL target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRxAdministrationTitle = null;
    target.mBookingManagement = null;
    target.mReservationTable = null;

    // Removing the listeners matters because they capture target and would otherwise still call
    // into it.
    titleClickView.setOnClickListener(null);
    titleClickView = null;
    bookingClickView.setOnClickListener(null);
    bookingClickView = null;
    reservationClickView.setOnClickListener(null);
    reservationClickView = null;
  }
}
