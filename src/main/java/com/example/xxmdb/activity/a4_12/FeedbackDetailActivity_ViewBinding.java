/*
 * Fills the five view fields of FeedbackDetailActivity from its layout and clears them again on
 * unbind. The one-argument constructor uses the activity's window decor view as the root. Each
 * lookup requires the view to exist with the expected type and fails otherwise. There are no click
 * bindings, so unbind only nulls the fields.
 */
package com.example.xxmdb.activity.a4_12;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.xxmdb.R;
import com.vondear.rxui.view.RxTitle;

public class FeedbackDetailActivity_ViewBinding implements Unbinder {
  private FeedbackDetailActivity target;

  public FeedbackDetailActivity_ViewBinding(FeedbackDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FeedbackDetailActivity_ViewBinding(FeedbackDetailActivity target, View source) {
    this.target = target;

    // The title view is looked up under the id record_yyjl_title, so the layout must contain a
    // view with that id.
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.record_yyjl_title, "field 'rxTitle'", RxTitle.class);
    target.textType = Utils.findRequiredViewAsType(source, R.id.text_type, "field 'textType'", TextView.class);
    target.textCount = Utils.findRequiredViewAsType(source, R.id.text_count, "field 'textCount'", TextView.class);
    target.textTime = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'textTime'", TextView.class);
    target.textFeed = Utils.findRequiredViewAsType(source, R.id.text_feed, "field 'textFeed'", TextView.class);
  }

  @Override
  public void unbind() {
    FeedbackDetailActivity target = this.target;
    // target is cleared before the fields, so calling unbind a second time throws
    // IllegalStateException instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.textType = null;
    target.textCount = null;
    target.textTime = null;
    target.textFeed = null;
  }
}
