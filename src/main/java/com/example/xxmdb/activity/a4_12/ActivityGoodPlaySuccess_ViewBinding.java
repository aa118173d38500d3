/*
 * Connects ActivityGoodPlaySuccess's title, message and amount views, and sends clicks on its two
 * buttons to onViewClicked(View). unbind nulls the fields and removes both listeners. Only tv_sub1
 * is both a field and a click source; tv_sub2 only receives clicks.
 */
package com.example.xxmdb.activity.a4_12;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.xxmdb.R;
import com.vondear.rxui.view.RxTitle;

public class ActivityGoodPlaySuccess_ViewBinding implements Unbinder {
  private ActivityGoodPlaySuccess target;

  /**
   * The two View fields keep the clickable views so their listeners can be cleared in unbind.
   */
  private View view7f09061f;

  private View view7f090620;

  public ActivityGoodPlaySuccess_ViewBinding(ActivityGoodPlaySuccess target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActivityGoodPlaySuccess_ViewBinding(final ActivityGoodPlaySuccess target, View source) {
    this.target = target;

    View view;
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.textShow = Utils.findRequiredViewAsType(source, R.id.text_show, "field 'textShow'", TextView.class);
    target.textMoney = Utils.findRequiredViewAsType(source, R.id.text_money, "field 'textMoney'", TextView.class);
    // tv_sub1 is looked up once as a View, kept as the click source and cast into the tvSub1
    // field.
    view = Utils.findRequiredView(source, R.id.tv_sub1, "field 'tvSub1' and method 'onViewClicked'");
    target.tvSub1 = Utils.castView(view, R.id.tv_sub1, "field 'tvSub1'", TextView.class);
    view7f09061f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // tv_sub2 has no field in the activity, so it is only stored here for listener removal.
    view = Utils.findRequiredView(source, R.id.tv_sub2, "method 'onViewClicked'");
    view7f090620 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ActivityGoodPlaySuccess target = this.target;
    // Throws on a second call, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.textShow = null;
    target.textMoney = null;
    target.tvSub1 = null;

    // Removing the listeners drops the anonymous objects that hold the activity.
    view7f09061f.setOnClickListener(null);
    view7f09061f = null;
    view7f090620.setOnClickListener(null);
    view7f090620 = null;
  }
}
