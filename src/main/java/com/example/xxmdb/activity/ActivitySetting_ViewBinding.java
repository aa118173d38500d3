/*
 * Connects ActivitySetting to its layout. The constructor looks up each required view in the given
 * source, stores the ones ActivitySetting declares as fields, and attaches a
 * DebouncingOnClickListener that forwards every click to onViewClicked. Each clickable view is
 * also kept in a private field here so that unbind can detach its listener and drop the reference.
 * unbind clears the activity's fields and these listeners, and it may run only once per binding.
 */
package com.example.xxmdb.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.xxmdb.R;
import com.vondear.rxui.view.RxTitle;

public class ActivitySetting_ViewBinding implements Unbinder {
  /**
   * target is non-null from construction until unbind, and unbind uses its null value to detect a
   * second call.
   */
  private ActivitySetting target;

  /**
   * The twelve View fields keep the views that received click listeners so that unbind can reach
   * them. Five of them (rl_bzzx, rl_dsf, rl_qxgl, rl_ysxy, rl_zcxy) have no field in
   * ActivitySetting.
   */
  private View rlBbgxView;

  private View rlCjwtView;

  private View rlZcxyView;

  private View tvTcdlView;

  private View rlQchcView;

  private View rlQxglView;

  private View rlDzglView;

  private View rlDsfView;

  private View rlYjfkView;

  private View rlBzzxView;

  private View rlGywmView;

  private View rlYsxyView;

  /**
   * With no explicit source, the window's decor view is searched, so any id inside the activity's
   * window can be found.
   */
  public ActivitySetting_ViewBinding(ActivitySetting target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * If an id is missing from source, findRequiredView throws, and the quoted description names the
   * field or method that needed that view.
   */
  public ActivitySetting_ViewBinding(ActivitySetting target, View source) {
    this.target = target;

    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    View view;
    // Views that are both a field and a click target are looked up once as View and then cast, so
    // a layout widget of the wrong type fails at castView.
    view = Utils.findRequiredView(source, R.id.tv_tcdl, "field 'tvTcdl' and method 'onViewClicked'");
    target.tvTcdl = Utils.castView(view, R.id.tv_tcdl, "field 'tvTcdl'", TextView.class);
    tvTcdlView = view;
    // Each listener forwards the clicked view itself, and onViewClicked picks its case by that
    // view's id. DebouncingOnClickListener suppresses further clicks on any bound view until its
    // posted re-enable runs, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBbh = Utils.findRequiredViewAsType(source, R.id.tv_bbh, "field 'tvBbh'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_bbgx, "field 'rlBbgx' and method 'onViewClicked'");
    target.rlBbgx = Utils.castView(view, R.id.rl_bbgx, "field 'rlBbgx'", RelativeLayout.class);
    rlBbgxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvQchc = Utils.findRequiredViewAsType(source, R.id.tv_qchc, "field 'tvQchc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_qchc, "field 'rlQchc' and method 'onViewClicked'");
    target.rlQchc = Utils.castView(view, R.id.rl_qchc, "field 'rlQchc'", RelativeLayout.class);
    rlQchcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCjwt = Utils.findRequiredViewAsType(source, R.id.tv_cjwt, "field 'tvCjwt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_cjwt, "field 'rlCjwt' and method 'onViewClicked'");
    target.rlCjwt = Utils.castView(view, R.id.rl_cjwt, "field 'rlCjwt'", RelativeLayout.class);
    rlCjwtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvYjfk = Utils.findRequiredViewAsType(source, R.id.tv_yjfk, "field 'tvYjfk'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_yjfk, "field 'rlYjfk' and method 'onViewClicked'");
    target.rlYjfk = Utils.castView(view, R.id.rl_yjfk, "field 'rlYjfk'", RelativeLayout.class);
    rlYjfkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGywm = Utils.findRequiredViewAsType(source, R.id.tv_gywm, "field 'tvGywm'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_gywm, "field 'rlGywm' and method 'onViewClicked'");
    target.rlGywm = Utils.castView(view, R.id.rl_gywm, "field 'rlGywm'", RelativeLayout.class);
    rlGywmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_dzgl, "field 'rlDzgl' and method 'onViewClicked'");
    target.rlDzgl = Utils.castView(view, R.id.rl_dzgl, "field 'rlDzgl'", RelativeLayout.class);
    rlDzglView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining five ids are click targets only: no target field is set for them, only the
    // listener and the private reference.
    view = Utils.findRequiredView(source, R.id.rl_bzzx, "method 'onViewClicked'");
    rlBzzxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_dsf, "method 'onViewClicked'");
    rlDsfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_qxgl, "method 'onViewClicked'");
    rlQxglView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_ysxy, "method 'onViewClicked'");
    rlYsxyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_zcxy, "method 'onViewClicked'");
    rlZcxyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ActivitySetting target = this.target;
    // A second unbind throws IllegalStateException, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the activity's references to the layout views.
    target.rxTitle = null;
    target.tvTcdl = null;
    target.tvBbh = null;
    target.rlBbgx = null;
    target.tvQchc = null;
    target.rlQchc = null;
    target.tvCjwt = null;
    target.rlCjwt = null;
    target.tvYjfk = null;
    target.rlYjfk = null;
    target.tvGywm = null;
    target.rlGywm = null;
    target.rlDzgl = null;

    // Each stored view gets a null listener before its reference is dropped, so the views no
    // longer hold forwarding listeners that reference the activity.
    tvTcdlView.setOnClickListener(null);
    tvTcdlView = null;
    rlBbgxView.setOnClickListener(null);
    rlBbgxView = null;
    rlQchcView.setOnClickListener(null);
    rlQchcView = null;
    rlCjwtView.setOnClickListener(null);
    rlCjwtView = null;
    rlYjfkView.setOnClickListener(null);
    rlYjfkView = null;
    rlGywmView.setOnClickListener(null);
    rlGywmView = null;
    rlDzglView.setOnClickListener(null);
    rlDzglView = null;
    rlBzzxView.setOnClickListener(null);
    rlBzzxView = null;
    rlDsfView.setOnClickListener(null);
    rlDsfView = null;
    rlQxglView.setOnClickListener(null);
    rlQxglView = null;
    rlYsxyView.setOnClickListener(null);
    rlYsxyView = null;
    rlZcxyView.setOnClickListener(null);
    rlZcxyView = null;
  }
}
