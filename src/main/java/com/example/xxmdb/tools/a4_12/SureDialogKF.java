package com.example.xxmdb.tools.a4_12;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Customer service notice of the mini program registration form: who helps when the user is
 * stuck. One button closes it.
 */
public class SureDialogKF extends AlertDialog {

    public SureDialogKF(Context context) {
        super(context);
        setTitle("联系客服");
        setMessage("注册小程序时如遇到问题，请联系平台客服，客服将协助您完成注册。");
        setButton(DialogInterface.BUTTON_POSITIVE, "知道了", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
    }
}
