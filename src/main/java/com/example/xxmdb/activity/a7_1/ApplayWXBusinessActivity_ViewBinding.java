/*
 * Connects an ApplayWXBusinessActivity to its layout. The constructor looks up every view the
 * activity needs by id, stores each on a field of the activity, and routes clicks on eighteen of
 * those views to the activity's single onViewClicked method. It also keeps its own reference to
 * each of those eighteen clickable views. unbind reverses all of this: it clears the activity's
 * view fields, detaches every click listener and drops the stored views. unbind may be called only
 * once per instance.
 */
package com.example.xxmdb.activity.a7_1;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.xxmdb.R;
import com.vondear.rxui.view.RxTitle;

public class ApplayWXBusinessActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value is how unbind detects that it has
   * already run.
   */
  private ApplayWXBusinessActivity target;

  /**
   * Each of the eighteen View fields below holds a clickable view only so that unbind can remove
   * its click listener later. The activity's own field for that view is nulled separately.
   */
  private View item1Edit5View;

  private View ivDptxView;

  private View ivDptxPeopleView;

  private View ivDptxCountryView;

  private View tvYyzzyxqView;

  private View tvYyzzyxq2View;

  private View ivDptx3View;

  private View item4Edit2View;

  private View item4Edit3View;

  private View tvNext1View;

  private View tvReturn2View;

  private View tvNext2View;

  private View tvReturn3View;

  private View tvNext3View;

  private View tvReturn4View;

  private View tvNext4View;

  /**
   * linear_select and text_agree are bound only for clicks, with no field on the activity, so
   * these two references are the only handles unbind has for them.
   */
  private View linearSelectView;

  private View textAgreeView;

  /**
   * Uses the window's decor view as the lookup root, so ids are searched across the whole window
   * content. The activity's content view must already be set, or the lookups below find nothing.
   */
  public ApplayWXBusinessActivity_ViewBinding(ApplayWXBusinessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Runs the lookups in layout-id order. If any required id is missing, or its view is of the
   * wrong class, the ButterKnife helper throws, and fields already assigned stay assigned.
   */
  public ApplayWXBusinessActivity_ViewBinding(final ApplayWXBusinessActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view: the view is kept here just long enough to cast it, store it
    // and attach its listener.
    View view;
    // findRequiredViewAsType fails with a message built from the quoted description, for example
    // "field 'rxTitle'", so that string should name the field it fills.
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.textItem1 = Utils.findRequiredViewAsType(source, R.id.text_item1, "field 'textItem1'", TextView.class);
    // Bound as a plain View with no cast, so any view class with this id is accepted.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.textItem2 = Utils.findRequiredViewAsType(source, R.id.text_item2, "field 'textItem2'", TextView.class);
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.textItem3 = Utils.findRequiredViewAsType(source, R.id.text_item3, "field 'textItem3'", TextView.class);
    target.view3 = Utils.findRequiredView(source, R.id.view3, "field 'view3'");
    target.textItem4 = Utils.findRequiredViewAsType(source, R.id.text_item4, "field 'textItem4'", TextView.class);
    target.item1Edit1 = Utils.findRequiredViewAsType(source, R.id.item1_edit1, "field 'item1Edit1'", EditText.class);
    target.item1Edit2 = Utils.findRequiredViewAsType(source, R.id.item1_edit2, "field 'item1Edit2'", EditText.class);
    target.item1Edit3 = Utils.findRequiredViewAsType(source, R.id.item1_edit3, "field 'item1Edit3'", EditText.class);
    target.item1Edit4 = Utils.findRequiredViewAsType(source, R.id.item1_edit4, "field 'item1Edit4'", EditText.class);
    // Clickable views follow a four-step sequence: find the view, cast it into the activity field,
    // remember it here for unbind, then attach a listener. The description mentions both the field
    // and the method so that a lookup failure names both.
    view = Utils.findRequiredView(source, R.id.item1_edit5, "field 'item1Edit5' and method 'onViewClicked'");
    target.item1Edit5 = Utils.castView(view, R.id.item1_edit5, "field 'item1Edit5'", TextView.class);
    item1Edit5View = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // handled, so doClick runs once for a rapid double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this constructor calls the same onViewClicked with the clicked view,
        // so the activity must tell the views apart by their ids.
        target.onViewClicked(v);
      }
    });
    target.selectItem1 = Utils.findRequiredViewAsType(source, R.id.select_item1, "field 'selectItem1'", LinearLayout.class);
    // Same find, cast, store and listen sequence as above; only the id, the target class and the
    // stored field change.
    view = Utils.findRequiredView(source, R.id.iv_dptx, "field 'ivDptx' and method 'onViewClicked'");
    target.ivDptx = Utils.castView(view, R.id.iv_dptx, "field 'ivDptx'", ImageView.class);
    ivDptxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.item2Edit = Utils.findRequiredViewAsType(source, R.id.item2_edit, "field 'item2Edit'", EditText.class);
    target.item2Edit2 = Utils.findRequiredViewAsType(source, R.id.item2_edit2, "field 'item2Edit2'", EditText.class);
    target.item2Edit3 = Utils.findRequiredViewAsType(source, R.id.item2_edit3, "field 'item2Edit3'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_dptx_people, "field 'ivDptxPeople' and method 'onViewClicked'");
    target.ivDptxPeople = Utils.castView(view, R.id.iv_dptx_people, "field 'ivDptxPeople'", ImageView.class);
    ivDptxPeopleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_dptx_country, "field 'ivDptxCountry' and method 'onViewClicked'");
    target.ivDptxCountry = Utils.castView(view, R.id.iv_dptx_country, "field 'ivDptxCountry'", ImageView.class);
    ivDptxCountryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.item2Edit4 = Utils.findRequiredViewAsType(source, R.id.item2_edit4, "field 'item2Edit4'", EditText.class);
    target.item2Edit5 = Utils.findRequiredViewAsType(source, R.id.item2_edit5, "field 'item2Edit5'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_yyzzyxq, "field 'tvYyzzyxq' and method 'onViewClicked'");
    target.tvYyzzyxq = Utils.castView(view, R.id.tv_yyzzyxq, "field 'tvYyzzyxq'", TextView.class);
    tvYyzzyxqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // imageCheck is looked up without a listener, so clicks on it are not routed to onViewClicked.
    target.imageCheck = Utils.findRequiredViewAsType(source, R.id.image_check, "field 'imageCheck'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_yyzzyxq2, "field 'tvYyzzyxq2' and method 'onViewClicked'");
    target.tvYyzzyxq2 = Utils.castView(view, R.id.tv_yyzzyxq2, "field 'tvYyzzyxq2'", TextView.class);
    tvYyzzyxq2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.selectItem2 = Utils.findRequiredViewAsType(source, R.id.select_item2, "field 'selectItem2'", LinearLayout.class);
    target.item3Edit1 = Utils.findRequiredViewAsType(source, R.id.item3_edit1, "field 'item3Edit1'", EditText.class);
    target.item3Edit2 = Utils.findRequiredViewAsType(source, R.id.item3_edit2, "field 'item3Edit2'", EditText.class);
    target.item3Edit3 = Utils.findRequiredViewAsType(source, R.id.item3_edit3, "field 'item3Edit3'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_dptx3, "field 'ivDptx3' and method 'onViewClicked'");
    target.ivDptx3 = Utils.castView(view, R.id.iv_dptx3, "field 'ivDptx3'", ImageView.class);
    ivDptx3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.selectItem3 = Utils.findRequiredViewAsType(source, R.id.select_item3, "field 'selectItem3'", LinearLayout.class);
    target.item4Edit1 = Utils.findRequiredViewAsType(source, R.id.item4_edit1, "field 'item4Edit1'", EditText.class);
    view = Utils.findRequiredView(source, R.id.item4_edit2, "field 'item4Edit2' and method 'onViewClicked'");
    target.item4Edit2 = Utils.castView(view, R.id.item4_edit2, "field 'item4Edit2'", TextView.class);
    item4Edit2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.item4_edit3, "field 'item4Edit3' and method 'onViewClicked'");
    target.item4Edit3 = Utils.castView(view, R.id.item4_edit3, "field 'item4Edit3'", TextView.class);
    item4Edit3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.item4Edit4 = Utils.findRequiredViewAsType(source, R.id.item4_edit4, "field 'item4Edit4'", EditText.class);
    target.selectItem4 = Utils.findRequiredViewAsType(source, R.id.select_item4, "field 'selectItem4'", LinearLayout.class);
    // The next and return views are wired the same way as the others and share the onViewClicked
    // handler.
    view = Utils.findRequiredView(source, R.id.tv_next1, "field 'tvNext1' and method 'onViewClicked'");
    target.tvNext1 = Utils.castView(view, R.id.tv_next1, "field 'tvNext1'", TextView.class);
    tvNext1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_return2, "field 'tvReturn2' and method 'onViewClicked'");
    target.tvReturn2 = Utils.castView(view, R.id.tv_return2, "field 'tvReturn2'", TextView.class);
    tvReturn2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next2, "field 'tvNext2' and method 'onViewClicked'");
    target.tvNext2 = Utils.castView(view, R.id.tv_next2, "field 'tvNext2'", TextView.class);
    tvNext2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_return3, "field 'tvReturn3' and method 'onViewClicked'");
    target.tvReturn3 = Utils.castView(view, R.id.tv_return3, "field 'tvReturn3'", TextView.class);
    tvReturn3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next3, "field 'tvNext3' and method 'onViewClicked'");
    target.tvNext3 = Utils.castView(view, R.id.tv_next3, "field 'tvNext3'", TextView.class);
    tvNext3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_return4, "field 'tvReturn4' and method 'onViewClicked'");
    target.tvReturn4 = Utils.castView(view, R.id.tv_return4, "field 'tvReturn4'", TextView.class);
    tvReturn4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next4, "field 'tvNext4' and method 'onViewClicked'");
    target.tvNext4 = Utils.castView(view, R.id.tv_next4, "field 'tvNext4'", TextView.class);
    tvNext4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Looked up only to attach a listener: no cast and no activity field, but the lookup still
    // fails if the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.linear_select, "method 'onViewClicked'");
    linearSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_agree, "method 'onViewClicked'");
    textAgreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target into a local before clearing the field lets the rest of the method use it
    // while any later unbind call sees null.
    ApplayWXBusinessActivity target = this.target;
    // A second call to unbind on the same instance ends here with an exception, because the first
    // call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field the constructor assigned on the activity, so the activity stops
    // referencing views of a layout it no longer uses.
    target.rxTitle = null;
    target.textItem1 = null;
    target.view1 = null;
    target.textItem2 = null;
    target.view2 = null;
    target.textItem3 = null;
    target.view3 = null;
    target.textItem4 = null;
    target.item1Edit1 = null;
    target.item1Edit2 = null;
    target.item1Edit3 = null;
    target.item1Edit4 = null;
    target.item1Edit5 = null;
    target.selectItem1 = null;
    target.ivDptx = null;
    target.item2Edit = null;
    target.item2Edit2 = null;
    target.item2Edit3 = null;
    target.ivDptxPeople = null;
    target.ivDptxCountry = null;
    target.item2Edit4 = null;
    target.item2Edit5 = null;
    target.tvYyzzyxq = null;
    target.imageCheck = null;
    target.tvYyzzyxq2 = null;
    target.selectItem2 = null;
    target.item3Edit1 = null;
    target.item3Edit2 = null;
    target.item3Edit3 = null;
    target.ivDptx3 = null;
    target.selectItem3 = null;
    target.item4Edit1 = null;
    target.item4Edit2 = null;
    target.item4Edit3 = null;
    target.item4Edit4 = null;
    target.selectItem4 = null;
    target.tvNext1 = null;
    target.tvReturn2 = null;
    target.tvNext2 = null;
    target.tvReturn3 = null;
    target.tvNext3 = null;
    target.tvReturn4 = null;
    target.tvNext4 = null;

    // Each listener captured the activity through the final target parameter. Setting the listener
    // to null breaks that link from the view back to the activity, and nulling the stored view
    // drops this object's reference.
    item1Edit5View.setOnClickListener(null);
    item1Edit5View = null;
    ivDptxView.setOnClickListener(null);
    ivDptxView = null;
    ivDptxPeopleView.setOnClickListener(null);
    ivDptxPeopleView = null;
    ivDptxCountryView.setOnClickListener(null);
    ivDptxCountryView = null;
    tvYyzzyxqView.setOnClickListener(null);
    tvYyzzyxqView = null;
    tvYyzzyxq2View.setOnClickListener(null);
    tvYyzzyxq2View = null;
    ivDptx3View.setOnClickListener(null);
    ivDptx3View = null;
    item4Edit2View.setOnClickListener(null);
    item4Edit2View = null;
    item4Edit3View.setOnClickListener(null);
    item4Edit3View = null;
    tvNext1View.setOnClickListener(null);
    tvNext1View = null;
    tvReturn2View.setOnClickListener(null);
    tvReturn2View = null;
    tvNext2View.setOnClickListener(null);
    tvNext2View = null;
    tvReturn3View.setOnClickListener(null);
    tvReturn3View = null;
    tvNext3View.setOnClickListener(null);
    tvNext3View = null;
    tvReturn4View.setOnClickListener(null);
    tvReturn4View = null;
    tvNext4View.setOnClickListener(null);
    tvNext4View = null;
    // These two views have no activity field to clear, so detaching the listener and dropping the
    // reference here is the only cleanup they get.
    linearSelectView.setOnClickListener(null);
    linearSelectView = null;
    textAgreeView.setOnClickListener(null);
    textAgreeView = null;
  }
}
