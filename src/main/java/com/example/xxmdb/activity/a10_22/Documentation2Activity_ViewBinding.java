/*
 * Wires the two-image help screen. It finds the title bar and both image views under a root view,
 * stores them in the activity, and gives each image a click listener that passes the clicked view
 * to onViewClicked. The clicked views are kept in fields so that unbind, which may run once, can
 * null the activity's fields and also detach the listeners.
 */
package com.example.xxmdb.activity.a10_22;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.xxmdb.R;
import com.vondear.rxui.view.RxTitle;

public class Documentation2Activity_ViewBinding implements Unbinder {
  private Documentation2Activity target;

  /**
   * Held only so unbind can remove the listener set on this view.
   */
  private View imageShowClickView;

  private View imageShow2ClickView;

  @UiThread
  public Documentation2Activity_ViewBinding(Documentation2Activity target) {
    // Uses the decor view as the search root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Documentation2Activity_ViewBinding(final Documentation2Activity target, View source) {
    this.target = target;

    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    View view;
    // The message names both the field and the click method, because this one view serves both.
    view = Utils.findRequiredView(source, R.id.image_show, "field 'imageShow' and method 'onViewClicked'");
    target.imageShow = Utils.castView(view, R.id.image_show, "field 'imageShow'", ImageView.class);
    imageShowClickView = view;
    // ButterKnife's debouncing listener drops clicks that arrive before the main thread re-enables
    // it, so a rapid double tap starts a single preview.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Passing the clicked view lets onViewClicked switch on its id to choose the preview
        // index.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_show2, "field 'imageShow2' and method 'onViewClicked'");
    target.imageShow2 = Utils.castView(view, R.id.image_show2, "field 'imageShow2'", ImageView.class);
    imageShow2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Documentation2Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.imageShow = null;
    target.imageShow2 = null;

    // Removing the listeners releases their hold on the activity, which the anonymous classes
    // capture as target.
    imageShowClickView.setOnClickListener(null);
    imageShowClickView = null;
    imageShow2ClickView.setOnClickListener(null);
    imageShow2ClickView = null;
  }
}
