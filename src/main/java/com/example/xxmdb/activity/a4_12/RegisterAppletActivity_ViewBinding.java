/*
 * Connects RegisterAppletActivity to its layout. It looks up the title bar, the type label, the
 * five edit fields and the shown-type label, then sends clicks on ralative_select, text_find and
 * tv_save to the single onViewClicked(View), which switches on the view's id. Every click goes
 * through a DebouncingOnClickListener. The three clickable views are kept in fields so that unbind
 * can remove their listeners after nulling the activity's fields. A second unbind throws
 * IllegalStateException.
 */
package com.example.xxmdb.activity.a4_12;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.xxmdb.R;
import com.vondear.rxui.view.RxTitle;

public class RegisterAppletActivity_ViewBinding implements Unbinder {
  private RegisterAppletActivity target;

  private View ralativeSelectView;

  private View textFindView;

  private View tvSaveView;

  /**
   * Uses the window's decor view as the root, so the ids are searched across the whole activity
   * content.
   */
  public RegisterAppletActivity_ViewBinding(RegisterAppletActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterAppletActivity_ViewBinding(final RegisterAppletActivity target, View source) {
    this.target = target;

    // Reused for each of the three click lookups; each result is stored in its own field before
    // the variable is reused.
    View view;
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.item1Select = Utils.findRequiredViewAsType(source, R.id.item1_select, "field 'item1Select'", TextView.class);
    target.item1Edit = Utils.findRequiredViewAsType(source, R.id.item1_edit, "field 'item1Edit'", EditText.class);
    target.item2Edit = Utils.findRequiredViewAsType(source, R.id.item2_edit, "field 'item2Edit'", EditText.class);
    target.item3Edit = Utils.findRequiredViewAsType(source, R.id.item3_edit, "field 'item3Edit'", EditText.class);
    target.item4Edit = Utils.findRequiredViewAsType(source, R.id.item4_edit, "field 'item4Edit'", EditText.class);
    target.item5Edit = Utils.findRequiredViewAsType(source, R.id.item5_edit, "field 'item5Edit'", EditText.class);
    target.selctItemShow = Utils.findRequiredViewAsType(source, R.id.select_item_show, "field 'selctItemShow'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ralative_select, "method 'onViewClicked'");
    ralativeSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the tapped view so the activity's switch can tell which of the three was clicked.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_find, "method 'onViewClicked'");
    textFindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterAppletActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind fails at the null check.
    this.target = null;

    target.rxTitle = null;
    target.item1Select = null;
    target.item1Edit = null;
    target.item2Edit = null;
    target.item3Edit = null;
    target.item4Edit = null;
    target.item5Edit = null;
    target.selctItemShow = null;

    // Each listener is removed before its reference is dropped, so the views no longer call back
    // into the activity.
    ralativeSelectView.setOnClickListener(null);
    ralativeSelectView = null;
    textFindView.setOnClickListener(null);
    textFindView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
