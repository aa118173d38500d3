/*
 * Connects ActivityHBC's view fields to the views with matching ids and routes taps on tv_zr to
 * onViewClicked, undoing both on unbind. The tv_zr view is kept in its own field because unbind
 * must remove the click listener installed here.
 */
package com.example.xxmdb.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.xxmdb.R;
import com.vondear.rxui.view.RxTitle;

public class ActivityHBC_ViewBinding implements Unbinder {
  private ActivityHBC target;

  private View tvZrView;

  public ActivityHBC_ViewBinding(ActivityHBC target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActivityHBC_ViewBinding(final ActivityHBC target, View source) {
    this.target = target;

    View view;
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.tvHbye = Utils.findRequiredViewAsType(source, R.id.tv_hbye, "field 'tvHbye'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_zr, "field 'tvZr' and method 'onViewClicked'");
    target.tvZr = Utils.castView(view, R.id.tv_zr, "field 'tvZr'", TextView.class);
    tvZrView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a quick double tap opens ActivityZR
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvMin = Utils.findRequiredViewAsType(source, R.id.tv_min, "field 'tvMin'", EditText.class);
    target.tvMax = Utils.findRequiredViewAsType(source, R.id.tv_max, "field 'tvMax'", EditText.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    ActivityHBC target = this.target;
    // A second unbind fails here, before any field or listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.tvHbye = null;
    target.tvZr = null;
    target.tvMin = null;
    target.tvMax = null;
    target.tvContent = null;

    // Removing the listener stops later taps from reaching the unbound activity through the view.
    tvZrView.setOnClickListener(null);
    tvZrView = null;
  }
}
