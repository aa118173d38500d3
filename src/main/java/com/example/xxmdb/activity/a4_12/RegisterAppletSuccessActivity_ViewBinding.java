/*
 * Connects RegisterAppletSuccessActivity to its layout. It binds the title bar and the two text
 * views and sends debounced clicks on tv_sub2 to onViewClicked(). unbind nulls those fields and
 * removes the listener, and it throws IllegalStateException if the bindings were already cleared.
 */
package com.example.xxmdb.activity.a4_12;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.xxmdb.R;
import com.vondear.rxui.view.RxTitle;

public class RegisterAppletSuccessActivity_ViewBinding implements Unbinder {
  private RegisterAppletSuccessActivity target;

  /**
   * Kept so unbind can detach the listener from the same button.
   */
  private View tvSub2View;

  public RegisterAppletSuccessActivity_ViewBinding(RegisterAppletSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterAppletSuccessActivity_ViewBinding(final RegisterAppletSuccessActivity target,
      View source) {
    this.target = target;

    View view;
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.textShow = Utils.findRequiredViewAsType(source, R.id.text_show, "field 'textShow'", TextView.class);
    target.textMoney = Utils.findRequiredViewAsType(source, R.id.text_money, "field 'textMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sub2, "method 'onViewClicked'");
    tvSub2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    RegisterAppletSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target here makes a second unbind fail at the check above.
    this.target = null;

    target.rxTitle = null;
    target.textShow = null;
    target.textMoney = null;

    tvSub2View.setOnClickListener(null);
    tvSub2View = null;
  }
}
