/*
 * Connects ActivityGYWM's view fields to the views with matching ids and clears them again on
 * unbind. Construction looks up each id under a root view and casts it to the field's type. Unbind
 * nulls every field and may be called only once.
 */
package com.example.xxmdb.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.xxmdb.R;
import com.vondear.rxui.view.RxTitle;

public class ActivityGYWM_ViewBinding implements Unbinder {
  private ActivityGYWM target;

  /**
   * Uses the activity window's decor view as the root, so lookups cover the whole content set by
   * setContentView, which must already have run.
   */
  public ActivityGYWM_ViewBinding(ActivityGYWM target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActivityGYWM_ViewBinding(ActivityGYWM target, View source) {
    this.target = target;

    // Each lookup is required: an absent id or a view of another type raises an error that names
    // the field from the description string.
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.textName = Utils.findRequiredViewAsType(source, R.id.text_system_name, "field 'textName'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvGw = Utils.findRequiredViewAsType(source, R.id.tv_gw, "field 'tvGw'", TextView.class);
    target.tvGgh = Utils.findRequiredViewAsType(source, R.id.tv_ggh, "field 'tvGgh'", TextView.class);
    target.tvLldz = Utils.findRequiredViewAsType(source, R.id.tv_lldz, "field 'tvLldz'", TextView.class);
    target.tvBqxx = Utils.findRequiredViewAsType(source, R.id.tv_bqxx, "field 'tvBqxx'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.rlPhone = Utils.findRequiredViewAsType(source, R.id.rl_phone, "field 'rlPhone'", RelativeLayout.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
    target.rlEmail = Utils.findRequiredViewAsType(source, R.id.rl_email, "field 'rlEmail'", RelativeLayout.class);
    target.tvIntro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tvIntro'", TextView.class);
    target.relativeIntro = Utils.findRequiredViewAsType(source, R.id.relative_intro, "field 'relativeIntro'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ActivityGYWM target = this.target;
    // Clearing target first makes a second unbind fail here instead of silently nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the references lets the views be released even while the activity object is still
    // alive.
    target.rxTitle = null;
    target.ivImg = null;
    target.textName = null;
    target.tvName = null;
    target.tvGw = null;
    target.tvGgh = null;
    target.tvLldz = null;
    target.tvBqxx = null;
    target.tvPhone = null;
    target.rlPhone = null;
    target.tvEmail = null;
    target.rlEmail = null;
    target.tvIntro = null;
    target.relativeIntro = null;
  }
}
