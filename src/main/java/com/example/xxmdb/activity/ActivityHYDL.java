package com.example.xxmdb.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.xxmdb.R;
import com.example.xxmdb.activity.a6_8.HomeActivity;
import com.example.xxmdb.bean.BaseBean;
import com.example.xxmdb.net.Cofig;
import com.example.xxmdb.net.MovieUtils;
import com.example.xxmdb.net.MyCallBack3;
import com.example.xxmdb.tools.DataUtils;
import com.example.xxmdb.tools.PreferencesManager;
import com.example.xxmdb.tools.RxActivityTool;
import com.example.xxmdb.tools.RxToast;
import com.hjq.toast.ToastUtils;
import com.vondear.rxtool.RxDataTool;
import com.vondear.rxui.view.RxTitle;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;

public class ActivityHYDL extends ActivityBase {

    @BindView(R.id.tv_yzm)
    TextView tvYzm;
    @BindView(R.id.et_yzm)
    EditText etYzm;
    @BindView(R.id.tv_zc)
    TextView tvZc;
    /**
     * Set from the "phone" intent extra in onCreate before getyzm runs, and sent with both the
     * code request and the login request.
     */
    String phone;
    @BindView(R.id.tv_ms)
    TextView tvMs;
    /**
     * True while a new SMS code may be requested. The timer sets it false on every tick and back
     * to true in onFinish, so taps on tvYzm during the countdown do nothing.
     */
    boolean ishqyzm = true;
    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.text_copyright)
    TextView textCopyRight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hydl);
        ButterKnife.bind(this);
        phone = getIntent().getStringExtra("phone");
        rxTitle.setLeftFinish(this);
        rxTitle.setTitle("");
        // Builds the "code sent to …, please check your SMS" notice from the phone as returned by
        // RxDataTool.hideMobilePhone4.
        tvMs.setText("验证码已发送" + RxDataTool.hideMobilePhone4(phone) + "，\n请查收短信验证码");

        // A code is requested once on entry without any tap, so the countdown normally starts as
        // soon as the screen opens.
        getyzm();
    }

    @Override
    protected void onResume() {
        super.onResume();
        initData();
    }

    private void initData() {
        OkHttpUtils.get()
                .url(Cofig.url("account/getClientAgreement"))
                .addParams("type", "1")
                .build()
                .execute(new MyCallBack3(mContext, false, true) {
                    @Override
                    protected void myResponse(BaseBean bean, int id) {
                        JSONObject object = JSON.parseObject(bean.getData());
                        DataUtils.MyGlide(mContext, ivLogo, object.getString("logo"), 0, false);
                        textCopyRight.setText(object.getString("copyright"));
                    }

                    @Override
                    public void myError(Call call, Exception e, int id) {

                    }
                });
    }

    @OnClick({R.id.tv_yzm, R.id.tv_zc})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_yzm:
                // Ignored while the countdown runs, when the button is also disabled.
                if (ishqyzm) {
                    getyzm();
                }
                break;
            case R.id.tv_zc:
                // Only an empty code is rejected here. Any other text goes to the login request,
                // and the server decides whether it matches.
                if (RxDataTool.isEmpty(etYzm.getText().toString())) {
                    RxToast.success("验证码不能为空");
                } else {
                    commit();
                }
                break;
        }
    }

    private void getyzm() {
        // Posts the phone with verify_type "2" to applyPhoneCode.
        OkHttpUtils.post()
                .url(Cofig.url("applyPhoneCode"))
                .addParams("phone", phone)
                .addParams("verify_type", "2")
                .build()
                .execute(new MyCallBack3(mContext, true, true) {
                    @Override
                    protected void myResponse(BaseBean bean, int id) {
                        if (bean.isSuccess()) {
                            // The countdown starts only on a successful reply, so a failed request
                            // leaves the button usable for another try.
                            cdTimer.start();
                        }
                    }

                    @Override
                    public void myError(Call call, Exception e, int id) {

                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops pending ticks that would otherwise keep changing tvYzm after the
        // activity is destroyed.
        cdTimer.cancel();
        super.onDestroy();
    }

    /**
     * 倒计时
     */
    private CountDownTimer cdTimer = new CountDownTimer(60 * 1000, 1000) {
        // Counts down 60 000 ms in 1000 ms steps, and each tick shows the whole seconds left. For
        // example, 45 500 ms remaining gives 45500 / 1000 = 45 and the label "45 s", with the
        // button disabled, black text and a grey background.
        @Override
        public void onTick(long millisUntilFinished) {
            ishqyzm = false;
            tvYzm.setText(millisUntilFinished / 1000 + " s");
            tvYzm.setEnabled(false);
            tvYzm.setTextColor(Color.parseColor("#000000"));
            tvYzm.setBackgroundResource(R.drawable.yuanjiao_hui2);
        }

        // After the full minute, the button is enabled again, restored to white on blue and
        // labelled "get code again", and ishqyzm allows a new request.
        @Override
        public void onFinish() {
            ishqyzm = true;
            tvYzm.setEnabled(true);
            tvYzm.setText("重新获取验证码");
            tvYzm.setTextColor(Color.parseColor("#ffffff"));
            tvYzm.setBackgroundResource(R.drawable.yuanjiao_blue);
        }
    };

    private void commit() {
        // Sends the phone and the typed code to login.
        OkHttpUtils.post()
                .url(Cofig.url("login"))
                .addParams("phone", phone)
                .addParams("phone_code", etYzm.getText().toString())
                .build()
                .execute(new MyCallBack3(mContext, true, false) {

                    @Override
                    protected void myResponse(BaseBean s, int id) {
                        if (s.isSuccess()) {
                            JSONObject object = JSON.parseObject(s.getData());

                            // The phone and token are saved before sjStatus runs, so the merchant
                            // check comes after preferences already hold the new token.
                            PreferencesManager.getInstance().putString(Cofig.PHONE, phone);
                            PreferencesManager.getInstance().putString(Cofig.TOKEN, object.getString("token"));
                            sjStatus();

                        } else {
                            // On failure, the server message is shown and the user stays here to
                            // try again.
                            RxToast.success(s.getMsg());
                        }
                    }

                    @Override
                    public void myError(Call call, Exception e, int id) {

                    }
                });
    }
    /**
     * Posts the token from MovieUtils.gettk() and the device to merchantCheck. A failed reply only
     * shows the server message.
     */
    public void sjStatus(){
        OkHttpUtils.post()
                .url(Cofig.url("merchantCheck"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .build()
                .execute(new MyCallBack3(mContext,false,false) {
                    @Override
                    protected void myResponse(BaseBean bean, int id) {
                        if (bean.isSuccess()){
                            JSONObject object=JSON.parseObject(bean.getData());
                            // merchant_status 1 opens HomeActivity on top of this screen. Any
                            // other value, such as 0 or 2, switches to ActivityLJRZ through
                            // RxActivityTool.skipActivity.
                            if (object.getInteger("merchant_status") != 1) {
                                RxActivityTool.skipActivity(mContext, ActivityLJRZ.class);
                            } else {
                                Intent intent = new Intent(mContext, HomeActivity.class);
                                startActivity(intent);
                            }
                        }else {
                            ToastUtils.show(bean.getMsg());
                        }
                    }

                    @Override
                    public void myError(Call call, Exception e, int id) {

                    }
                });
    }
}
