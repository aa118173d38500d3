/*
 * Binds ActivityDPDY's tv_off and iv_img fields from the layout and sends debounced taps on tv_off
 * to onViewClicked(). unbind() clears both fields and removes that listener, and throws if called
 * twice.
 */
package com.example.xxmdb.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.xxmdb.R;

public class ActivityDPDY_ViewBinding implements Unbinder {
  private ActivityDPDY target;

  private View viewTvOff;

  public ActivityDPDY_ViewBinding(ActivityDPDY target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ActivityDPDY_ViewBinding(final ActivityDPDY target, View source) {
    this.target = target;

    View view;
    // Fetched as a plain View first because it is both stored in a field and given a click
    // listener; findRequiredView throws if the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_off, "field 'tvOff' and method 'onViewClicked'");
    target.tvOff = Utils.castView(view, R.id.tv_off, "field 'tvOff'", TextView.class);
    viewTvOff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    ActivityDPDY target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOff = null;
    target.ivImg = null;

    viewTvOff.setOnClickListener(null);
    viewTvOff = null;
  }
}
