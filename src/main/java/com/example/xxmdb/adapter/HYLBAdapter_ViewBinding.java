/*
 * Fills and clears the tvTitle, ivImg and fl fields of an HYLBAdapter from a given row view. The
 * constructor looks up each view by id and stores it on the target. unbind nulls the fields and
 * may be called only once.
 */
package com.example.xxmdb.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.xxmdb.R;

public class HYLBAdapter_ViewBinding implements Unbinder {
    private HYLBAdapter target;

    @UiThread
    public HYLBAdapter_ViewBinding(HYLBAdapter target, View source) {
        this.target = target;

        // Looks up R.id.tv_title inside source and casts it to TextView. The quoted field name is
        // used only in the error raised when the view is missing.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
        target.fl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'fl'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        HYLBAdapter target = this.target;
        // A second call to unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The binding's reference is dropped before the fields are nulled, so this binding cannot
        // touch the adapter again.
        this.target = null;

        target.tvTitle = null;
        target.ivImg = null;
        target.fl = null;
    }
}
