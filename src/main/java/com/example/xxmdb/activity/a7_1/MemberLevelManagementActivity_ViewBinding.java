/*
 * Connects MemberLevelManagementActivity's three view fields to the views with matching ids and
 * clears them again. The one-argument constructor searches the window's decor view, so
 * setContentView must already have run. findRequiredViewAsType throws if an id is missing or has
 * the wrong view type. unbind nulls the fields and throws IllegalStateException on a second call.
 */
package com.example.xxmdb.activity.a7_1;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.xxmdb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.vondear.rxui.view.RxTitle;

public class MemberLevelManagementActivity_ViewBinding implements Unbinder {
    private MemberLevelManagementActivity target;

    public MemberLevelManagementActivity_ViewBinding(MemberLevelManagementActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MemberLevelManagementActivity_ViewBinding(MemberLevelManagementActivity target, View source) {
        this.target = target;

        target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
        target.mRecycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'mRecycle'", RecyclerView.class);
        target.mSmart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'mSmart'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        MemberLevelManagementActivity target = this.target;
        // target is set to null on the first unbind, so a repeated call fails here instead of
        // silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rxTitle = null;
        target.mRecycle = null;
        target.mSmart = null;
    }
}
