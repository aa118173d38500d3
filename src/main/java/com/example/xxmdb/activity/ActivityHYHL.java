/*
 * Entry login screen with three routes. The phone route checks the agreement box and the number
 * format, then checkPhoneStatus decides whether the phone goes on to ActivityHYDL or ActivityHYZC.
 * The WeChat route authorizes through ShareSDK and checks the returned openid with the server. The
 * Alipay route fetches an auth string, runs the Alipay AuthTask on a worker thread and hands the
 * result to mHandler on the main thread. A known WeChat or Alipay account gets its token stored
 * and goes through sjStatus, and an unknown one goes to a bind-phone screen.
 */
package com.example.xxmdb.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.AuthTask;
import com.example.xxmdb.R;
import com.example.xxmdb.activity.a4_12.BindPhoneActivity;
import com.example.xxmdb.activity.a4_12.BindPhoneAlipayActivity;
import com.example.xxmdb.activity.a6_8.HomeActivity;
import com.example.xxmdb.bean.BaseBean;
import com.example.xxmdb.bean.a4_12.AuthResult;
import com.example.xxmdb.dialog.LoadingDialog;
import com.example.xxmdb.net.Cofig;
import com.example.xxmdb.net.MovieUtils;
import com.example.xxmdb.net.MyCallBack3;
import com.example.xxmdb.tools.DataUtils;
import com.example.xxmdb.tools.MyLogin;
import com.example.xxmdb.tools.PreferencesManager;
import com.example.xxmdb.tools.RegexUtils;
import com.example.xxmdb.tools.RxActivityTool;
import com.example.xxmdb.tools.RxToast;
import com.example.xxmdb.tools.a4_12.PackageUtils;
import com.hjq.toast.ToastUtils;
import com.vondear.rxtool.RxDataTool;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class ActivityHYHL extends ActivityBase {

    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_zc)
    TextView tvZc;
    @BindView(R.id.text_agree)
    TextView textAgree;
    /**
     * Agreement checkbox state: it starts unchecked and is toggled by image_check, and login
     * refuses to proceed until it is true.
     */
    boolean check = false;
    @BindView(R.id.image_check)
    ImageView image_check;
    private SpannableString sStr;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.text_copyright)
    TextView textCopyRight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hyhl);
        ButterKnife.bind(this);

        // The tail "《会员隐私协议》" is 8 characters: two brackets and six characters. So all three spans
        // cover length()-8 to length(), and changing the sentence's ending means changing that 8
        // as well.
        sStr = new SpannableString("未注册的手机号验证后将自动创建账号，登录即代表您已同意《会员隐私协议》");
        sStr.setSpan(new ForegroundColorSpan(Color.parseColor("#FFB400")),sStr.length()-8,sStr.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sStr.setSpan(new BackgroundColorSpan(Color.WHITE),sStr.length()-8,sStr.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ClickableSpan clickableSpan=new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                registerProtocol();
            }
        };
        sStr.setSpan(clickableSpan,sStr.length()-8,sStr.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textAgree.setText(sStr);
        // LinkMovementMethod is what lets the ClickableSpan receive taps inside a plain TextView.
        textAgree.setMovementMethod(LinkMovementMethod.getInstance());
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


    @OnClick({R.id.tv_zc, R.id.image_check, R.id.iv_wx, R.id.iv_zfb})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_zc:
                login();
                break;
            case R.id.image_check:
                if (check) {
                    check = false;
                    image_check.setImageResource(R.mipmap.radio_f);
                } else {
                    check = true;
                    image_check.setImageResource(R.mipmap.radio_t);
                }
                break;
            case R.id.iv_wx:
                // Checks whether the WeChat package "com.tencent.mm" is installed, and only then
                // starts authorization. Otherwise it shows an "install WeChat first" toast.
                if (!PackageUtils.isAppInstalled(ActivityHYHL.this, "com.tencent.mm")) {
                    RxToast.info("请你先安装微信App");
                } else {
                    WeiXinLogin();
                }
                break;
            case R.id.iv_zfb:
                //获取支付宝授权登录的参数字符串
                getZFBInfoStr();
                break;
        }
    }

    /**
     * 获取支付宝授权登录的参数字符串
     *
     */
    private void getZFBInfoStr() {
        // The data string returned by getAliInfoStr is passed unchanged to ZFBLogin as the Alipay
        // auth info.
        OkHttpUtils.post().url(Cofig.url("account/getAliInfoStr")).build().execute(new MyCallBack3(mContext,true,false) {
            @Override
            protected void myResponse(BaseBean bean, int id) {
                if (bean.isSuccess()) {
                    //支付宝授权登录
                    ZFBLogin(bean.getData());
                } else {
                    RxToast.info(bean.getMsg());
                }
            }

            @Override
            public void myError(Call call, Exception e, int id) {

            }
        });
    }

    /**
     * Checks run in order (agreement ticked, phone not empty, RegexUtils.isMobileExact), and only
     * the first failure is shown. The request is sent only when all three pass.
     */
    private void login() {
        if (!check) {
            RxToast.success("请勾选会员隐私协议");
        } else if (RxDataTool.isEmpty(etPhone.getText().toString())) {
            RxToast.success("手机号不能为空");
        } else if (!RegexUtils.isMobileExact(etPhone.getText().toString())) {
            RxToast.success("手机号输入有误");
        } else {
            OkHttpUtils.post()
                    .url(Cofig.url("checkPhoneStatus"))
                    .addParams("phone", etPhone.getText().toString())
                    .build()
                    .execute(new MyCallBack3(mContext, true, false) {
                        @Override
                        protected void myResponse(BaseBean s, int id) {
                            // cmd "popup_to_login" opens the code-login screen ActivityHYDL, and
                            // any other cmd opens ActivityHYZC. Both carry the phone extra and
                            // leave this screen in the back stack.
                            if (s.getCmd().equals("popup_to_login")) {
                                Intent intent = new Intent(mContext, ActivityHYDL.class);
                                intent.putExtra("phone", etPhone.getText().toString());
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(mContext, ActivityHYZC.class);
                                intent.putExtra("phone", etPhone.getText().toString());
                                startActivity(intent);
                            }

                        }

                        @Override
                        public void myError(Call call, Exception e, int id) {

                        }
                    });
        }
    }

    /**
     * Uses the same endpoint as initData but reads agreement_url. It appends that to Cofig.cdn()
     * and opens the result with DataUtils.web under the title "registration agreement".
     */
    private void registerProtocol() {
        OkHttpUtils.get()
                .url(Cofig.url("account/getClientAgreement"))
                .addParams("type", "1")
                .build()
                .execute(new MyCallBack3(mContext, false, true) {
                    @Override
                    protected void myResponse(BaseBean bean, int id) {
                        JSONObject object = JSON.parseObject(bean.getData());
                        MyLogin.e("pan",object.getString("agreement_url"));
                        DataUtils.web(mContext,Cofig.cdn()+object.getString("agreement_url"),"注册协议");
                    }

                    @Override
                    public void myError(Call call, Exception e, int id) {

                    }
                });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    private void WeiXinLogin() {
        Platform wx = ShareSDK.getPlatform(Wechat.NAME);
        wx.SSOSetting(false);
        // Removes any account ShareSDK holds for WeChat before a fresh authorization is started
        // below.
        wx.removeAccount(true);
        // The loading dialog is shown before authorization and dismissed in each of onComplete,
        // onError and onCancel.
        final LoadingDialog loadingDialog = new LoadingDialog(mContext);
        loadingDialog.getTvTitle().setText("获取数据中...");
        loadingDialog.show();
        wx.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                // unionid, openid, nickname and headimgurl are read from the returned map. openid
                // is sent to the server, and all four are passed on if the phone still has to be
                // bound.
                String unionid = (String) hashMap.get("unionid");
                MyLogin.e("获取微信信息", "onComplete: " + unionid);
                String openid = (String) hashMap.get("openid");
                String nickname = (String) hashMap.get("nickname");
                String headimgurl = (String) hashMap.get("headimgurl");
                MyLogin.e("获取微信信息", "openid: " + openid + ",headimgurl: " + headimgurl);
                for (String key : hashMap.keySet()) {
                    MyLogin.e("\n获取微信信息--" + key + ",== " + hashMap.get(key));
                }
                loadingDialog.dismiss();
                // Checks the openid with a raw StringCallback and parses the reply by hand. A
                // malformed reply is caught and printed, leaving the screen as it is.
                OkHttpUtils.post()
                        .url(Cofig.url("account/checkOpenidStatus"))
                        .addParams("wechat_openid", openid)
                        .build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                MyLogin.e("pan", "异常++" + e.toString());
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                MyLogin.e("pan", "response=" + response);
                                try {
                                    BaseBean bean = JSON.parseObject(response, BaseBean.class);
                                    // Success means the WeChat account is already known: the token
                                    // is stored and sjStatus routes onward. Otherwise
                                    // BindPhoneActivity gets the four WeChat values and this
                                    // activity finishes.
                                    if (bean.isSuccess()) {
                                        //直接去登录
                                        JSONObject object = JSON.parseObject(bean.getData());

                                        PreferencesManager.getInstance().putString(Cofig.TOKEN, object.getString("token"));
                                        sjStatus();
                                    } else {
                                        //绑定手机号
                                        BindPhoneActivity.start(ActivityHYHL.this, openid, unionid, nickname, headimgurl);
                                        finish();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                MyLogin.e("pan", "异常++" + throwable.toString());
                loadingDialog.dismiss();
            }

            @Override
            public void onCancel(Platform platform, int i) {
                loadingDialog.dismiss();
                MyLogin.e("pan", "异常++2");
            }
        });

        // ShareSDK is given this activity before showUser and authorize start the WeChat flow.
        ShareSDK.setActivity(this);
        wx.showUser(null);
        wx.authorize();
    }

    /**
     * 支付宝********************************************************
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Created while the activity's fields are initialized on the main thread, so handleMessage
     * runs there even though the auth result is sent from ZFBLogin's worker thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the map returned by authV2, wrapped in AuthResult to read its
                    // status, code, user id and auth code.
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultInfo = authResult.getResultStatus();
                    MyLogin.e("pan", authResult.toString());
                    // Success needs both resultStatus "9000" and resultCode "200". Status "6001"
                    // shows an "authorization cancelled" toast, and any other combination is only
                    // logged.
                    if (TextUtils.equals(resultInfo, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        //如果成功就直接去登录 看一下状态
                        OkHttpUtils.get()
                                .url(Cofig.url("account/checkAliStatus"))
                                .addParams("ali_user_id", authResult.getUser_id())
                                .build()
                                .execute(new MyCallBack3(mContext, true, false) {

                                    // After checkAliStatus with the Alipay user id, a success
                                    // reply stores the token and calls sjStatus.
                                    @Override
                                    protected void myResponse(BaseBean s, int id) {
                                        if (s.isSuccess()) {
                                            JSONObject object = JSON.parseObject(s.getData());
                                            PreferencesManager.getInstance().putString(Cofig.TOKEN, object.getString("token"));
                                            sjStatus();
                                        } else {
                                            // Opens BindPhoneAlipayActivity with the auth code and
                                            // user id. Unlike the WeChat path, this activity is
                                            // not finished here.
                                            BindPhoneAlipayActivity.start(ActivityHYHL.this, authResult.getAuthCode(), authResult.getUser_id());
                                        }
                                    }

                                    @Override
                                    public void myError(Call call, Exception e, int id) {
                                    }
                                });
                    } else if (TextUtils.equals(resultInfo, "6001")) {
                        RxToast.info("授权已取消");
                    } else {
                        //授权失败
                        MyLogin.e("pan_error", authResult.toString());
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * 支付宝登录
     */
    private void ZFBLogin(final String authInfo) {
        // authV2 runs on a new thread started per call, and its result is posted to mHandler with
        // what = SDK_PAY_FLAG.
        Runnable authRunnable = new Runnable() {
            @Override
            public void run() {
                // 构造AuthTask 对象
                AuthTask authTask = new AuthTask(mContext);
                // 调用授权接口，获取授权结果
                Map<String, String> result = authTask.authV2(authInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread thread = new Thread(authRunnable);
        thread.start();
    }

    /**
     * Sends the token from MovieUtils.gettk() and the device to merchantCheck; every caller here
     * stores a token first. merchant_status 1 opens HomeActivity, any other value switches to
     * ActivityLJRZ, and a failed reply shows the server message.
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
