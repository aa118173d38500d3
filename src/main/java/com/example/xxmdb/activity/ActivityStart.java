package com.example.xxmdb.activity;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.example.xxmdb.activity.a6_8.HomeActivity;
import com.example.xxmdb.bean.BaseBean;
import com.example.xxmdb.net.Cofig;
import com.example.xxmdb.net.MovieUtils;
import com.example.xxmdb.net.MyCallBack3;
import com.example.xxmdb.tools.ConfigUtils;
import com.example.xxmdb.tools.RxToast;
import com.vondear.rxtool.RxDataTool;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;

/**
 * The launcher, and the page sign-out returns to. With a stored token it routes by merchantCheck;
 * without one it opens the one-key sign-in page, whose "其他方式登录" link leads to ActivityHYHL.
 */
public class ActivityStart extends ActivityBase {

    /**
     * true picks the production hosts in Cofig when no BASEURL is stored, false the test hosts.
     */
    public static boolean flog = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An empty or absent token skips the server check and goes straight to sign-in.
        if (RxDataTool.isEmpty(MovieUtils.gettk())) {
            oneKeyLogin();
        } else {
            sjStatus();
        }
    }

    /**
     * Fetches the client agreement (type 1), themes the one-key sign-in page with it, then opens
     * that page.
     */
    private void oneKeyLogin() {
        OkHttpUtils.get()
                .url(Cofig.url("account/getClientAgreement"))
                .addParams("type", "1")
                .build()
                .execute(new MyCallBack3(mContext, false, true) {
                    @Override
                    protected void myResponse(BaseBean bean, int id) {
                        JSONObject object = JSON.parseObject(bean.getData());
                        // The theme is set before openLoginAuth so the page opens already styled.
                        OneKeyLoginManager.getInstance().setAuthThemeConfig(ConfigUtils.getAConfig(
                                getApplicationContext(), mContext, object.getString("logo"), object.getString("copyright")));
                        OneKeyLoginManager.getInstance().openLoginAuth(mContext);
                        // The launcher closes after opening sign-in, so it is not left beneath
                        // that page.
                        finish();
                    }

                    @Override
                    public void myError(Call call, Exception e, int id) {
                        // When the agreement fetch fails, the launcher does not finish, unlike the
                        // success path.
                        startActivity(new Intent(mContext, ActivityHYHL.class));
                    }
                });
    }

    /**
     * Checks the stored token and device against merchantCheck to pick the next screen.
     */
    private void sjStatus() {
        OkHttpUtils.post()
                .url(Cofig.url("merchantCheck"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .build()
                .execute(new MyCallBack3(mContext, false, false) {
                    @Override
                    protected void myResponse(BaseBean bean, int id) {
                        if (bean.isSuccess()) {
                            JSONObject object = JSON.parseObject(bean.getData());
                            // merchant_status 1 opens the home screen. Any other value, for
                            // example 0 or 2, opens ActivityLJRZ.
                            Class<?> next = object.getInteger("merchant_status") == 1 ? HomeActivity.class : ActivityLJRZ.class;
                            startActivity(new Intent(mContext, next));
                            finish();
                        } else {
                            // A response that is not a success shows the server's message, then
                            // drops back to sign-in.
                            RxToast.error(bean.getMsg());
                            oneKeyLogin();
                        }
                    }

                    @Override
                    public void myError(Call call, Exception e, int id) {
                        // A network failure is treated like a rejected token and also falls back
                        // to sign-in.
                        RxToast.error("网络异常");
                        oneKeyLogin();
                    }
                });
    }
}
