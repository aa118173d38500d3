package com.example.mylibrary;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

/**
 * Base of the app's own dialogs: keeps the context the dialog was made with.
 */
public class RDialog extends Dialog {

    protected Context mContext;

    public RDialog(Context context) {
        super(context);
        mContext = context;
    }

    public RDialog(Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
    }

    public RDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        mContext = context;
    }

    /**
     * alpha is how much the screen behind is dimmed, gravity where the window sits.
     */
    public RDialog(Context context, float alpha, int gravity) {
        super(context);
        mContext = context;
        Window window = getWindow();
        window.setDimAmount(alpha);
        window.setGravity(gravity);
    }
}
