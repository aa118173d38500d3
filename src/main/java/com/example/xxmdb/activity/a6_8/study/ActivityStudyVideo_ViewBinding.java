/*
 * Connects an ActivityStudyVideo to its layout. The constructors assign the title, the video
 * player and the WebView fields. They also send debounced clicks on the back image to the
 * activity's onViewClicked, which takes no argument, so the clicked view is dropped. unbind nulls
 * those fields and removes the listener, and a repeated unbind throws.
 */
package com.example.xxmdb.activity.a6_8.study;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.xxmdb.R;
import com.example.xxmdb.fragment.a4_12.MyJzvdStd;

public class ActivityStudyVideo_ViewBinding implements Unbinder {
  private ActivityStudyVideo target;

  /**
   * Kept so unbind can remove the listener it installed.
   */
  private View imageBackView;

  public ActivityStudyVideo_ViewBinding(ActivityStudyVideo target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActivityStudyVideo_ViewBinding(final ActivityStudyVideo target, View source) {
    this.target = target;

    View view;
    target.tvSousuo = Utils.findRequiredViewAsType(source, R.id.tv_sousuo, "field 'tvSousuo'", TextView.class);
    // The layout's view must be a MyJzvdStd, or binding fails with an exception naming jzVideo.
    target.jzVideo = Utils.findRequiredViewAsType(source, R.id.jz_video, "field 'jzVideo'", MyJzvdStd.class);
    target.descri = Utils.findRequiredViewAsType(source, R.id.description, "field 'descri'", WebView.class);
    view = Utils.findRequiredView(source, R.id.image_back, "method 'onViewClicked'");
    imageBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ActivityStudyVideo target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else, so a second unbind is caught by the check above.
    this.target = null;

    target.tvSousuo = null;
    target.jzVideo = null;
    target.descri = null;

    imageBackView.setOnClickListener(null);
    imageBackView = null;
  }
}
