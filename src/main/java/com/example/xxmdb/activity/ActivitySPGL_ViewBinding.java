/*
 * Binds ActivitySPGL's required title, list and tv_yxjsp views by id and wraps tv_yxjsp in a
 * debounced listener, so a quick double tap opens the off-sale screen once. unbind nulls the
 * fields, detaches the listener and throws on a second call.
 */
package com.example.xxmdb.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.xxmdb.R;
import com.vondear.rxui.view.RxTitle;

/**
 * Binds the title, the list and tv_yxjsp of ActivitySPGL; a tv_yxjsp click calls onViewClicked().
 */
public class ActivitySPGL_ViewBinding implements Unbinder {
  private ActivitySPGL target;

  private View tvYxjspClick;

  public ActivitySPGL_ViewBinding(ActivitySPGL target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActivitySPGL_ViewBinding(final ActivitySPGL target, View source) {
    this.target = target;

    View view;
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
    // Found as a plain View, then cast, so the field and the click source are the same instance.
    view = Utils.findRequiredView(source, R.id.tv_yxjsp, "field 'tvYxjsp' and method 'onViewClicked'");
    target.tvYxjsp = Utils.castView(view, R.id.tv_yxjsp, "field 'tvYxjsp'", TextView.class);
    tvYxjspClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The no-argument call matches onViewClicked's signature in the activity.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ActivitySPGL target = this.target;
    // target being null means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.mRecyclerView = null;
    target.tvYxjsp = null;

    // Detaching the listener drops the view's reference to the activity.
    tvYxjspClick.setOnClickListener(null);
    tvYxjspClick = null;
  }
}
