/*
 * Connects ActivitySKM's annotated view fields and its click handler to the views of its layout,
 * in the ButterKnife binding style. The constructor finds each required view by id, casts it, and
 * wires text_down to onViewClicked through a debouncing listener. unbind undoes all of this so the
 * activity no longer references its views.
 */
package com.example.xxmdb.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.xxmdb.R;
import com.vondear.rxui.view.RxTitle;

public class ActivitySKM_ViewBinding implements Unbinder {
  private ActivitySKM target;

  private View viewTextDown;

  public ActivitySKM_ViewBinding(ActivitySKM target) {
    // Uses the window's decor view as the root, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public ActivitySKM_ViewBinding(final ActivitySKM target, View source) {
    this.target = target;

    View view;
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.ivEwm = Utils.findRequiredViewAsType(source, R.id.iv_ewm, "field 'ivEwm'", ImageView.class);
    target.llSave = Utils.findRequiredViewAsType(source, R.id.ll_save, "field 'llSave'", LinearLayout.class);
    target.tvSjmc = Utils.findRequiredViewAsType(source, R.id.tv_sjmc, "field 'tvSjmc'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.linearSave = Utils.findRequiredViewAsType(source, R.id.linear_save, "field 'linearSave'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.text_down, "method 'onViewClicked'");
    // Kept in a field so unbind can detach the listener later.
    viewTextDown = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ActivitySKM target = this.target;
    // A second unbind call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.ivEwm = null;
    target.llSave = null;
    target.tvSjmc = null;
    target.tvName = null;
    target.linearSave = null;

    // Removing the listener stops the view from keeping the activity reachable through the
    // anonymous listener.
    viewTextDown.setOnClickListener(null);
    viewTextDown = null;
  }
}
