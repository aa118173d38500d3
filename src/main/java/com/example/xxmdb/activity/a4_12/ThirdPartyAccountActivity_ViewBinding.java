/*
 * Connects ThirdPartyAccountActivity to its layout. It finds the title bar and both status labels
 * by id, assigns them to the activity's fields, and routes clicks on the WeChat and Alipay rows to
 * onViewClicked through debouncing listeners. The one-argument constructor searches from the
 * window's decor view. unbind clears everything once.
 */
package com.example.xxmdb.activity.a4_12;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.xxmdb.R;
import com.vondear.rxui.view.RxTitle;

public class ThirdPartyAccountActivity_ViewBinding implements Unbinder {
  private ThirdPartyAccountActivity target;

  /**
   * The row views are kept only so unbind can detach their listeners.
   */
  private View viewFrameWx;

  private View viewFrameZfb;

  public ThirdPartyAccountActivity_ViewBinding(ThirdPartyAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ThirdPartyAccountActivity_ViewBinding(final ThirdPartyAccountActivity target, View source) {
    this.target = target;

    View view;
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.tvBindWechat = Utils.findRequiredViewAsType(source, R.id.tv_bind_wechat, "field 'tvBindWechat'", TextView.class);
    target.tvBindZfb = Utils.findRequiredViewAsType(source, R.id.tv_bind_zfb, "field 'tvBindZfb'", TextView.class);
    // findRequiredView throws if the id is absent, so a layout without either row fails at bind
    // time.
    view = Utils.findRequiredView(source, R.id.frame_wx, "method 'onViewClicked'");
    viewFrameWx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.frame_zfb, "method 'onViewClicked'");
    viewFrameZfb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ThirdPartyAccountActivity target = this.target;
    // A second unbind call fails here, since target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.tvBindWechat = null;
    target.tvBindZfb = null;

    viewFrameWx.setOnClickListener(null);
    viewFrameWx = null;
    viewFrameZfb.setOnClickListener(null);
    viewFrameZfb = null;
  }
}
