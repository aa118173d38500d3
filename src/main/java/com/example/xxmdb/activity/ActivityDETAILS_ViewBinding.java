/*
 * ButterKnife binding for ActivityDETAILS: the constructor looks up every @BindView field of the
 * activity by view id and assigns it, and unbind clears them all. The binding keeps a reference to
 * the activity until unbind, so the order is bind once, then unbind at most once.
 */
package com.example.xxmdb.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.xxmdb.R;
import com.vondear.rxui.view.RxTitle;

public class ActivityDETAILS_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value marks the binding as already
   * released.
   */
  private ActivityDETAILS target;

  /**
   * Uses the activity window's decor view as the root to search, which covers the layout set by
   * setContentView, so binding has to happen after that call.
   */
  public ActivityDETAILS_ViewBinding(ActivityDETAILS target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredViewAsType throws if an id is missing from the source view or the view is of the
   * wrong class. The quoted field name is used only in that error message.
   */
  public ActivityDETAILS_ViewBinding(ActivityDETAILS target, View source) {
    this.target = target;

    target.mDeailsRxtitle = Utils.findRequiredViewAsType(source, R.id.deails_rxtitle, "field 'mDeailsRxtitle'", RxTitle.class);
    target.mDetaildsStore = Utils.findRequiredViewAsType(source, R.id.detailds_store, "field 'mDetaildsStore'", TextView.class);
    target.mDetalisName = Utils.findRequiredViewAsType(source, R.id.detalis_name, "field 'mDetalisName'", TextView.class);
    target.mDetailsImage = Utils.findRequiredViewAsType(source, R.id.details_image, "field 'mDetailsImage'", ImageView.class);
    target.mDetailsPhone = Utils.findRequiredViewAsType(source, R.id.details_phone, "field 'mDetailsPhone'", TextView.class);
    target.mDetailsCode = Utils.findRequiredViewAsType(source, R.id.details_code, "field 'mDetailsCode'", TextView.class);
    target.mDetailsData = Utils.findRequiredViewAsType(source, R.id.details_data, "field 'mDetailsData'", TextView.class);
    target.mDetailsTime = Utils.findRequiredViewAsType(source, R.id.details_time, "field 'mDetailsTime'", TextView.class);
    target.mDetailsMeal = Utils.findRequiredViewAsType(source, R.id.details_meal, "field 'mDetailsMeal'", TextView.class);
    target.mDetailsInformation = Utils.findRequiredViewAsType(source, R.id.details_information, "field 'mDetailsInformation'", TextView.class);
    target.mDetailsSubmission = Utils.findRequiredViewAsType(source, R.id.details_Submission, "field 'mDetailsSubmission'", TextView.class);
    target.mDetailsNumber = Utils.findRequiredViewAsType(source, R.id.details_number, "field 'mDetailsNumber'", TextView.class);
    target.mDetaildsGold = Utils.findRequiredViewAsType(source, R.id.detailds_gold, "field 'mDetaildsGold'", TextView.class);
    target.mDetailsOverTimeTv = Utils.findRequiredViewAsType(source, R.id.details_over_time_tv, "field 'mDetailsOverTimeTv'", TextView.class);
    target.mDetailsOverTime = Utils.findRequiredViewAsType(source, R.id.details_over_time, "field 'mDetailsOverTime'", TextView.class);
    target.mDetailsDeletTimeTv = Utils.findRequiredViewAsType(source, R.id.details_delet_time_tv, "field 'mDetailsDeletTimeTv'", TextView.class);
    target.mDetailsDeletTime = Utils.findRequiredViewAsType(source, R.id.details_delet_time, "field 'mDetailsDeletTime'", TextView.class);
    target.mDetailsButton = Utils.findRequiredViewAsType(source, R.id.details_button, "field 'mDetailsButton'", Button.class);
    target.mTipsTimeDetails = Utils.findRequiredViewAsType(source, R.id.tips_time_details, "field 'mTipsTimeDetails'", TextView.class);
  }

  /**
   * Throws IllegalStateException on a second call, because the first call already set target to
   * null.
   */
  @Override
  public void unbind() {
    ActivityDETAILS target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a second unbind is caught by the check above even
    // if this one fails partway.
    this.target = null;

    // Nulls every bound view so the activity no longer holds views from the old hierarchy.
    target.mDeailsRxtitle = null;
    target.mDetaildsStore = null;
    target.mDetalisName = null;
    target.mDetailsImage = null;
    target.mDetailsPhone = null;
    target.mDetailsCode = null;
    target.mDetailsData = null;
    target.mDetailsTime = null;
    target.mDetailsMeal = null;
    target.mDetailsInformation = null;
    target.mDetailsSubmission = null;
    target.mDetailsNumber = null;
    target.mDetaildsGold = null;
    target.mDetailsOverTimeTv = null;
    target.mDetailsOverTime = null;
    target.mDetailsDeletTimeTv = null;
    target.mDetailsDeletTime = null;
    target.mDetailsButton = null;
    target.mTipsTimeDetails = null;
  }
}
