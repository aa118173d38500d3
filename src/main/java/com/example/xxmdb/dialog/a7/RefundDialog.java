/*
 * A refund confirmation dialog that shows a price line, the phone number that will receive a
 * verification code, and an input box for that code. Tapping tv_yzm posts an applyPhoneCode
 * request. On success it starts a 60-second countdown that disables the button and shows the
 * seconds left, then turns the button back on. The confirm button and input box are only exposed
 * through getters, so the caller adds the refund step. The cancel label just dismisses.
 */
package com.example.xxmdb.dialog.a7;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.xxmdb.R;
import com.example.xxmdb.bean.BaseBean;
import com.example.xxmdb.net.Cofig;
import com.example.xxmdb.net.MovieUtils;
import com.example.xxmdb.net.MyCallBack3;
import com.hjq.toast.ToastUtils;
import com.vondear.rxtool.RxDataTool;
import com.vondear.rxui.view.dialog.RxDialog;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;

public class RefundDialog extends RxDialog {
    public RefundDialog(Context context, int themeResId) {
        super(context, themeResId);
        initview();
    }

    public RefundDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initview();
    }

    public RefundDialog(Context context) {
        super(context);
        initview();
    }

    public RefundDialog(Context context, float widthPercent, int themeResId) {
        super(context, widthPercent, themeResId);
        initview();
    }

    /**
     * All view fields are assigned in initview, which every constructor calls, so the getters
     * never return a view from an earlier inflation.
     */
    TextView mTextPrice, mTextPhone;
    TextView tvQuit;

    public TextView getmTextPrice() {
        return mTextPrice;
    }

    /**
     * The dialog sets no listener on tvSure itself; the caller attaches the confirm action through
     * this getter.
     */
    public TextView getTvSure() {
        return tvSure;
    }

    public EditText getmEdit() {
        return mEdit;
    }

    public TextView getTvYzm() {
        return tvYzm;
    }

    boolean ishqyzm=false;
    TextView tvSure;
    EditText mEdit;
    TextView tvYzm;



    private void initview() {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.sure_refund, null);

        mTextPrice = inflate.findViewById(R.id.tv_content);
        mTextPhone = inflate.findViewById(R.id.text_phone);
        mEdit = inflate.findViewById(R.id.edit_input);
        tvYzm = inflate.findViewById(R.id.tv_yzm);
        tvQuit = inflate.findViewById(R.id.tv_quxian);
        tvSure = inflate.findViewById(R.id.tv_queren);
        // The stored phone number is passed through RxDataTool.hideMobilePhone4 before it is
        // shown. The request below sends the same number unchanged.
        mTextPhone.setText("接收验证码的手机号为："+ RxDataTool.hideMobilePhone4(MovieUtils.getPhone()));
        tvQuit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvYzm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the stored phone with verify_type "2"; each tap on an enabled button
                // issues a new request.
                OkHttpUtils
                        .post()
                        .url(Cofig.url("applyPhoneCode"))
                        .addParams("phone", MovieUtils.getPhone())
                        .addParams("verify_type", "2")
                        .build()
                        .execute(new MyCallBack3(mContext,true,true) {
                            @Override
                            protected void myResponse(BaseBean bean, int id) {
                                // The countdown starts only when the server reports success. On
                                // failure the server message is toasted and the button stays
                                // enabled so the user can retry.
                                if (bean.isSuccess()){
                                    cdTimer.start();
                                }else {
                                    ToastUtils.show(bean.getMsg());
                                }
                            }

                            @Override
                            public void myError(Call call, Exception e, int id) {

                            }
                        });
            }
        });
        setContentView(inflate);
    }
    /**
     * Because this is a field initializer, it runs before the constructor body, so the timer
     * exists before initview wires the click that starts it. It uses 60000 ms in steps of 1000 ms.
     * For example, 59999 ms left gives 59999/1000 = 59 and shows "59 s".
     */
    private CountDownTimer cdTimer = new CountDownTimer(60000, 1000) {

        @Override
        public void onTick(long millisUntilFinished) {
            ishqyzm=false;
            tvYzm.setText(millisUntilFinished/1000 + " s");
            // The button stays disabled on every tick, so taps cannot send another code request
            // while the countdown runs.
            tvYzm.setEnabled(false);
            tvYzm.setTextColor(Color.parseColor("#999999"));
            tvYzm.setBackgroundResource(R.drawable.yuanjiao_hui_12);
        }

        @Override
        public void onFinish() {
            ishqyzm=true;
            // Re-enabling on finish lets the user request a fresh code; the label, color and
            // background switch to the retry state.
            tvYzm.setEnabled(true);
            tvYzm.setText("重新获取验证码");
            tvYzm.setTextColor(Color.parseColor("#FFC600"));
            tvYzm.setBackgroundResource(R.drawable.yuanjiao_gred_12);
        }
    };
}
