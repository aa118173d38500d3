/*
 * Stores ActivityHYZC's seven views in its fields by id, each cast to its widget type. Taps on
 * tv_yzm and tv_zc are forwarded to onViewClicked, matching the ids in its OnClick annotation.
 * unbind nulls the fields and detaches both listeners, and it can be called only once.
 */
package com.example.xxmdb.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.xxmdb.R;
import com.vondear.rxui.view.RxTitle;

public class ActivityHYZC_ViewBinding implements Unbinder {
  private ActivityHYZC target;

  private View tvYzmClick;

  private View tvZcClick;

  public ActivityHYZC_ViewBinding(ActivityHYZC target) {
    // Uses the window decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ActivityHYZC_ViewBinding(final ActivityHYZC target, View source) {
    this.target = target;

    View view;
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    view = Utils.findRequiredView(source, R.id.tv_yzm, "field 'tvYzm' and method 'onViewClicked'");
    target.tvYzm = Utils.castView(view, R.id.tv_yzm, "field 'tvYzm'", TextView.class);
    tvYzmClick = view;
    // The debouncing listener drops a repeat tap that arrives before the previous one is handled,
    // which helps avoid firing duplicate code requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etYzm = Utils.findRequiredViewAsType(source, R.id.et_yzm, "field 'etYzm'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_zc, "field 'tvZc' and method 'onViewClicked'");
    target.tvZc = Utils.castView(view, R.id.tv_zc, "field 'tvZc'", TextView.class);
    tvZcClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvMs, ivLogo and textCopyRight get no listener and are bound only so the activity can set
    // their text and image.
    target.tvMs = Utils.findRequiredViewAsType(source, R.id.tv_ms, "field 'tvMs'", TextView.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.textCopyRight = Utils.findRequiredViewAsType(source, R.id.text_copyright, "field 'textCopyRight'", TextView.class);
  }

  @Override
  public void unbind() {
    ActivityHYZC target = this.target;
    // Setting target to null below makes any later unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.tvYzm = null;
    target.etYzm = null;
    target.tvZc = null;
    target.tvMs = null;
    target.ivLogo = null;
    target.textCopyRight = null;

    // The listeners capture the activity, so removing them frees it from the views.
    tvYzmClick.setOnClickListener(null);
    tvYzmClick = null;
    tvZcClick.setOnClickListener(null);
    tvZcClick = null;
  }
}
