/*
 * Binds PlayfeesRecordActivity's title, recycler and swipeLayout refresh fields by id and nulls
 * them on unbind. The one-argument constructor searches the activity window's decor view. A
 * missing view or a wrong type makes findRequiredViewAsType fail, citing the quoted field name.
 * unbind clears target first, so calling it a second time throws IllegalStateException.
 */
package com.example.xxmdb.activity.a4_12;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.xxmdb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.vondear.rxui.view.RxTitle;

public class PlayfeesRecordActivity_ViewBinding implements Unbinder {
  private PlayfeesRecordActivity target;

  public PlayfeesRecordActivity_ViewBinding(PlayfeesRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PlayfeesRecordActivity_ViewBinding(PlayfeesRecordActivity target, View source) {
    this.target = target;

    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PlayfeesRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.recycler = null;
    target.mSwipeRefreshLayout = null;
  }
}
