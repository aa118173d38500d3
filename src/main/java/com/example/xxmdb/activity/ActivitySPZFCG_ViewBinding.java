/*
 * Connects ActivitySPZFCG's title field and its two buttons, tv_ckdd and tv_fh, to the activity.
 * Both clicks go to the same onViewClicked, which tells them apart by view id. Neither button is a
 * field on the activity, so this binding keeps its own references for unbind to detach.
 */
package com.example.xxmdb.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.xxmdb.R;
import com.vondear.rxui.view.RxTitle;

/**
 * Binds the title of ActivitySPZFCG and connects the tv_ckdd and tv_fh clicks to onViewClicked.
 */
public class ActivitySPZFCG_ViewBinding implements Unbinder {
  private ActivitySPZFCG target;

  private View tvCkddView;

  private View tvFhView;

  public ActivitySPZFCG_ViewBinding(ActivitySPZFCG target) {
    // Uses the window's decor view as the root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ActivitySPZFCG_ViewBinding(final ActivitySPZFCG target, View source) {
    this.target = target;

    View view;
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    // Looked up without a cast because only the click method needs this view.
    view = Utils.findRequiredView(source, R.id.tv_ckdd, "method 'onViewClicked'");
    tvCkddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fh, "method 'onViewClicked'");
    tvFhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ActivitySPZFCG target = this.target;
    // Calling unbind twice throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;

    // Listeners are removed so the button views stop holding the activity through their anonymous
    // classes.
    tvCkddView.setOnClickListener(null);
    tvCkddView = null;
    tvFhView.setOnClickListener(null);
    tvFhView = null;
  }
}
