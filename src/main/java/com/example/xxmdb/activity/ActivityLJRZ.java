/*
 * Serves as a landing screen that closes every other tracked activity, requests READ_PHONE_STATE
 * if it is not granted, and offers three buttons. The main button asks "merchantCheck" for the
 * merchant status, opens the matching screen and finishes this one. Quit calls "loginOut", deletes
 * the stored token and merchant fields, starts ActivityStart, and finishes HomeActivity if it is
 * open and then this activity. Register opens PlatformIntroduceActivity behind a double-tap guard.
 * Back must be pressed twice within two seconds to close the screen.
 */
package com.example.xxmdb.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.xxmdb.R;
import com.example.xxmdb.activity.a3_4.PlatformIntroduceActivity;
import com.example.xxmdb.activity.a6_8.HomeActivity;
import com.example.xxmdb.bean.BaseBean;
import com.example.xxmdb.net.Cofig;
import com.example.xxmdb.net.MovieUtils;
import com.example.xxmdb.net.MyCallBack3;
import com.example.xxmdb.tools.MyLogin;
import com.example.xxmdb.tools.NoDoubleClickUtils;
import com.example.xxmdb.tools.PreferencesManager;
import com.example.xxmdb.tools.RxActivityTool;
import com.example.xxmdb.tools.RxToast;
import com.hjq.toast.ToastUtils;
import com.jaeger.library.StatusBarUtil;
import com.orhanobut.logger.Logger;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ActivityLJRZ extends ActivityBase {
    /**
     * Set in onCreate so other code can reach the live screen; nothing in this class resets it to
     * null.
     */
    public static ActivityLJRZ instance=null;

    @BindView(R.id.tv_ljrz)
    TextView tvLjrz;
    @BindView(R.id.tv_zc)
    TextView tvZc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ljrz);
        StatusBarUtil.setTranslucent(mContext, 0);
        // Leaves this activity as the only tracked one, so back navigation cannot return to
        // earlier screens.
        RxActivityTool.finishAllActivityExcept(ActivityLJRZ.class);
        // Binding through the generated ActivityLJRZ_ViewBinding also attaches the click listeners
        // that call onViewClicked.
        ButterKnife.bind(mContext);
        instance=this;
        initPermission();

    }

    /**
     * One handler serves all three buttons; each click is already filtered by the binding's
     * debouncing listener.
     */
    @OnClick({R.id.tv_ljrz, R.id.tv_quit,R.id.tv_zc})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_ljrz:
                //查询店铺状态
                sjStatus();
                break;
            case R.id.tv_quit:
                //退出登录
                loginOut();
                break;
            case R.id.tv_zc:
                //注册
                if (!NoDoubleClickUtils.isDoubleClick())
                    startActivity(new Intent(mContext, PlatformIntroduceActivity.class));
                break;
        }

    }

    /**
     * myResponse does not check the success flag, so the local data is wiped and navigation
     * happens on any parsed reply; a network error leaves everything as it is.
     */
    private void loginOut() {
        OkHttpUtils
                .post()
                .url(Cofig.url("loginOut"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .build()
                .execute(new MyCallBack3(mContext, true, true) {
                    @Override
                    protected void myResponse(BaseBean Bean, int id) {
                        RxToast.info(Bean.getMsg());
                        // Removes the token and every stored merchant and registration field, so
                        // the next session starts with none of them.
                        PreferencesManager.getInstance().remove(Cofig.TOKEN);
                        PreferencesManager.getInstance().remove("CONTACT_NAME");
                        PreferencesManager.getInstance().remove("CONTACT_ID_NUMBER");
                        PreferencesManager.getInstance().remove("MOBILE_PHONE");
                        PreferencesManager.getInstance().remove("CONTACT_EMAIL");
                        PreferencesManager.getInstance().remove("SUBJECT_TYPE");
                        PreferencesManager.getInstance().remove("LICENSE_NUMBER");
                        PreferencesManager.getInstance().remove("MERCHANT_NAME");
                        PreferencesManager.getInstance().remove("LEGAL_PERSON");
                        PreferencesManager.getInstance().remove("ID_CARD_NAME");
                        PreferencesManager.getInstance().remove("ID_CARD_NUMBER");
                        PreferencesManager.getInstance().remove("CARD_PERIOD_BEGIN");
                        PreferencesManager.getInstance().remove("CARD_PERIOD_END");
                        PreferencesManager.getInstance().remove("MERCHANT_SHORTNAME");
                        PreferencesManager.getInstance().remove("SERVICE_PHONE");
                        PreferencesManager.getInstance().remove("SUB_APPID");
                        PreferencesManager.getInstance().remove("ACCOUNT_NAME");
                        PreferencesManager.getInstance().remove("ACCOUNT_BANK");
                        PreferencesManager.getInstance().remove("ACCOUNT_NUMBER");
                        // ActivityStart is started before HomeActivity and this screen are
                        // finished, so the task is never left without a screen.
                        startActivity(new Intent(mContext, ActivityStart.class));
                        if (HomeActivity.instance != null) {
                            HomeActivity.instance.finish();
                        }
                        finish();
                    }

                    @Override
                    public void myError(Call call, Exception e, int id) {

                    }
                });
    }


    //店铺状态
    public void sjStatus() {
        OkHttpUtils
                .post()
                .url(Cofig.url("merchantCheck"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .build()
                .execute(new MyCallBack3(mContext, false, false) {
                    @Override
                    protected void myResponse(BaseBean Bean, int id) {
                        if (Bean.isSuccess()) {
                            JSONObject jsonObject = JSON.parseObject(Bean.getData());
                            // Status mapping: -2 opens ActivitySJRZ; 0 opens ActivitySHJD with
                            // status "0" and submit_time; 1 opens HomeActivity; -1 opens
                            // ActivitySHJD with status "-1", audit_time and submit_time. Any other
                            // value starts nothing, but the finish below still runs.
                            switch (jsonObject.getInteger("merchant_status")) {
                                case -2:
                                    Intent intent0 = new Intent(mContext, ActivitySJRZ.class);
                                    startActivity(intent0);
                                    break;
                                case 0:
                                    Intent intent1 = new Intent(mContext, ActivitySHJD.class);
                                    intent1.putExtra("status", "0");
                                    intent1.putExtra("submit_time", jsonObject.getString("submit_time"));
                                    startActivity(intent1);
                                    break;
                                case 1:
                                    Logger.d(jsonObject.get("merchant_status"));
                                    Intent intent = new Intent(mContext, HomeActivity.class);
                                    startActivity(intent);
                                    break;
                                case -1:
                                    Intent intent2 = new Intent(mContext, ActivitySHJD.class);
                                    intent2.putExtra("status", "-1");
                                    intent2.putExtra("audit_time", jsonObject.getString("audit_time"));
                                    intent2.putExtra("submit_time", jsonObject.getString("submit_time"));
                                    startActivity(intent2);
                                    break;
                            }
                            // Runs after every successful check, so back from the next screen does
                            // not return here.
                            finish();

                        } else ToastUtils.show(Bean.getMsg());
                    }

                    // Only the toast and a log line; the user stays on this screen and can try
                    // again.
                    @Override
                    public void myError(Call call, Exception e, int id) {
                        ToastUtils.show("请检查网络设置");
                        MyLogin.e("pan", "商家审核状态异常" + e.toString());
                    }
                });

    }

    //双击退出程序
    private long firstTime = 0;

    /**
     * The first back release records the time, shows a hint and consumes the key; a release within
     * 2000 ms of it calls finish and falls through to super. Example: releases at 10000 and 11500
     * ms are 1500 apart, so the screen closes, while a gap of 2500 ms only shows the hint again.
     * Because firstTime starts at 0, the first press always shows the hint.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            long secondTime = System.currentTimeMillis();
            if (secondTime - firstTime > 2000) {                                         //如果两次按键时间间隔大于2秒，则不退出
                RxToast.success("再按一次退出程序");
                firstTime = secondTime;//更新firstTime
                return true;
            } else {                                                    //两次按键小于2秒时，退出应用
                finish();
            }
        }
        return super.onKeyUp(keyCode, event);

    }

    private void initPermission() {
        // Only READ_PHONE_STATE is checked, but the loop works for any number of entries in the
        // array.
        String[] permissions = {"android.permission.READ_PHONE_STATE"};
        List<String> mPermissionList = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (ContextCompat.checkSelfPermission(this, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                mPermissionList.add(permissions[i]);
            }
        }
        // Sized to the missing list so toArray fills this array instead of making a new one.
        String[] permissionList = new String[mPermissionList.size()];
        // Nothing is requested when everything is already granted; request code 123 marks the
        // result of this request.
        if (!mPermissionList.isEmpty()) {//申请权限
            ActivityCompat.requestPermissions(this, mPermissionList.toArray(permissionList), 123);
        }
    }



}
