/*
 * Finds CloudHornActivity's title and list by id under the given root and stores them in its
 * fields. unbind nulls both and throws on a second call. No listeners are attached, so there is
 * nothing else to undo.
 */
package com.example.xxmdb.activity.a4_12;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.xxmdb.R;
import com.vondear.rxui.view.RxTitle;

/**
 * Binds the views of CloudHornActivity.
 */
public class CloudHornActivity_ViewBinding implements Unbinder {
  private CloudHornActivity target;

  public CloudHornActivity_ViewBinding(CloudHornActivity target) {
    // Using the decor view as the root requires the activity's content view to be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  public CloudHornActivity_ViewBinding(CloudHornActivity target, View source) {
    this.target = target;

    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CloudHornActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.mRecyclerView = null;
  }
}

