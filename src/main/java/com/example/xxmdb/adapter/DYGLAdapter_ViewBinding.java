/*
 * Fills DYGLAdapter's four view fields from a row view by id when ButterKnife.bind(adapter, view)
 * runs, and nulls them again on unbind.
 */
package com.example.xxmdb.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.xxmdb.R;

public class DYGLAdapter_ViewBinding implements Unbinder {
  private DYGLAdapter target;

  public DYGLAdapter_ViewBinding(DYGLAdapter target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, quoting the field name, if the row layout lacks
    // the id or the view there has a different type.
    target.mItem_Dygl_DeletImage = Utils.findRequiredViewAsType(source, R.id.item_dygl_delet_image, "field 'mItem_Dygl_DeletImage'", ImageView.class);
    target.mItemDyglImage = Utils.findRequiredViewAsType(source, R.id.item_dygl_image, "field 'mItemDyglImage'", ImageView.class);
    target.mItemDyglName = Utils.findRequiredViewAsType(source, R.id.item_dygl_name, "field 'mItemDyglName'", TextView.class);
    target.mItemDyglPhone = Utils.findRequiredViewAsType(source, R.id.item_dygl_phone, "field 'mItemDyglPhone'", TextView.class);
  }

  @Override
  public void unbind() {
    DYGLAdapter target = this.target;
    // A second unbind finds target already null and throws, so each binder can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mItem_Dygl_DeletImage = null;
    target.mItemDyglImage = null;
    target.mItemDyglName = null;
    target.mItemDyglPhone = null;
  }
}
