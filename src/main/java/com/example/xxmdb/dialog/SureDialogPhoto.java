/*
 * A dialog built on RxDialog that shows an image and a text. Each constructor forwards to the
 * superclass and then inflates R.layout.sure_dialog_photo, binding ivPhoto and tvContent. It
 * offers no click listeners, so callers fill or change the two views through the getters.
 */
package com.example.xxmdb.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.xxmdb.R;
import com.vondear.rxui.view.dialog.RxDialog;

public class SureDialogPhoto extends RxDialog {


    ImageView ivPhoto;
    TextView tvContent;
    public SureDialogPhoto(Context context, int themeResId) {
        super(context, themeResId);
        initview();
    }

    public SureDialogPhoto(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initview();
    }

    public SureDialogPhoto(Context context) {
        super(context);
        initview();
    }

    public SureDialogPhoto(Context context, float paramFloat, int width) {
        super(context, paramFloat, width);
        initview();
    }
    public TextView getTvContent() {
        return tvContent;
    }

    public void setTvContent(TextView tvContent) {
        this.tvContent = tvContent;
    }

    public ImageView getIvPhoto() {
        return ivPhoto;
    }

    /**
     * This only replaces the field. The dialog keeps showing the inflated image view, because the
     * new one is never added to the layout.
     */
    public void setIvPhoto(ImageView ivPhoto) {
        this.ivPhoto = ivPhoto;
    }

    /**
     * It runs after the super call because it needs the inherited mContext. The views are bound
     * before setContentView so the getters work once construction finishes.
     */
    private void initview() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.sure_dialog_photo, null);
        ivPhoto = view.findViewById(R.id.iv_photo);
        tvContent = view.findViewById(R.id.tv_content);
        setContentView(view);
    }

}
