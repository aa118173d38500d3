/*
 * Looks up ActivityXQXX's title bar and RecyclerView in the given view and assigns them to the
 * activity's fields. There are no click bindings, so unbind only checks that it has not run
 * before, then nulls the target and both fields.
 */
package com.example.xxmdb.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.xxmdb.R;
import com.vondear.rxui.view.RxTitle;

public class ActivityXQXX_ViewBinding implements Unbinder {
    private ActivityXQXX target;

    public ActivityXQXX_ViewBinding(ActivityXQXX target) {
        // The one-argument form uses the window's decor view as the search root.
        this(target, target.getWindow().getDecorView());
    }

    public ActivityXQXX_ViewBinding(ActivityXQXX target, View source) {
        this.target = target;

        target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ActivityXQXX target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rxTitle = null;
        target.recyclerView = null;
    }
}
