/*
 * Wires the single-image help screen. It finds the title bar and image view under a root view,
 * stores them in the activity, and attaches a debounced click listener that calls onViewClicked.
 * The image view is also kept here so that unbind, which may run once, can detach that listener
 * after nulling the activity's fields.
 */
package com.example.xxmdb.activity.a10_22;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.xxmdb.R;
import com.vondear.rxui.view.RxTitle;

public class DocumentationActivity_ViewBinding implements Unbinder {
  private DocumentationActivity target;

  private View imageShowClickView;

  @UiThread
  public DocumentationActivity_ViewBinding(DocumentationActivity target) {
    // Uses the decor view as the search root, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DocumentationActivity_ViewBinding(final DocumentationActivity target, View source) {
    this.target = target;

    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    View view;
    // The view is looked up as a plain View first so one lookup serves both the typed field cast
    // and the listener.
    view = Utils.findRequiredView(source, R.id.image_show, "field 'imageShow' and method 'onViewClicked'");
    target.imageShow = Utils.castView(view, R.id.image_show, "field 'imageShow'", ImageView.class);
    imageShowClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // No argument is passed because the activity's handler takes none.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DocumentationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.imageShow = null;

    imageShowClickView.setOnClickListener(null);
    // Dropping the reference after removing the listener leaves this binding holding no views.
    imageShowClickView = null;
  }
}
