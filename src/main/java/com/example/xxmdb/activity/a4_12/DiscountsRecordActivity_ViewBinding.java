/*
 * Looks up DiscountsRecordActivity's tab labels, tab indicator views, list and refresh layout in a
 * source view and assigns them to the activity's fields; any missing view makes the constructor
 * throw. The three tab rows get debouncing click listeners that all call onViewClicked, which
 * tells the rows apart by view id. unbind clears the fields and listeners, and a second call
 * throws.
 */
package com.example.xxmdb.activity.a4_12;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.xxmdb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.vondear.rxui.view.RxTitle;

public class DiscountsRecordActivity_ViewBinding implements Unbinder {
  private DiscountsRecordActivity target;

  /**
   * These hold the tab rows only so that unbind can detach their click listeners.
   */
  private View view7f0902ab;

  private View view7f0902ac;

  private View view7f0902ad;

  @UiThread
  public DiscountsRecordActivity_ViewBinding(DiscountsRecordActivity target) {
    // Uses the window's decor view, so this constructor finds views anywhere in the activity's
    // content, provided setContentView has already run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DiscountsRecordActivity_ViewBinding(final DiscountsRecordActivity target, View source) {
    this.target = target;

    View view;
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.textShow1 = Utils.findRequiredViewAsType(source, R.id.text_show1, "field 'textShow1'", TextView.class);
    // The indicator fields are plain View, so they are found without a type check.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.textShow2 = Utils.findRequiredViewAsType(source, R.id.text_show2, "field 'textShow2'", TextView.class);
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.textShow3 = Utils.findRequiredViewAsType(source, R.id.text_show3, "field 'textShow3'", TextView.class);
    target.view3 = Utils.findRequiredView(source, R.id.view3, "field 'view3'");
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.linear_item1, "method 'onViewClicked'");
    view7f0902ab = view;
    // All three listeners call the same handler with the clicked view. Adding a tab therefore
    // needs a binding here and a matching case in onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_item2, "method 'onViewClicked'");
    view7f0902ac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_item3, "method 'onViewClicked'");
    view7f0902ad = view;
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
    DiscountsRecordActivity target = this.target;
    // Throws on a second call, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the activity release its references to these views.
    target.rxTitle = null;
    target.textShow1 = null;
    target.view1 = null;
    target.textShow2 = null;
    target.view2 = null;
    target.textShow3 = null;
    target.view3 = null;
    target.recyclerview = null;
    target.mSwipeRefreshLayout = null;

    // Detaching each listener drops the reference it holds to the activity through the captured
    // target.
    view7f0902ab.setOnClickListener(null);
    view7f0902ab = null;
    view7f0902ac.setOnClickListener(null);
    view7f0902ac = null;
    view7f0902ad.setOnClickListener(null);
    view7f0902ad = null;
  }
}
