/*
 * Links WXBusinessActivity's fields to views found by id and routes clicks on tv_copy, tv_cxtj and
 * text_save to target.onViewClicked. The three clickable views are also kept in fields of their
 * own, so unbind can detach their listeners. unbind nulls the activity's fields, removes the
 * listeners and throws IllegalStateException if called a second time.
 */
package com.example.xxmdb.activity.a8_1;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.xxmdb.R;
import com.vondear.rxui.view.RxTitle;

public class WXBusinessActivity_ViewBinding implements Unbinder {
    private WXBusinessActivity target;

    /**
     * Held only so unbind can clear these listeners; tv_cxtj and text_save have no matching field
     * in the activity.
     */
    private View tvCopyView;
    private View tvCxtjView;
    private View textSaveView;

    public WXBusinessActivity_ViewBinding(WXBusinessActivity target) {
        // Searches the whole decor view, so the activity's content view must be set before this
        // constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    public WXBusinessActivity_ViewBinding(final WXBusinessActivity target, View source) {
        this.target = target;

        View view;
        target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
        target.textstatus3 = Utils.findRequiredViewAsType(source, R.id.text_status3, "field 'textstatus3'", TextView.class);
        target.textstatus4 = Utils.findRequiredViewAsType(source, R.id.text_status4, "field 'textstatus4'", TextView.class);
        target.textBohui = Utils.findRequiredViewAsType(source, R.id.tv_jjyy, "field 'textBohui'", TextView.class);
        // The field named tvCxtj is bound to the view with id text_commint, while the id tv_cxtj
        // below only receives a click listener.
        target.tvCxtj = Utils.findRequiredViewAsType(source, R.id.text_commint, "field 'tvCxtj'", TextView.class);
        // Lookup and type cast are split here because the same view serves both as a field and as
        // a click source; the error message names both uses.
        view = Utils.findRequiredView(source, R.id.tv_copy, "field 'tvCopy' and method 'onViewClicked'");
        target.tvCopy = Utils.castView(view, R.id.tv_copy, "field 'tvCopy'", TextView.class);
        tvCopyView = view;
        // DebouncingOnClickListener ignores a second click that arrives before it has re-enabled
        // itself, so a quick double tap runs onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.imageCode = Utils.findRequiredViewAsType(source, R.id.image_code, "field 'imageCode'", ImageView.class);
        target.llShjj2 = Utils.findRequiredViewAsType(source, R.id.ll_shjj2, "field 'llShjj2'", RelativeLayout.class);
        target.llShjj3 = Utils.findRequiredViewAsType(source, R.id.ll_shjj3, "field 'llShjj3'", RelativeLayout.class);
        target.llShjj4 = Utils.findRequiredViewAsType(source, R.id.ll_shjj4, "field 'llShjj4'", RelativeLayout.class);
        target.llShjj5 = Utils.findRequiredViewAsType(source, R.id.ll_shjj5, "field 'llShjj5'", RelativeLayout.class);
        // tv_cxtj is looked up only for its click listener and is not stored in any activity
        // field.
        view = Utils.findRequiredView(source, R.id.tv_cxtj, "method 'onViewClicked'");
        tvCxtjView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // text_save gets the same handler; onViewClicked tells the three views apart by their ids.
        view = Utils.findRequiredView(source, R.id.text_save, "method 'onViewClicked'");
        textSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        WXBusinessActivity target = this.target;
        // The first unbind clears target, so calling it again throws instead of clearing
        // already-null fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rxTitle = null;
        target.textstatus3 = null;
        target.textstatus4 = null;
        target.textBohui = null;
        target.tvCxtj = null;
        target.tvCopy = null;
        target.imageCode = null;
        target.llShjj2 = null;
        target.llShjj3 = null;
        target.llShjj4 = null;
        target.llShjj5 = null;

        // Each listener is set to null before its reference is dropped, so the views no longer
        // hold the activity after unbind.
        tvCopyView.setOnClickListener(null);
        tvCopyView = null;
        tvCxtjView.setOnClickListener(null);
        tvCxtjView = null;
        textSaveView.setOnClickListener(null);
        textSaveView = null;
    }
}
