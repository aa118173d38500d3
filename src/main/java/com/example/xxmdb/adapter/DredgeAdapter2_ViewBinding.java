/*
 * Fills DredgeAdapter2's imageIcon and textShow from a row view by id, throwing
 * IllegalStateException if either id is missing or has the wrong view type; unbind nulls both
 * fields and refuses a second call.
 */
package com.example.xxmdb.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.xxmdb.R;

public class DredgeAdapter2_ViewBinding implements Unbinder {
  private DredgeAdapter2 target;

  public DredgeAdapter2_ViewBinding(DredgeAdapter2 target, View source) {
    this.target = target;

    target.imageIcon = Utils.findRequiredViewAsType(source, R.id.image_icon, "field 'imageIcon'", ImageView.class);
    target.textShow = Utils.findRequiredViewAsType(source, R.id.text_show, "field 'textShow'", TextView.class);
  }

  @Override
  public void unbind() {
    DredgeAdapter2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageIcon = null;
    target.textShow = null;
  }
}
