/*
 * Connects AppletActivity's annotated fields and its click handler to views in its layout, and
 * disconnects them again in unbind. The constructor looks up each required view under a root view
 * and stores it in the target's field. For the seven clickable ids it also installs a
 * DebouncingOnClickListener that forwards to onViewClicked. It keeps those seven views here so
 * unbind can remove their listeners. unbind clears everything and can run only once.
 */
package com.example.xxmdb.activity.a3_4;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.xxmdb.R;
import com.vondear.rxui.view.RxTitle;

public class AppletActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and a null target means the bindings are already gone.
   */
  private AppletActivity target;

  private View viewAccredit;

  private View viewRegister;

  private View viewSave;

  private View viewNext2;

  private View viewNext1;

  /**
   * look1 and text_find have no field in the activity, so this class holds the only reference used
   * to remove their listeners.
   */
  private View viewLook1;

  private View viewFind;

  @UiThread
  public AppletActivity_ViewBinding(AppletActivity target) {
    // Uses the window's decor view as the lookup root, so the layout must already be set, as
    // onCreate does by calling setContentView before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppletActivity_ViewBinding(final AppletActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field in the error raised when the id is absent or the view
    // has another type.
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    // Each clickable view is looked up once and then cast, so one lookup serves both the field and
    // the listener.
    view = Utils.findRequiredView(source, R.id.text_accredit, "field 'textAccredit' and method 'onViewClicked'");
    target.textAccredit = Utils.castView(view, R.id.text_accredit, "field 'textAccredit'", TextView.class);
    viewAccredit = view;
    // The debouncing listener drops a click that arrives right after another before forwarding to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_register, "field 'textRegister' and method 'onViewClicked'");
    target.textRegister = Utils.castView(view, R.id.text_register, "field 'textRegister'", TextView.class);
    viewRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imageCode = Utils.findRequiredViewAsType(source, R.id.image_code, "field 'imageCode'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.text_save, "field 'textSave' and method 'onViewClicked'");
    target.textSave = Utils.castView(view, R.id.text_save, "field 'textSave'", TextView.class);
    viewSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.linearCodeOut = Utils.findRequiredViewAsType(source, R.id.linear_code_out, "field 'linearCodeOut'", LinearLayout.class);
    target.linearCode = Utils.findRequiredViewAsType(source, R.id.linear_code, "field 'linearCode'", LinearLayout.class);
    target.linearCode2 = Utils.findRequiredViewAsType(source, R.id.linear_code2, "field 'linearCode2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_next2, "field 'tvNext2' and method 'onViewClicked'");
    target.tvNext2 = Utils.castView(view, R.id.tv_next2, "field 'tvNext2'", TextView.class);
    viewNext2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.item1Edit = Utils.findRequiredViewAsType(source, R.id.item1_edit, "field 'item1Edit'", EditText.class);
    target.linearCode3 = Utils.findRequiredViewAsType(source, R.id.linear_code3, "field 'linearCode3'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_next1, "field 'tvNext1' and method 'onViewClicked'");
    target.tvNext1 = Utils.castView(view, R.id.tv_next1, "field 'tvNext1'", TextView.class);
    viewNext1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.look1, "method 'onViewClicked'");
    viewLook1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_find, "method 'onViewClicked'");
    viewFind = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AppletActivity target = this.target;
    // A second unbind fails here instead of clearing fields and listeners again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released while the activity object is still referenced.
    target.rxTitle = null;
    target.ivPhoto = null;
    target.textTitle = null;
    target.textAccredit = null;
    target.textRegister = null;
    target.imageCode = null;
    target.textSave = null;
    target.linearCodeOut = null;
    target.linearCode = null;
    target.linearCode2 = null;
    target.tvNext2 = null;
    target.item1Edit = null;
    target.linearCode3 = null;
    target.tvNext1 = null;

    // Listeners are removed so the views stop calling back into the unbound activity.
    viewAccredit.setOnClickListener(null);
    viewAccredit = null;
    viewRegister.setOnClickListener(null);
    viewRegister = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
    viewNext2.setOnClickListener(null);
    viewNext2 = null;
    viewNext1.setOnClickListener(null);
    viewNext1 = null;
    viewLook1.setOnClickListener(null);
    viewLook1 = null;
    viewFind.setOnClickListener(null);
    viewFind = null;
  }
}
