/*
 * Binds the views of the ActivityTXZL layout to the activity's fields, and routes clicks on seven
 * of them to the activity's single onViewClicked handler. The constructor looks up each id under
 * the source view and casts it to the field's widget type before storing it on the target. For
 * each clickable view it also keeps the view in a private field, so that unbind can detach its
 * listener later. unbind nulls the target's widget fields and those listeners, and it may run only
 * once per binding, because a second call throws IllegalStateException.
 */
package com.example.xxmdb.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.xxmdb.R;
import com.vondear.rxui.view.RxTitle;

public class ActivityTXZL_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value marks a binding that has already
     * been released.
     */
    private ActivityTXZL target;

    /**
     * Each field ending in Click holds a view that got a listener, so unbind can reach it again
     * without a new lookup.
     */
    private View flDzClick;
    private View ivIconClick;
    private View btnNextClick;
    private View flRzhyClick;
    private View flHylxClick;
    private View tvStartClick;
    private View tvEndClick;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must be set
     * before this runs, or the required lookups fail.
     */
    public ActivityTXZL_ViewBinding(ActivityTXZL target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * findRequiredViewAsType and findRequiredView throw when an id is missing, and castView throws
     * on a wrong widget type; the quoted description names the field and method for that error
     * message.
     */
    public ActivityTXZL_ViewBinding(final ActivityTXZL target, View source) {
        this.target = target;

        View view;
        target.etMdmc = Utils.findRequiredViewAsType(source, R.id.et_mdmc, "field 'etMdmc'", EditText.class);
        target.etLxr = Utils.findRequiredViewAsType(source, R.id.et_lxr, "field 'etLxr'", EditText.class);
        target.etLxdh = Utils.findRequiredViewAsType(source, R.id.et_lxdh, "field 'etLxdh'", EditText.class);
        target.tvMddz = Utils.findRequiredViewAsType(source, R.id.tv_mddz, "field 'tvMddz'", TextView.class);
        // A view that is both a field and a click target is looked up once and then cast, so the
        // stored field and the view that gets the listener are the same instance.
        view = Utils.findRequiredView(source, R.id.fl_dz, "field 'flDz' and method 'onViewClicked'");
        target.flDz = Utils.castView(view, R.id.fl_dz, "field 'flDz'", FrameLayout.class);
        flDzClick = view;
        // DebouncingOnClickListener ignores a click that arrives while an earlier one is still
        // being handled, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All seven listeners call the same method, which has to tell the sources apart by
                // the view it receives, for example by its id.
                target.onViewClicked(p0);
            }
        });
        target.etXxdz = Utils.findRequiredViewAsType(source, R.id.et_xxdz, "field 'etXxdz'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_dptx, "field 'ivIcon' and method 'onViewClicked'");
        target.ivIcon = Utils.castView(view, R.id.iv_dptx, "field 'ivIcon'", ImageView.class);
        ivIconClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
        target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
        btnNextClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
        target.ivJtdt = Utils.findRequiredViewAsType(source, R.id.iv_jtdt, "field 'ivJtdt'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.fl_rzhy, "field 'flRzhy' and method 'onViewClicked'");
        target.flRzhy = Utils.castView(view, R.id.fl_rzhy, "field 'flRzhy'", FrameLayout.class);
        flRzhyClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_hylx, "field 'flHylx' and method 'onViewClicked'");
        target.flHylx = Utils.castView(view, R.id.fl_hylx, "field 'flHylx'", FrameLayout.class);
        flHylxClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_start, "field 'tvStart' and method 'onViewClicked'");
        target.tvStart = Utils.castView(view, R.id.tv_start, "field 'tvStart'", TextView.class);
        tvStartClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_end, "field 'tvEnd' and method 'onViewClicked'");
        target.tvEnd = Utils.castView(view, R.id.tv_end, "field 'tvEnd'", TextView.class);
        tvEndClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvRzhy = Utils.findRequiredViewAsType(source, R.id.tv_rzhy, "field 'tvRzhy'", TextView.class);
        target.tvHylx = Utils.findRequiredViewAsType(source, R.id.tv_hylx, "field 'tvHylx'", TextView.class);
    }

    @Override
    public void unbind() {
        // The target is copied to a local first so that its fields can still be cleared after
        // this.target is set to null.
        ActivityTXZL target = this.target;
        // This guard makes a second unbind fail loudly instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etMdmc = null;
        target.etLxr = null;
        target.etLxdh = null;
        target.tvMddz = null;
        target.flDz = null;
        target.etXxdz = null;
        target.ivIcon = null;
        target.btnNext = null;
        target.rxTitle = null;
        target.ivJtdt = null;
        target.flRzhy = null;
        target.flHylx = null;
        target.tvStart = null;
        target.tvEnd = null;
        target.tvRzhy = null;
        target.tvHylx = null;

        // Removing each listener drops the anonymous class's captured reference to the activity,
        // so these views no longer keep it reachable.
        flDzClick.setOnClickListener(null);
        flDzClick = null;
        ivIconClick.setOnClickListener(null);
        ivIconClick = null;
        btnNextClick.setOnClickListener(null);
        btnNextClick = null;
        flRzhyClick.setOnClickListener(null);
        flRzhyClick = null;
        flHylxClick.setOnClickListener(null);
        flHylxClick = null;
        tvStartClick.setOnClickListener(null);
        tvStartClick = null;
        tvEndClick.setOnClickListener(null);
        tvEndClick = null;
    }
}
