/*
 * Looks up the order-confirmation screen's views by resource ID, stores them in the activity's
 * fields, and attaches click handlers, all at construction time. The constructor populates the
 * activity, and unbind later clears the same fields and handlers. The three clickable views are
 * also kept in this object's own fields so their listeners can be detached later. Every click goes
 * to the activity's single onViewClicked method.
 */
package com.example.xxmdb.activity.a4_12;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.xxmdb.R;
import com.vondear.rxui.view.RxTitle;

public class BuyerGoodsQRDDActivity_ViewBinding implements Unbinder {
  private BuyerGoodsQRDDActivity target;

  /**
   * Each of these three views holds a listener set in the constructor, and unbind uses them to
   * remove it.
   */
  private View tvAddView;

  private View flGhdzView;

  private View tvSubView;

  public BuyerGoodsQRDDActivity_ViewBinding(BuyerGoodsQRDDActivity target) {
    // Searches the whole window by starting the lookup from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  public BuyerGoodsQRDDActivity_ViewBinding(final BuyerGoodsQRDDActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the ID is absent or the view has another type; the quoted text names the field in
    // that error.
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    // Looked up once as a plain View, so the same instance can be cast into the field and also
    // given a listener.
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    tvAddView = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession, so a double tap
    // does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All three listeners call this same method, so it must tell the sources apart by the
        // clicked view's ID.
        target.onViewClicked(v);
      }
    });
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvSpmc = Utils.findRequiredViewAsType(source, R.id.tv_spmc, "field 'tvSpmc'", TextView.class);
    target.tvSpjg = Utils.findRequiredViewAsType(source, R.id.tv_spjg, "field 'tvSpjg'", TextView.class);
    target.tvSpsl = Utils.findRequiredViewAsType(source, R.id.tv_spsl, "field 'tvSpsl'", TextView.class);
    target.tvSpgg = Utils.findRequiredViewAsType(source, R.id.tv_spgg, "field 'tvSpgg'", TextView.class);
    target.tvSpzj = Utils.findRequiredViewAsType(source, R.id.tv_spzj, "field 'tvSpzj'", TextView.class);
    target.tvYf = Utils.findRequiredViewAsType(source, R.id.tv_yf, "field 'tvYf'", TextView.class);
    target.tvDdzj = Utils.findRequiredViewAsType(source, R.id.tv_ddzj, "field 'tvDdzj'", TextView.class);
    // This view gets no activity field, only a listener.
    view = Utils.findRequiredView(source, R.id.fl_ghdz, "method 'onViewClicked'");
    flGhdzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sub, "method 'onViewClicked'");
    tvSubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    BuyerGoodsQRDDActivity target = this.target;
    // A second call throws because target is already null, so the bindings can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.tvAdd = null;
    target.etInput = null;
    target.ivImg = null;
    target.tvSpmc = null;
    target.tvSpjg = null;
    target.tvSpsl = null;
    target.tvSpgg = null;
    target.tvSpzj = null;
    target.tvYf = null;
    target.tvDdzj = null;

    // Detaching the listeners stops the views from keeping the anonymous listeners, which hold the
    // activity.
    tvAddView.setOnClickListener(null);
    tvAddView = null;
    flGhdzView.setOnClickListener(null);
    flGhdzView = null;
    tvSubView.setOnClickListener(null);
    tvSubView = null;
  }
}
