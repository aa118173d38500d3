/*
 * Wires the views of an ActivityTJDYJ layout into that activity's fields, and routes clicks on
 * four views to its onViewClicked(View). The constructor looks up each id under a source view and
 * casts it to the expected widget type. It keeps the clickable views in private fields so that
 * unbind can detach their listeners later. unbind must run at most once: it nulls the target
 * first, so a second call throws.
 */
package com.example.xxmdb.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.xxmdb.R;
import com.vondear.rxui.view.RxTitle;

@SuppressWarnings("FieldCanBeLocal")
public class ActivityTJDYJ_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value is what marks the bindings as
   * already cleared.
   */
  private ActivityTJDYJ target;

  /**
   * The clickable views are held only so unbind can remove their listeners; the look views have no
   * matching field on the target.
   */
  private View tvSubView;

  private View look1View;

  private View look2View;

  private View look3View;

  public ActivityTJDYJ_ViewBinding(ActivityTJDYJ target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public ActivityTJDYJ_ViewBinding(final ActivityTJDYJ target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field, if the id is missing under source or the view is a
    // different type.
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.etXh = Utils.findRequiredViewAsType(source, R.id.et_xh, "field 'etXh'", EditText.class);
    target.etZdh = Utils.findRequiredViewAsType(source, R.id.et_zdh, "field 'etZdh'", EditText.class);
    target.etZdmy = Utils.findRequiredViewAsType(source, R.id.et_zdmy, "field 'etZdmy'", EditText.class);
    target.etYyid = Utils.findRequiredViewAsType(source, R.id.et_yyid, "field 'etYyid'", EditText.class);
    target.etYymy = Utils.findRequiredViewAsType(source, R.id.et_yymy, "field 'etYymy'", EditText.class);
    target.etWz = Utils.findRequiredViewAsType(source, R.id.et_wz, "field 'etWz'", EditText.class);
    target.etBz = Utils.findRequiredViewAsType(source, R.id.et_bz, "field 'etBz'", EditText.class);
    target.rbX = Utils.findRequiredViewAsType(source, R.id.rb_x, "field 'rbX'", RadioButton.class);
    target.rbD = Utils.findRequiredViewAsType(source, R.id.rb_d, "field 'rbD'", RadioButton.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.tv_sub, "field 'tvSub' and method 'onViewClicked'");
    target.tvSub = Utils.castView(view, R.id.tv_sub, "field 'tvSub'", TextView.class);
    tvSubView = view;
    // The debouncing listener filters rapid repeated clicks. All four views share one handler,
    // which tells them apart by the View passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.look1, "method 'onViewClicked'");
    look1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.look2, "method 'onViewClicked'");
    look2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.look3, "method 'onViewClicked'");
    look3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ActivityTJDYJ target = this.target;
    // Guards against a double unbind; the target reference is cleared before anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.etXh = null;
    target.etZdh = null;
    target.etZdmy = null;
    target.etYyid = null;
    target.etYymy = null;
    target.etWz = null;
    target.etBz = null;
    target.rbX = null;
    target.rbD = null;
    target.rg = null;
    target.tvSub = null;

    // Removing the listeners stops the anonymous handlers from keeping the target reachable
    // through the views.
    tvSubView.setOnClickListener(null);
    tvSubView = null;
    look1View.setOnClickListener(null);
    look1View = null;
    look2View.setOnClickListener(null);
    look2View = null;
    look3View.setOnClickListener(null);
    look3View = null;
  }
}
