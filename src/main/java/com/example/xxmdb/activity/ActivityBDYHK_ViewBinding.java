/*
 * Finds ActivityBDYHK's views by id, stores them in its fields and wires the submit click; unbind
 * undoes both and may be called only once.
 */
package com.example.xxmdb.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.xxmdb.R;
import com.vondear.rxui.view.RxTitle;

/**
 * Binds ActivityBDYHK's views; a tv_sub click calls onViewClicked(View).
 */
public class ActivityBDYHK_ViewBinding implements Unbinder {
  private ActivityBDYHK target;

  private View tvSubClick;

  public ActivityBDYHK_ViewBinding(ActivityBDYHK target) {
    // Uses the window's decor view as the root to search, so the content view has to be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ActivityBDYHK_ViewBinding(final ActivityBDYHK target, View source) {
    this.target = target;

    View view;
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etCard = Utils.findRequiredViewAsType(source, R.id.et_card, "field 'etCard'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sub, "field 'tvSub' and method 'onViewClicked'");
    target.tvSub = Utils.castView(view, R.id.tv_sub, "field 'tvSub'", TextView.class);
    tvSubClick = view;
    // DebouncingOnClickListener drops a click that comes right after another, so a quick double
    // tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ActivityBDYHK target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.etName = null;
    target.etCard = null;
    target.tvSub = null;

    // Removing the listener drops the reference to the activity that the listener holds.
    tvSubClick.setOnClickListener(null);
    tvSubClick = null;
  }
}
