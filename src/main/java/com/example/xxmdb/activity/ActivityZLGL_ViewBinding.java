/*
 * Connects ActivityZLGL's fields to views in a layout. The constructor looks each id up under
 * source, checks its type and assigns it; for the seven clickable views it also keeps the view and
 * installs a debouncing listener that forwards to target.onViewClicked(View). unbind() reverses
 * this by nulling every field and removing every listener, and it may run only once per binding.
 */
package com.example.xxmdb.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.xxmdb.R;
import com.vondear.rxui.view.RxTitle;

public class ActivityZLGL_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind(); a null value here is how a second unbind is detected.
   */
  private ActivityZLGL target;

  /**
   * Clickable views are kept separately so that unbind() can remove their listeners after the
   * target's fields are cleared.
   */
  private View flDzView;
  private View ivDptxView;
  private View btnNextView;
  private View flRzhyView;
  private View flHylxView;
  private View tvStartView;
  private View tvEndView;

  public ActivityZLGL_ViewBinding(ActivityZLGL target) {
    // Searches under the window's decor view, so ids are found across the whole activity, provided
    // the content view is already set.
    this(target, target.getWindow().getDecorView());
  }

  public ActivityZLGL_ViewBinding(final ActivityZLGL target, View source) {
    this.target = target;

    View view;
    // Required lookups throw when the id is missing or the view has another type; the quoted text
    // names the field in that error.
    target.etMdmc = Utils.findRequiredViewAsType(source, R.id.et_mdmc, "field 'etMdmc'", EditText.class);
    target.etLxr = Utils.findRequiredViewAsType(source, R.id.et_lxr, "field 'etLxr'", EditText.class);
    target.etLxdh = Utils.findRequiredViewAsType(source, R.id.et_lxdh, "field 'etLxdh'", EditText.class);
    target.tvMddz = Utils.findRequiredViewAsType(source, R.id.tv_mddz, "field 'tvMddz'", TextView.class);
    // findRequiredView followed by castView is used for views that also take clicks, so the plain
    // View can be kept for its listener.
    view = Utils.findRequiredView(source, R.id.fl_dz, "field 'flDz' and method 'onViewClicked'");
    target.flDz = Utils.castView(view, R.id.fl_dz, "field 'flDz'", FrameLayout.class);
    flDzView = view;
    // Passes the clicked view on so onViewClicked can switch on its id; the debouncing listener
    // drops repeat clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etXxdz = Utils.findRequiredViewAsType(source, R.id.et_xxdz, "field 'etXxdz'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_dptx, "field 'ivIcon' and method 'onViewClicked'");
    target.ivIcon = Utils.castView(view, R.id.iv_dptx, "field 'ivIcon'", ImageView.class);
    ivDptxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.ivJtdt = Utils.findRequiredViewAsType(source, R.id.iv_jtdt, "field 'ivJtdt'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fl_rzhy, "field 'flRzhy' and method 'onViewClicked'");
    target.flRzhy = Utils.castView(view, R.id.fl_rzhy, "field 'flRzhy'", FrameLayout.class);
    flRzhyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_hylx, "field 'flHylx' and method 'onViewClicked'");
    target.flHylx = Utils.castView(view, R.id.fl_hylx, "field 'flHylx'", FrameLayout.class);
    flHylxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start, "field 'tvStart' and method 'onViewClicked'");
    target.tvStart = Utils.castView(view, R.id.tv_start, "field 'tvStart'", TextView.class);
    tvStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end, "field 'tvEnd' and method 'onViewClicked'");
    target.tvEnd = Utils.castView(view, R.id.tv_end, "field 'tvEnd'", TextView.class);
    tvEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvRzhy = Utils.findRequiredViewAsType(source, R.id.tv_rzhy, "field 'tvRzhy'", TextView.class);
    target.tvHylx = Utils.findRequiredViewAsType(source, R.id.tv_hylx, "field 'tvHylx'", TextView.class);
  }

  /**
   * Clears the target reference first, so a repeated call throws instead of running twice.
   */
  @Override
  public void unbind() {
    ActivityZLGL target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etMdmc = null;
    target.etLxr = null;
    target.etLxdh = null;
    target.tvMddz = null;
    target.flDz = null;
    target.etXxdz = null;
    target.ivIcon = null;
    target.btnNext = null;
    target.rxTitle = null;
    target.ivJtdt = null;
    target.flRzhy = null;
    target.flHylx = null;
    target.tvStart = null;
    target.tvEnd = null;
    target.tvRzhy = null;
    target.tvHylx = null;

    // Removing the listeners stops these views from holding references back to the activity.
    flDzView.setOnClickListener(null);
    flDzView = null;
    ivDptxView.setOnClickListener(null);
    ivDptxView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    flRzhyView.setOnClickListener(null);
    flRzhyView = null;
    flHylxView.setOnClickListener(null);
    flHylxView = null;
    tvStartView.setOnClickListener(null);
    tvStartView = null;
    tvEndView.setOnClickListener(null);
    tvEndView = null;
  }
}
