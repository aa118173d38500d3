/*
 * Binds ActivityZR's four fields from the view tree and routes clicks on tv_sub, through a
 * debouncing listener, to the no-argument onViewClicked(). unbind() clears the fields and that
 * listener, and throws if it is called a second time.
 */
package com.example.xxmdb.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.xxmdb.R;
import com.vondear.rxui.view.RxTitle;

public class ActivityZR_ViewBinding implements Unbinder {
  private ActivityZR target;

  /**
   * Kept so that unbind() can detach the click listener.
   */
  private View tvSubView;

  public ActivityZR_ViewBinding(ActivityZR target) {
    // Searches the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public ActivityZR_ViewBinding(final ActivityZR target, View source) {
    this.target = target;

    View view;
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    target.tvZhye = Utils.findRequiredViewAsType(source, R.id.tv_zhye, "field 'tvZhye'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sub, "field 'tvSub' and method 'onViewClicked'");
    target.tvSub = Utils.castView(view, R.id.tv_sub, "field 'tvSub'", TextView.class);
    tvSubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The handler takes no View, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ActivityZR target = this.target;
    // A null target means unbind() has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.etMoney = null;
    target.tvZhye = null;
    target.tvSub = null;

    tvSubView.setOnClickListener(null);
    tvSubView = null;
  }
}
