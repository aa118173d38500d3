/*
 * Binds ActivityWDYHK's title bar, logo image and four text views by id. It wires tv_lxkf to the
 * activity's no-argument onViewClicked through a debouncing listener. unbind reverses this once:
 * it nulls every field and detaches the listener, and it throws IllegalStateException on a second
 * call.
 */
package com.example.xxmdb.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.xxmdb.R;
import com.vondear.rxui.view.RxTitle;

public class ActivityWDYHK_ViewBinding implements Unbinder {
    private ActivityWDYHK target;

    private View viewLxkf;

    public ActivityWDYHK_ViewBinding(ActivityWDYHK target) {
        // The search root is the window's decor view, so the activity's content must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public ActivityWDYHK_ViewBinding(final ActivityWDYHK target, View source) {
        this.target = target;

        View view;
        target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
        target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvMs = Utils.findRequiredViewAsType(source, R.id.tv_ms, "field 'tvMs'", TextView.class);
        target.tvKh = Utils.findRequiredViewAsType(source, R.id.tv_kh, "field 'tvKh'", TextView.class);
        // tv_lxkf is the only clickable view here. It is held in viewLxkf so that unbind can
        // detach its listener.
        view = Utils.findRequiredView(source, R.id.tv_lxkf, "field 'tvLxkf' and method 'onViewClicked'");
        target.tvLxkf = Utils.castView(view, R.id.tv_lxkf, "field 'tvLxkf'", TextView.class);
        viewLxkf = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The tapped view is dropped, because the target method takes no argument.
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        ActivityWDYHK target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared first, so any later unbind call fails at the check above.
        this.target = null;

        target.rxTitle = null;
        target.ivPhoto = null;
        target.tvName = null;
        target.tvMs = null;
        target.tvKh = null;
        target.tvLxkf = null;

        viewLxkf.setOnClickListener(null);
        viewLxkf = null;
    }
}
