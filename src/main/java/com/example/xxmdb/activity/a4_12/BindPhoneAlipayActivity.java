/*
 * Finishes an Alipay sign-in by binding a phone number. start() passes an Alipay auth code and
 * user id, and onCreate calls initData. initData exchanges the code at account/getAliAuthToken for
 * an access token, then fetches the nickname and avatar from account/getAliShareInfo. The user
 * requests an SMS code through getyzm, which starts a 60-second countdown on success, and submits
 * through rignFun, which posts account/bindAli, stores the returned token and calls sjStatus to
 * choose ActivityLJRZ or HomeActivity. The profile lookup and the bind run independently, so the
 * bind may be sent before the nickname and avatar arrive.
 */
package com.example.xxmdb.activity.a4_12;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.xxmdb.R;
import com.example.xxmdb.activity.ActivityBase;
import com.example.xxmdb.activity.ActivityLJRZ;
import com.example.xxmdb.activity.a6_8.HomeActivity;
import com.example.xxmdb.bean.BaseBean;
import com.example.xxmdb.net.Cofig;
import com.example.xxmdb.net.MovieUtils;
import com.example.xxmdb.net.MyCallBack3;
import com.example.xxmdb.tools.PreferencesManager;
import com.example.xxmdb.tools.RegexUtils;
import com.example.xxmdb.tools.RxActivityTool;
import com.example.xxmdb.tools.RxToast;
import com.hjq.toast.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;

