/*
 * Connects PlatformIntroduceActivity's title bar and text view fields to its layout and clears
 * them on unbind. There are no click listeners, so releasing the binding only means nulling the
 * two fields.
 */
package com.example.xxmdb.activity.a3_4;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.xxmdb.R;
import com.vondear.rxui.view.RxTitle;

public class PlatformIntroduceActivity_ViewBinding implements Unbinder {
  private PlatformIntroduceActivity target;

  public PlatformIntroduceActivity_ViewBinding(PlatformIntroduceActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PlatformIntroduceActivity_ViewBinding(PlatformIntroduceActivity target, View source) {
    this.target = target;

    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.textShow = Utils.findRequiredViewAsType(source, R.id.text_show, "field 'textShow'", TextView.class);
  }

  @Override
  public void unbind() {
    PlatformIntroduceActivity target = this.target;
    // Guards against a second unbind: the target is dropped on the first call, so a repeat call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.textShow = null;
  }
}
