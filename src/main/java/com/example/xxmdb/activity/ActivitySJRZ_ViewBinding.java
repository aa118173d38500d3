/*
 * Binds ActivitySJRZ's title, both category lists, the two text fields and the Next button from
 * its layout, and sends clicks on Next to the no-argument onViewClicked. The constructor must run
 * after the layout is set, because each lookup requires its view to exist. unbind clears the
 * fields and the listener, and may be called only once.
 */
package com.example.xxmdb.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.xxmdb.R;
import com.vondear.rxui.view.RxTitle;

public class ActivitySJRZ_ViewBinding implements Unbinder {
    private ActivitySJRZ target;

    /**
     * Held so unbind can detach the listener set on tv_next.
     */
    private View view7f0905ca;

    public ActivitySJRZ_ViewBinding(ActivitySJRZ target) {
        this(target, target.getWindow().getDecorView());
    }

    public ActivitySJRZ_ViewBinding(final ActivitySJRZ target, View source) {
        this.target = target;

        View view;
        target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
        target.rvRzhy = Utils.findRequiredViewAsType(source, R.id.rv_rzhy, "field 'rvRzhy'", RecyclerView.class);
        target.rvHylx = Utils.findRequiredViewAsType(source, R.id.rv_hylx, "field 'rvHylx'", RecyclerView.class);
        target.etLxr = Utils.findRequiredViewAsType(source, R.id.et_lxr, "field 'etLxr'", EditText.class);
        target.etLxdh = Utils.findRequiredViewAsType(source, R.id.et_lxdh, "field 'etLxdh'", EditText.class);
        // The same view serves as the tvNext field and as the click source, so it is found once
        // and then cast.
        view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
        target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
        view7f0905ca = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is not passed on, because onViewClicked takes no argument.
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        ActivitySJRZ target = this.target;
        // Bindings can be released only once; a repeat call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rxTitle = null;
        target.rvRzhy = null;
        target.rvHylx = null;
        target.etLxr = null;
        target.etLxdh = null;
        target.tvNext = null;

        // Removing the listener drops its reference to the activity, which it holds through
        // target.
        view7f0905ca.setOnClickListener(null);
        view7f0905ca = null;
    }
}
