/*
 * A loading dialog. Every constructor passes its arguments to RDialog and then calls initview.
 * initview inflates the loading layout, keeps its hint text view, and starts the loading animation
 * on the image right away, so the spinner runs as soon as the dialog is built rather than when it
 * is shown.
 */
package com.example.xxmdb.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.mylibrary.RDialog;
import com.example.xxmdb.R;

public class LoadingDialog extends RDialog {

    TextView tvTitle;
    private ImageView mImageView;
    private Animation mLoadingAnim;

    public LoadingDialog(Context context, int themeResId) {
        super(context, themeResId);
        initview();
    }

    public LoadingDialog(Context context, boolean isOverScreen, DialogInterface.OnCancelListener onCancelListener) {
        super(context, isOverScreen, onCancelListener);
        initview();
    }

    public LoadingDialog(Context context) {
        super(context);
        initview();
    }

    public LoadingDialog(Context context, float widthDp, int gravity) {
        super(context, widthDp, gravity);
        initview();
    }

    /**
     * Returns the hint text view from the inflated layout, so callers can change its text.
     */
    public TextView getTvTitle() {
        return tvTitle;
    }

    /**
     * Swaps only the stored reference. The view already inside the layout is not replaced.
     */
    public void setTvTitle(TextView tvTitle) {
        this.tvTitle = tvTitle;
    }

    private void initview() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.loading_dialog, null);
        tvTitle = view.findViewById(R.id.text_loading_hit);
        mImageView = view.findViewById(R.id.image_loading);
        // The animation starts at construction, before the content view is set on the dialog.
        mLoadingAnim = AnimationUtils.loadAnimation(getContext(), R.anim.loading);
        mImageView.startAnimation(mLoadingAnim);
        setContentView(view);
    }
}
