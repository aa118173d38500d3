/*
 * Connects ShareSetActivity to its layout when ButterKnife.bind is called. The constructor looks
 * up each annotated view by id, stores it in the activity's field and gives the three clickable
 * views debounced listeners that all forward to onViewClicked. unbind reverses this: it clears the
 * fields, detaches the listeners and may run only once.
 */
package com.example.xxmdb.activity.a4_12;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.xxmdb.R;
import com.vondear.rxui.view.RxTitle;

public class ShareSetActivity_ViewBinding implements Unbinder {
  private ShareSetActivity target;

  /**
   * Clickable views kept so unbind can remove their listeners.
   */
  private View viewIvDptx;

  private View viewTvState;

  private View viewTvSub;

  /**
   * The activity's decor view serves as the root for all lookups.
   */
  public ShareSetActivity_ViewBinding(ShareSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShareSetActivity_ViewBinding(final ShareSetActivity target, View source) {
    this.target = target;

    // findRequiredView throws if the id is absent, naming the field in the message.
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_dptx, "field 'ivDptx' and method 'onViewClicked'");
    target.ivDptx = Utils.castView(view, R.id.iv_dptx, "field 'ivDptx'", ImageView.class);
    viewIvDptx = view;
    // The debouncing listener ignores clicks that arrive too soon after the previous one, so a
    // quick double tap opens the picker once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_state, "field 'tvState' and method 'onViewClicked'");
    target.tvState = Utils.castView(view, R.id.tv_state, "field 'tvState'", TextView.class);
    viewTvState = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editTitle = Utils.findRequiredViewAsType(source, R.id.edit_title, "field 'editTitle'", EditText.class);
    target.edInfo = Utils.findRequiredViewAsType(source, R.id.ed_info, "field 'edInfo'", EditText.class);
    target.idEditorDetailFontCount = Utils.findRequiredViewAsType(source, R.id.id_editor_detail_font_count, "field 'idEditorDetailFontCount'", TextView.class);
    target.switch2 = Utils.findRequiredViewAsType(source, R.id.switch2, "field 'switch2'", Switch.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.mRecyclerView2 = Utils.findRequiredViewAsType(source, R.id.recycler2, "field 'mRecyclerView2'", RecyclerView.class);
    // tv_sub has no field and only a click handler, so only its view is kept for unbinding.
    view = Utils.findRequiredView(source, R.id.tv_sub, "method 'onViewClicked'");
    viewTvSub = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShareSetActivity target = this.target;
    // A second unbind throws, because target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.ivDptx = null;
    target.tvState = null;
    target.editTitle = null;
    target.edInfo = null;
    target.idEditorDetailFontCount = null;
    target.switch2 = null;
    target.mRecyclerView = null;
    target.mRecyclerView2 = null;

    // Removing the listeners drops their references to the activity.
    viewIvDptx.setOnClickListener(null);
    viewIvDptx = null;
    viewTvState.setOnClickListener(null);
    viewTvState = null;
    viewTvSub.setOnClickListener(null);
    viewTvSub = null;
  }
}
