/*
 * Binds the views of the ActivityTZKC layout to the fields marked with @BindView in that activity.
 * It also connects the submit button and the reason and time rows to its onViewClicked. Each
 * required id is looked up under the source view and cast, and the three clickable views are kept
 * in private fields. unbind clears the activity's twelve fields, detaches the three listeners and
 * forgets the target, so calling it a second time throws.
 */
package com.example.xxmdb.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.xxmdb.R;
import com.vondear.rxui.view.RxTitle;

public class ActivityTZKC_ViewBinding implements Unbinder {
    private ActivityTZKC target;

    private View btnSubClick;
    private View flBsyyClick;
    private View flBssjClick;

    /**
     * Searches from the window's decor view, so ActivityTZKC's setContentView must come before
     * this binding.
     */
    public ActivityTZKC_ViewBinding(ActivityTZKC target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * A missing id or a wrong widget type makes construction throw, and the quoted text names the
     * field in the error.
     */
    public ActivityTZKC_ViewBinding(final ActivityTZKC target, View source) {
        this.target = target;

        View view;
        target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
        // btnSub is both a field and a click target, so it is looked up once and the same instance
        // gets stored, remembered and given a listener.
        view = Utils.findRequiredView(source, R.id.btn_sub, "field 'btnSub' and method 'onViewClicked'");
        target.btnSub = Utils.castView(view, R.id.btn_sub, "field 'btnSub'", Button.class);
        btnSubClick = view;
        // The debounced listener forwards a single call per tap burst to onViewClicked, which
        // switches on the view's id between submit, reason and time.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
        target.tvBssp = Utils.findRequiredViewAsType(source, R.id.tv_bssp, "field 'tvBssp'", TextView.class);
        target.tvSpgg = Utils.findRequiredViewAsType(source, R.id.tv_spgg, "field 'tvSpgg'", TextView.class);
        target.evBssl = Utils.findRequiredViewAsType(source, R.id.ev_bssl, "field 'evBssl'", EditText.class);
        target.tvBsyy = Utils.findRequiredViewAsType(source, R.id.tv_bsyy, "field 'tvBsyy'", TextView.class);
        view = Utils.findRequiredView(source, R.id.fl_bsyy, "field 'flBsyy' and method 'onViewClicked'");
        target.flBsyy = Utils.castView(view, R.id.fl_bsyy, "field 'flBsyy'", FrameLayout.class);
        flBsyyClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvBssj = Utils.findRequiredViewAsType(source, R.id.tv_bssj, "field 'tvBssj'", TextView.class);
        view = Utils.findRequiredView(source, R.id.fl_bssj, "field 'flBssj' and method 'onViewClicked'");
        target.flBssj = Utils.castView(view, R.id.fl_bssj, "field 'flBssj'", FrameLayout.class);
        flBssjClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etBz = Utils.findRequiredViewAsType(source, R.id.et_bz, "field 'etBz'", EditText.class);
        target.flGg = Utils.findRequiredViewAsType(source, R.id.fl_gg, "field 'flGg'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        ActivityTZKC target = this.target;
        // This guard makes unbind a one-time operation, so a repeated call throws instead of
        // running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rxTitle = null;
        target.btnSub = null;
        target.mRecyclerView = null;
        target.tvBssp = null;
        target.tvSpgg = null;
        target.evBssl = null;
        target.tvBsyy = null;
        target.flBsyy = null;
        target.tvBssj = null;
        target.flBssj = null;
        target.etBz = null;
        target.flGg = null;

        // Detaching the listeners releases the references to the activity that they captured,
        // before the remembered views are dropped.
        btnSubClick.setOnClickListener(null);
        btnSubClick = null;
        flBsyyClick.setOnClickListener(null);
        flBsyyClick = null;
        flBssjClick.setOnClickListener(null);
        flBssjClick = null;
    }
}
