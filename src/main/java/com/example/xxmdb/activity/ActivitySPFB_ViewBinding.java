/*
 * Binds the views of the ActivitySPFB screen to the activity's fields and sends clicks on eight of
 * them to the activity's one onViewClicked(View) handler, then undoes both on unbind. The
 * constructor looks up each id under a root view, casts the result to the field's type and writes
 * it onto the target. Views that also get a click listener are held in private fields of their
 * own, so unbind can detach those listeners after the activity's fields are cleared. unbind may
 * run once per instance: it clears the target reference first, so a second call throws
 * IllegalStateException.
 */
package com.example.xxmdb.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.xxmdb.R;
import com.vondear.rxui.view.RxTitle;

public class ActivitySPFB_ViewBinding implements Unbinder {
  /**
   * The activity being filled. unbind sets it to null, which is how a repeated unbind is detected.
   */
  private ActivitySPFB target;

  /**
   * Held only so unbind can remove this view's click listener; the seven View fields below play
   * the same role for their views.
   */
  private View tvSpflView;

  private View ivSpztView;

  private View btnNextView;

  private View flSjtpView;

  private View flSpggView;

  private View flSpsxView;

  private View ivCheckboxView;

  private View ivCheckbox1View;

  /**
   * Searches from the window's decor view, so each id may sit anywhere in the activity's window
   * hierarchy. It must run after setContentView, or the required lookups find nothing and fail
   * with a message naming the field.
   */
  public ActivitySPFB_ViewBinding(ActivitySPFB target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActivitySPFB_ViewBinding(final ActivitySPFB target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener: the raw View is found first,
    // cast to the field's type, saved for unbind, and then given its listener.
    View view;
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    view = Utils.findRequiredView(source, R.id.tv_spfl, "field 'tvSpfl' and method 'onViewClicked'");
    target.tvSpfl = Utils.castView(view, R.id.tv_spfl, "field 'tvSpfl'", TextView.class);
    tvSpflView = view;
    // Every listener here passes the clicked view to the same onViewClicked, so the activity has
    // to tell sources apart by view.getId(). DebouncingOnClickListener suppresses rapid repeat
    // clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.flXzspfl = Utils.findRequiredViewAsType(source, R.id.fl_xzspfl, "field 'flXzspfl'", FrameLayout.class);
    target.etCpmc = Utils.findRequiredViewAsType(source, R.id.et_cpmc, "field 'etCpmc'", EditText.class);
    target.etCsjg = Utils.findRequiredViewAsType(source, R.id.et_csjg, "field 'etCsjg'", EditText.class);
    target.etSpms = Utils.findRequiredViewAsType(source, R.id.et_spms, "field 'etSpms'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_spzst, "field 'ivSpzst' and method 'onViewClicked'");
    target.ivSpzst = Utils.castView(view, R.id.iv_spzst, "field 'ivSpzst'", ImageView.class);
    // The holder is named ivSpztView while the field is ivSpzst; both point at the same view.
    ivSpztView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.flRv = Utils.findRequiredViewAsType(source, R.id.fl_rv, "field 'flRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.fl_sjtp, "field 'flSjtp' and method 'onViewClicked'");
    target.flSjtp = Utils.castView(view, R.id.fl_sjtp, "field 'flSjtp'", FrameLayout.class);
    flSjtpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSpgg = Utils.findRequiredViewAsType(source, R.id.tv_spgg, "field 'tvSpgg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_spgg, "field 'flSpgg' and method 'onViewClicked'");
    target.flSpgg = Utils.castView(view, R.id.fl_spgg, "field 'flSpgg'", FrameLayout.class);
    flSpggView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSpsx = Utils.findRequiredViewAsType(source, R.id.tv_spsx, "field 'tvSpsx'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_spsx, "field 'flSpsx' and method 'onViewClicked'");
    target.flSpsx = Utils.castView(view, R.id.fl_spsx, "field 'flSpsx'", FrameLayout.class);
    flSpsxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_checkbox, "field 'ivCheckbox' and method 'onViewClicked'");
    target.ivCheckbox = Utils.castView(view, R.id.iv_checkbox, "field 'ivCheckbox'", ImageView.class);
    ivCheckboxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.flBxl = Utils.findRequiredViewAsType(source, R.id.fl_bxl, "field 'flBxl'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_checkbox1, "field 'ivCheckbox1' and method 'onViewClicked'");
    target.ivCheckbox1 = Utils.castView(view, R.id.iv_checkbox1, "field 'ivCheckbox1'", ImageView.class);
    ivCheckbox1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.flXl = Utils.findRequiredViewAsType(source, R.id.fl_xl, "field 'flXl'", FrameLayout.class);
    target.etNumber = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'etNumber'", EditText.class);
    target.rvGg = Utils.findRequiredViewAsType(source, R.id.rv_gg, "field 'rvGg'", RecyclerView.class);
    target.llGg = Utils.findRequiredViewAsType(source, R.id.ll_gg, "field 'llGg'", LinearLayout.class);
    target.tvSxName = Utils.findRequiredViewAsType(source, R.id.tv_sx_name, "field 'tvSxName'", TextView.class);
    target.rvSx = Utils.findRequiredViewAsType(source, R.id.rv_sx, "field 'rvSx'", RecyclerView.class);
    target.llSx = Utils.findRequiredViewAsType(source, R.id.ll_sx, "field 'llSx'", LinearLayout.class);
    target.tvGg = Utils.findRequiredViewAsType(source, R.id.tv_gg, "field 'tvGg'", TextView.class);
  }

  /**
   * Order matters here. The target is cleared first, so a second call fails at the null check.
   * Next, every view field on the activity is set to null. Last, the eight listeners, which still
   * capture the activity, are removed.
   */
  @Override
  public void unbind() {
    ActivitySPFB target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.tvSpfl = null;
    target.flXzspfl = null;
    target.etCpmc = null;
    target.etCsjg = null;
    target.etSpms = null;
    target.ivSpzst = null;
    target.btnNext = null;
    target.flRv = null;
    target.flSjtp = null;
    target.tvSpgg = null;
    target.flSpgg = null;
    target.tvSpsx = null;
    target.flSpsx = null;
    target.ivCheckbox = null;
    target.flBxl = null;
    target.ivCheckbox1 = null;
    target.flXl = null;
    target.etNumber = null;
    target.rvGg = null;
    target.llGg = null;
    target.tvSxName = null;
    target.rvSx = null;
    target.llSx = null;
    target.tvGg = null;

    // Listeners are detached through the saved View references rather than the activity fields,
    // because those fields were set to null just above.
    tvSpflView.setOnClickListener(null);
    tvSpflView = null;
    ivSpztView.setOnClickListener(null);
    ivSpztView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    flSjtpView.setOnClickListener(null);
    flSjtpView = null;
    flSpggView.setOnClickListener(null);
    flSpggView = null;
    flSpsxView.setOnClickListener(null);
    flSpsxView = null;
    ivCheckboxView.setOnClickListener(null);
    ivCheckboxView = null;
    ivCheckbox1View.setOnClickListener(null);
    ivCheckbox1View = null;
  }
}
