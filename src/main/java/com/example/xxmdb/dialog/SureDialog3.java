/*
 * Shows a single-button confirm dialog with title, content and a confirm text from its own layout,
 * with setSureListener as the only way to attach an action; the shown code adds no handler, so the
 * button closes the dialog only through a listener that calls dismiss.
 */
package com.example.xxmdb.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.example.xxmdb.R;
import com.vondear.rxui.view.dialog.RxDialog;

public class SureDialog3 extends RxDialog {
    TextView tvTitle;
    TextView tvContent;
    TextView tvQueren;

    public SureDialog3(Context context, int themeResId) {
        super(context, themeResId);
        initview();
    }

    public SureDialog3(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initview();
    }

    public SureDialog3(Context context) {
        super(context);
        initview();
    }

    public SureDialog3(Context context, float alpha, int gravity) {
        super(context, alpha, gravity);
        initview();
    }
    /**
     * Binds to the current tvQueren field, so a view swapped in by setTvQueren gets the listener
     * instead of the displayed one.
     */
    public void  setSureListener(View.OnClickListener listener){
       tvQueren.setOnClickListener(listener);
    }


    public TextView getTvTitle() {
        return tvTitle;
    }

    /**
     * Replaces the field only; the displayed layout is unchanged.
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


    public TextView getTvQueren() {
        return tvQueren;
    }

    public void setTvQueren(TextView tvQueren) {
        this.tvQueren = tvQueren;
    }

    private void initview() {
        View view=LayoutInflater.from(mContext).inflate(R.layout.sure_dialog3,null);
        tvTitle=view.findViewById(R.id.tv_title);
        tvContent=view.findViewById(R.id.tv_content);
        tvQueren=view.findViewById(R.id.tv_queren);
        setContentView(view);
    }
}
