/*
 * Binds AddRePlyActivity's views with ButterKnife. The constructor assigns the title and input
 * views into the activity's fields and routes debounced taps on tv_sub to onViewClicked; unbind
 * reverses this. unbind can run once, and a second call throws IllegalStateException because the
 * target has been cleared.
 */
package com.example.xxmdb.activity.a4_12;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.xxmdb.R;
import com.vondear.rxui.view.RxTitle;

public class AddRePlyActivity_ViewBinding implements Unbinder {
  private AddRePlyActivity target;

  /**
   * Submit view, kept so unbind can detach its click listener.
   */
  private View view7f09059c;

  @UiThread
  public AddRePlyActivity_ViewBinding(AddRePlyActivity target) {
    // Searches from the window's decor view, so every bound id must be in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddRePlyActivity_ViewBinding(final AddRePlyActivity target, View source) {
    this.target = target;

    View view;
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.edInfo = Utils.findRequiredViewAsType(source, R.id.ed_info, "field 'edInfo'", EditText.class);
    // A required lookup throws if the id is missing, naming the bound method in the message.
    view = Utils.findRequiredView(source, R.id.tv_sub, "method 'onViewClicked'");
    view7f09059c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddRePlyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind fail the null check above.
    this.target = null;

    target.rxTitle = null;
    target.edInfo = null;

    view7f09059c.setOnClickListener(null);
    view7f09059c = null;
  }
}
