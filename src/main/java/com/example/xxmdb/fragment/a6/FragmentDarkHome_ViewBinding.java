/*
 * Connects FragmentDarkHome's bound fields and click handler to views in a given view tree, and
 * removes those links again. The constructor looks up five views by id and stores them in the
 * fragment, then gives three text views listeners that forward to onViewClicked. It also keeps
 * those three views so unbind can detach their listeners. unbind nulls every reference and may run
 * only once.
 */
package com.example.xxmdb.fragment.a6;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.xxmdb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class FragmentDarkHome_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which is how a second unbind is detected.
   */
  private FragmentDarkHome target;

  private View viewTextFind;

  private View viewTextMore;

  private View viewTextAll;

  public FragmentDarkHome_ViewBinding(final FragmentDarkHome target, View source) {
    this.target = target;

    View view;
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.recycleItem1 = Utils.findRequiredViewAsType(source, R.id.recycle_item1, "field 'recycleItem1'", RecyclerView.class);
    target.recycleItem2 = Utils.findRequiredViewAsType(source, R.id.recycle_item2, "field 'recycleItem2'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.center_smart, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    // findRequiredView throws if the id is absent; the description string names the method in that
    // error.
    view = Utils.findRequiredView(source, R.id.text_find, "method 'onViewClicked'");
    viewTextFind = view;
    // The debouncing listener suppresses rapid repeat clicks before forwarding to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_more, "method 'onViewClicked'");
    viewTextMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_all, "method 'onViewClicked'");
    viewTextAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    FragmentDarkHome target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.recycleItem1 = null;
    target.recycleItem2 = null;
    target.smartRefresh = null;
    target.nestedScrollView = null;

    // Removing the listeners means the views no longer reference the fragment through the
    // anonymous classes.
    viewTextFind.setOnClickListener(null);
    viewTextFind = null;
    viewTextMore.setOnClickListener(null);
    viewTextMore = null;
    viewTextAll.setOnClickListener(null);
    viewTextAll = null;
  }
}
