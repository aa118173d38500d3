/*
 * Wires ActivityDDXQ's annotated fields to their views, routes taps on the reprint and refund
 * views to onViewClicked, and clears all of it in unbind. The one-argument constructor looks views
 * up from the activity's window decor view, so it must run after setContentView. Each required
 * lookup throws if its id is missing or has the wrong type, naming the field in the message. The
 * two clickable views are kept so unbind can detach their listeners, and unbind may run only once.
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

public class ActivityDDXQ_ViewBinding implements Unbinder {
    private ActivityDDXQ target;

    /**
     * Held only so unbind can remove the listeners set on these views.
     */
    private View viewTvTt2;
    private View viewTvRefund;

    public ActivityDDXQ_ViewBinding(ActivityDDXQ target) {
        // Uses the decor view as the lookup root, so views anywhere in the content layout are
        // found.
        this(target, target.getWindow().getDecorView());
    }

    public ActivityDDXQ_ViewBinding(final ActivityDDXQ target, View source) {
        this.target = target;

        View view;
        target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
        target.tvBiaoti = Utils.findRequiredViewAsType(source, R.id.tv_biaoti, "field 'tvBiaoti'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
        target.tvSfdb = Utils.findRequiredViewAsType(source, R.id.tv_sfdb, "field 'tvSfdb'", TextView.class);
        target.tvYcrs = Utils.findRequiredViewAsType(source, R.id.tv_ycrs, "field 'tvYcrs'", TextView.class);
        target.tvMjyh = Utils.findRequiredViewAsType(source, R.id.tv_mjyh, "field 'tvMjyh'", TextView.class);
        target.tvSdyh = Utils.findRequiredViewAsType(source, R.id.tv_sdyh, "field 'tvSdyh'", TextView.class);
        target.flLj = Utils.findRequiredViewAsType(source, R.id.fl_lj, "field 'flLj'", FrameLayout.class);
        target.tvJe = Utils.findRequiredViewAsType(source, R.id.tv_je, "field 'tvJe'", TextView.class);
        target.tvBz = Utils.findRequiredViewAsType(source, R.id.tv_bz, "field 'tvBz'", TextView.class);
        target.tvBznr = Utils.findRequiredViewAsType(source, R.id.tv_bznr, "field 'tvBznr'", TextView.class);
        target.tvDdbh = Utils.findRequiredViewAsType(source, R.id.tv_ddbh, "field 'tvDdbh'", TextView.class);
        target.tvXdsh = Utils.findRequiredViewAsType(source, R.id.tv_xdsh, "field 'tvXdsh'", TextView.class);
        target.tvZfsj = Utils.findRequiredViewAsType(source, R.id.tv_zfsj, "field 'tvZfsj'", TextView.class);
        target.flZfsj = Utils.findRequiredViewAsType(source, R.id.fl_zfsj, "field 'flZfsj'", FrameLayout.class);
        target.tvCcsj = Utils.findRequiredViewAsType(source, R.id.tv_ccsj, "field 'tvCcsj'", TextView.class);
        target.flCcsj = Utils.findRequiredViewAsType(source, R.id.fl_ccsj, "field 'flCcsj'", FrameLayout.class);
        target.tvWcsj = Utils.findRequiredViewAsType(source, R.id.tv_wcsj, "field 'tvWcsj'", TextView.class);
        target.flWcsj = Utils.findRequiredViewAsType(source, R.id.fl_wcsj, "field 'flWcsj'", FrameLayout.class);
        // findRequiredView followed by castView is used here instead of the single typed lookup,
        // because the untyped view is also needed to attach the listener.
        view = Utils.findRequiredView(source, R.id.tv_tt2, "field 'tvTt2' and method 'onViewClicked'");
        target.tvTt2 = Utils.castView(view, R.id.tv_tt2, "field 'tvTt2'", TextView.class);
        viewTvTt2 = view;
        // DebouncingOnClickListener drops a tap that arrives right after another one, so a quick
        // double tap calls onViewClicked once; both views share that handler, which switches on
        // the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.rlDb = Utils.findRequiredViewAsType(source, R.id.rl_db, "field 'rlDb'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_refund, "field 'textRefund' and method 'onViewClicked'");
        target.textRefund = Utils.castView(view, R.id.tv_refund, "field 'textRefund'", TextView.class);
        viewTvRefund = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        ActivityDDXQ target = this.target;
        // A second call throws, since target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields means the check above trips on any later call.
        this.target = null;

        target.rxTitle = null;
        target.tvBiaoti = null;
        target.tvStatus = null;
        target.mRecyclerView = null;
        target.tvSfdb = null;
        target.tvYcrs = null;
        target.tvMjyh = null;
        target.tvSdyh = null;
        target.flLj = null;
        target.tvJe = null;
        target.tvBz = null;
        target.tvBznr = null;
        target.tvDdbh = null;
        target.tvXdsh = null;
        target.tvZfsj = null;
        target.flZfsj = null;
        target.tvCcsj = null;
        target.flCcsj = null;
        target.tvWcsj = null;
        target.flWcsj = null;
        target.tvTt2 = null;
        target.rlDb = null;
        target.textRefund = null;

        // Listeners are removed so these views no longer hold references back to the activity
        // through the handlers.
        viewTvTt2.setOnClickListener(null);
        viewTvTt2 = null;
        viewTvRefund.setOnClickListener(null);
        viewTvRefund = null;
    }
}
