/*
 * Connects ActivityTXCG's annotated fields and its tv_3 click handler to views found under a root
 * view, and undoes that on unbind. The constructor must run after the activity's layout is set,
 * because every lookup is required and fails if the id is missing or the view has another type.
 * Unbind works once; a second call throws IllegalStateException.
 */
package com.example.xxmdb.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.xxmdb.R;
import com.vondear.rxui.view.RxTitle;

public class ActivityTXCG_ViewBinding implements Unbinder {
  private ActivityTXCG target;

  private View tv3View;

  public ActivityTXCG_ViewBinding(ActivityTXCG target) {
    // Uses the window's decor view as the search root, so the whole activity view tree is
    // searched.
    this(target, target.getWindow().getDecorView());
  }

  public ActivityTXCG_ViewBinding(final ActivityTXCG target, View source) {
    this.target = target;

    View view;
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.ivDui = Utils.findRequiredViewAsType(source, R.id.iv_dui, "field 'ivDui'", ImageView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    // tv_3 is looked up once as a plain View so the same reference can be cast into the field,
    // kept in tv3View and given the click listener.
    view = Utils.findRequiredView(source, R.id.tv_3, "field 'tv3' and method 'onViewClicked'");
    target.tv3 = Utils.castView(view, R.id.tv_3, "field 'tv3'", TextView.class);
    tv3View = view;
    // DebouncingOnClickListener drops rapid repeat taps, so onViewClicked runs at most once per
    // burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvKf = Utils.findRequiredViewAsType(source, R.id.tv_kf, "field 'tvKf'", TextView.class);
  }

  @Override
  public void unbind() {
    ActivityTXCG target = this.target;
    // target doubles as the bound flag: it becomes null after the first unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.ivDui = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tvKf = null;

    // The listener is cleared through the saved view, because target.tv3 has already been nulled
    // above.
    tv3View.setOnClickListener(null);
    tv3View = null;
  }
}
