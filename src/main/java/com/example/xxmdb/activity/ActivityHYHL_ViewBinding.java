/*
 * Looks up the views of an ActivityHYHL layout by id and stores them in the activity's fields,
 * with each one cast to its expected widget type. Taps on four views are forwarded to the
 * activity's onViewClicked. The four clickable views are also kept here so that unbind can detach
 * their listeners. After unbind, the target's bound fields are null, and a second unbind call
 * throws.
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

public class ActivityHYHL_ViewBinding implements Unbinder {
  private ActivityHYHL target;

  private View tvZcClick;

  private View imageCheckClick;

  private View ivWxClick;

  private View ivZfbClick;

  public ActivityHYHL_ViewBinding(ActivityHYHL target) {
    // The one-argument form searches the whole window decor view, so it only finds the views once
    // the activity's content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  public ActivityHYHL_ViewBinding(final ActivityHYHL target, View source) {
    this.target = target;

    View view;
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_zc, "field 'tvZc' and method 'onViewClicked'");
    target.tvZc = Utils.castView(view, R.id.tv_zc, "field 'tvZc'", TextView.class);
    tvZcClick = view;
    // The debouncing listener drops a repeat tap that arrives before the previous one has been
    // handled, and only then forwards the tap to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.textAgree = Utils.findRequiredViewAsType(source, R.id.text_agree, "field 'textAgree'", TextView.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.textCopyRight = Utils.findRequiredViewAsType(source, R.id.text_copyright, "field 'textCopyRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.image_check, "field 'image_check' and method 'onViewClicked'");
    target.image_check = Utils.castView(view, R.id.image_check, "field 'image_check'", ImageView.class);
    imageCheckClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // iv_wx and iv_zfb have no field on the target. They are found only to attach the click
    // handler, and are held here so unbind can remove it.
    view = Utils.findRequiredView(source, R.id.iv_wx, "method 'onViewClicked'");
    ivWxClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_zfb, "method 'onViewClicked'");
    ivZfbClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ActivityHYHL target = this.target;
    // A null target marks the binding as already released, so unbind works at most once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.tvZc = null;
    target.textAgree = null;
    target.ivLogo = null;
    target.textCopyRight = null;
    target.image_check = null;

    // Each listener captures the activity, so clearing the listeners lets the views stop
    // referencing it.
    tvZcClick.setOnClickListener(null);
    tvZcClick = null;
    imageCheckClick.setOnClickListener(null);
    imageCheckClick = null;
    ivWxClick.setOnClickListener(null);
    ivWxClick = null;
    ivZfbClick.setOnClickListener(null);
    ivZfbClick = null;
  }
}
