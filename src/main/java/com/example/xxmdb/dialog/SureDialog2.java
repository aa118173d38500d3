/*
 * Shows a confirm dialog with title, content, cancel and confirm texts plus a second content text,
 * a copy image and a LinearLayout container, all from one layout. The shown code wires only the
 * confirm and cancel views, through setSureListener and setCancelListener; the copy image and the
 * container are handed out by getters for callers to configure, and nothing here dismisses the
 * dialog on a click.
 */
package com.example.xxmdb.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.xxmdb.R;
import com.vondear.rxui.view.dialog.RxDialog;

public class SureDialog2 extends RxDialog {
    TextView tvTitle;
    TextView tvContent;
    TextView tvQuxian;
    TextView tvQueren;
    TextView tvContent2;
    ImageView imCopy;
    LinearLayout linear;

    public SureDialog2(Context context, int themeResId) {
        super(context, themeResId);
        initview();
    }

    public SureDialog2(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initview();
    }

    public SureDialog2(Context context) {
        super(context);
        initview();
    }

    public SureDialog2(Context context, float alpha, int gravity) {
        super(context, alpha, gravity);
        initview();
    }
    /**
     * Attaches to whatever tvQueren currently refers to, so after setTvQueren it targets the
     * replacement view rather than the one shown.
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
     * Each setter here only replaces the field; the displayed layout keeps the inflated views, and
     * later listener calls target the replacement.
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

    public TextView getTvContent2() {
        return tvContent2;
    }

    public void setTvContent2(TextView tvContent2) {
        this.tvContent2 = tvContent2;
    }

    public ImageView getImCopy() {
        return imCopy;
    }

    public void setImCopy(ImageView imCopy) {
        this.imCopy = imCopy;
    }

    public LinearLayout getLinear() {
        return linear;
    }

    public void setLinear(LinearLayout linear) {
        this.linear = linear;
    }

    private void initview() {
        View view=LayoutInflater.from(mContext).inflate(R.layout.sure_dialog2,null);
        tvTitle=view.findViewById(R.id.tv_title);
        tvContent=view.findViewById(R.id.tv_content);
        tvQuxian=view.findViewById(R.id.tv_quxian);
        tvQueren=view.findViewById(R.id.tv_queren);
        tvContent2=view.findViewById(R.id.tv_content2);
        // The copy image and container use ids image_copy and linear_item2, which differ from
        // their field names.
        imCopy=view.findViewById(R.id.image_copy);
        linear=view.findViewById(R.id.linear_item2);
        setContentView(view);
    }
}
