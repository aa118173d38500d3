/*
 * Connects ShowDialogBBGX's four TextView fields to views looked up by id in a source view and
 * clears them again on unbind. The one-argument constructor searches the dialog window's decor
 * view, while ButterKnife.bind(this, view) in ShowDialogBBGX passes the inflated layout to the
 * two-argument form.
 */
package com.example.xxmdb.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.xxmdb.R;

public class ShowDialogBBGX_ViewBinding implements Unbinder {
  private ShowDialogBBGX target;

  public ShowDialogBBGX_ViewBinding(ShowDialogBBGX target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShowDialogBBGX_ViewBinding(ShowDialogBBGX target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or has another type; the quoted text names
    // the field in that error.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvGxContent = Utils.findRequiredViewAsType(source, R.id.tv_gx_content, "field 'tvGxContent'", TextView.class);
    target.tvLjgx = Utils.findRequiredViewAsType(source, R.id.tv_ljgx, "field 'tvLjgx'", TextView.class);
    target.tvYhzs = Utils.findRequiredViewAsType(source, R.id.tv_yhzs, "field 'tvYhzs'", TextView.class);
  }

  @Override
  public void unbind() {
    ShowDialogBBGX target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.tvGxContent = null;
    target.tvLjgx = null;
    target.tvYhzs = null;
  }
}
