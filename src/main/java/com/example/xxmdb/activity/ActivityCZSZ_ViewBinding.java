/*
 * Connects ActivityCZSZ's fields to the views in a root view and sends clicks on the tv_xg, tv_add
 * and tv_sub views to onViewClicked. Each click goes through a debouncing listener. The three
 * clickable views are kept in fields so unbind can remove their listeners, and unbind also clears
 * every field it set.
 */
package com.example.xxmdb.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.xxmdb.R;
import com.vondear.rxui.view.RxTitle;

public class ActivityCZSZ_ViewBinding implements Unbinder {
  private ActivityCZSZ target;

  /**
   * Kept only so unbind can remove this view's listener.
   */
  private View tvXgView;
  private View tvAddView;
  private View tvSubView;

  /**
   * Uses the window's decor view as the root, so it must run after setContentView has installed
   * the layout.
   */
  public ActivityCZSZ_ViewBinding(ActivityCZSZ target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActivityCZSZ_ViewBinding(final ActivityCZSZ target, View source) {
    this.target = target;

    View view;
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.etGglx = Utils.findRequiredViewAsType(source, R.id.et_gglx, "field 'etGglx'", EditText.class);
    // Fails if the layout lacks the id. The description string names the field and the method in
    // that error.
    view = Utils.findRequiredView(source, R.id.tv_xg, "field 'tvXg' and method 'onViewClicked'");
    target.tvXg = Utils.castView(view, R.id.tv_xg, "field 'tvXg'", TextView.class);
    tvXgView = view;
    // Filters rapid repeat taps, so a double tap on submit does not start two uploads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sub, "field 'tvSub' and method 'onViewClicked'");
    target.tvSub = Utils.castView(view, R.id.tv_sub, "field 'tvSub'", TextView.class);
    tvSubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ActivityCZSZ target = this.target;
    // A second unbind call throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.etGglx = null;
    target.tvXg = null;
    target.recyclerview = null;
    target.tvAdd = null;
    target.tvSub = null;

    // Removing the listeners drops the anonymous classes that hold the activity, which is why
    // these views were kept in fields.
    tvXgView.setOnClickListener(null);
    tvXgView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
    tvSubView.setOnClickListener(null);
    tvSubView = null;
  }
}
