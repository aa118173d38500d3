/*
 * Renames a mini program through three GET requests in a chain. Each request starts only from the
 * success branch of the one before. getAutoATK exchanges authorizer_appid for an access token,
 * checkMiniName checks the entered nick_name with that token, and setMiniName applies the name
 * with the token and appid. The field starts with the "name" extra. A transport error, or a code
 * other than "0", at any stage stops the chain with a toast. Only final success closes the screen.
 */
package com.example.xxmdb.activity.a7_1;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.xxmdb.R;
import com.example.xxmdb.activity.ActivityBase;
import com.example.xxmdb.net.Cofig;
import com.example.xxmdb.tools.MyLogin;
import com.example.xxmdb.tools.RxToast;
import com.vondear.rxtool.RxDataTool;
import com.vondear.rxui.view.RxTitle;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class ActivityUpdataName extends ActivityBase {
    private String TAG = "ActivityUpdataName";
    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.et_input)
    EditText etInput;
    public static int result = 50;
    /**
     * Taken from the intent and sent to the token request and again to the final setMiniName
     * request.
     */
    private String authorizer_appid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_nickname);
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(this);
        initView();
    }

    /**
     * An empty or missing "name" extra leaves the input as the layout defines it.
     */
    protected void initView() {
        Intent intent = getIntent();
        String userInfo = intent.getStringExtra("name");
        authorizer_appid = intent.getStringExtra("authorizer_appid");
        if (!TextUtils.isEmpty(userInfo)) {
            etInput.setText(userInfo);
        }
    }

    /**
     * The name is read from the input separately when each of the last two requests is built. The
     * check and the set therefore each send whatever the field holds at that moment.
     */
    private void checkAndSetName() {
        OkHttpUtils
                .get()
                .url(Cofig.cdns() + "holoadmin/api.php?c=wechat_third/getAutoATK")
                .addParams("authorizer_appid", authorizer_appid)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        MyLogin.e("pan", "刷新调用密令error=" + e.toString());
                        RxToast.error("刷新调用密令失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        MyLogin.e("pan", "获取调用密令=" + response);
                        JSONObject jsonObject = JSON.parseObject(response);
                        String code = jsonObject.getString("code");
                        // A missing code gives null, which fails this comparison and ends the
                        // chain with the error toast.
                        if ("0".equals(code)) {
                            JSONObject data = jsonObject.getJSONObject("data");
                            // This token is captured by both nested callbacks and reused for the
                            // check and for the final set.
                            String authorizer_access_token = data.getString("authorizer_access_token");
                            OkHttpUtils
                                    .get()
                                    .url(Cofig.cdns() + "holoadmin/api.php?c=wechat_third/checkMiniName")
                                    .addParams("authorizer_access_token", authorizer_access_token)
                                    .addParams("nick_name", etInput.getText().toString())
                                    .build()
                                    .execute(new StringCallback() {
                                        @Override
                                        public void onError(Call call, Exception e, int id) {
                                            MyLogin.e("pan", "微信认证名称检测error=" + e.toString());
                                            RxToast.error("微信认证名称检测失败");
                                        }

                                        @Override
                                        public void onResponse(String response, int id) {
                                            MyLogin.e("pan", "微信认证名称检测=" + response);
                                            JSONObject jsonObject = JSON.parseObject(response);
                                            String code = jsonObject.getString("code");
                                            if ("0".equals(code)) {
                                                // 访问令牌不写入日志
                                                MyLogin.e("pan", "url=" + Cofig.cdns() + "holoadmin/api.php?c=wechat_third/setMiniName&authorizer_access_token=***&nick_name=" + etInput.getText().toString() + "&appid=" + authorizer_appid);
                                                // Step three runs only after the name check returns
                                                // code "0". Step three also passes appid, which the
                                                // check request does not.
                                                OkHttpUtils
                                                        .get()
                                                        .url(Cofig.cdns() + "holoadmin/api.php?c=wechat_third/setMiniName")
                                                        .addParams("authorizer_access_token", authorizer_access_token)
                                                        .addParams("nick_name", etInput.getText().toString())
                                                        .addParams("appid", authorizer_appid)
                                                        .build()
                                                        .execute(new StringCallback() {
                                                            @Override
                                                            public void onError(Call call, Exception e, int id) {
                                                                MyLogin.e("pan", "设置小程序名称error=" + e.toString());
                                                                RxToast.error("设置小程序名称失败");
                                                            }

                                                            @Override
                                                            public void onResponse(String response, int id) {
                                                                MyLogin.e("pan", "设置小程序名称=" + response);
                                                                JSONObject jsonObject = JSON.parseObject(response);
                                                                String code = jsonObject.getString("code");
                                                                // Only this innermost success shows the server's msg
                                                                // and closes the activity.
                                                                if ("0".equals(code)) {
                                                                    String msg = jsonObject.getString("msg");
                                                                    RxToast.success(msg);
                                                                    finish();
                                                                } else {
                                                                    RxToast.error("设置小程序名称:" + jsonObject.getString("msg"));
                                                                }

                                                            }
                                                        });

                                            } else {
                                                // A failed check stops the chain before any name is
                                                // set. The server's msg is appended to the toast.
                                                RxToast.error("微信认证名称检测失败:" + jsonObject.getString("msg"));
                                            }

                                        }
                                    });
                        } else {
                            // If the token step fails, neither the check nor the set is attempted.
                            RxToast.error("刷新调用密令失败:" + jsonObject.getString("msg"));
                        }
                    }
                });
    }

    /**
     * An empty name shows a prompt and starts no request.
     */
    @OnClick({R.id.tv_sub})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sub:
                if (!RxDataTool.isEmpty(etInput.getText().toString())) {
                    checkAndSetName();
                } else {
                    RxToast.error("请输入你的小程序名称");
                }
                break;
            default:
                break;
        }
    }
}
