/*
 * Connects the views of an ActivitySJZX layout to that activity's fields and click handling, and
 * later disconnects them. The two-argument constructor looks up each id in a root view, casts the
 * result to the widget class of the matching activity field and stores it there. For views that
 * react to taps, it also installs a listener that forwards the click to the activity's single
 * onViewClicked method. The clickable views are kept in this object's own fields because unbind
 * needs them to detach those listeners. Binding must happen after the activity's layout exists,
 * and unbind may run only once; afterwards every view field it had set on the activity is null.
 */
package com.example.xxmdb.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.xxmdb.R;
import com.vondear.rxui.view.RxRunTextView;
import com.vondear.rxui.view.RxTextViewVertical;

/**
 * Holds the activity it was built for in target until unbind clears it, so a non-null target is
 * what marks the bindings as still live.
 */
public class ActivitySJZX_ViewBinding implements Unbinder {
    private ActivitySJZX target;

    /**
     * One field per view that was given a click listener, 33 in all. Nine of these belong to ids
     * bound only for clicks and never stored on the activity. unbind walks these fields to remove
     * each listener, so every listener added in the constructor needs a field here.
     */
    private View sjystjView;
    private View btnZlglView;
    private View btnSkmView;
    private View ivLogoView;
    private View llWdyeView;
    private View btnPszView;
    private View btnYwcView;
    private View flXsddglView;
    private View btnDpsView;
    private View btnTkView;
    private View flDdddglView;
    private View btnDcdView;
    private View btnDdywcView;
    private View btnDdtkView;
    private View ivDlView;
    private View ivSettingView;
    private View btnSpglView;
    private View btnFbcpView;
    private View btnYxglView;
    private View btnZhglView;
    private View btnDyjView;
    private View btnXlphView;
    private View btnYyglView;
    private View tvTimeOutView;
    private View btnDjdView;
    private View btnZfcsView;
    private View btnFxszView;
    private View btnPjglView;
    private View btnYlbView;
    private View btnXcxView;
    private View btnHbjView;
    private View btnCzjlView;
    private View btnYuhuiView;

