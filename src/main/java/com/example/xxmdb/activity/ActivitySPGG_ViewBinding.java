/*
 * Finds the title, the list, the spec-type input and three clickable views, all required, and
 * routes tv_add, tv_sub and tv_xg clicks through debounced listeners to one onViewClicked(View),
 * which has to tell them apart by view id. Only the two-argument constructor exists, so the caller
 * must supply the root view. unbind nulls every field, detaches the three listeners and throws if
 * called twice.
 */
package com.example.xxmdb.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.vondear.rxui.view.RxTitle;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.xxmdb.R;

/**
 * Binds ActivitySPGG's views and clicks by id.
 */
public class ActivitySPGG_ViewBinding implements Unbinder {
  private ActivitySPGG target;
  /**
   * Holds tv_add's view so unbind can detach its listener; tv_subClick and tv_xgClick do the same
   * for their views.
   */
  private View tv_addClick;
  private View tv_subClick;
  private View tv_xgClick;

  public ActivitySPGG_ViewBinding(final ActivitySPGG target, View source) {
    this.target = target;
    View view;
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    // A required lookup: if the layout lacks tv_add, binding throws with this description.
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    tv_addClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sub, "field 'tvSub' and method 'onViewClicked'");
    target.tvSub = Utils.castView(view, R.id.tv_sub, "field 'tvSub'", TextView.class);
    tv_subClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xg, "field 'tvXg' and method 'onViewClicked'");
    target.tvXg = Utils.castView(view, R.id.tv_xg, "field 'tvXg'", TextView.class);
    tv_xgClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound after the clickables; each lookup is independent, so the order does not matter.
    target.etGglx = Utils.findRequiredViewAsType(source, R.id.et_gglx, "field 'etGglx'", EditText.class);
  }

  @Override
  public void unbind() {
    ActivitySPGG target = this.target;
    // Guards against a second unbind, when the fields would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.recyclerview = null;
    target.tvAdd = null;
    target.tvSub = null;
    target.tvXg = null;
    target.etGglx = null;
    // Clearing the listeners stops the views from holding the activity after unbind.
    tv_addClick.setOnClickListener(null);
    tv_addClick = null;
    tv_subClick.setOnClickListener(null);
    tv_subClick = null;
    tv_xgClick.setOnClickListener(null);
    tv_xgClick = null;
  }
}
