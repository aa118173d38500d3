/*
 * ButterKnife binding for AddMemberLevelActivity. The constructor looks up the six views the
 * activity's fields need and attaches debouncing click listeners to the icon, the period row and
 * the submit button, each forwarding to onViewClicked. unbind clears those fields and listeners
 * and may run only once.
 */
package com.example.xxmdb.activity.a7_1;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.xxmdb.R;
import com.vondear.rxui.view.RxTitle;

public class AddMemberLevelActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a second unbind is detected.
   */
  private AddMemberLevelActivity target;

  private View ivDptxView;

  private View linearNationView;

  private View tvSubView;

  public AddMemberLevelActivity_ViewBinding(AddMemberLevelActivity target) {
    // With no explicit root, views are searched from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public AddMemberLevelActivity_ViewBinding(final AddMemberLevelActivity target, View source) {
    this.target = target;

    View view;
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.textName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'textName'", EditText.class);
    // The icon is both a field and a click target, so it is fetched once, cast, and kept in
    // ivDptxView for unbind.
    view = Utils.findRequiredView(source, R.id.iv_dptx, "field 'ivDptx' and method 'onViewClicked'");
    target.ivDptx = Utils.castView(view, R.id.iv_dptx, "field 'ivDptx'", ImageView.class);
    ivDptxView = view;
    // Debouncing ignores a quick repeat click, so a double tap is less likely to run onViewClicked
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textRatio = Utils.findRequiredViewAsType(source, R.id.text_ratio, "field 'textRatio'", EditText.class);
    target.tvNation = Utils.findRequiredViewAsType(source, R.id.tv_nation, "field 'tvNation'", TextView.class);
    target.textMoney = Utils.findRequiredViewAsType(source, R.id.text_money, "field 'textMoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.linear_nation, "method 'onViewClicked'");
    linearNationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sub, "method 'onViewClicked'");
    tvSubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddMemberLevelActivity target = this.target;
    // A second call throws, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.textName = null;
    target.ivDptx = null;
    target.textRatio = null;
    target.tvNation = null;
    target.textMoney = null;

    // The listeners are removed so that the views stop holding the captured activity.
    ivDptxView.setOnClickListener(null);
    ivDptxView = null;
    linearNationView.setOnClickListener(null);
    linearNationView = null;
    tvSubView.setOnClickListener(null);
    tvSubView = null;
  }
}
