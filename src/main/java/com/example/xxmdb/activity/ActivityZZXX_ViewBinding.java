/*
 * Connects ActivityZZXX's view fields to the views found by id under a root view. It routes clicks
 * from the eight tappable views to onViewClicked. The constructor does all binding at once. unbind
 * reverses it exactly once, clearing the fields and detaching every listener it set.
 */
package com.example.xxmdb.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.xxmdb.R;
import com.vondear.rxui.view.RxTitle;

public class ActivityZZXX_ViewBinding implements Unbinder {
  /**
   * Activity being bound. It is nulled on unbind, and unbind uses that null to detect a second
   * call.
   */
  private ActivityZZXX target;

  /**
   * Each view that received a click listener is kept in one of these fields, so unbind can detach
   * it without looking it up again.
   */
  private View ivIcon1Click;
  private View flYyzzyxqClick;
  private View ivIcon2Click;
  private View ivIcon3Click;
  private View ivIcon4Click;
  private View ivIcon5Click;
  private View flXkzyxqClick;
  private View btnSubClick;

  /**
   * Uses the window's decor view as the root, so it must run after setContentView.
   * ActivityZZXX.onCreate calls ButterKnife.bind only after setContentView.
   */
  public ActivityZZXX_ViewBinding(ActivityZZXX target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActivityZZXX_ViewBinding(final ActivityZZXX target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view has
    // another type. The quoted text names the field in that error.
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    // Views that carry a handler are found once with findRequiredView, then cast into the field.
    // The same view object also receives the listener.
    view = Utils.findRequiredView(source, R.id.iv_icon1, "field 'ivIcon1' and method 'onViewClicked'");
    target.ivIcon1 = Utils.castView(view, R.id.iv_icon1, "field 'ivIcon1'", ImageView.class);
    ivIcon1Click = view;
    // DebouncingOnClickListener drops clicks that follow another too quickly, so a fast double tap
    // triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etYyzzfr = Utils.findRequiredViewAsType(source, R.id.et_yyzzfr, "field 'etYyzzfr'", EditText.class);
    target.tvYyzzyxq = Utils.findRequiredViewAsType(source, R.id.tv_yyzzyxq, "field 'tvYyzzyxq'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_yyzzyxq, "field 'flYyzzyxq' and method 'onViewClicked'");
    target.flYyzzyxq = Utils.castView(view, R.id.fl_yyzzyxq, "field 'flYyzzyxq'", FrameLayout.class);
    flYyzzyxqClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_icon2, "field 'ivIcon2' and method 'onViewClicked'");
    target.ivIcon2 = Utils.castView(view, R.id.iv_icon2, "field 'ivIcon2'", ImageView.class);
    ivIcon2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_icon3, "field 'ivIcon3' and method 'onViewClicked'");
    target.ivIcon3 = Utils.castView(view, R.id.iv_icon3, "field 'ivIcon3'", ImageView.class);
    ivIcon3Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_icon4, "field 'ivIcon4' and method 'onViewClicked'");
    target.ivIcon4 = Utils.castView(view, R.id.iv_icon4, "field 'ivIcon4'", ImageView.class);
    ivIcon4Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_icon5, "field 'ivIcon5' and method 'onViewClicked'");
    target.ivIcon5 = Utils.castView(view, R.id.iv_icon5, "field 'ivIcon5'", ImageView.class);
    ivIcon5Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views are bound as fields only, with no click handler.
    target.etXkznc = Utils.findRequiredViewAsType(source, R.id.et_xkznc, "field 'etXkznc'", EditText.class);
    target.etXkzfr = Utils.findRequiredViewAsType(source, R.id.et_xkzfr, "field 'etXkzfr'", EditText.class);
    target.tvXkzyxq = Utils.findRequiredViewAsType(source, R.id.tv_xkzyxq, "field 'tvXkzyxq'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_xkzyxq, "field 'flXkzyxq' and method 'onViewClicked'");
    target.flXkzyxq = Utils.castView(view, R.id.fl_xkzyxq, "field 'flXkzyxq'", FrameLayout.class);
    flXkzyxqClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sub, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = Utils.castView(view, R.id.btn_sub, "field 'btnSub'", Button.class);
    btnSubClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ActivityZZXX target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding view references after unbinding.
    target.rxTitle = null;
    target.ivIcon1 = null;
    target.etYyzzfr = null;
    target.tvYyzzyxq = null;
    target.flYyzzyxq = null;
    target.ivIcon2 = null;
    target.ivIcon3 = null;
    target.ivIcon4 = null;
    target.ivIcon5 = null;
    target.etXkznc = null;
    target.etXkzfr = null;
    target.tvXkzyxq = null;
    target.flXkzyxq = null;
    target.btnSub = null;

    // Each listener is removed before its reference is dropped, so the views no longer call into
    // the activity.
    ivIcon1Click.setOnClickListener(null);
    ivIcon1Click = null;
    flYyzzyxqClick.setOnClickListener(null);
    flYyzzyxqClick = null;
    ivIcon2Click.setOnClickListener(null);
    ivIcon2Click = null;
    ivIcon3Click.setOnClickListener(null);
    ivIcon3Click = null;
    ivIcon4Click.setOnClickListener(null);
    ivIcon4Click = null;
    ivIcon5Click.setOnClickListener(null);
    ivIcon5Click = null;
    flXkzyxqClick.setOnClickListener(null);
    flXkzyxqClick = null;
    btnSubClick.setOnClickListener(null);
    btnSubClick = null;
  }
}
