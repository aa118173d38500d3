/*
 * Fills and clears BSJLAdapter's six view fields from a given root view. The constructor looks up
 * each required view by id and type. unbind nulls those fields and drops the stored target.
 */
package com.example.xxmdb.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.xxmdb.R;

public class BSJLAdapter_ViewBinding implements Unbinder {
  private BSJLAdapter target;

  public BSJLAdapter_ViewBinding(BSJLAdapter target, View source) {
    this.target = target;

    // Each lookup fails if the root has no view with that id or the view has another type; the
    // quoted field name labels that failure.
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvGg = Utils.findRequiredViewAsType(source, R.id.tv_gg, "field 'tvGg'", TextView.class);
    target.tvMs = Utils.findRequiredViewAsType(source, R.id.tv_ms, "field 'tvMs'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    BSJLAdapter target = this.target;
    // The target is nulled on the first call, so a second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPhoto = null;
    target.tvName = null;
    target.tvGg = null;
    target.tvMs = null;
    target.tvCount = null;
    target.tvTime = null;
  }
}
