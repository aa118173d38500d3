/*
 * Binds FragmentGoodsMessage's three view fields to the inflated layout and sends clicks on
 * tv_yxjsp, through a debounced listener, to the fragment's no-argument onViewClicked. unbind
 * clears the fragment fields, removes that listener and drops the fragment reference, and calling
 * it twice throws IllegalStateException.
 */
package com.example.xxmdb.fragment.a6;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.xxmdb.R;
import com.vondear.rxui.view.RxTitle;

public class FragmentGoodsMessage_ViewBinding implements Unbinder {
  private FragmentGoodsMessage target;

  /**
   * Kept separately so unbind can still detach the listener after the fragment's tvYxjsp field has
   * been nulled.
   */
  private View tvYxjspClick;

  public FragmentGoodsMessage_ViewBinding(final FragmentGoodsMessage target, View source) {
    this.target = target;

    View view;
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_yxjsp, "field 'tvYxjsp' and method 'onViewClicked'");
    target.tvYxjsp = Utils.castView(view, R.id.tv_yxjsp, "field 'tvYxjsp'", TextView.class);
    tvYxjspClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FragmentGoodsMessage target = this.target;
    // The null check is the only guard against a second unbind, because this.target is cleared
    // right after it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.mRecyclerView = null;
    target.tvYxjsp = null;

    tvYxjspClick.setOnClickListener(null);
    tvYxjspClick = null;
  }
}
