/*
 * Binds BuyerOrderDetailActivity's fields to views found by resource id in a root view, routes
 * taps on tvTt2 and tvTt1 to the activity's onViewClicked, and undoes both on unbind. The
 * constructor must run after the activity's layout is inflated, because every lookup is required
 * and fails when its id is absent. unbind may then be called once: it nulls the fields and
 * detaches the click listeners held in tvTt2View and tvTt1View.
 */
package com.example.xxmdb.activity.a4_12;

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

public class BuyerOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets it to null, and that null also marks the
   * bindings as already cleared.
   */
  private BuyerOrderDetailActivity target;

  /**
   * Kept apart from target.tvTt2 so that unbind can still remove the click listener after the
   * activity field has been nulled.
   */
  private View tvTt2View;

  private View tvTt1View;

  public BuyerOrderDetailActivity_ViewBinding(BuyerOrderDetailActivity target) {
    // Uses the window's decor view as the lookup root, which contains the content set with
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public BuyerOrderDetailActivity_ViewBinding(final BuyerOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException, naming the quoted field, when the id is
    // missing or the view has another type. A layout that drops an id therefore fails at bind time
    // rather than later as a null field.
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.tvBiaoti = Utils.findRequiredViewAsType(source, R.id.tv_biaoti, "field 'tvBiaoti'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDz = Utils.findRequiredViewAsType(source, R.id.tv_dz, "field 'tvDz'", TextView.class);
    target.tvSjh = Utils.findRequiredViewAsType(source, R.id.tv_sjh, "field 'tvSjh'", TextView.class);
    target.tvBz = Utils.findRequiredViewAsType(source, R.id.tv_bz, "field 'tvBz'", TextView.class);
    target.tvBznr = Utils.findRequiredViewAsType(source, R.id.tv_bznr, "field 'tvBznr'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.tvDdbh = Utils.findRequiredViewAsType(source, R.id.tv_ddbh, "field 'tvDdbh'", TextView.class);
    target.tvXdsh = Utils.findRequiredViewAsType(source, R.id.tv_xdsh, "field 'tvXdsh'", TextView.class);
    target.tvJe = Utils.findRequiredViewAsType(source, R.id.tv_je, "field 'tvJe'", TextView.class);
    // Clickable views are fetched untyped first, so the same View can be cast into the field and
    // also receive the listener.
    view = Utils.findRequiredView(source, R.id.tv_tt2, "field 'tvTt2' and method 'onViewClicked'");
    target.tvTt2 = Utils.castView(view, R.id.tv_tt2, "field 'tvTt2'", TextView.class);
    tvTt2View = view;
    // The debouncing listener collapses rapid repeated taps into one onViewClicked call. tvTt1
    // below shares the same handler, which receives the tapped view v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tt1, "field 'tvTt1' and method 'onViewClicked'");
    target.tvTt1 = Utils.castView(view, R.id.tv_tt1, "field 'tvTt1'", TextView.class);
    tvTt1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlDb = Utils.findRequiredViewAsType(source, R.id.rl_db, "field 'rlDb'", RelativeLayout.class);
    target.tvZfsj = Utils.findRequiredViewAsType(source, R.id.tv_zfsj, "field 'tvZfsj'", TextView.class);
    target.flZfsj = Utils.findRequiredViewAsType(source, R.id.fl_zfsj, "field 'flZfsj'", FrameLayout.class);
    target.tvWcsj = Utils.findRequiredViewAsType(source, R.id.tv_wcsj, "field 'tvWcsj'", TextView.class);
    target.flWcsj = Utils.findRequiredViewAsType(source, R.id.fl_wcsj, "field 'flWcsj'", FrameLayout.class);
    target.tvSpzj = Utils.findRequiredViewAsType(source, R.id.tv_spzj, "field 'tvSpzj'", TextView.class);
    target.tvYf = Utils.findRequiredViewAsType(source, R.id.tv_yf, "field 'tvYf'", TextView.class);
    target.mTvSendTime = Utils.findRequiredViewAsType(source, R.id.tv_send_time, "field 'mTvSendTime'", TextView.class);
    target.mFlSendTime = Utils.findRequiredViewAsType(source, R.id.fl_send_time, "field 'mFlSendTime'", FrameLayout.class);
    target.mTvCancelTime = Utils.findRequiredViewAsType(source, R.id.tv_cancel_time, "field 'mTvCancelTime'", TextView.class);
    target.mFlCancelTime = Utils.findRequiredViewAsType(source, R.id.fl_cancel_time, "field 'mFlCancelTime'", FrameLayout.class);
    target.mTvReceiptTime = Utils.findRequiredViewAsType(source, R.id.tv_receipt_time, "field 'mTvReceiptTime'", TextView.class);
    target.mFlReceiptTime = Utils.findRequiredViewAsType(source, R.id.fl_receipt_time, "field 'mFlReceiptTime'", FrameLayout.class);
    target.mTvCopy = Utils.findRequiredViewAsType(source, R.id.tv_copy, "field 'mTvCopy'", TextView.class);
    target.mTvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'mTvPayType'", TextView.class);
  }

  @Override
  public void unbind() {
    BuyerOrderDetailActivity target = this.target;
    // A second unbind fails here instead of passing silently, because the first call nulled
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.tvBiaoti = null;
    target.tvName = null;
    target.tvDz = null;
    target.tvSjh = null;
    target.tvBz = null;
    target.tvBznr = null;
    target.mRecyclerView = null;
    target.tvDdbh = null;
    target.tvXdsh = null;
    target.tvJe = null;
    target.tvTt2 = null;
    target.tvTt1 = null;
    target.rlDb = null;
    target.tvZfsj = null;
    target.flZfsj = null;
    target.tvWcsj = null;
    target.flWcsj = null;
    target.tvSpzj = null;
    target.tvYf = null;
    target.mTvSendTime = null;
    target.mFlSendTime = null;
    target.mTvCancelTime = null;
    target.mFlCancelTime = null;
    target.mTvReceiptTime = null;
    target.mFlReceiptTime = null;
    target.mTvCopy = null;
    target.mTvPayType = null;

    // Removing the listeners drops the references the anonymous listeners hold to the activity,
    // which they captured as the final target.
    tvTt2View.setOnClickListener(null);
    tvTt2View = null;
    tvTt1View.setOnClickListener(null);
    tvTt1View = null;
  }
}
