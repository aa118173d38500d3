/*
 * Connects DredgeActivity's annotated fields to the views with matching ids under a root view and
 * routes sure_play clicks to onViewClicked through a debouncing listener. The one-argument
 * constructor uses the activity's window decor view as that root. unbind nulls every field and
 * detaches the click listener.
 */
package com.example.xxmdb.activity.a4_12;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.xxmdb.R;
import com.vondear.rxui.view.RxTitle;

public class DredgeActivity_ViewBinding implements Unbinder {
  private DredgeActivity target;

  /**
   * Held so that unbind can remove the click listener it set.
   */
  private View viewSurePlay;

  public DredgeActivity_ViewBinding(DredgeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DredgeActivity_ViewBinding(final DredgeActivity target, View source) {
    this.target = target;

    View view;
    // A view that is missing or of the wrong type makes this throw, and the message names the
    // field.
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.textName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'textName'", TextView.class);
    target.textTime = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'textTime'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.textMoney = Utils.findRequiredViewAsType(source, R.id.text_money, "field 'textMoney'", TextView.class);
    target.textMoneySale = Utils.findRequiredViewAsType(source, R.id.text_money_sale, "field 'textMoneySale'", TextView.class);
    target.mRecyclerView2 = Utils.findRequiredViewAsType(source, R.id.recycler2, "field 'mRecyclerView2'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.sure_play, "method 'onViewClicked'");
    viewSurePlay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    DredgeActivity target = this.target;
    // A second unbind throws, because the target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.icon = null;
    target.textName = null;
    target.textTime = null;
    target.mRecyclerView = null;
    target.textMoney = null;
    target.textMoneySale = null;
    target.mRecyclerView2 = null;

    // Removing the listener stops later clicks from reaching an activity that has been unbound.
    viewSurePlay.setOnClickListener(null);
    viewSurePlay = null;
  }
}
