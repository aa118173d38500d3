/*
 * Generated ButterKnife binding that ButterKnife.bind(this) in ActivityYSTJ uses to assign the
 * thirteen annotated view fields, and later clears them.
 */
package com.example.xxmdb.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.xxmdb.R;
import com.vondear.rxui.view.RxTitle;

public class ActivityYSTJ_ViewBinding implements Unbinder {
  private ActivityYSTJ target;

  /**
   * Uses the activity's window decor view as the root for all id lookups.
   */
  public ActivityYSTJ_ViewBinding(ActivityYSTJ target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required: a missing id or a view of the wrong type fails, and the message names
   * the field. The chart is not included here, since the activity finds it by id itself.
   */
  public ActivityYSTJ_ViewBinding(ActivityYSTJ target, View source) {
    this.target = target;

    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.tvJrys = Utils.findRequiredViewAsType(source, R.id.tv_jrys, "field 'tvJrys'", TextView.class);
    target.tvByys = Utils.findRequiredViewAsType(source, R.id.tv_byys, "field 'tvByys'", TextView.class);
    target.tvLjys = Utils.findRequiredViewAsType(source, R.id.tv_ljys, "field 'tvLjys'", TextView.class);
    target.rbJr = Utils.findRequiredViewAsType(source, R.id.rb_jr, "field 'rbJr'", RadioButton.class);
    target.rbZr = Utils.findRequiredViewAsType(source, R.id.rb_zr, "field 'rbZr'", RadioButton.class);
    target.rbJ7t = Utils.findRequiredViewAsType(source, R.id.rb_j7t, "field 'rbJ7t'", RadioButton.class);
    target.rbJ30t = Utils.findRequiredViewAsType(source, R.id.rb_j30t, "field 'rbJ30t'", RadioButton.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    target.tvCjr = Utils.findRequiredViewAsType(source, R.id.tv_cjr, "field 'tvCjr'", TextView.class);
    target.tvDds = Utils.findRequiredViewAsType(source, R.id.tv_dds, "field 'tvDds'", TextView.class);
    target.tvWms = Utils.findRequiredViewAsType(source, R.id.tv_wms, "field 'tvWms'", TextView.class);
    target.tvDdzq = Utils.findRequiredViewAsType(source, R.id.tv_ddzq, "field 'tvDdzq'", TextView.class);
  }

  /**
   * Clears target first, so a second unbind call throws IllegalStateException instead of nulling
   * the fields again.
   */
  @Override
  public void unbind() {
    ActivityYSTJ target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.tvJrys = null;
    target.tvByys = null;
    target.tvLjys = null;
    target.rbJr = null;
    target.rbZr = null;
    target.rbJ7t = null;
    target.rbJ30t = null;
    target.rg = null;
    target.tvCjr = null;
    target.tvDds = null;
    target.tvWms = null;
    target.tvDdzq = null;
  }
}
