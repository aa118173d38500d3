/*
 * Wires an ActivityDLZX instance to its inflated layout. The constructor looks up nine views by
 * resource id, stores them in the activity's fields, and sends clicks on tv_tx and tv_szmx to the
 * activity's onViewClicked(View). unbind() reverses this: it clears those fields and detaches the
 * two click listeners. The binding must be created after the activity's content view is set, and
 * unbind() works only once.
 */
package com.example.xxmdb.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.xxmdb.R;
import com.vondear.rxui.view.RxTitle;

public class ActivityDLZX_ViewBinding implements Unbinder {
  private ActivityDLZX target;

  /**
   * Kept so unbind() can remove the click listener installed here; the activity's own tvTx field
   * is cleared separately.
   */
  private View viewTvTx;

  private View viewTvSzmx;

  public ActivityDLZX_ViewBinding(ActivityDLZX target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  public ActivityDLZX_ViewBinding(final ActivityDLZX target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws if the id is absent or the view has another type;
    // the quoted text names the field in that error.
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.tvQysjs = Utils.findRequiredViewAsType(source, R.id.tv_qysjs, "field 'tvQysjs'", TextView.class);
    target.tvJrfr = Utils.findRequiredViewAsType(source, R.id.tv_jrfr, "field 'tvJrfr'", TextView.class);
    target.tvZyye = Utils.findRequiredViewAsType(source, R.id.tv_zyye, "field 'tvZyye'", TextView.class);
    target.tvKtxje = Utils.findRequiredViewAsType(source, R.id.tv_ktxje, "field 'tvKtxje'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_tx, "field 'tvTx' and method 'onViewClicked'");
    target.tvTx = Utils.castView(view, R.id.tv_tx, "field 'tvTx'", TextView.class);
    viewTvTx = view;
    // The debouncing listener ignores rapid repeat taps and passes the clicked view, so
    // onViewClicked can tell the two buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_szmx, "field 'tvSzmx' and method 'onViewClicked'");
    target.tvSzmx = Utils.castView(view, R.id.tv_szmx, "field 'tvSzmx'", TextView.class);
    viewTvSzmx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ActivityDLZX target = this.target;
    // target is cleared before the fields, so a second call finds null here and throws instead of
    // touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.tvQysjs = null;
    target.tvJrfr = null;
    target.tvZyye = null;
    target.tvKtxje = null;
    target.tvTx = null;
    target.tvSzmx = null;

    viewTvTx.setOnClickListener(null);
    viewTvTx = null;
    viewTvSzmx.setOnClickListener(null);
    viewTvSzmx = null;
  }
}
