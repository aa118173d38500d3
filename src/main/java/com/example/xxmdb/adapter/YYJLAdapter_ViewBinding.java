/*
 * Finds the ten annotated views of YYJLAdapter inside a given root view and stores them in the
 * adapter's fields; unbind clears them again. YYJLAdapter.convert calls ButterKnife.bind on each
 * row's itemView, which creates one of these and re-points the shared fields at that row.
 */
package com.example.xxmdb.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.xxmdb.R;

public class YYJLAdapter_ViewBinding implements Unbinder {
  private YYJLAdapter target;

  /**
   * Each lookup throws, naming the field, if the id is missing or the view is not a TextView. So
   * item_yyjl must contain all ten ids.
   */
  public YYJLAdapter_ViewBinding(YYJLAdapter target, View source) {
    this.target = target;

    target.mTvContactsName = Utils.findRequiredViewAsType(source, R.id.tv_contacts_name, "field 'mTvContactsName'", TextView.class);
    target.mTvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'mTvCode'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mTvNumber'", TextView.class);
    target.mTvMeal = Utils.findRequiredViewAsType(source, R.id.tv_meal, "field 'mTvMeal'", TextView.class);
    target.mTvGold = Utils.findRequiredViewAsType(source, R.id.tv_gold, "field 'mTvGold'", TextView.class);
    target.mTvSubmission = Utils.findRequiredViewAsType(source, R.id.tv_Submission, "field 'mTvSubmission'", TextView.class);
    target.mTvContactsPhone = Utils.findRequiredViewAsType(source, R.id.tv_contacts_phone, "field 'mTvContactsPhone'", TextView.class);
    target.mTvData = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'mTvData'", TextView.class);
    target.mTvInformation = Utils.findRequiredViewAsType(source, R.id.tv_information, "field 'mTvInformation'", TextView.class);
  }

  @Override
  public void unbind() {
    YYJLAdapter target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the adapter's references to the row's views.
    target.mTvContactsName = null;
    target.mTvCode = null;
    target.mTvTime = null;
    target.mTvNumber = null;
    target.mTvMeal = null;
    target.mTvGold = null;
    target.mTvSubmission = null;
    target.mTvContactsPhone = null;
    target.mTvData = null;
    target.mTvInformation = null;
  }
}
