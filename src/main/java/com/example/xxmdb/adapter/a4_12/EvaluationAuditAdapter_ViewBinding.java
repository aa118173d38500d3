/*
 * Binds the view fields of an EvaluationAuditAdapter to the views inside a given source view, and
 * later releases them. The constructor looks each field up by its resource id and stores it on the
 * target adapter. unbind() reverses this by nulling the same fields. Each binding object can be
 * unbound only once.
 */
package com.example.xxmdb.adapter.a4_12;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.xxmdb.R;

public class EvaluationAuditAdapter_ViewBinding implements Unbinder {
  private EvaluationAuditAdapter target;

  /**
   * Every lookup uses the "required" variant, so a layout that lacks one of these ids, or has one
   * with the wrong widget type, fails here with an exception naming the field. A half-bound
   * adapter is never produced.
   */
  public EvaluationAuditAdapter_ViewBinding(EvaluationAuditAdapter target, View source) {
    this.target = target;

    target.imageIcon = Utils.findRequiredViewAsType(source, R.id.image_icon, "field 'imageIcon'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
    target.tvKcname = Utils.findRequiredViewAsType(source, R.id.tv_kcname, "field 'tvKcname'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.imageIcon1 = Utils.findRequiredViewAsType(source, R.id.image_icon1, "field 'imageIcon1'", ImageView.class);
    target.imageIcon2 = Utils.findRequiredViewAsType(source, R.id.image_icon2, "field 'imageIcon2'", ImageView.class);
    target.imageIcon3 = Utils.findRequiredViewAsType(source, R.id.image_icon3, "field 'imageIcon3'", ImageView.class);
    target.imageIcon4 = Utils.findRequiredViewAsType(source, R.id.image_icon4, "field 'imageIcon4'", ImageView.class);
    target.textMore = Utils.findRequiredViewAsType(source, R.id.text_more, "field 'textMore'", TextView.class);
    target.textSure = Utils.findRequiredViewAsType(source, R.id.text_sure, "field 'textSure'", TextView.class);
    target.textReject = Utils.findRequiredViewAsType(source, R.id.text_reject, "field 'textReject'", TextView.class);
    target.flSp = Utils.findRequiredViewAsType(source, R.id.fl_sp, "field 'flSp'", LinearLayout.class);
    // The only lookup without a type check: the view with id view is stored as a plain View, so
    // any widget class is accepted.
    target.ceiew = Utils.findRequiredView(source, R.id.view, "field 'ceiew'");
    target.relative = Utils.findRequiredViewAsType(source, R.id.relative_bottom, "field 'relative'", RelativeLayout.class);
    target.textReplyItem = Utils.findRequiredViewAsType(source, R.id.text_reply_item, "field 'textReplyItem'", TextView.class);
    target.textReply = Utils.findRequiredViewAsType(source, R.id.text_reply, "field 'textReply'", TextView.class);
  }

  @Override
  public void unbind() {
    EvaluationAuditAdapter target = this.target;
    // The binding is single-use: a second unbind() finds target already null and throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are cleared, so even if the clearing were
    // interrupted, a repeated call would still be rejected.
    this.target = null;

    target.imageIcon = null;
    target.tvName = null;
    target.tvTime = null;
    target.ratingBar = null;
    target.tvKcname = null;
    target.tvContent = null;
    target.mRecyclerView = null;
    target.imageIcon1 = null;
    target.imageIcon2 = null;
    target.imageIcon3 = null;
    target.imageIcon4 = null;
    target.textMore = null;
    target.textSure = null;
    target.textReject = null;
    target.flSp = null;
    target.ceiew = null;
    target.relative = null;
    target.textReplyItem = null;
    target.textReply = null;
  }
}
