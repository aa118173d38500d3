/*
 * Binds AddWeixinParameterActivity's views with ButterKnife. The constructor assigns the title and
 * the two text fields into the activity, then attaches one debounced click listener to each of
 * text_find, text_find2, tv_save, look1 and look3. Every listener passes the clicked view to
 * onViewClicked, which picks its action by the view's id. unbind clears the three fields and
 * detaches the five listeners, and it can run once; a second call throws IllegalStateException.
 */
package com.example.xxmdb.activity.a4_12;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.xxmdb.R;
import com.vondear.rxui.view.RxTitle;

public class AddWeixinParameterActivity_ViewBinding implements Unbinder {
  private AddWeixinParameterActivity target;

  /**
   * The five clickable views are kept only so unbind can remove their listeners.
   */
  private View textFind;

  private View textFind2;

  private View tvSave;

  private View look1;

  private View look3;

  @UiThread
  public AddWeixinParameterActivity_ViewBinding(AddWeixinParameterActivity target) {
    // Searches from the window's decor view, so all bound ids must be in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddWeixinParameterActivity_ViewBinding(final AddWeixinParameterActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if its id is missing from the layout; the typed lookups also
    // throw if the view is of another class.
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.item1Edit = Utils.findRequiredViewAsType(source, R.id.item1_edit, "field 'item1Edit'", EditText.class);
    target.item3Edit = Utils.findRequiredViewAsType(source, R.id.item3_edit, "field 'item3Edit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.text_find, "method 'onViewClicked'");
    textFind = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on because the single handler dispatches on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_find2, "method 'onViewClicked'");
    textFind2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
    tvSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.look1, "method 'onViewClicked'");
    look1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.look3, "method 'onViewClicked'");
    look3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddWeixinParameterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind fail the null check above.
    this.target = null;

    target.rxTitle = null;
    target.item1Edit = null;
    target.item3Edit = null;

    // Listeners are removed before the references are dropped, so the views no longer point back
    // to the activity through the callbacks.
    textFind.setOnClickListener(null);
    textFind = null;
    textFind2.setOnClickListener(null);
    textFind2 = null;
    tvSave.setOnClickListener(null);
    tvSave = null;
    look1.setOnClickListener(null);
    look1 = null;
    look3.setOnClickListener(null);
    look3 = null;
  }
}
