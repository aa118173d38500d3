/*
 * Wires ActivitySPSX's title, type field, list and submit button into the activity's fields by id,
 * and sends submit clicks through a debouncing listener to onViewClicked. The constructor does
 * every lookup at once. unbind undoes that work once: it clears the fields and detaches the
 * listener, so the view no longer holds the activity.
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

/**
 * Binds ActivitySPSX's views; a tv_sub click calls onViewClicked(View).
 */
public class ActivitySPSX_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, so null here means the bindings are already
   * cleared.
   */
  private ActivitySPSX target;

  /**
   * Kept only so unbind can remove the click listener it installed.
   */
  private View tvSubClick;

  public ActivitySPSX_ViewBinding(ActivitySPSX target) {
    // Binds against the window's decor view, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ActivitySPSX_ViewBinding(final ActivitySPSX target, View source) {
    this.target = target;

    View view;
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.etSxlx = Utils.findRequiredViewAsType(source, R.id.et_sxlx, "field 'etSxlx'", EditText.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    // findRequiredView throws if tv_sub is absent, and its message names both the field and the
    // method that needed it.
    view = Utils.findRequiredView(source, R.id.tv_sub, "field 'tvSub' and method 'onViewClicked'");
    target.tvSub = Utils.castView(view, R.id.tv_sub, "field 'tvSub'", TextView.class);
    tvSubClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ActivitySPSX target = this.target;
    // A second unbind fails loudly instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.etSxlx = null;
    target.recyclerview = null;
    target.tvSub = null;

    tvSubClick.setOnClickListener(null);
    tvSubClick = null;
  }
}
