/*
 * Binds a MemberlevelManageAdapter to a row view: the constructor finds one ImageView and five
 * TextViews by id and assigns them to the adapter's fields. unbind nulls them. Each binding
 * instance targets one adapter and can be unbound once. The adapter creates a new binding on every
 * convert call, so a row's views replace the previous ones.
 */
package com.example.xxmdb.adapter.a7_1;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.xxmdb.R;

public class MemberlevelManageAdapter_ViewBinding implements Unbinder {
  private MemberlevelManageAdapter target;

  @UiThread
  public MemberlevelManageAdapter_ViewBinding(MemberlevelManageAdapter target, View source) {
    this.target = target;

    // A required lookup throws if the id is absent from the row layout or the view has the wrong
    // type. Any layout change must keep these ids and types.
    target.imageIcon = Utils.findRequiredViewAsType(source, R.id.image_icon, "field 'imageIcon'", ImageView.class);
    target.textName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'textName'", TextView.class);
    target.textScale = Utils.findRequiredViewAsType(source, R.id.text_scale, "field 'textScale'", TextView.class);
    target.textValidity = Utils.findRequiredViewAsType(source, R.id.text_validity, "field 'textValidity'", TextView.class);
    target.textMoney = Utils.findRequiredViewAsType(source, R.id.text_money, "field 'textMoney'", TextView.class);
    target.textShow = Utils.findRequiredViewAsType(source, R.id.text_show, "field 'textShow'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberlevelManageAdapter target = this.target;
    // This makes double unbinding an error instead of a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped first, so a later unbind call hits the check above.
    this.target = null;

    target.imageIcon = null;
    target.textName = null;
    target.textScale = null;
    target.textValidity = null;
    target.textMoney = null;
    target.textShow = null;
  }
}
