/*
 * Connects an ActivityUpdataName to its layout. The constructors assign the title bar and the name
 * input. They also forward debounced clicks on the submit view, with the clicked view, to
 * onViewClicked. unbind nulls both fields and removes that listener. Calling unbind twice throws.
 */
package com.example.xxmdb.activity.a7_1;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.xxmdb.R;
import com.vondear.rxui.view.RxTitle;

public class ActivityUpdataName_ViewBinding implements Unbinder {
  private ActivityUpdataName target;

  /**
   * Kept so unbind can clear the listener on the same submit view.
   */
  private View tvSubView;

  public ActivityUpdataName_ViewBinding(ActivityUpdataName target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActivityUpdataName_ViewBinding(final ActivityUpdataName target, View source) {
    this.target = target;

    View view;
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sub, "method 'onViewClicked'");
    tvSubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ActivityUpdataName target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a second unbind fail at the null check above.
    this.target = null;

    target.rxTitle = null;
    target.etInput = null;

    tvSubView.setOnClickListener(null);
    tvSubView = null;
  }
}
