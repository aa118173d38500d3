// Stand-in for RxUI's RxDialog (com.vondear.rxui.view.dialog): the base of the app's dialogs, a plain
// android.app.Dialog without a title that keeps the context it was made with.
package com.vondear.rxui.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

public class RxDialog extends Dialog {

    /**
     * The context passed to the constructor (subclasses inflate their layouts with it).
     */
    protected Context mContext;

    public RxDialog(Context context) {
        super(context);
        initView(context);
    }

    public RxDialog(Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    public RxDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView(context);
    }

    /**
     * alpha is the window's opacity (1.0 opaque), gravity where the window sits (android.view.Gravity).
     */
    public RxDialog(Context context, float alpha, int gravity) {
        super(context);
        initView(context);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = alpha;
        params.gravity = gravity;
        getWindow().setAttributes(params);
    }

    private void initView(Context context) {
        mContext = context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /**
     * The window takes the full width of the screen.
     */
    public void setFullScreenWidth() {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(params);
    }
}
