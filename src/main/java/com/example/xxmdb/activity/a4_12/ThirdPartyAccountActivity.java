/*
 * Shows whether the merchant account is linked to WeChat and Alipay, and lets the user link or
 * unlink each one. On creation it fetches the merchant record, caches the raw JSON under "SJXX",
 * and sets isBindWei and isBindZFB plus the two labels from whether the WeChat openid and Alipay
 * user id are empty. A row click reads the matching flag. If the account is linked, it confirms
 * and posts an unbind. If not, it starts linking: WeChat goes through ShareSDK authorization, and
 * the openid it returns is posted with type "1". Alipay first fetches an auth string from the
 * server, runs the Alipay AuthTask on a worker thread, hands the result to mHandler on the main
 * thread, and then posts the user id with type "2".
 */
package com.example.xxmdb.activity.a4_12;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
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
import com.example.xxmdb.activity.ActivityBase;
import com.example.xxmdb.bean.ApiSJZX;
import com.example.xxmdb.bean.BaseBean;
import com.example.xxmdb.bean.a4_12.AuthResult;
import com.example.xxmdb.dialog.LoadingDialog;
import com.example.xxmdb.dialog.SureDialog;
import com.example.xxmdb.net.Cofig;
import com.example.xxmdb.net.MovieUtils;
import com.example.xxmdb.net.MyCallBack3;
import com.example.xxmdb.tools.DataUtils;
import com.example.xxmdb.tools.MyLogin;
import com.example.xxmdb.tools.PreferencesManager;
import com.example.xxmdb.tools.RxToast;
import com.hjq.toast.ToastUtils;
import com.vondear.rxui.view.RxTitle;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class ThirdPartyAccountActivity extends ActivityBase {

    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.tv_bind_wechat)
    TextView tvBindWechat;
    @BindView(R.id.tv_bind_zfb)
    TextView tvBindZfb;
    /**
     * Last known server state for the WeChat link. It decides whether a click unlinks or links. It
     * starts false, so a click before initData answers, or after it fails, takes the linking path.
     */
    private boolean isBindWei = false;
    private boolean isBindZFB = false;
    /**
     * Parsed merchant record. It is read only inside initData's success branch.
     */
    private ApiSJZX apiSJZX;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thirdparty_account);
        // Binding must follow setContentView, because the views are looked up in the inflated
        // layout. It must also come before rxTitle is used on the next line.
        ButterKnife.bind(this);

        rxTitle.setLeftFinish(this);
        initData();
    }

    /**
     * Loads the merchant record with the stored token and device id. On a failed response nothing
     * changes, so both flags stay false and the labels keep their layout text.
     */
    private void initData() {
        OkHttpUtils.post().url(Cofig.url("merchantIntro"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .build().execute(new MyCallBack3(mContext, false, false) {
            @Override
            protected void myResponse(BaseBean baseBean, int i) {
                if (baseBean.isSuccess()) {
                    // The raw data string is stored before parsing, so the cached copy is the
                    // server's JSON as received.
                    PreferencesManager.getInstance().putString("SJXX", baseBean.getData());
                    apiSJZX = JSON.parseObject(baseBean.getData(), ApiSJZX.class);
                    // TextUtils.isEmpty treats null and "" alike, so a missing openid counts as
                    // unlinked (grey #999999). Any non-empty value counts as linked (dark
                    // #333333).
                    if (TextUtils.isEmpty(apiSJZX.getWechat_openid())){
                        isBindWei = false;
                        tvBindWechat.setText("未绑定");
                        tvBindWechat.setTextColor(Color.parseColor("#999999"));
                    }else {
                        isBindWei = true;
                        tvBindWechat.setText("已绑定");
                        tvBindWechat.setTextColor(Color.parseColor("#333333"));
                    }
                    // Same rule for the Alipay user id, driving isBindZFB and its label.
                    if (TextUtils.isEmpty(apiSJZX.getAli_user_id())){
                        isBindZFB = false;
                        tvBindZfb.setText("未绑定");
                        tvBindZfb.setTextColor(Color.parseColor("#999999"));
                    }else {
                        isBindZFB = true;
                        tvBindZfb.setText("已绑定");
                        tvBindZfb.setTextColor(Color.parseColor("#333333"));
                    }
                }
            }

            @Override
            public void myError(Call call, Exception e, int i) {

            }
        });
    }


    /**
     * Both rows share this handler. The view id picks the platform, and the platform's flag picks
     * unBind or the linking flow.
     */
    @OnClick({R.id.frame_wx, R.id.frame_zfb})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.frame_wx:
                if (isBindWei) {
                    unBind("1");
                } else {
                    BindWeiXin();
                }
                break;
            case R.id.frame_zfb:
                if (isBindZFB) {
                    unBind("2");
                } else {
                    getZFBInfoStr();
                }
                break;
        }
    }

    //绑定微信
    private void BindWeiXin() {
        // The stored ShareSDK account for WeChat is removed before authorizing. The listener is
        // set before the request starts so no callback is missed.
        Platform weixin = ShareSDK.getPlatform(Wechat.NAME);
        weixin.SSOSetting(false);
        weixin.removeAccount(true);
        // The loading dialog is dismissed in all three listener outcomes: complete, error and
        // cancel.
        LoadingDialog loadingDialog = new LoadingDialog(mContext);
        loadingDialog.getTvTitle().setText("获取数据中...");
        loadingDialog.show();
        weixin.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                loadingDialog.dismiss();
                // The openid is taken from the user-info map returned to onComplete. It is posted
                // with type "1" and status "1" to the same endpoint that unBind uses with status
                // "0".
                String openid = (String) hashMap.get("openid");
                MyLogin.e("获取微信信息", "openid: " + openid + "\n url=" + Cofig.url("account/bindAccount"));
                OkHttpUtils.post()
                        .url(Cofig.url("account/bindAccount"))
                        .addParams("openid", openid)
                        .addParams("token", MovieUtils.gettk())
                        .addParams("type", "1")
                        .addParams("status", "1")
                        .build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        MyLogin.e("pan", "绑定微信接口异常" + e.toString());
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        MyLogin.e("pan", "data=" + s.toString());
                        // This response is parsed by hand from the raw string rather than through
                        // MyCallBack3. Only a true "success" flips the flag and label; otherwise
                        // the server's "msg" is shown.
                        JSONObject json = JSON.parseObject(s);
                        if (json.getBoolean("success")) {
                            isBindWei = true;
                            tvBindWechat.setText("已绑定");
                            tvBindWechat.setTextColor(Color.parseColor("#333333"));
                        } else {
                            RxToast.info(json.getString("msg"));
                        }
                    }
                });
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                loadingDialog.dismiss();
            }

            @Override
            public void onCancel(Platform platform, int i) {
                loadingDialog.dismiss();
            }
        });
        // 发起微信授权
        ShareSDK.setActivity(this);
        // showUser asks for the user's info, which is the call whose onComplete map carries
        // "openid". authorize is also started on the same platform object.
        weixin.showUser(null);
        weixin.authorize();
    }

    /**
     * 绑定支付宝操作
     */
    private void BindZFB(String userName) {
        // Links Alipay by sending the authorized user id with type "2" and status "1". Only a
        // successful reply marks the row linked; otherwise the server message is toasted.
        OkHttpUtils.get()
                .url(Cofig.url("account/bindAccount"))
                .addParams("ali_user_id", userName)
                .addParams("token", MovieUtils.gettk())
                .addParams("type", "2")
                .addParams("status", "1")
                .build().execute(new MyCallBack3(mContext, true, false) {
            @Override
            protected void myResponse(BaseBean baseBean, int i) {
                if (baseBean.isSuccess()) {
                    isBindZFB = true;
                    tvBindZfb.setText("已绑定");
                    tvBindZfb.setTextColor(Color.parseColor("#333333"));
                } else {
                    RxToast.info(baseBean.getMsg());
                }
            }

            @Override
            public void myError(Call call, Exception e, int i) {

            }
        });
    }

    /*绑定_支付宝_获取授权信息*/
    private void getZFBInfoStr() {
        // Asks the server for the signed auth info string. On success its data field goes
        // unchanged to ZFBLogin; on failure only the message is shown.
        OkHttpUtils.post()
                .url(Cofig.url("account/getAliInfoStr"))
                .build().execute(new MyCallBack3(mContext, true, false) {
            @Override
            protected void myResponse(BaseBean baseBean, int i) {
                if (baseBean.isSuccess()) {
                    ZFBLogin(baseBean.getData());
                } else {
                    RxToast.info(baseBean.getMsg());
                }
            }

            @Override
            public void myError(Call call, Exception e, int i) {

            }
        });
    }

    /*支付宝授权*/
    private void ZFBLogin(String authInfo) {
        final String infoStr = authInfo;
        // authV2 blocks until the Alipay flow finishes, so it runs on a new thread. The result map
        // comes back through mHandler, because the labels may only be changed on the main thread.
        Runnable authRunnable = new Runnable() {

            @Override
            public void run() {
                // 构造AuthTask 对象
                AuthTask authTask = new AuthTask(mContext);
                // 调用授权接口，获取授权结果
                Map<String, String> result = authTask.authV2(infoStr, true);

                Message msg = new Message();
                // SDK_PAY_FLAG tags the message so handleMessage can tell this auth result from
                // any other message.
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 在子线程中调用授权
        Thread authThread = new Thread(authRunnable);
        authThread.start();

    }

    private static final int SDK_PAY_FLAG = 1;
    /**
     * Created during activity construction on the main thread, so the no-argument Handler posts to
     * the main looper. That is where BindZFB and its UI updates run.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();
                    MyLogin.e("pan", authResult.toString());
                    // resultStatus 为“9000”且result_code 为“200”代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        // Linking only proceeds when both status "9000" and code "200" match; the
                        // user id is then sent to the server.
                        String userName = authResult.getUser_id();
                        BindZFB(userName);
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        RxToast.info("授权已取消");
                    } else {
                        MyLogin.e("pan_error", authResult.toString());
                    }
                }
                break;
                default:
                    break;
            }
        }
    };

    //解绑
    private void unBind(final String type) {
        // Builds the dialog title from the type: "1" adds WeChat, "2" adds Alipay. Any other value
        // leaves the title as the bare prefix.
        String string = "绑定";
        switch (type) {
            case "1":
                string = string + "微信";
                break;
            case "2":
                string = string + "支付宝";
                break;
        }
        DataUtils.myDialog(mContext, string, "是否确认解除绑定？", "取消", "确认", new DataUtils.MyOnClickListener() {
            @Override
            public void SureClick(SureDialog sureDialog) {
                // Unlinking sends status "0" and the type only; no openid or user id is needed.
                OkHttpUtils.post().url(Cofig.url("account/bindAccount"))
                        .addParams("token", MovieUtils.gettk())
                        .addParams("status", "0")
                        .addParams("type", type)
                        .build().execute(new MyCallBack3(mContext, true, true) {
                    @Override
                    protected void myResponse(BaseBean baseBean, int i) {
                        if (baseBean.isSuccess()) {
                            RxToast.success("解除绑定成功");
                            // Only the flag and label matching the type are reset. For example,
                            // type "2" sets isBindZFB false and greys the Alipay label, leaving
                            // WeChat untouched.
                            switch (type) {
                                case "1":
                                    isBindWei = false;
                                    tvBindWechat.setText("未绑定");
                                    tvBindWechat.setTextColor(Color.parseColor("#999999"));
                                    break;
                                case "2":
                                    isBindZFB = false;
                                    tvBindZfb.setText("未绑定");
                                    tvBindZfb.setTextColor(Color.parseColor("#999999"));
                                    break;
                            }

                        } else {
                            ToastUtils.show(baseBean.getMsg());
                        }
                    }

                    @Override
                    public void myError(Call call, Exception e, int i) {

                    }
                });
                // The dialog closes as soon as the request is queued, not when the reply arrives.
                sureDialog.cancel();
            }

            @Override
            public void CancelClick(SureDialog sureDialog) {
                sureDialog.cancel();
            }
        });
    }

}
