/*
 * Wires ActivitySHJD's fields to the views of its layout and routes clicks on tv_cxtj to
 * onViewClicked. The constructor looks up every view by id under a root view and stores it in the
 * activity's package-visible fields, so it must run after setContentView. unbind reverses this
 * exactly once, nulling the fields and detaching the click listener.
 */
package com.example.xxmdb.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.xxmdb.R;
import com.vondear.rxui.view.RxTitle;

public class ActivitySHJD_ViewBinding implements Unbinder {
    private ActivitySHJD target;

    /**
     * Kept only so unbind can remove the click listener attached below.
     */
    private View view7f090568;

    public ActivitySHJD_ViewBinding(ActivitySHJD target) {
        // Uses the window's decor view as the search root, which contains the content view set by
        // setContentView.
        this(target, target.getWindow().getDecorView());
    }

    public ActivitySHJD_ViewBinding(final ActivitySHJD target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException naming the field when the id is
        // missing from the layout or the view has another type.
        target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
        target.tvShjg = Utils.findRequiredViewAsType(source, R.id.tv_shjg, "field 'tvShjg'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_cxtj, "field 'tvCxtj' and method 'onViewClicked'");
        target.tvCxtj = Utils.castView(view, R.id.tv_cxtj, "field 'tvCxtj'", TextView.class);
        view7f090568 = view;
        // Butter Knife's debouncing listener ignores further clicks until the main thread
        // re-enables it, which guards against a quick double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llShjj = Utils.findRequiredViewAsType(source, R.id.ll_shjj, "field 'llShjj'", FrameLayout.class);
        target.llShz = Utils.findRequiredViewAsType(source, R.id.ll_shz, "field 'llShz'", FrameLayout.class);
        target.tvJjyy = Utils.findRequiredViewAsType(source, R.id.tv_jjyy, "field 'tvJjyy'", TextView.class);
        target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        target.tvAudit = Utils.findRequiredViewAsType(source, R.id.tv_audit, "field 'tvAudit'", TextView.class);
    }

    @Override
    public void unbind() {
        ActivitySHJD target = this.target;
        // A second unbind call fails here instead of touching fields that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rxTitle = null;
        target.tvShjg = null;
        target.tvCxtj = null;
        target.llShjj = null;
        target.llShz = null;
        target.tvJjyy = null;
        target.tvSubmit = null;
        target.tvAudit = null;

        view7f090568.setOnClickListener(null);
        view7f090568 = null;
    }
}
