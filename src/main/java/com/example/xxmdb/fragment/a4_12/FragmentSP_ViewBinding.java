/*
 * Assigns FragmentSP's player field from the inflated layout and requires the view with id
 * jz_video to be a MyJzvdStd. unbind clears that field and throws if it is called a second time.
 */
package com.example.xxmdb.fragment.a4_12;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.xxmdb.R;

public class FragmentSP_ViewBinding implements Unbinder {
  private FragmentSP target;

  public FragmentSP_ViewBinding(FragmentSP target, View source) {
    this.target = target;

    target.jzvdStd = Utils.findRequiredViewAsType(source, R.id.jz_video, "field 'jzvdStd'", MyJzvdStd.class);
  }

  @Override
  public void unbind() {
    FragmentSP target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jzvdStd = null;
  }
}
