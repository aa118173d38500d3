/*
 * Connects ActivityWDYE to its layout. The constructor looks up each required view by id and casts
 * it into the matching activity field. For the four tappable text views it also installs a
 * debouncing click listener that passes the tapped view to onViewClicked. Those four views are
 * kept in fields so that unbind can detach their listeners. unbind clears everything it set and
 * may run only once; a second call throws IllegalStateException.
 */
package com.example.xxmdb.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.xxmdb.R;
import com.vondear.rxui.view.RxTitle;

public class ActivityWDYE_ViewBinding implements Unbinder {
    private ActivityWDYE target;

    private View viewTixian;
    private View viewYemx;
    private View viewTxjl;
    private View viewWdyhk;

    public ActivityWDYE_ViewBinding(ActivityWDYE target) {
        // The one-argument form searches the whole window decor view, so it must run after
        // setContentView, or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public ActivityWDYE_ViewBinding(final ActivityWDYE target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view is not a TextView. The
        // quoted text only names the field in that error message.
        target.tvYe = Utils.findRequiredViewAsType(source, R.id.tv_ye, "field 'tvYe'", TextView.class);
        // For each clickable view, the view is fetched once, cast for the field, and the same
        // instance is reused for the listener and for later cleanup.
        view = Utils.findRequiredView(source, R.id.tv_tixian, "field 'tvTixian' and method 'onViewClicked'");
        target.tvTixian = Utils.castView(view, R.id.tv_tixian, "field 'tvTixian'", TextView.class);
        viewTixian = view;
        // DebouncingOnClickListener ignores further clicks until its re-enable step, posted to the
        // main thread, has run, so a fast double tap opens only one screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_yemx, "field 'tvYemx' and method 'onViewClicked'");
        target.tvYemx = Utils.castView(view, R.id.tv_yemx, "field 'tvYemx'", TextView.class);
        viewYemx = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_txjl, "field 'tvTxjl' and method 'onViewClicked'");
        target.tvTxjl = Utils.castView(view, R.id.tv_txjl, "field 'tvTxjl'", TextView.class);
        viewTxjl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
        target.tvLjtx = Utils.findRequiredViewAsType(source, R.id.tv_ljtx, "field 'tvLjtx'", TextView.class);
        target.tvTxz = Utils.findRequiredViewAsType(source, R.id.tv_txz, "field 'tvTxz'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_wdyhk, "field 'tvWdyhk' and method 'onViewClicked'");
        target.tvWdyhk = Utils.castView(view, R.id.tv_wdyhk, "field 'tvWdyhk'", TextView.class);
        viewWdyhk = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ActivityWDYE target = this.target;
        // A null target means this binding has already been unbound.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is nulled before the fields are cleared, so any later unbind call reaches the
        // exception above.
        this.target = null;

        target.tvYe = null;
        target.tvTixian = null;
        target.tvYemx = null;
        target.tvTxjl = null;
        target.rxTitle = null;
        target.tvLjtx = null;
        target.tvTxz = null;
        target.tvWdyhk = null;

        // Removing each listener drops its captured reference to the activity; the view reference
        // is released afterwards.
        viewTixian.setOnClickListener(null);
        viewTixian = null;
        viewYemx.setOnClickListener(null);
        viewYemx = null;
        viewTxjl.setOnClickListener(null);
        viewTxjl = null;
        viewWdyhk.setOnClickListener(null);
        viewWdyhk = null;
    }
}
