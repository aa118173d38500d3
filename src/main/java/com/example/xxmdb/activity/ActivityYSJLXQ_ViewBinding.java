/*
 * Looks up the seven views of ActivityYSJLXQ by id and assigns them to its fields; unbind sets
 * them back to null. None of these views gets a click listener.
 */
package com.example.xxmdb.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.xxmdb.R;
import com.vondear.rxui.view.RxTitle;

public class ActivityYSJLXQ_ViewBinding implements Unbinder {
  private ActivityYSJLXQ target;

  /**
   * Searches from the decor view, so setContentView must already have run.
   */
  public ActivityYSJLXQ_ViewBinding(ActivityYSJLXQ target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActivityYSJLXQ_ViewBinding(ActivityYSJLXQ target, View source) {
    this.target = target;

    // Throws if a required id is absent from the layout or the view has the wrong type.
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvDqzt = Utils.findRequiredViewAsType(source, R.id.tv_dqzt, "field 'tvDqzt'", TextView.class);
    target.tvSksj = Utils.findRequiredViewAsType(source, R.id.tv_sksj, "field 'tvSksj'", TextView.class);
    target.tvSkje = Utils.findRequiredViewAsType(source, R.id.tv_skje, "field 'tvSkje'", TextView.class);
    target.tvJysm = Utils.findRequiredViewAsType(source, R.id.tv_jysm, "field 'tvJysm'", TextView.class);
    target.tvJydh = Utils.findRequiredViewAsType(source, R.id.tv_jydh, "field 'tvJydh'", TextView.class);
  }

  @Override
  public void unbind() {
    ActivityYSJLXQ target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.tvMoney = null;
    target.tvDqzt = null;
    target.tvSksj = null;
    target.tvSkje = null;
    target.tvJysm = null;
    target.tvJydh = null;
  }
}
