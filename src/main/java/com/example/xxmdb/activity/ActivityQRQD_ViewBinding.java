/*
 * Connects ActivityQRQD's annotated fields to the views of its layout by id. It also attaches
 * click listeners to the three clickable views, and each listener forwards to onViewClicked. The
 * constructor must run after the activity's content view is set. unbind reverses everything once:
 * it nulls the fields and removes the listeners.
 */
package com.example.xxmdb.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.xxmdb.R;
import com.vondear.rxui.view.RxTitle;

public class ActivityQRQD_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind clears it and uses the null to detect a second call.
   */
  private ActivityQRQD target;

  /**
   * The three clickable views are kept so that unbind can remove their listeners.
   */
  private View tvSubView;
  private View tvAddView;
  private View flGhdzView;

  /**
   * Uses the window's decor view as the search root, so each id must already exist in the layout
   * set by setContentView.
   */
  public ActivityQRQD_ViewBinding(ActivityQRQD target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActivityQRQD_ViewBinding(final ActivityQRQD target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted text names the field in that error.
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvHj = Utils.findRequiredViewAsType(source, R.id.tv_hj, "field 'tvHj'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    // Each clickable view is looked up once and then cast, so the same instance gets both the
    // field and the listener.
    view = Utils.findRequiredView(source, R.id.tv_sub, "field 'tvSub' and method 'onViewClicked'");
    target.tvSub = Utils.castView(view, R.id.tv_sub, "field 'tvSub'", TextView.class);
    tvSubView = view;
    // DebouncingOnClickListener filters rapid repeated clicks, so a quick double tap on submit
    // does not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_ghdz, "field 'flGhdz' and method 'onViewClicked'");
    target.flGhdz = Utils.castView(view, R.id.fl_ghdz, "field 'flGhdz'", FrameLayout.class);
    flGhdzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
  }

  @Override
  public void unbind() {
    ActivityQRQD target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.recyclerView = null;
    target.tvHj = null;
    target.tvPrice = null;
    target.tvSub = null;
    target.tvAdd = null;
    target.flGhdz = null;
    target.etInput = null;

    // Clearing the listeners removes the views' references back to the activity.
    tvSubView.setOnClickListener(null);
    tvSubView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
    flGhdzView.setOnClickListener(null);
    flGhdzView = null;
  }
}
