/*
 * Fills the four @BindView fields of XXDPDDXQAdapter by finding each id in source with a type
 * check, and nulls them again in unbind.
 */
package com.example.xxmdb.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.xxmdb.R;

public class XXDPDDXQAdapter_ViewBinding implements Unbinder {
  private XXDPDDXQAdapter target;

  public XXDPDDXQAdapter_ViewBinding(XXDPDDXQAdapter target, View source) {
    this.target = target;

    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    XXDPDDXQAdapter target = this.target;
    // unbind works once per binding: after the first call target is null and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.tvTitle = null;
    target.tvMoney = null;
    target.tvNumber = null;
  }
}
