package com.example.xxmdb.activity;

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
import com.example.xxmdb.bean.BaseBean;
import com.example.xxmdb.net.Cofig;
import com.example.xxmdb.net.MovieUtils;
import com.example.xxmdb.net.MyCallBack3;
import com.example.xxmdb.tools.DataUtils;
import com.example.xxmdb.tools.PreferencesManager;
import com.example.xxmdb.tools.RxActivityTool;
import com.example.xxmdb.tools.RxToast;
import com.vondear.rxtool.RxDataTool;
import com.vondear.rxui.view.RxTitle;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;

public class ActivityHYZC extends ActivityBase {
    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.tv_yzm)
    TextView tvYzm;
    @BindView(R.id.et_yzm)
    EditText etYzm;
    @BindView(R.id.tv_zc)
    TextView tvZc;
    @BindView(R.id.tv_ms)
    TextView tvMs;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.text_copyright)
    TextView textCopyRight;

    /**
     * Read once from the "phone" intent extra in onCreate. The same value is sent with both the
     * code request and the registration.
     */
    String phone;
    /**
     * Gates resending: it is false only while the countdown runs (reset on every tick), so tv_yzm
     * ignores taps while counting down and works again once it finishes or a code request fails.
     */
    boolean ishqyzm = true;
    /**
     * Runs for 60,000 ms and ticks every 1,000 ms. The label shows whole seconds by integer
     * division, so 42,700 ms left displays "42 s".
     */
    private CountDownTimer cdTimer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            ishqyzm = false;
            tvYzm.setText(millisUntilFinished/1000 + " s");
            // Disabling the view blocks taps at the widget level, on top of the ishqyzm check in
            // onViewClicked.
            tvYzm.setEnabled(false);
            tvYzm.setTextColor(Color.parseColor("#000000"));
            tvYzm.setBackgroundResource(R.drawable.yuanjiao_hui2);
        }
        @Override
        public void onFinish() {
            // Re-enables the button with the retry text and swaps the grey background back to
            // blue, so the user can request another code.
            ishqyzm = true;
            tvYzm.setEnabled(true);
            tvYzm.setText("重新获取验证码");
            tvYzm.setTextColor(Color.parseColor("#ffffff"));
            tvYzm.setBackgroundResource(R.drawable.yuanjiao_blue);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hyzc);
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(this);

        phone = getIntent().getStringExtra("phone");
        tvMs.setText("验证码已发送" + RxDataTool.hideMobilePhone4(phone) + "，\n请查收短信验证码");
        // A code is requested as soon as the screen opens, so tvMs says the code was sent before
        // the request has returned.
        getyzm();
    }

    @Override
    protected void onResume() {
        super.onResume();
        initData();
    }

    @Override
    protected void onDestroy() {
        // Cancelling first stops pending ticks from updating views of an activity that is being
        // destroyed.
        cdTimer.cancel();
        super.onDestroy();
    }

    private void initData() {
        OkHttpUtils.get()
                .url(Cofig.url("account/getClientAgreement"))
                .addParams("type", "1")
                .build()
                .execute(new MyCallBack3(mContext,false,true) {
                    @Override
                    protected void myResponse(BaseBean bean,int id) {
                        JSONObject jsonObject = JSON.parseObject(bean.getData());
                        DataUtils.MyGlide(mContext, ivLogo,jsonObject.getString("logo"),0,false);
                        textCopyRight.setText(jsonObject.getString("copyright"));
                    }

                    @Override
                    public void myError(Call call, Exception e,int id) {

                    }
                });
    }

    @OnClick({R.id.tv_yzm, R.id.tv_zc})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_yzm:
                // While the countdown runs, ishqyzm is false and the tap is ignored, so a new code
                // cannot be requested until the timer finishes.
                if(ishqyzm) {
                    getyzm();
                }
                break;
            case R.id.tv_zc:
                // The only local check is that the code is not empty. Any other value is posted as
                // typed.
                if(RxDataTool.isEmpty(etYzm.getText().toString())){
                    RxToast.success("验证码不能为空");
                    return;
                }
                commit();
                break;
        }
    }

    private void commit() {
        OkHttpUtils.post()
                .url(Cofig.url("register"))
                .addParams("phone", phone)
                .addParams("phone_code", etYzm.getText().toString())
                .addParams("device", MovieUtils.getDevice())
                .build()
                .execute(new MyCallBack3(mContext,true,false) {
                    @Override
                    protected void myResponse(BaseBean bean,int id) {
                        if (bean.isSuccess()) {
                            // On success the data object is read for a "token", which is stored
                            // under Cofig.TOKEN together with the phone number.
                            JSONObject jsonObject = JSON.parseObject(bean.getData());
                            PreferencesManager.getInstance().putString(Cofig.PHONE,phone);
                            PreferencesManager.getInstance().putString(Cofig.TOKEN,jsonObject.getString("token"));
                            RxActivityTool.skipActivity(mContext,ActivityLJRZ.class);
                        }else {
                            // On failure the server's message is shown and the user stays on this
                            // screen to retry.
                            RxToast.success(bean.getMsg());
                        }
                    }

                    @Override
                    public void myError(Call call, Exception e,int id) {

                    }
                });
    }

    /**
     * Requests an SMS code for the stored number with verify_type "1".
     */
    private void getyzm() {
        OkHttpUtils.post()
                .url(Cofig.url("applyPhoneCode"))
                .addParams("phone", phone)
                .addParams("verify_type", "1")
                .build()
                .execute(new MyCallBack3(mContext,true,true) {
                    @Override
                    protected void myResponse(BaseBean bean,int id) {
                        if (bean.isSuccess()) {
                            // The timer starts only on a successful response. If the request
                            // fails, ishqyzm stays true and tv_yzm stays usable, so the user can
                            // try again immediately.
                            cdTimer.start();
                        }
                    }
                    @Override
                    public void myError(Call call, Exception e,int id) {

                    }
                });
    }
}
