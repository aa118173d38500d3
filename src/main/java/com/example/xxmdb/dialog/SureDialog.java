/*
 * Shows a confirm dialog with title, content, cancel and confirm TextViews taken from one layout.
 * Callers fill the texts through the getters and attach actions with setSureListener and
 * setCancelListener; the shown code attaches no click handlers itself, so a listener that should
 * close the dialog must call dismiss.
 */
package com.example.xxmdb.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.example.xxmdb.R;
import com.vondear.rxui.view.dialog.RxDialog;

public class SureDialog extends RxDialog {
    TextView tvTitle;
    TextView tvContent;
    TextView tvQuxian;
    TextView tvQueren;

    public SureDialog(Context context, int themeResId) {
        super(context, themeResId);
        initview();
    }

    public SureDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initview();
    }

    public SureDialog(Context context) {
        super(context);
        initview();
    }

    public SureDialog(Context context, float alpha, int gravity) {
        super(context, alpha, gravity);
        initview();
    }
    /**
     * Attaches to whatever tvQueren currently refers to, so after setTvQueren it targets the
     * replacement view, not the one in the layout.
     */
    public void  setSureListener(View.OnClickListener listener){
       tvQueren.setOnClickListener(listener);
    }
    public void  setCancelListener(View.OnClickListener listener){
        tvQuxian.setOnClickListener(listener);
    }

    public TextView getTvTitle() {
        return tvTitle;
    }

    /**
     * Only swaps the field; the dialog's displayed layout still contains the original view.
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

    private void initview() {
        View view=LayoutInflater.from(mContext).inflate(R.layout.sure_dialog,null);
        tvTitle=view.findViewById(R.id.tv_title);
        tvContent=view.findViewById(R.id.tv_content);
        tvQuxian=view.findViewById(R.id.tv_quxian);
        tvQueren=view.findViewById(R.id.tv_queren);
        setContentView(view);
    }
}
