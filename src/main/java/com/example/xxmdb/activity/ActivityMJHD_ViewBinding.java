/*
 * Finds ActivityMJHD's four views under a source view, the Switch among them, and writes them into
 * the activity's fields; unbind nulls them. Binding must follow setContentView, and unbind works
 * only once.
 */
package com.example.xxmdb.activity;

import android.view.View;
import android.widget.Switch;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.xxmdb.R;
import com.vondear.rxui.view.RxTitle;

/**
 * Binds the four views of ActivityMJHD by id. There is no click routing here; the activity sets
 * its own listeners.
 */
public class ActivityMJHD_ViewBinding implements Unbinder {
    private ActivityMJHD target;

    public ActivityMJHD_ViewBinding(ActivityMJHD target) {
        // Searches the window's decor view, so the layout must already be inflated.
        this(target, target.getWindow().getDecorView());
    }

    public ActivityMJHD_ViewBinding(ActivityMJHD target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view is not the given class; the text
        // names the field in that error.
        target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRecyclerView'", RecyclerView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.mBondSwitch = Utils.findRequiredViewAsType(source, R.id.bond_switch, "field 'mBondSwitch'", Switch.class);
    }

    @Override
    public void unbind() {
        ActivityMJHD target = this.target;
        // target is cleared below, so a second call ends here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rxTitle = null;
        target.mRecyclerView = null;
        target.mSwipeRefreshLayout = null;
        target.mBondSwitch = null;
    }
}
