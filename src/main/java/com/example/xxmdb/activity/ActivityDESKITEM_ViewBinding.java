/*
 * Connects ActivityDESKITEM's annotated fields to views in its layout and routes clicks on the add
 * and save views to onViewClicked. Each required view is looked up by id and cast to its field's
 * type, and a missing view or a wrong type fails at bind time. unbind clears those fields and both
 * click listeners, and it may run only once.
 */
package com.example.xxmdb.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.xxmdb.R;
import com.vondear.rxui.view.RxTitle;

public class ActivityDESKITEM_ViewBinding implements Unbinder {
  private ActivityDESKITEM target;

  /**
   * Click views are kept so that unbind can detach their listeners.
   */
  private View viewDeskItemAdd;

  private View viewDeskItemBaocun;

  public ActivityDESKITEM_ViewBinding(ActivityDESKITEM target) {
    // Binds against the activity's decor view, so ids are searched in the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public ActivityDESKITEM_ViewBinding(final ActivityDESKITEM target, View source) {
    this.target = target;

    target.mDeskItemRxtitle = Utils.findRequiredViewAsType(source, R.id.desk_item_rxtitle, "field 'mDeskItemRxtitle'", RxTitle.class);
    target.mDeskTtemRecycler = Utils.findRequiredViewAsType(source, R.id.desk_item_recycler, "field 'mDeskTtemRecycler'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.desk_item_add, "field 'mDeskItemAdd' and method 'onViewClicked'");
    target.mDeskItemAdd = Utils.castView(view, R.id.desk_item_add, "field 'mDeskItemAdd'", TextView.class);
    viewDeskItemAdd = view;
    // The debouncing listener drops a second click that arrives right after the first, so a fast
    // double tap triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.desk_item_baocun, "field 'mDeskItemBaocun' and method 'onViewClicked'");
    target.mDeskItemBaocun = Utils.castView(view, R.id.desk_item_baocun, "field 'mDeskItemBaocun'", Button.class);
    viewDeskItemBaocun = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mDeskItemCheckRecyclerview = Utils.findRequiredViewAsType(source, R.id.desk_item_check_recyclerview, "field 'mDeskItemCheckRecyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ActivityDESKITEM target = this.target;
    // Nulling target before clearing means a second unbind call is detected and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDeskItemRxtitle = null;
    target.mDeskTtemRecycler = null;
    target.mDeskItemAdd = null;
    target.mDeskItemBaocun = null;
    target.mDeskItemCheckRecyclerview = null;

    viewDeskItemAdd.setOnClickListener(null);
    viewDeskItemAdd = null;
    viewDeskItemBaocun.setOnClickListener(null);
    viewDeskItemBaocun = null;
  }
}
