/*
 * Connects BuyerGoodsDetailActivity's fields to the views in its layout and routes clicks on four
 * views to onViewClicked. The constructor looks up each view by id under the given root and
 * assigns the fields. It also keeps the clickable views so unbind can detach their listeners.
 * unbind nulls every bound field and clears those listeners, and a second call throws.
 */
package com.example.xxmdb.activity.a4_12;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.xxmdb.R;
import com.youth.banner.Banner;

public class BuyerGoodsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity; it becomes null after unbind, which is how a repeated unbind is detected.
   */
  private BuyerGoodsDetailActivity target;

  /**
   * Clickable views are kept only so unbind can remove their listeners.
   */
  private View tvSpView;

  private View tvTpView;

  private View ivBackView;

  private View tvLjgmView;

  public BuyerGoodsDetailActivity_ViewBinding(BuyerGoodsDetailActivity target) {
    // With no root given, lookups search the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public BuyerGoodsDetailActivity_ViewBinding(final BuyerGoodsDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent, and the description text names the field and
    // method for that error.
    view = Utils.findRequiredView(source, R.id.tv_sp, "field 'tvSp' and method 'onViewClicked'");
    target.tvSp = Utils.castView(view, R.id.tv_sp, "field 'tvSp'", TextView.class);
    tvSpView = view;
    // DebouncingOnClickListener drops rapid repeated taps before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tp, "field 'tvTp' and method 'onViewClicked'");
    target.tvTp = Utils.castView(view, R.id.tv_tp, "field 'tvTp'", TextView.class);
    tvTpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'tvCost'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvXl = Utils.findRequiredViewAsType(source, R.id.tv_xl, "field 'tvXl'", TextView.class);
    target.tvDZ = Utils.findRequiredViewAsType(source, R.id.tv_dz, "field 'tvDZ'", TextView.class);
    target.text_rule_descri = Utils.findRequiredViewAsType(source, R.id.text_rule_description, "field 'text_rule_descri'", WebView.class);
    // iv_back and tv_ljgm have no field in the activity, only a click handler.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ljgm, "method 'onViewClicked'");
    tvLjgmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BuyerGoodsDetailActivity target = this.target;
    // Guards against clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSp = null;
    target.tvTp = null;
    target.viewPager = null;
    target.banner = null;
    target.tvTitle = null;
    target.tvCost = null;
    target.tvPrice = null;
    target.tvXl = null;
    target.tvDZ = null;
    target.text_rule_descri = null;

    tvSpView.setOnClickListener(null);
    tvSpView = null;
    tvTpView.setOnClickListener(null);
    tvTpView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvLjgmView.setOnClickListener(null);
    tvLjgmView = null;
  }
}
