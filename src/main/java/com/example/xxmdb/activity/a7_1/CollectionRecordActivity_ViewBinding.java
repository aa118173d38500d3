/*
 * Connects a CollectionRecordActivity to its layout. The constructor fills the title, list and
 * refresh-layout fields from their ids, and unbind nulls those three fields. unbind may run only
 * once per instance.
 */
package com.example.xxmdb.activity.a7_1;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.xxmdb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.vondear.rxui.view.RxTitle;

public class CollectionRecordActivity_ViewBinding implements Unbinder {
  private CollectionRecordActivity target;

  public CollectionRecordActivity_ViewBinding(CollectionRecordActivity target) {
    // The window's decor view is the lookup root, so the content view must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public CollectionRecordActivity_ViewBinding(CollectionRecordActivity target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name if the id is missing or the view has a
    // different class.
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycler'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart, "field 'mSwipeRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CollectionRecordActivity target = this.target;
    // target is cleared on the first call, so calling unbind again throws instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.recycler = null;
    target.mSwipeRefreshLayout = null;
  }
}
