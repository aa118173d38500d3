/*
 * A confirmation dialog built on RxDialog: each constructor forwards its arguments to the
 * superclass and then runs initview, which inflates R.layout.sure_dialog4 and binds a title, a
 * content text and two clickable text views. Callers fill the texts through the getters and attach
 * handlers with setSureListener and setCancelListener. No code here dismisses the dialog, so a
 * handler has to do that if it is needed.
 */
package com.example.xxmdb.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.example.xxmdb.R;
import com.vondear.rxui.view.dialog.RxDialog;

public class SureDialog4 extends RxDialog {
    TextView tvTitle;
    TextView tvContent;
    TextView tvQuxian;
    TextView tvQueren;

    public SureDialog4(Context context, int themeResId) {
        super(context, themeResId);
        initview();
    }

    public SureDialog4(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initview();
    }

    public SureDialog4(Context context) {
        super(context);
        initview();
    }

    public SureDialog4(Context context, float paramFloat, int width) {
        super(context, paramFloat, width);
        initview();
    }
    /**
     * The listener is attached to whatever view tvQueren holds at call time, so a later
     * setTvQueren does not move it to the new view.
     */
    public void setSureListener(View.OnClickListener listener){
        tvQueren.setOnClickListener(listener);
    }
    public void setCancelListener(View.OnClickListener listener){
        tvQuxian.setOnClickListener(listener);
    }

    public TextView getTvTitle() {
        return tvTitle;
    }

    /**
     * This only swaps the field and does not add the new view to the dialog's layout. Later
     * getters return it instead of the inflated view.
     */
    public void setTvTitle(TextView tvTitle) {
        this.tvTitle = tvTitle;
    }

    public TextView getTvContent() {
        return tvContent;
    }

    public void setTvContent(TextView tvContent) {
        this.tvContent = tvContent;
    }

    public TextView getTvQuxian() {
        return tvQuxian;
    }

    public void setTvQuxian(TextView tvQuxian) {
        this.tvQuxian = tvQuxian;
    }

    public TextView getTvQueren() {
        return tvQueren;
    }

    public void setTvQueren(TextView tvQueren) {
        this.tvQueren = tvQueren;
    }

    /**
     * It reads mContext, which is inherited from RxDialog, so it runs only after the super call in
     * each constructor. Passing a null parent to inflate means the root's layout_* attributes are
     * not applied.
     */
    private void initview() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.sure_dialog4, null);
        tvTitle = view.findViewById(R.id.tv_title);
        tvContent = view.findViewById(R.id.tv_content);
        tvQuxian = view.findViewById(R.id.tv_quxian);
        tvQueren = view.findViewById(R.id.tv_queren);
        setContentView(view);
    }

}
