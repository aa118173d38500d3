/*
 * Binds ActivityXPYL's title bar and image by id and passes debounced taps on the image to the
 * activity's onViewClicked. The image view is kept so that unbind can remove that listener. unbind
 * clears all of this once and throws on a repeat call.
 */
package com.example.xxmdb.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.xxmdb.R;
import com.vondear.rxui.view.RxTitle;

public class ActivityXPYL_ViewBinding implements Unbinder {
 private ActivityXPYL target;

 private View viewIvImg;

 public ActivityXPYL_ViewBinding(ActivityXPYL target) {
  this(target, target.getWindow().getDecorView());
 }

 public ActivityXPYL_ViewBinding(final ActivityXPYL target, View source) {
  this.target = target;

  View view;
  target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
  // The image is fetched once as a plain view and cast into the field; the same instance is kept
  // for the listener and for cleanup.
  view = Utils.findRequiredView(source, R.id.iv_img, "field 'ivImg' and method 'onViewClicked'");
  target.ivImg = Utils.castView(view, R.id.iv_img, "field 'ivImg'", ImageView.class);
  viewIvImg = view;
  view.setOnClickListener(new DebouncingOnClickListener() {
   @Override
   public void doClick(View p0) {
    target.onViewClicked();
   }
  });
 }

 @Override
 public void unbind() {
  ActivityXPYL target = this.target;
  if (target == null) {
   throw new IllegalStateException("Bindings already cleared.");
  }
  this.target = null;

  target.rxTitle = null;
  target.ivImg = null;

  viewIvImg.setOnClickListener(null);
  viewIvImg = null;
 }
}
