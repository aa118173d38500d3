/*
 * Looks up the three text views of a feedback row by id and assigns them to a FeedBackAdapter. It
 * clears them again in unbind().
 */
package com.example.xxmdb.adapter.a4_12;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.xxmdb.R;

public class FeedBackAdapter_ViewBinding implements Unbinder {
  private FeedBackAdapter target;

  public FeedBackAdapter_ViewBinding(FeedBackAdapter target, View source) {
    this.target = target;

    target.textTime = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'textTime'", TextView.class);
    target.textStatus = Utils.findRequiredViewAsType(source, R.id.text_status, "field 'textStatus'", TextView.class);
    target.textCount = Utils.findRequiredViewAsType(source, R.id.text_count, "field 'textCount'", TextView.class);
  }

  @Override
  public void unbind() {
    FeedBackAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textTime = null;
    target.textStatus = null;
    target.textCount = null;
  }
}
