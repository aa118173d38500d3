/*
 * Connects an ActivityUpdataAppletCount to its layout. The constructors assign the title bar, the
 * input field and the counter text to the activity. They also route debounced clicks on the submit
 * view to onViewClicked with the clicked view, whose id that method switches on. unbind nulls the
 * fields and removes the listener, and a second call throws.
 */
package com.example.xxmdb.activity.a7_1;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.xxmdb.R;
import com.vondear.rxui.view.RxTitle;

public class ActivityUpdataAppletCount_ViewBinding implements Unbinder {
  private ActivityUpdataAppletCount target;

  /**
   * Retained so unbind can detach the submit listener.
   */
  private View tvSubView;

  public ActivityUpdataAppletCount_ViewBinding(ActivityUpdataAppletCount target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActivityUpdataAppletCount_ViewBinding(final ActivityUpdataAppletCount target,
      View source) {
    this.target = target;

    View view;
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.edInfo = Utils.findRequiredViewAsType(source, R.id.ed_info, "field 'edInfo'", EditText.class);
    target.idEditorDetailFontCount = Utils.findRequiredViewAsType(source, R.id.id_editor_detail_font_count, "field 'idEditorDetailFontCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sub, "method 'onViewClicked'");
    tvSubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed through, so the activity's switch can match it against
        // tv_sub.
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ActivityUpdataAppletCount target = this.target;
    // this.target is nulled first; a repeated unbind finds null here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.edInfo = null;
    target.idEditorDetailFontCount = null;

    tvSubView.setOnClickListener(null);
    tvSubView = null;
  }
}
