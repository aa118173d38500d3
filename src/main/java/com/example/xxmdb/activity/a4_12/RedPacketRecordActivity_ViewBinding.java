/*
 * Connects RedPacketRecordActivity to its layout. The one-argument constructor searches the
 * activity's decor view, and the two-argument constructor assigns mRecycle and mSmart and sends
 * clicks on image_black to onViewClicked through a debouncing listener. unbind clears those fields
 * and the listener, and it may run only once: a second call throws IllegalStateException.
 */
package com.example.xxmdb.activity.a4_12;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.xxmdb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RedPacketRecordActivity_ViewBinding implements Unbinder {
  private RedPacketRecordActivity target;

  /**
   * Kept so unbind can detach the click listener from the same view.
   */
  private View imageBlackView;

  public RedPacketRecordActivity_ViewBinding(RedPacketRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RedPacketRecordActivity_ViewBinding(final RedPacketRecordActivity target, View source) {
    this.target = target;

    View view;
    target.mRecycle = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecycle'", RecyclerView.class);
    target.mSmart = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSmart'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.image_black, "method 'onViewClicked'");
    imageBlackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    RedPacketRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeated unbind hits the null check above.
    this.target = null;

    target.mRecycle = null;
    target.mSmart = null;

    imageBlackView.setOnClickListener(null);
    imageBlackView = null;
  }
}
