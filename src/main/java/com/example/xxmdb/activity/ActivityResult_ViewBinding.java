/*
 * Binds an ActivityResult to its layout. The constructor fills the title, image, content and
 * tv_next fields from a root view and sends tv_next taps to onViewClicked through a debouncing
 * listener. unbind reverses these steps once, and a second call throws because the stored activity
 * has already been cleared.
 */
package com.example.xxmdb.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.xxmdb.R;
import com.vondear.rxui.view.RxTitle;

public class ActivityResult_ViewBinding implements Unbinder {
  private ActivityResult target;

  /**
   * Holds the tv_next view so its listener can be removed in unbind even after the tvNext field is
   * null.
   */
  private View tvNextView;

  public ActivityResult_ViewBinding(ActivityResult target) {
    // The decor view is the search root, so this must run after setContentView; ActivityResult
    // binds right after setting its layout.
    this(target, target.getWindow().getDecorView());
  }

  public ActivityResult_ViewBinding(final ActivityResult target, View source) {
    this.target = target;

    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    View view;
    // Found once without a type and then cast, so the field and the listener use the same view.
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ActivityResult target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.ivImg = null;
    target.tvContent = null;
    target.tvNext = null;

    tvNextView.setOnClickListener(null);
    tvNextView = null;
  }
}
