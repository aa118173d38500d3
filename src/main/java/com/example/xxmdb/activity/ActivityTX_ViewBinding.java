/*
 * Binds the views of the ActivityTX layout to the activity's fields, and sends clicks on three of
 * them to the activity's onViewClicked. The constructor finds each required id under the source
 * view, casts it and stores it on the target. It keeps each clickable view in a private field.
 * unbind clears the target's fields, detaches those three listeners and forgets the target, so a
 * later call throws.
 */
package com.example.xxmdb.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.xxmdb.R;
import com.vondear.rxui.view.RxTitle;

public class ActivityTX_ViewBinding implements Unbinder {
    private ActivityTX target;

    private View tvQbtxClick;
    private View tvSubClick;
    private View tvBdyhkClick;

    /**
     * The decor view is the search root, so the content view must already be set or the required
     * lookups throw.
     */
    public ActivityTX_ViewBinding(ActivityTX target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Plain display fields get a single typed lookup, while each click target is looked up, cast
     * and then given a listener.
     */
    public ActivityTX_ViewBinding(final ActivityTX target, View source) {
        this.target = target;

        View view;
        target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
        target.tvTitme = Utils.findRequiredViewAsType(source, R.id.tv_titme, "field 'tvTitme'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
        // The same view instance is stored on the target and remembered in tvQbtxClick, so unbind
        // later detaches the listener from the very view that received it.
        view = Utils.findRequiredView(source, R.id.tv_qbtx, "field 'tvQbtx' and method 'onViewClicked'");
        target.tvQbtx = Utils.castView(view, R.id.tv_qbtx, "field 'tvQbtx'", TextView.class);
        tvQbtxClick = view;
        // The debouncing listener collapses rapid repeat taps into one call, and every listener
        // here shares the single onViewClicked handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sub, "field 'tvSub' and method 'onViewClicked'");
        target.tvSub = Utils.castView(view, R.id.tv_sub, "field 'tvSub'", TextView.class);
        tvSubClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
        target.tvSxf = Utils.findRequiredViewAsType(source, R.id.tv_sxf, "field 'tvSxf'", TextView.class);
        target.tvYe = Utils.findRequiredViewAsType(source, R.id.tv_ye, "field 'tvYe'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_bdyhk, "field 'tvBdyhk' and method 'onViewClicked'");
        target.tvBdyhk = Utils.castView(view, R.id.tv_bdyhk, "field 'tvBdyhk'", TextView.class);
        tvBdyhkClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    }

    @Override
    public void unbind() {
        ActivityTX target = this.target;
        // A null target means unbind already ran, so this call throws rather than proceeding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivImg = null;
        target.tvTitme = null;
        target.tvName = null;
        target.etMoney = null;
        target.tvQbtx = null;
        target.tvSub = null;
        target.rxTitle = null;
        target.tvSxf = null;
        target.tvYe = null;
        target.tvBdyhk = null;
        target.tvText = null;

        // Clearing the listeners releases their captured activity references; the remembered views
        // are nulled too, so this binding holds nothing.
        tvQbtxClick.setOnClickListener(null);
        tvQbtxClick = null;
        tvSubClick.setOnClickListener(null);
        tvSubClick = null;
        tvBdyhkClick.setOnClickListener(null);
        tvBdyhkClick = null;
    }
}
