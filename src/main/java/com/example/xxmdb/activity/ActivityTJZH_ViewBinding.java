/*
 * Attaches the views of the ActivityTJZH layout to its fields and sends clicks on tv_sub to its
 * no-argument onViewClicked. The constructor resolves every id under a source view with a type
 * check. unbind nulls each field, removes the single click listener, and makes any later unbind
 * call throw. Only tvSub is clickable, so it is the only view kept for listener removal.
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
public class ActivityTJZH_ViewBinding implements Unbinder {
  private ActivityTJZH target;

  private View tvSubView;

  public ActivityTJZH_ViewBinding(ActivityTJZH target) {
    // The decor view is the search root, so setContentView must have run first, as it does in
    // ActivityTJZH.onCreate before binding.
    this(target, target.getWindow().getDecorView());
  }

  public ActivityTJZH_ViewBinding(final ActivityTJZH target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong widget type throws here, with the field named in the message.
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.tvQy = Utils.findRequiredViewAsType(source, R.id.tv_qy, "field 'tvQy'", TextView.class);
    target.etHm = Utils.findRequiredViewAsType(source, R.id.et_hm, "field 'etHm'", EditText.class);
    target.etZs = Utils.findRequiredViewAsType(source, R.id.et_zs, "field 'etZs'", EditText.class);
    target.etZd = Utils.findRequiredViewAsType(source, R.id.et_zd, "field 'etZd'", EditText.class);
    target.etBcmc = Utils.findRequiredViewAsType(source, R.id.et_bcmc, "field 'etBcmc'", EditText.class);
    target.rb1 = Utils.findRequiredViewAsType(source, R.id.rb_1, "field 'rb1'", RadioButton.class);
    target.rb2 = Utils.findRequiredViewAsType(source, R.id.rb_2, "field 'rb2'", RadioButton.class);
    target.rb3 = Utils.findRequiredViewAsType(source, R.id.rb_3, "field 'rb3'", RadioButton.class);
    target.rb4 = Utils.findRequiredViewAsType(source, R.id.rb_4, "field 'rb4'", RadioButton.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.tv_sub, "field 'tvSub' and method 'onViewClicked'");
    target.tvSub = Utils.castView(view, R.id.tv_sub, "field 'tvSub'", TextView.class);
    tvSubView = view;
    // The debouncing listener filters rapid repeat taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ActivityTJZH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a second unbind throw instead of nulling fields again.
    this.target = null;

    target.rxTitle = null;
    target.tvQy = null;
    target.etHm = null;
    target.etZs = null;
    target.etZd = null;
    target.etBcmc = null;
    target.rb1 = null;
    target.rb2 = null;
    target.rb3 = null;
    target.rb4 = null;
    target.rg = null;
    target.tvSub = null;

    tvSubView.setOnClickListener(null);
    tvSubView = null;
  }
}