    /**
     * Binds against the window's decor view, so each id is searched across the whole window rather
     * than one subtree. Call it only after the activity's content view is set; otherwise the
     * required lookups below find nothing and throw.
     */
    public ActivitySJZX_ViewBinding(ActivitySJZX target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Performs every lookup eagerly and in order. The first id missing from source, or whose view
     * is not of the expected class, aborts construction with an exception built from the
     * description string. The activity fields assigned before that point stay assigned.
     */
    public ActivitySJZX_ViewBinding(final ActivitySJZX target, View source) {
        // Stored before any lookup; unbind reads it to tell a live binding from one already
        // cleared.
        this.target = target;

        // Reused scratch reference. Each clickable view is fetched first as a plain View, so that
        // one object can be cast for the activity field, kept in a ...View field and given its
        // listener.
        View view;
        // The description string only appears in the exception message when the id is not found.
        // It names both the field and onViewClicked because this view serves as both.
        view = Utils.findRequiredView(source, R.id.sjystj, "field 'sjystj' and method 'onViewClicked'");
        target.sjystj = Utils.castView(view, R.id.sjystj, "field 'sjystj'", FrameLayout.class);
        sjystjView = view;
        // Each clickable view gets its own anonymous listener, but all of them call the same
        // target.onViewClicked, which has to tell the views apart from the View argument. The
        // debouncing base class ignores a click that arrives before clicks are re-enabled on the
        // main thread. That flag is shared by all such listeners, so two quick taps, even on
        // different views, can yield a single call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // v is the clicked view itself, passed through unchanged. Here it is the sjystj
                // view, which is also the object stored in target.sjystj.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_zlgl, "field 'btnZlgl' and method 'onViewClicked'");
        target.btnZlgl = Utils.castView(view, R.id.btn_zlgl, "field 'btnZlgl'", Button.class);
        btnZlglView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_skm, "field 'btnSkm' and method 'onViewClicked'");
        target.btnSkm = Utils.castView(view, R.id.btn_skm, "field 'btnSkm'", Button.class);
        btnSkmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // An ImageView is a valid click target: setting a click listener makes a view clickable,
        // so the layout need not mark it clickable.
        view = Utils.findRequiredView(source, R.id.iv_logo, "field 'ivLogo' and method 'onViewClicked'");
        target.ivLogo = Utils.castView(view, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
        ivLogoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views that the activity only reads or updates are fetched and cast in one step. They are
        // not kept in this binding because there is no listener to remove later.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", TextView.class);
        target.tvYe = Utils.findRequiredViewAsType(source, R.id.tv_ye, "field 'tvYe'", TextView.class);
        target.tvLjtx = Utils.findRequiredViewAsType(source, R.id.tv_ljtx, "field 'tvLjtx'", TextView.class);
        target.tvQtx = Utils.findRequiredViewAsType(source, R.id.tv_qtx, "field 'tvQtx'", TextView.class);
        target.tvTxz = Utils.findRequiredViewAsType(source, R.id.tv_txz, "field 'tvTxz'", TextView.class);
        target.tvJrys = Utils.findRequiredViewAsType(source, R.id.tv_jrys, "field 'tvJrys'", TextView.class);
        target.tvByys = Utils.findRequiredViewAsType(source, R.id.tv_byys, "field 'tvByys'", TextView.class);
        target.tvLjys = Utils.findRequiredViewAsType(source, R.id.tv_ljys, "field 'tvLjys'", TextView.class);
        target.llTz = Utils.findRequiredViewAsType(source, R.id.ll_tz, "field 'llTz'", LinearLayout.class);
        // A custom widget class from the rxui library. The cast fails at bind time if the layout
        // declares this id with any other view class.
        target.tvRuntitle = Utils.findRequiredViewAsType(source, R.id.tv_runtitle, "field 'tvRuntitle'", RxRunTextView.class);
        view = Utils.findRequiredView(source, R.id.ll_wdye, "field 'llWdye' and method 'onViewClicked'");
        target.llWdye = Utils.castView(view, R.id.ll_wdye, "field 'llWdye'", LinearLayout.class);
        llWdyeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The activity's btnDjd field is filled from image_btn_djd as an ImageView. The btn_djd id
        // further down is registered only for clicks and is what btnDjdView holds, so these are
        // two separate views.
        target.btnDjd = Utils.findRequiredViewAsType(source, R.id.image_btn_djd, "field 'btnDjd'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.btn_psz, "field 'btnPsz' and method 'onViewClicked'");
        target.btnPsz = Utils.castView(view, R.id.btn_psz, "field 'btnPsz'", Button.class);
        btnPszView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_ywc, "field 'btnYwc' and method 'onViewClicked'");
        target.btnYwc = Utils.castView(view, R.id.btn_ywc, "field 'btnYwc'", Button.class);
        btnYwcView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_xsddgl, "field 'flXsddgl' and method 'onViewClicked'");
        target.flXsddgl = Utils.castView(view, R.id.fl_xsddgl, "field 'flXsddgl'", FrameLayout.class);
        flXsddglView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_dps, "field 'btnDps' and method 'onViewClicked'");
        target.btnDps = Utils.castView(view, R.id.btn_dps, "field 'btnDps'", Button.class);
        btnDpsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_tk, "field 'btnTk' and method 'onViewClicked'");
        target.btnTk = Utils.castView(view, R.id.btn_tk, "field 'btnTk'", Button.class);
        btnTkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_ddddgl, "field 'flDdddgl' and method 'onViewClicked'");
        target.flDdddgl = Utils.castView(view, R.id.fl_ddddgl, "field 'flDdddgl'", FrameLayout.class);
        flDdddglView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_dcd, "field 'btnDcd' and method 'onViewClicked'");
        target.btnDcd = Utils.castView(view, R.id.btn_dcd, "field 'btnDcd'", Button.class);
        btnDcdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_ddywc, "field 'btnDdywc' and method 'onViewClicked'");
        target.btnDdywc = Utils.castView(view, R.id.btn_ddywc, "field 'btnDdywc'", Button.class);
        btnDdywcView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_ddtk, "field 'btnDdtk' and method 'onViewClicked'");
        target.btnDdtk = Utils.castView(view, R.id.btn_ddtk, "field 'btnDdtk'", Button.class);
        btnDdtkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_dl, "field 'ivDl' and method 'onViewClicked'");
        target.ivDl = Utils.castView(view, R.id.iv_dl, "field 'ivDl'", ImageView.class);
        ivDlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Bound without any listener, so toggling this Switch triggers nothing from this class;
        // change handling must be attached elsewhere.
        target.switch2 = Utils.findRequiredViewAsType(source, R.id.switch2, "field 'switch2'", Switch.class);
        view = Utils.findRequiredView(source, R.id.iv_setting, "field 'ivSetting' and method 'onViewClicked'");
        target.ivSetting = Utils.castView(view, R.id.iv_setting, "field 'ivSetting'", ImageView.class);
        ivSettingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_spgl, "field 'btnSpgl' and method 'onViewClicked'");
        target.btnSpgl = Utils.castView(view, R.id.btn_spgl, "field 'btnSpgl'", Button.class);
        btnSpglView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Only the reference is stored; no refresh callback is registered on the layout here.
        target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_fbcp, "field 'btnFbcp' and method 'onViewClicked'");
        target.btnFbcp = Utils.castView(view, R.id.btn_fbcp, "field 'btnFbcp'", Button.class);
        btnFbcpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_yxgl, "field 'btnYxgl' and method 'onViewClicked'");
        target.btnYxgl = Utils.castView(view, R.id.btn_yxgl, "field 'btnYxgl'", Button.class);
        btnYxglView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_zhgl, "field 'btnZhgl' and method 'onViewClicked'");
        target.btnZhgl = Utils.castView(view, R.id.btn_zhgl, "field 'btnZhgl'", Button.class);
        btnZhglView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_dyj, "field 'btnDyj' and method 'onViewClicked'");
        target.btnDyj = Utils.castView(view, R.id.btn_dyj, "field 'btnDyj'", Button.class);
        btnDyjView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_xlph, "field 'btnXlph' and method 'onViewClicked'");
        target.btnXlph = Utils.castView(view, R.id.btn_xlph, "field 'btnXlph'", Button.class);
        btnXlphView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Another custom rxui widget; as with tvRuntitle, a different class at this id makes the
        // constructor throw.
        target.tvXx = Utils.findRequiredViewAsType(source, R.id.tv_xx, "field 'tvXx'", RxTextViewVertical.class);
        target.llXx = Utils.findRequiredViewAsType(source, R.id.ll_xx, "field 'llXx'", LinearLayout.class);
        // The activity field is spelled btnyygl in lower case, while the kept view field is
        // btnYyglView; both refer to the view with id btn_yygl.
        view = Utils.findRequiredView(source, R.id.btn_yygl, "field 'btnyygl' and method 'onViewClicked'");
        target.btnyygl = Utils.castView(view, R.id.btn_yygl, "field 'btnyygl'", Button.class);
        btnYyglView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These three Buttons receive no click listener in this class, so a tap on them reaches
        // onViewClicked only if the activity registers a listener itself.
        target.btnyyjl = Utils.findRequiredViewAsType(source, R.id.btn_yyjl, "field 'btnyyjl'", Button.class);
        target.btndygl = Utils.findRequiredViewAsType(source, R.id.btn_dygl, "field 'btndygl'", Button.class);
        target.btntcsz = Utils.findRequiredViewAsType(source, R.id.btn_tcsz, "field 'btntcsz'", Button.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        // A TextView acting as a click target. It is kept both on the activity as tvTimeOut and
        // here as tvTimeOutView, so that its listener can be removed.
        view = Utils.findRequiredView(source, R.id.tv_time_out, "field 'tvTimeOut' and method 'onViewClicked'");
        target.tvTimeOut = Utils.castView(view, R.id.tv_time_out, "field 'tvTimeOut'", TextView.class);
        tvTimeOutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // From here on each id is bound only for clicks. findRequiredView still throws if the id
        // is absent, but no activity field is assigned, so the description names only the method.
        view = Utils.findRequiredView(source, R.id.btn_djd, "method 'onViewClicked'");
        btnDjdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_zfcs, "method 'onViewClicked'");
        btnZfcsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_fxsz, "method 'onViewClicked'");
        btnFxszView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_pjgl, "method 'onViewClicked'");
        btnPjglView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_ylb, "method 'onViewClicked'");
        btnYlbView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_xcx, "method 'onViewClicked'");
        btnXcxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_hbj, "method 'onViewClicked'");
        btnHbjView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_czjl, "method 'onViewClicked'");
        btnCzjlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Last binding in the constructor. A new clickable view needs a new ...View field, a block
        // like these and matching lines in unbind, or its listener would stay attached after
        // unbind.
        view = Utils.findRequiredView(source, R.id.btn_yuhui, "method 'onViewClicked'");
        btnYuhuiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Tears the binding down in two passes: it first clears the activity's view fields, then
     * detaches the click listeners from the views kept here. A second call on the same instance is
     * rejected.
     */
    @Override
    public void unbind() {
        ActivitySJZX target = this.target;
        // A second unbind finds target already null and throws at once, before it could
        // dereference the ...View fields that the first call set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the rest of the work so that any later call fails the check above; this
        // method keeps using the local copy.
        this.target = null;

        // Nulls each of the 44 activity fields assigned in the constructor, both clickable and
        // read-only ones. Activity code that runs after unbind and touches one of them sees null
        // rather than a view from the discarded layout.
        target.sjystj = null;
        target.btnZlgl = null;
        target.btnSkm = null;
        target.ivLogo = null;
        target.tvName = null;
        target.tvTel = null;
        target.tvYe = null;
        target.tvLjtx = null;
        target.tvQtx = null;
        target.tvTxz = null;
        target.tvJrys = null;
        target.tvByys = null;
        target.tvLjys = null;
        target.llTz = null;
        target.tvRuntitle = null;
        target.llWdye = null;
        target.btnDjd = null;
        target.btnPsz = null;
        target.btnYwc = null;
        target.flXsddgl = null;
        target.btnDps = null;
        target.btnTk = null;
        target.flDdddgl = null;
        target.btnDcd = null;
        target.btnDdywc = null;
        target.btnDdtk = null;
        target.ivDl = null;
        target.switch2 = null;
        target.ivSetting = null;
        target.btnSpgl = null;
        target.swipeLayout = null;
        target.btnFbcp = null;
        target.btnYxgl = null;
        target.btnZhgl = null;
        target.btnDyj = null;
        target.btnXlph = null;
        target.tvXx = null;
        target.llXx = null;
        target.btnyygl = null;
        target.btnyyjl = null;
        target.btndygl = null;
        target.btntcsz = null;
        target.tvTime = null;
        target.tvTimeOut = null;

        // The ...View fields are all non-null here, since a constructor that returned normally
        // assigned every one of them. Removing a listener lets the view drop the anonymous object,
        // which refers to target and to this binding. Clearing the field then lets this binding
        // drop the view.
        sjystjView.setOnClickListener(null);
        sjystjView = null;
        btnZlglView.setOnClickListener(null);
        btnZlglView = null;
        btnSkmView.setOnClickListener(null);
        btnSkmView = null;
        ivLogoView.setOnClickListener(null);
        ivLogoView = null;
        llWdyeView.setOnClickListener(null);
        llWdyeView = null;
        btnPszView.setOnClickListener(null);
        btnPszView = null;
        btnYwcView.setOnClickListener(null);
        btnYwcView = null;
        flXsddglView.setOnClickListener(null);
        flXsddglView = null;
        btnDpsView.setOnClickListener(null);
        btnDpsView = null;
        btnTkView.setOnClickListener(null);
        btnTkView = null;
        flDdddglView.setOnClickListener(null);
        flDdddglView = null;
        btnDcdView.setOnClickListener(null);
        btnDcdView = null;
        btnDdywcView.setOnClickListener(null);
        btnDdywcView = null;
        btnDdtkView.setOnClickListener(null);
        btnDdtkView = null;
        ivDlView.setOnClickListener(null);
        ivDlView = null;
        ivSettingView.setOnClickListener(null);
        ivSettingView = null;
        btnSpglView.setOnClickListener(null);
        btnSpglView = null;
        btnFbcpView.setOnClickListener(null);
        btnFbcpView = null;
        btnYxglView.setOnClickListener(null);
        btnYxglView = null;
        btnZhglView.setOnClickListener(null);
        btnZhglView = null;
        btnDyjView.setOnClickListener(null);
        btnDyjView = null;
        btnXlphView.setOnClickListener(null);
        btnXlphView = null;
        btnYyglView.setOnClickListener(null);
        btnYyglView = null;
        tvTimeOutView.setOnClickListener(null);
        tvTimeOutView = null;
        // The click-only views come last. btnDjdView is the btn_djd view, so this does not touch
        // the image_btn_djd view whose activity field was cleared above.
        btnDjdView.setOnClickListener(null);
        btnDjdView = null;
        btnZfcsView.setOnClickListener(null);
        btnZfcsView = null;
        btnFxszView.setOnClickListener(null);
        btnFxszView = null;
        btnPjglView.setOnClickListener(null);
        btnPjglView = null;
        btnYlbView.setOnClickListener(null);
        btnYlbView = null;
        btnXcxView.setOnClickListener(null);
        btnXcxView = null;
        btnHbjView.setOnClickListener(null);
        btnHbjView = null;
        btnCzjlView.setOnClickListener(null);
        btnCzjlView = null;
        // After this line the binding holds no view or activity references and cannot be reused;
        // binding again requires a new instance built through a constructor.
        btnYuhuiView.setOnClickListener(null);
        btnYuhuiView = null;
    }
}
