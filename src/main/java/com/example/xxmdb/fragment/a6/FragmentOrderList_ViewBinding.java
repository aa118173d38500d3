/*
 * Connects the views of FragmentOrderList's layout to its fields and routes clicks on tv_sousuo
 * and relative_find to onViewClicked. The constructor looks up each required view by id, failing
 * with the quoted field or method description if the view is missing or of the wrong type. unbind
 * reverses this once.
 */
package com.example.xxmdb.fragment.a6;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.xxmdb.R;
import com.google.android.material.tabs.TabLayout;
import com.vondear.rxui.view.RxTitle;

public class FragmentOrderList_ViewBinding implements Unbinder {
  private FragmentOrderList target;

  /**
   * These two views carry click listeners and are kept so unbind can detach them; relative_find
   * has no field in the fragment, only the click method.
   */
  private View tvSousuoView;

  private View relativeFindView;

  public FragmentOrderList_ViewBinding(FragmentOrderList target, View source) {
    this.target = target;

    View view;
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.slidingViewPager, "field 'mViewPager'", ViewPager.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.edit_find, "field 'editText'", EditText.class);
    target.textFind = Utils.findRequiredViewAsType(source, R.id.text_find, "field 'textFind'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sousuo, "field 'tvSousuo' and method 'onViewClicked'");
    target.tvSousuo = Utils.castView(view, R.id.tv_sousuo, "field 'tvSousuo'", TextView.class);
    tvSousuoView = view;
    // The debouncing listener filters rapid repeat clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecycle = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecycle'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.relative_find, "method 'onViewClicked'");
    relativeFindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FragmentOrderList target = this.target;
    // Clearing target first makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.mTabLayout = null;
    target.mViewPager = null;
    target.editText = null;
    target.textFind = null;
    target.tvSousuo = null;
    target.mRecycle = null;

    // Detaching the listeners drops their references to the fragment, which the anonymous
    // listeners hold through target.
    tvSousuoView.setOnClickListener(null);
    tvSousuoView = null;
    relativeFindView.setOnClickListener(null);
    relativeFindView = null;
  }
}
