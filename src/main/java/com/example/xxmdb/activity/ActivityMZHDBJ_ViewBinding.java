/*
 * Assigns ActivityMZHDBJ's ButterKnife fields by id under a root view, wires the minus and plus
 * views to onViewClicked, and undoes all of it in unbind. The one-argument constructor uses the
 * window's decor view as the root. A required id that is missing or of the wrong type makes the
 * lookup throw with a message naming the field. unbind may run only once.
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

public class ActivityMZHDBJ_ViewBinding implements Unbinder {
    private ActivityMZHDBJ target;

    /**
     * The minus and plus views are kept so that unbind can detach their click listeners.
     */
    private View view7f09059c;
    private View view7f09059a;

    public ActivityMZHDBJ_ViewBinding(ActivityMZHDBJ target) {
        this(target, target.getWindow().getDecorView());
    }

    public ActivityMZHDBJ_ViewBinding(final ActivityMZHDBJ target, View source) {
        this.target = target;

        View view;
        target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
        view = Utils.findRequiredView(source, R.id.tv_jian, "field 'tvJian' and method 'onViewClicked'");
        target.tvJian = Utils.castView(view, R.id.tv_jian, "field 'tvJian'", TextView.class);
        view7f09059c = view;
        // The debouncing listener drops rapid repeat clicks. Each accepted click goes to
        // onViewClicked, which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_jia, "field 'tvJia' and method 'onViewClicked'");
        target.tvJia = Utils.castView(view, R.id.tv_jia, "field 'tvJia'", TextView.class);
        view7f09059a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.tvIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'tvIndex'", TextView.class);
    }

    @Override
    public void unbind() {
        ActivityMZHDBJ target = this.target;
        // A second call throws, because target was cleared by the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rxTitle = null;
        target.tvJian = null;
        target.tvNumber = null;
        target.tvJia = null;
        target.mRecyclerView = null;
        target.tvIndex = null;

        // Detaching the listeners stops the views from holding a reference to the activity after
        // unbind.
        view7f09059c.setOnClickListener(null);
        view7f09059c = null;
        view7f09059a.setOnClickListener(null);
        view7f09059a = null;
    }
}
