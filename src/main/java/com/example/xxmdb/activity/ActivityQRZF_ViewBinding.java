/*
 * Connects an ActivityQRZF to its layout views. The constructor finds each required view under a
 * root view and stores it in the activity's matching field. It routes taps on tv_sub to the
 * activity's onViewClicked through a debouncing listener. unbind nulls those fields, removes the
 * listener and clears the stored activity, so a second unbind call throws.
 */
package com.example.xxmdb.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.xxmdb.R;
import com.vondear.rxui.view.RxTitle;

public class ActivityQRZF_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value is how unbind detects that the bindings were already cleared.
   */
  private ActivityQRZF target;

  /**
   * Kept apart from the activity's tvSub field so unbind can still detach the click listener after
   * it has nulled that field.
   */
  private View tvSubView;

  public ActivityQRZF_ViewBinding(ActivityQRZF target) {
    // The window's decor view is the lookup root, so the activity's content view must be set
    // before this constructor runs or the required lookups cannot find their views.
    this(target, target.getWindow().getDecorView());
  }

  public ActivityQRZF_ViewBinding(final ActivityQRZF target, View source) {
    this.target = target;

    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.tvJe = Utils.findRequiredViewAsType(source, R.id.tv_je, "field 'tvJe'", TextView.class);
    target.check2 = Utils.findRequiredViewAsType(source, R.id.check2, "field 'check2'", ImageView.class);
    target.check3 = Utils.findRequiredViewAsType(source, R.id.check3, "field 'check3'", ImageView.class);
    target.llWx = Utils.findRequiredViewAsType(source, R.id.ll_wx, "field 'llWx'", LinearLayout.class);
    target.llZfb = Utils.findRequiredViewAsType(source, R.id.ll_zfb, "field 'llZfb'", LinearLayout.class);
    View view;
    // Looked up once without a type so that the same instance serves as the typed tvSub field, as
    // the stored view for unbind, and as the click source.
    view = Utils.findRequiredView(source, R.id.tv_sub, "field 'tvSub' and method 'onViewClicked'");
    target.tvSub = Utils.castView(view, R.id.tv_sub, "field 'tvSub'", TextView.class);
    tvSubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ActivityQRZF target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.tvJe = null;
    target.check2 = null;
    target.check3 = null;
    target.llWx = null;
    target.llZfb = null;
    target.tvSub = null;
    target.mRecyclerView = null;

    tvSubView.setOnClickListener(null);
    tvSubView = null;
  }
}
