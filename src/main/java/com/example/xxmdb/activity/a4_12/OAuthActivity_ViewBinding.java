/*
 * Binds OAuthActivity's six view fields by id and installs click listeners on image_check, tv_zc
 * and text_other, each forwarding to onViewClicked. The three clickable views are kept in their
 * own fields so unbind can detach their listeners after clearing the activity's references. unbind
 * nulls target first, so a second call throws. Each forwarding listener is a
 * DebouncingOnClickListener, so clicks reach the activity through doClick rather than directly.
 */
package com.example.xxmdb.activity.a4_12;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.xxmdb.R;

public class OAuthActivity_ViewBinding implements Unbinder {
  private OAuthActivity target;

  private View imageCheckView;

  private View tvZcView;

  private View textOtherView;

  public OAuthActivity_ViewBinding(OAuthActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OAuthActivity_ViewBinding(final OAuthActivity target, View source) {
    this.target = target;

    View view;
    target.oAuthImage = Utils.findRequiredViewAsType(source, R.id.o_auth_logo, "field 'oAuthImage'", ImageView.class);
    target.oAuthPhone = Utils.findRequiredViewAsType(source, R.id.o_auth_phone, "field 'oAuthPhone'", TextView.class);
    target.textAgree = Utils.findRequiredViewAsType(source, R.id.text_agree, "field 'textAgree'", TextView.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.textCopyRight = Utils.findRequiredViewAsType(source, R.id.text_copyright, "field 'textCopyRight'", TextView.class);
    // image_check is both a field and a click target, so it is found once with findRequiredView
    // and then cast for the field. That same view receives the listener.
    view = Utils.findRequiredView(source, R.id.image_check, "field 'image_check' and method 'onViewClicked'");
    target.image_check = Utils.castView(view, R.id.image_check, "field 'image_check'", ImageView.class);
    imageCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_zc and text_other are only click targets with no activity field, so they are stored just
    // for unbinding.
    view = Utils.findRequiredView(source, R.id.tv_zc, "method 'onViewClicked'");
    tvZcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_other, "method 'onViewClicked'");
    textOtherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OAuthActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.oAuthImage = null;
    target.oAuthPhone = null;
    target.textAgree = null;
    target.ivLogo = null;
    target.textCopyRight = null;
    target.image_check = null;

    // Removing the listeners stops these views from keeping the binding and the activity reachable
    // after unbind.
    imageCheckView.setOnClickListener(null);
    imageCheckView = null;
    tvZcView.setOnClickListener(null);
    tvZcView = null;
    textOtherView.setOnClickListener(null);
    textOtherView = null;
  }
}
