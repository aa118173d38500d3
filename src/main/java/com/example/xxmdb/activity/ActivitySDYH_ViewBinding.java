/*
 * Fills ActivitySDYH's title, switch, number field and two text views by id, and routes clicks on
 * tv_jian and tv_jia to the activity's onViewClicked with the tapped view. The clicked views are
 * also kept in this binding's own fields, so unbind can remove their listeners after it has
 * cleared the activity's references.
 */
package com.example.xxmdb.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import com.vondear.rxui.view.RxTitle;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.xxmdb.R;

/**
 * Binds ActivitySDYH's views and clicks by id.
 */
public class ActivitySDYH_ViewBinding implements Unbinder {
  private ActivitySDYH target;
  /**
   * Kept apart from target.tvJia because unbind clears that field first but still needs the view
   * to remove its listener.
   */
  private View tv_jiaClick;
  private View tv_jianClick;

  public ActivitySDYH_ViewBinding(final ActivitySDYH target, View source) {
    this.target = target;
    View view;
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.switch1 = Utils.findRequiredViewAsType(source, R.id.switch1, "field 'switch1'", Switch.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", EditText.class);
    // The lookup and the cast are done as two steps, so the same view can be both stored in the
    // field and given the click listener.
    view = Utils.findRequiredView(source, R.id.tv_jian, "field 'tvJian' and method 'onViewClicked'");
    target.tvJian = Utils.castView(view, R.id.tv_jian, "field 'tvJian'", TextView.class);
    tv_jianClick = view;
    // ButterKnife's debouncing listener ignores a click that arrives before the previous one has
    // finished being handled, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jia, "field 'tvJia' and method 'onViewClicked'");
    target.tvJia = Utils.castView(view, R.id.tv_jia, "field 'tvJia'", TextView.class);
    tv_jiaClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ActivitySDYH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.switch1 = null;
    target.tvNumber = null;
    target.tvJian = null;
    target.tvJia = null;
    tv_jiaClick.setOnClickListener(null);
    tv_jiaClick = null;
    tv_jianClick.setOnClickListener(null);
    tv_jianClick = null;
  }
}
