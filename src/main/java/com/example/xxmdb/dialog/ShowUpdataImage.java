/*
 * Shows a non-cancelable dialog holding a SaleProgressViewGreey, whose counts the caller sets
 * through setSharedProNumber; since neither back nor an outside touch closes it, the caller must
 * dismiss it.
 */
package com.example.xxmdb.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;

import com.example.xxmdb.R;
import com.vondear.rxui.view.dialog.RxDialog;

public class ShowUpdataImage extends RxDialog {
    private SaleProgressViewGreey sharedPro;


    public ShowUpdataImage(Context context, int themeResId) {
        super(context, themeResId);
        initview();
    }

    public ShowUpdataImage(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initview();
    }

    public ShowUpdataImage(Context context) {
        super(context);
        initview();
    }

    public ShowUpdataImage(Context context, float alpha, int gravity) {
        super(context, alpha, gravity);
        initview();
    }

    /**
     * total_income becomes the current count and yestoday_income the maximum, with the current
     * value set before the maximum.
     */
    public void setSharedProNumber(float total_income,float yestoday_income) {
        sharedPro.setCurrentCount(total_income);
        sharedPro.setMaxCount(yestoday_income);

    }

    private void initview() {
        View view= LayoutInflater.from(mContext).inflate(R.layout.share_dialog4,null);
       sharedPro= view.findViewById(R.id.sale_progress);
       setCanceledOnTouchOutside(false);
       setCancelable(false);
       setContentView(view);
    }


}
