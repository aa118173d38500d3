/*
 * Looks up, by id under a root view, each view that ActivityXXDDXQ keeps in a field, and stores it
 * there. It also wires a debounced click on tv_cz to the activity's onViewClicked. unbind reverses
 * this once: it nulls every field and detaches the click listener, and a second call throws. The
 * two constructors differ only in which root they search.
 */
package com.example.xxmdb.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.xxmdb.R;
import com.vondear.rxui.view.RxTitle;

/**
 * Binds the views of ActivityXXDDXQ and connects the tv_cz click to its click method.
 */
public class ActivityXXDDXQ_ViewBinding implements Unbinder {
  /**
   * Set on construction and cleared by unbind; a null here is how a repeated unbind is detected.
   */
  private ActivityXXDDXQ target;

  /**
   * Kept apart from target.tvCz because unbind nulls that field but still has to remove the
   * listener from the same view.
   */
  private View tvCzView;

  public ActivityXXDDXQ_ViewBinding(ActivityXXDDXQ target) {
    // The decor view only contains these ids once the activity's content view has been set, so
    // binding earlier makes the lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public ActivityXXDDXQ_ViewBinding(final ActivityXXDDXQ target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is absent under source or the view has another class; the
    // quoted string names the field in that error.
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.tvBiaoti = Utils.findRequiredViewAsType(source, R.id.tv_biaoti, "field 'tvBiaoti'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.tvZj = Utils.findRequiredViewAsType(source, R.id.tv_zj, "field 'tvZj'", TextView.class);
    target.tvYh = Utils.findRequiredViewAsType(source, R.id.tv_yh, "field 'tvYh'", TextView.class);
    target.tvJe = Utils.findRequiredViewAsType(source, R.id.tv_je, "field 'tvJe'", TextView.class);
    target.tvYcrs = Utils.findRequiredViewAsType(source, R.id.tv_ycrs, "field 'tvYcrs'", TextView.class);
    target.tvBznr = Utils.findRequiredViewAsType(source, R.id.tv_bznr, "field 'tvBznr'", TextView.class);
    target.tvDdbh = Utils.findRequiredViewAsType(source, R.id.tv_ddbh, "field 'tvDdbh'", TextView.class);
    target.tvXdsj = Utils.findRequiredViewAsType(source, R.id.tv_xdsj, "field 'tvXdsj'", TextView.class);
    target.flZfsj = Utils.findRequiredViewAsType(source, R.id.fl_zfsj, "field 'flZfsj'", FrameLayout.class);
    target.tvZfsj = Utils.findRequiredViewAsType(source, R.id.tv_zfsj, "field 'tvZfsj'", TextView.class);
    target.flCcsj = Utils.findRequiredViewAsType(source, R.id.fl_ccsj, "field 'flCcsj'", FrameLayout.class);
    target.tvCcsj = Utils.findRequiredViewAsType(source, R.id.tv_ccsj, "field 'tvCcsj'", TextView.class);
    target.flWcsj = Utils.findRequiredViewAsType(source, R.id.fl_wcsj, "field 'flWcsj'", FrameLayout.class);
    target.tvWcsj = Utils.findRequiredViewAsType(source, R.id.tv_wcsj, "field 'tvWcsj'", TextView.class);
    target.rlDb = Utils.findRequiredViewAsType(source, R.id.rl_db, "field 'rlDb'", RelativeLayout.class);
    // tv_cz is fetched untyped first, so the same view can be cast into the field and also given
    // the click listener.
    view = Utils.findRequiredView(source, R.id.tv_cz, "field 'tvCz' and method 'onViewClicked'");
    target.tvCz = Utils.castView(view, R.id.tv_cz, "field 'tvCz'", TextView.class);
    tvCzView = view;
    // A debouncing listener drops a click that arrives before the previous click's handling is
    // finished, so a double tap runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ActivityXXDDXQ target = this.target;
    // Unbinding twice is treated as an error instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.tvBiaoti = null;
    target.mRecyclerView = null;
    target.tvZj = null;
    target.tvYh = null;
    target.tvJe = null;
    target.tvYcrs = null;
    target.tvBznr = null;
    target.tvDdbh = null;
    target.tvXdsj = null;
    target.flZfsj = null;
    target.tvZfsj = null;
    target.flCcsj = null;
    target.tvCcsj = null;
    target.flWcsj = null;
    target.tvWcsj = null;
    target.rlDb = null;
    target.tvCz = null;

    // The listener holds the activity through target, so removing it keeps later clicks from
    // reaching an unbound screen.
    tvCzView.setOnClickListener(null);
    tvCzView = null;
  }
}

