/*
 * Binds the views of AppletSubmitActivity's layout into the activity's fields and sends clicks on
 * seven views to its onViewClicked(View). unbind undoes all of it. The constructor finds each view
 * under the given root and casts it to the field's type. For each clickable view it also keeps a
 * private reference, so unbind can detach that listener later. The binding holds the activity only
 * from construction until unbind. Every listener passes the clicked view on, so the activity must
 * tell the sources apart by view id.
 */
package com.example.xxmdb.activity.a3_4;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.xxmdb.R;
import com.vondear.rxui.view.RxTitle;

public class AppletSubmitActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here marks the bindings as already
   * released.
   */
  private AppletSubmitActivity target;

  /**
   * Each View field below keeps one view that got a click listener, so unbind can remove that
   * listener after the activity's fields are nulled.
   */
  private View view7f09007b;

  private View view7f0904a6;

  private View view7f0904e3;

  private View view7f0904e4;

  private View view7f09007c;

  private View view7f0904f6;

  private View view7f0904a4;

  public AppletSubmitActivity_ViewBinding(AppletSubmitActivity target) {
    // Uses the window's decor view as the search root, so the activity must have called
    // setContentView before this runs, or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public AppletSubmitActivity_ViewBinding(final AppletSubmitActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing from the layout or the view is not of the
    // requested class; the quoted text only names the field in that error.
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.textStatus = Utils.findRequiredViewAsType(source, R.id.text_status, "field 'textStatus'", TextView.class);
    // Views that are both a field and a click source are looked up once as a plain View, then cast
    // for the field, so the same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.audit_text, "field 'auditText' and method 'onViewClicked'");
    target.auditText = Utils.castView(view, R.id.audit_text, "field 'auditText'", TextView.class);
    // Kept so unbind can clear this exact view's listener.
    view7f09007b = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks before forwarding to the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.textOfflineVersion = Utils.findRequiredViewAsType(source, R.id.text_offline_version, "field 'textOfflineVersion'", TextView.class);
    target.textApplet = Utils.findRequiredViewAsType(source, R.id.text_applet, "field 'textApplet'", TextView.class);
    target.textType = Utils.findRequiredViewAsType(source, R.id.text_type, "field 'textType'", TextView.class);
    target.textOfflineTime = Utils.findRequiredViewAsType(source, R.id.text_offline_time, "field 'textOfflineTime'", TextView.class);
    target.textOfflineType = Utils.findRequiredViewAsType(source, R.id.text_offline_type, "field 'textOfflineType'", TextView.class);
    target.textOfflineError = Utils.findRequiredViewAsType(source, R.id.text_offline_error, "field 'textOfflineError'", TextView.class);
    target.auditData = Utils.findRequiredViewAsType(source, R.id.audit_data, "field 'auditData'", LinearLayout.class);
    target.textNewVersion = Utils.findRequiredViewAsType(source, R.id.text_new_version, "field 'textNewVersion'", TextView.class);
    target.textVersion = Utils.findRequiredViewAsType(source, R.id.text_version, "field 'textVersion'", TextView.class);
    target.textIssueTime = Utils.findRequiredViewAsType(source, R.id.text_issue_time, "field 'textIssueTime'", TextView.class);
    target.textRemark = Utils.findRequiredViewAsType(source, R.id.text_remark, "field 'textRemark'", TextView.class);
    target.textAuditTime = Utils.findRequiredViewAsType(source, R.id.text_audit_time, "field 'textAuditTime'", TextView.class);
    target.textSubmitTime = Utils.findRequiredViewAsType(source, R.id.text_submit_time, "field 'textSubmitTime'", TextView.class);
    target.linearOnLineData = Utils.findRequiredViewAsType(source, R.id.linear_on_line_data, "field 'linearOnLineData'", LinearLayout.class);
    target.textOffVersion = Utils.findRequiredViewAsType(source, R.id.text_off_version, "field 'textOffVersion'", TextView.class);
    target.whyAudit = Utils.findRequiredViewAsType(source, R.id.why_audit, "field 'whyAudit'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.text_alipay, "field 'textAlipay' and method 'onViewClicked'");
    target.textAlipay = Utils.castView(view, R.id.text_alipay, "field 'textAlipay'", TextView.class);
    view7f0904a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_shared1, "field 'textShared1' and method 'onViewClicked'");
    target.textShared1 = Utils.castView(view, R.id.text_shared1, "field 'textShared1'", TextView.class);
    view7f0904e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_shared2, "field 'textShared2' and method 'onViewClicked'");
    target.textShared2 = Utils.castView(view, R.id.text_shared2, "field 'textShared2'", TextView.class);
    view7f0904e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The field name audit_text2 is used exactly as the activity declares it.
    view = Utils.findRequiredView(source, R.id.audit_text2, "field 'audit_text2' and method 'onViewClicked'");
    target.audit_text2 = Utils.castView(view, R.id.audit_text2, "field 'audit_text2'", TextView.class);
    view7f09007c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // text_updata and text_accredit have no field in the activity; they are bound only for clicks,
    // so unbind has no field to null for them.
    view = Utils.findRequiredView(source, R.id.text_updata, "method 'onViewClicked'");
    view7f0904f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_accredit, "method 'onViewClicked'");
    view7f0904a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Releases the activity and its views so nothing here keeps them alive after the screen is
   * destroyed.
   */
  @Override
  public void unbind() {
    AppletSubmitActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls only the fields this binding assigned, including the ones that also have click
    // listeners.
    target.rxTitle = null;
    target.ivPhoto = null;
    target.textTitle = null;
    target.textStatus = null;
    target.auditText = null;
    target.textOfflineVersion = null;
    target.textApplet = null;
    target.textType = null;
    target.textOfflineTime = null;
    target.textOfflineType = null;
    target.textOfflineError = null;
    target.auditData = null;
    target.textNewVersion = null;
    target.textVersion = null;
    target.textIssueTime = null;
    target.textRemark = null;
    target.textAuditTime = null;
    target.textSubmitTime = null;
    target.linearOnLineData = null;
    target.textOffVersion = null;
    target.whyAudit = null;
    target.textAlipay = null;
    target.textShared1 = null;
    target.textShared2 = null;
    target.audit_text2 = null;

    // Detaching each listener removes the anonymous objects that still reference the activity
    // through the captured final target.
    view7f09007b.setOnClickListener(null);
    view7f09007b = null;
    view7f0904a6.setOnClickListener(null);
    view7f0904a6 = null;
    view7f0904e3.setOnClickListener(null);
    view7f0904e3 = null;
    view7f0904e4.setOnClickListener(null);
    view7f0904e4 = null;
    view7f09007c.setOnClickListener(null);
    view7f09007c = null;
    view7f0904f6.setOnClickListener(null);
    view7f0904f6 = null;
    view7f0904a4.setOnClickListener(null);
    view7f0904a4 = null;
  }
}