public class BindPhoneAlipayActivity extends ActivityBase {

    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_yzm)
    EditText etYzm;
    @BindView(R.id.tv_yzm)
    TextView tvYzm;
    /**
     * False on every countdown tick, true once the countdown ends.
     */
    boolean ishqyzm = false;

    private String auth_code;
    private String user_id;
    private String headimgurl;
    /**
     * Filled by the getAliShareInfo reply and null until it succeeds; while they are null, rignFun
     * sends them as empty strings.
     */
    private String nickname;
    /**
     * Captured from the input when the code button is tapped and read by getyzm.
     */
    private String phone;

    /**
     * Only the auth code and the Alipay user id travel in the Intent; initData fetches the
     * nickname and avatar later.
     */
    public static void start(Context context, String auth_code, String user_id) {
        Intent intent = new Intent(context, BindPhoneAlipayActivity.class);
        intent.putExtra("auth_code", auth_code);
        intent.putExtra("user_id", user_id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_phone_alipay);
        ButterKnife.bind(this);
        auth_code = getIntent().getStringExtra("auth_code");
        user_id = getIntent().getStringExtra("user_id");
        // Starts the profile lookup as soon as the views are bound, so it runs while the user
        // types.
        initData();
    }

    /**
     * Makes two chained requests: the first turns auth_code into data holding access_token, and
     * only on success the second sends that token and reads nick_name and avatar. A failure at
     * either step shows the server message and leaves nickname and headimgurl null.
     */
    private void initData() {
        OkHttpUtils.post()
                .url(Cofig.url("account/getAliAuthToken"))
                .addParams("code", auth_code)
                .build()
                .execute(new MyCallBack3(mContext, true, false) {
                    @Override
                    protected void myResponse(BaseBean bean, int requestCode) {
                        if (bean.isSuccess()) {

                            //请求用户信息
                            JSONObject jsonObject = JSON.parseObject(bean.getData());
                            // Issued from inside the first callback because it needs the
                            // access_token that reply carries.
                            OkHttpUtils.post()
                                    .url(Cofig.url("account/getAliShareInfo"))
                                    .addParams("accessToken", jsonObject.getString("access_token"))
                                    .build()
                                    .execute(new MyCallBack3(BindPhoneAlipayActivity.this.mContext, true, true) {
                                        @Override
                                        protected void myResponse(BaseBean bean, int requestCode) {

                                            if (bean.isSuccess()) {
                                                JSONObject jsonObject1 = JSON.parseObject(bean.getData());
                                                nickname = jsonObject1.getString("nick_name");
                                                headimgurl = jsonObject1.getString("avatar");
                                            } else {
                                                RxToast.info(bean.getMsg());
                                            }
                                        }

                                        @Override
                                        public void myError(Call call, Exception e, int requestCode) {

                                        }
                                    });
                        } else {
                            RxToast.info(bean.getMsg());
                        }
                    }

                    @Override
                    public void myError(Call call, Exception e, int requestCode) {

                    }
                });
    }

    @OnClick({R.id.iv_rign, R.id.tv_yzm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_rign:
                // Submitting only checks that both fields are non-empty; the mobile-format check
                // is on the code button path only.
                if (TextUtils.isEmpty(etPhone.getText()) && etPhone.getText().length() == 0) {
                    Toast.makeText(this, "手机号不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (etYzm.getText().toString().length() == 0) {
                    Toast.makeText(this, "验证码不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                rignFun(etPhone.getText().toString(), etYzm.getText().toString());
                break;
            case R.id.tv_yzm:
                // Stored before validation so getyzm posts exactly the text that was checked.
                phone = etPhone.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    RxToast.info("请输入手机号");
                } else if (!RegexUtils.isMobileExact(phone)) {
                    RxToast.info("手机输入有误");
                } else {
                    getyzm();
                }
                break;
        }
    }

    /**
     * Posts the phone, the SMS code and ali_user_id to account/bindAli. The ternaries send an
     * empty photo and name when the profile lookup has not filled them, for example if the user
     * submits before getAliShareInfo replies.
     */
    private void rignFun(String phone, String yzm) {
        OkHttpUtils.post()
                .url(Cofig.url("account/bindAli"))
                .addParams("phone", phone)
                .addParams("phone_code", yzm)
                .addParams("ali_user_id", user_id)
                .addParams("photo", headimgurl == null ? "" : headimgurl)
                .addParams("name", nickname == null ? "" : nickname)
                .build()
                .execute(new MyCallBack3(mContext, true, false) {
                    @Override
                    protected void myResponse(BaseBean bean, int requestCode) {
                        if (bean.isSuccess()) {
                            //保存
                            JSONObject jsonObject = JSON.parseObject(bean.getData());
                            // Saved before sjStatus runs, and sjStatus sends MovieUtils.gettk() as
                            // its token.
                            PreferencesManager.getInstance().putString(Cofig.TOKEN, jsonObject.getString("token"));

                            //判断商家认证跳转
                            sjStatus();

                        } else {
                            RxToast.success(bean.getMsg());
                        }
                    }

                    @Override
                    public void myError(Call call, Exception e, int requestCode) {

                    }
                });
    }

    /**
     * Runs for 60000 ms with a tick every 1000 ms; getyzm starts it after a successful code
     * request.
     */
    private CountDownTimer cdTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            ishqyzm = false;
            // Shows whole seconds by integer division: 7900 ms left shows as 7 s.
            tvYzm.setText(millisUntilFinished / 1000 + " s");
            tvYzm.setEnabled(false);
            tvYzm.setTextColor(Color.parseColor("#000000"));
            tvYzm.setBackgroundResource(R.drawable.yuanjiao_hui2);
        }

        @Override
        public void onFinish() {
            ishqyzm = true;
            // Unlocks the button and restores its blue style so another code can be requested.
            tvYzm.setEnabled(true);
            tvYzm.setText("重新获取验证码");
            tvYzm.setTextColor(Color.parseColor("#ffffff"));
            tvYzm.setBackgroundResource(R.drawable.yuanjiao_blue);
        }
    };

    @Override
    protected void onDestroy() {
        // Stops pending ticks from touching tvYzm after the activity is destroyed.
        cdTimer.cancel();
        super.onDestroy();
    }

    /**
     * Sends verify_type as 1. The countdown starts only on a success reply, so a failed request
     * leaves the button active for a retry.
     */
    private void getyzm() {
        OkHttpUtils.post()
                .url(Cofig.url("applyPhoneCode"))
                .addParams("phone", phone)
                .addParams("verify_type", "1")
                .build()
                .execute(new MyCallBack3(mContext, true, true) {
                    @Override
                    protected void myResponse(BaseBean bean, int requestCode) {
                        if (bean.isSuccess()) {
                            cdTimer.start();
                        } else {
                            ToastUtils.show(bean.getMsg());
                        }
                    }

                    @Override
                    public void myError(Call call, Exception e, int requestCode) {

                    }
                });
    }


    /**
     * Asks merchantCheck for merchant_status and routes on it; here it runs right after rignFun
     * saves the token.
     */
    public void sjStatus() {
        OkHttpUtils.post()
                .url(Cofig.url("merchantCheck"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .build()
                .execute(new MyCallBack3(mContext, false, false) {
                    @Override
                    protected void myResponse(BaseBean bean, int requestCode) {
                        if (bean.isSuccess()) {

                            JSONObject object = JSON.parseObject(bean.getData());
                            // The reply must contain merchant_status because getInteger's result
                            // is unboxed; 1 opens HomeActivity, and any other value opens
                            // ActivityLJRZ.
                            int merchantStatus = object.getInteger("merchant_status");
                            if (merchantStatus != 1) {
                                //未认证
                                RxActivityTool.skipActivity(mContext, ActivityLJRZ.class);
                            } else {
                                //已认证
                                Intent intent = new Intent(mContext, HomeActivity.class);
                                startActivity(intent);
                            }

                        } else {
                            ToastUtils.show(bean.getMsg());
                        }
                    }

                    @Override
                    public void myError(Call call, Exception e, int requestCode) {

                    }
                });
    }
}
