/*
 * Connects ActivityXXDP_DDXQ's annotated fields and its click handler to the views of its layout,
 * and later detaches them. The constructor finds each view by id under the source view, casts it
 * and assigns it to the matching target field. A missing or wrongly typed view fails with the
 * quoted field name in the message. The three clickable views are also kept here so that unbind
 * can remove their listeners. unbind clears every field and may be called only once.
 */
package com.example.xxmdb.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.xxmdb.R;
import com.vondear.rxui.view.RxTitle;

public class ActivityXXDP_DDXQ_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; the null check there uses this to reject a second call.
   */
  private ActivityXXDP_DDXQ target;

  /**
   * Kept only so unbind can detach the click listener set on each of these views.
   */
  private View tt2View;
  private View tt1View;
  private View khsjhView;

  /**
   * Searches the activity's whole window, so it must run after setContentView, as onCreate does.
   */
  public ActivityXXDP_DDXQ_ViewBinding(ActivityXXDP_DDXQ target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActivityXXDP_DDXQ_ViewBinding(final ActivityXXDP_DDXQ target, View source) {
    this.target = target;

    View view;
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.ivTu = Utils.findRequiredViewAsType(source, R.id.iv_tu, "field 'ivTu'", ImageView.class);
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
    target.rlZfsj = Utils.findRequiredViewAsType(source, R.id.rl_zfsj, "field 'rlZfsj'", RelativeLayout.class);
    target.rlWcsj = Utils.findRequiredViewAsType(source, R.id.rl_wcsj, "field 'rlWcsj'", RelativeLayout.class);
    // Clickable views are fetched untyped first, so the same View can be cast into the field and
    // also receive the listener. The description names the method as well, for the error text.
    view = Utils.findRequiredView(source, R.id.tv_tt2, "field 'tvTt2' and method 'onViewClicked'");
    target.tvTt2 = Utils.castView(view, R.id.tv_tt2, "field 'tvTt2'", TextView.class);
    tt2View = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, then forwards
    // to onViewClicked, which switches on the id of v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tt1, "field 'tvTt1' and method 'onViewClicked'");
    target.tvTt1 = Utils.castView(view, R.id.tv_tt1, "field 'tvTt1'", TextView.class);
    tt1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlDb = Utils.findRequiredViewAsType(source, R.id.rl_db, "field 'rlDb'", RelativeLayout.class);
    target.tvZfsj = Utils.findRequiredViewAsType(source, R.id.tv_zfsj, "field 'tvZfsj'", TextView.class);
    target.tvWcsj = Utils.findRequiredViewAsType(source, R.id.tv_wcsj, "field 'tvWcsj'", TextView.class);
    target.flGhdz = Utils.findRequiredViewAsType(source, R.id.fl_ghdz, "field 'flGhdz'", FrameLayout.class);
    target.tvDpmc = Utils.findRequiredViewAsType(source, R.id.tv_dpmc, "field 'tvDpmc'", TextView.class);
    target.ivPhone = Utils.findRequiredViewAsType(source, R.id.iv_phone, "field 'ivPhone'", ImageView.class);
    target.tvKhmc = Utils.findRequiredViewAsType(source, R.id.tv_khmc, "field 'tvKhmc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_khsjh, "field 'tvKhsjh' and method 'onViewClicked'");
    target.tvKhsjh = Utils.castView(view, R.id.tv_khsjh, "field 'tvKhsjh'", TextView.class);
    khsjhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.flKhxx = Utils.findRequiredViewAsType(source, R.id.fl_khxx, "field 'flKhxx'", LinearLayout.class);
    target.tvPsry = Utils.findRequiredViewAsType(source, R.id.tv_psry, "field 'tvPsry'", TextView.class);
    target.tvSjhm = Utils.findRequiredViewAsType(source, R.id.tv_sjhm, "field 'tvSjhm'", TextView.class);
    target.tvPssj = Utils.findRequiredViewAsType(source, R.id.tv_pssj, "field 'tvPssj'", TextView.class);
    target.llPsxx = Utils.findRequiredViewAsType(source, R.id.ll_psxx, "field 'llPsxx'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ActivityXXDP_DDXQ target = this.target;
    // A second unbind fails here instead of touching the already cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views once it is unbound.
    target.rxTitle = null;
    target.ivTu = null;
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
    target.rlZfsj = null;
    target.rlWcsj = null;
    target.tvTt2 = null;
    target.tvTt1 = null;
    target.rlDb = null;
    target.tvZfsj = null;
    target.tvWcsj = null;
    target.flGhdz = null;
    target.tvDpmc = null;
    target.ivPhone = null;
    target.tvKhmc = null;
    target.tvKhsjh = null;
    target.flKhxx = null;
    target.tvPsry = null;
    target.tvSjhm = null;
    target.tvPssj = null;
    target.llPsxx = null;

    // Listeners are removed through the views kept here, because the target's fields were nulled
    // above and can no longer reach them.
    tt2View.setOnClickListener(null);
    tt2View = null;
    tt1View.setOnClickListener(null);
    tt1View = null;
    khsjhView.setOnClickListener(null);
    khsjhView = null;
  }
}
