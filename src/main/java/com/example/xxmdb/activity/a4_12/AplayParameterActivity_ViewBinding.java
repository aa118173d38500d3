/*
 * Binds AplayParameterActivity's views with ButterKnife. It assigns the title view into the
 * activity and gives relative_item1 and relative_item2 debounced click listeners that pass the
 * clicked view to onViewClicked. unbind clears the title, removes both listeners and throws
 * IllegalStateException if it is called a second time.
 */
package com.example.xxmdb.activity.a4_12;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.xxmdb.R;
import com.vondear.rxui.view.RxTitle;

public class AplayParameterActivity_ViewBinding implements Unbinder {
  private AplayParameterActivity target;

  /**
   * Row views are kept so unbind can remove their click listeners.
   */
  private View relativeItem1;

  private View relativeItem2;

  @UiThread
  public AplayParameterActivity_ViewBinding(AplayParameterActivity target) {
    // Searches from the window's decor view, so both row ids must be in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AplayParameterActivity_ViewBinding(final AplayParameterActivity target, View source) {
    this.target = target;

    View view;
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    // Throws if relative_item1 is missing from the layout, naming onViewClicked in the message.
    view = Utils.findRequiredView(source, R.id.relative_item1, "method 'onViewClicked'");
    relativeItem1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relative_item2, "method 'onViewClicked'");
    relativeItem2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AplayParameterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind fail the null check above.
    this.target = null;

    target.rxTitle = null;

    relativeItem1.setOnClickListener(null);
    relativeItem1 = null;
    relativeItem2.setOnClickListener(null);
    relativeItem2 = null;
  }
}
