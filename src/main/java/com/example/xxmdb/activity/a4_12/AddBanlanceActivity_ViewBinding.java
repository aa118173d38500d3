/*
 * Connects AddBanlanceActivity's RecyclerView and SmartRefreshLayout fields to its layout and
 * sends clicks on image_black to the activity's no-argument onViewClicked. unbind nulls both
 * fields and removes that one listener.
 */
package com.example.xxmdb.activity.a4_12;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.xxmdb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AddBanlanceActivity_ViewBinding implements Unbinder {
  private AddBanlanceActivity target;

  /**
   * Holds image_black, which has no field in the activity, so unbind can still detach its
   * listener.
   */
  private View view7f0901f9;

  public AddBanlanceActivity_ViewBinding(AddBanlanceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddBanlanceActivity_ViewBinding(final AddBanlanceActivity target, View source) {
    this.target = target;

    View view;
    target.mRecycle = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecycle'", RecyclerView.class);
    target.mSmart = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSmart'", SmartRefreshLayout.class);
    // The handler takes no view argument, because only this one view is routed to it.
    view = Utils.findRequiredView(source, R.id.image_black, "method 'onViewClicked'");
    view7f0901f9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind finds target null and throws.
    AddBanlanceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycle = null;
    target.mSmart = null;

    view7f0901f9.setOnClickListener(null);
    view7f0901f9 = null;
  }
}
