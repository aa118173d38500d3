/*
 * Connects FragmentDarkMyCenter's view fields and click handling to an inflated layout. The
 * constructor looks up each required view by id under source, checks its type and stores it on the
 * fragment. It attaches a debounced click listener to 30 views, and all of them route to the
 * fragment's single onViewClicked(View). The views that get listeners are also kept in this
 * object's own fields, because unbind needs them after the fragment's references are cleared.
 * Construction must happen after the layout exists and before the fragment reads any bound field,
 * and unbind is a one-shot teardown: a second call throws IllegalStateException.
 */
package com.example.xxmdb.fragment.a6;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.xxmdb.R;
import com.example.xxmdb.tools.a6_8.GradientColorTextView;
import com.vondear.rxui.view.RxRunTextView;
import com.vondear.rxui.view.RxTextViewVertical;

public class FragmentDarkMyCenter_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled. It is set once in the constructor and nulled by unbind,
   * which uses that null as its already-unbound marker.
   */
  private FragmentDarkMyCenter target;

  /**
   * Views that got a click listener, held so unbind can detach them. Six of them (sjystj through
   * textNoDat) are also stored on the fragment; the other 24 are referenced only here.
   */
  private View sjystjClick;
  private View ivLogoClick;
  private View textUpDataClick;
  private View textButtomClick;
  private View textUserTimeClick;
  private View textNoDatClick;
  private View ivSettingClick;
  private View zlglClick;
  private View xlphClick;
  private View zhglClick;
  private View pjglClick;
  private View skmClick;
  private View dyjClick;
  private View ylbClick;
  private View zfszClick;
  private View fxszClick;
  private View fbxcxClick;
  private View qwxcxClick;
  private View yxglClick;
  private View tcszClick;
  private View yyglClick;
  private View yyjlClick;
  private View dyglClick;
  private View hbjlClick;
  private View czjlClick;
  private View yhjlClick;
  private View hydjglClick;
  private View bottom1Click;
  private View bottom2Click;
  private View bottom3Click;

  /**
   * Lookups run in a fixed sequence, and source is the root whose subtree must hold every id. The
   * first missing id or wrong type throws IllegalStateException from Utils and skips the remaining
   * bindings, leaving the fragment partly bound.
   */
  public FragmentDarkMyCenter_ViewBinding(final FragmentDarkMyCenter target, View source) {
    this.target = target;

    // Reused scratch variable. Each click binding fetches the view untyped first, so the same
    // instance can be cast into a fragment field and also kept as the listener holder.
    View view;
    // The description text is used only in the exception message when the id is not found, naming
    // which field and method needed it.
    view = Utils.findRequiredView(source, R.id.sjystj, "field 'sjystj' and method 'onViewClicked'");
    target.sjystj = Utils.castView(view, R.id.sjystj, "field 'sjystj'", FrameLayout.class);
    sjystjClick = view;
    // DebouncingOnClickListener drops a click that arrives before the previous debounced click has
    // been re-enabled, so a fast double tap reaches the fragment once. The anonymous listener
    // captures target, which is why unbind must remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this class forwards the clicked view itself. onViewClicked can
        // therefore tell the 30 sources apart only through v, for example by v.getId().
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_logo, "field 'ivLogo' and method 'onViewClicked'");
    target.ivLogo = Utils.castView(view, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    ivLogoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Display-only views: findRequiredViewAsType does the lookup and the cast in one call and
    // attaches no listener, so unbind only has to null these fields.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", TextView.class);
    target.tvJrys = Utils.findRequiredViewAsType(source, R.id.tv_jrys, "field 'tvJrys'", TextView.class);
    target.tvByys = Utils.findRequiredViewAsType(source, R.id.tv_byys, "field 'tvByys'", TextView.class);
    target.tvLjys = Utils.findRequiredViewAsType(source, R.id.tv_ljys, "field 'tvLjys'", TextView.class);
    target.llTz = Utils.findRequiredViewAsType(source, R.id.ll_tz, "field 'llTz'", LinearLayout.class);
    target.tvRuntitle = Utils.findRequiredViewAsType(source, R.id.tv_runtitle, "field 'tvRuntitle'", RxRunTextView.class);
    target.switch2 = Utils.findRequiredViewAsType(source, R.id.switch2, "field 'switch2'", Switch.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.tvXx = Utils.findRequiredViewAsType(source, R.id.tv_xx, "field 'tvXx'", RxTextViewVertical.class);
    target.llXx = Utils.findRequiredViewAsType(source, R.id.ll_xx, "field 'llXx'", LinearLayout.class);
    // The cast target is the app's own GradientColorTextView, so the layout must declare that
    // class or a subclass for this id, or the type check throws.
    target.textShow = Utils.findRequiredViewAsType(source, R.id.text_show, "field 'textShow'", GradientColorTextView.class);
    target.textTime = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'textTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_updata, "field 'textUpData' and method 'onViewClicked'");
    target.textUpData = Utils.castView(view, R.id.text_updata, "field 'textUpData'", TextView.class);
    textUpDataClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Field name and id differ here. Because the type is checked against ImageView.class, the view
    // with id text_pjgl_number must be an ImageView whatever the id says; the same holds for
    // text_yyjl_number below.
    target.imagePJGL = Utils.findRequiredViewAsType(source, R.id.text_pjgl_number, "field 'imagePJGL'", ImageView.class);
    target.imageYYJL = Utils.findRequiredViewAsType(source, R.id.text_yyjl_number, "field 'imageYYJL'", ImageView.class);
    target.imgaeInsu1 = Utils.findRequiredViewAsType(source, R.id.image_insu1, "field 'imgaeInsu1'", ImageView.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.textShow1 = Utils.findRequiredViewAsType(source, R.id.text_show1, "field 'textShow1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_buttom, "field 'textButtom' and method 'onViewClicked'");
    target.textButtom = Utils.castView(view, R.id.text_buttom, "field 'textButtom'", TextView.class);
    textButtomClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.linearItem1 = Utils.findRequiredViewAsType(source, R.id.linear_item1, "field 'linearItem1'", LinearLayout.class);
    target.textShow2 = Utils.findRequiredViewAsType(source, R.id.text_show2, "field 'textShow2'", TextView.class);
    target.linearItem2 = Utils.findRequiredViewAsType(source, R.id.linear_item2, "field 'linearItem2'", LinearLayout.class);
    // The bottom1 field is bound to R.id.bottom_item1. That is a different id from R.id.bottom1,
    // whose click listener is attached further down, so the field and the clickable bottom1 view
    // are two separate views.
    target.bottom1 = Utils.findRequiredViewAsType(source, R.id.bottom_item1, "field 'bottom1'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.text_user_time, "field 'textUserTime' and method 'onViewClicked'");
    target.textUserTime = Utils.castView(view, R.id.text_user_time, "field 'textUserTime'", TextView.class);
    textUserTimeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.showHigh = Utils.findRequiredViewAsType(source, R.id.show_high, "field 'showHigh'", RelativeLayout.class);
    // The id text_dynamic_no_data is exposed under the name textNoDat, and both that field and
    // textNoDatClick point at this one view.
    view = Utils.findRequiredView(source, R.id.text_dynamic_no_data, "field 'textNoDat' and method 'onViewClicked'");
    target.textNoDat = Utils.castView(view, R.id.text_dynamic_no_data, "field 'textNoDat'", TextView.class);
    textNoDatClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here on the views are bound for clicks only, so the description names just the method
    // and the only reference to each view lives in its *Click field.
    view = Utils.findRequiredView(source, R.id.iv_setting, "method 'onViewClicked'");
    ivSettingClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_zlgl, "method 'onViewClicked'");
    zlglClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_xlph, "method 'onViewClicked'");
    xlphClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_zhgl, "method 'onViewClicked'");
    zhglClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pjgl, "method 'onViewClicked'");
    pjglClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_skm, "method 'onViewClicked'");
    skmClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_dyj, "method 'onViewClicked'");
    dyjClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ylb, "method 'onViewClicked'");
    ylbClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_zfsz, "method 'onViewClicked'");
    zfszClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_fxsz, "method 'onViewClicked'");
    fxszClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_fbxcx, "method 'onViewClicked'");
    fbxcxClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_qwxcx, "method 'onViewClicked'");
    qwxcxClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_yxgl, "method 'onViewClicked'");
    yxglClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_tcsz, "method 'onViewClicked'");
    tcszClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_yygl, "method 'onViewClicked'");
    yyglClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_yyjl, "method 'onViewClicked'");
    yyjlClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_dygl, "method 'onViewClicked'");
    dyglClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_hbjl, "method 'onViewClicked'");
    hbjlClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_czjl, "method 'onViewClicked'");
    czjlClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_yhjl, "method 'onViewClicked'");
    yhjlClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_hydjgl, "method 'onViewClicked'");
    hydjglClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These three ids receive clicks through bottom1Click to bottom3Click. Only bottom_item1 above
    // is exposed to the fragment as a field.
    view = Utils.findRequiredView(source, R.id.bottom1, "method 'onViewClicked'");
    bottom1Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bottom2, "method 'onViewClicked'");
    bottom2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bottom3, "method 'onViewClicked'");
    bottom3Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    FragmentDarkMyCenter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all 29 fragment fields assigned in the constructor. Fragment code that reads a view
    // after unbind then gets null rather than a view from the discarded layout.
    target.sjystj = null;
    target.ivLogo = null;
    target.tvName = null;
    target.tvTel = null;
    target.tvJrys = null;
    target.tvByys = null;
    target.tvLjys = null;
    target.llTz = null;
    target.tvRuntitle = null;
    target.switch2 = null;
    target.swipeLayout = null;
    target.tvXx = null;
    target.llXx = null;
    target.textShow = null;
    target.textTime = null;
    target.textUpData = null;
    target.imagePJGL = null;
    target.imageYYJL = null;
    target.imgaeInsu1 = null;
    target.textTitle = null;
    target.textShow1 = null;
    target.textButtom = null;
    target.linearItem1 = null;
    target.textShow2 = null;
    target.linearItem2 = null;
    target.bottom1 = null;
    target.textUserTime = null;
    target.showHigh = null;
    target.textNoDat = null;

    // Detaching each listener breaks the chain from view to listener to fragment; without it, the
    // views would keep the fragment reachable after unbind. These 30 pairs mirror the 30 listeners
    // set in the constructor.
    sjystjClick.setOnClickListener(null);
    sjystjClick = null;
    ivLogoClick.setOnClickListener(null);
    ivLogoClick = null;
    textUpDataClick.setOnClickListener(null);
    textUpDataClick = null;
    textButtomClick.setOnClickListener(null);
    textButtomClick = null;
    textUserTimeClick.setOnClickListener(null);
    textUserTimeClick = null;
    textNoDatClick.setOnClickListener(null);
    textNoDatClick = null;
    ivSettingClick.setOnClickListener(null);
    ivSettingClick = null;
    zlglClick.setOnClickListener(null);
    zlglClick = null;
    xlphClick.setOnClickListener(null);
    xlphClick = null;
    zhglClick.setOnClickListener(null);
    zhglClick = null;
    pjglClick.setOnClickListener(null);
    pjglClick = null;
    skmClick.setOnClickListener(null);
    skmClick = null;
    dyjClick.setOnClickListener(null);
    dyjClick = null;
    ylbClick.setOnClickListener(null);
    ylbClick = null;
    zfszClick.setOnClickListener(null);
    zfszClick = null;
    fxszClick.setOnClickListener(null);
    fxszClick = null;
    fbxcxClick.setOnClickListener(null);
    fbxcxClick = null;
    qwxcxClick.setOnClickListener(null);
    qwxcxClick = null;
    yxglClick.setOnClickListener(null);
    yxglClick = null;
    tcszClick.setOnClickListener(null);
    tcszClick = null;
    yyglClick.setOnClickListener(null);
    yyglClick = null;
    yyjlClick.setOnClickListener(null);
    yyjlClick = null;
    dyglClick.setOnClickListener(null);
    dyglClick = null;
    hbjlClick.setOnClickListener(null);
    hbjlClick = null;
    czjlClick.setOnClickListener(null);
    czjlClick = null;
    yhjlClick.setOnClickListener(null);
    yhjlClick = null;
    hydjglClick.setOnClickListener(null);
    hydjglClick = null;
    bottom1Click.setOnClickListener(null);
    bottom1Click = null;
    bottom2Click.setOnClickListener(null);
    bottom2Click = null;
    bottom3Click.setOnClickListener(null);
    bottom3Click = null;
  }
}
