/*
 * Assigns the four view fields of a DredgeRecordAdapter from a row view by id, throwing if any is
 * missing or has another type, and nulls them again in unbind. The stored target doubles as a
 * flag: once unbind has cleared it, another unbind throws IllegalStateException.
 */
package com.example.xxmdb.adapter.a4_12;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.xxmdb.R;

public class DredgeRecordAdapter_ViewBinding implements Unbinder {
  private DredgeRecordAdapter target;

  public DredgeRecordAdapter_ViewBinding(DredgeRecordAdapter target, View source) {
    this.target = target;

    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.textTime = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'textTime'", TextView.class);
    target.textMoney = Utils.findRequiredViewAsType(source, R.id.text_money, "field 'textMoney'", TextView.class);
    target.textRefund = Utils.findRequiredViewAsType(source, R.id.text_refund, "field 'textRefund'", TextView.class);
  }

  @Override
  public void unbind() {
    DredgeRecordAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these means the adapter no longer holds the row views.
    target.textTitle = null;
    target.textTime = null;
    target.textMoney = null;
    target.textRefund = null;
  }
}
