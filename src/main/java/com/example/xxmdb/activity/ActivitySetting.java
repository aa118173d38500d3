/*
 * Drives the settings screen. On creation it shows the app version and the external cache size,
 * and after that every click from the bound rows goes through one switch in onViewClicked. Logout,
 * the version check and both agreement links each send one OkHttp request, and a MyCallBack3
 * subclass acts on the BaseBean reply. Cache clearing runs in place and reports back through a
 * Handler message. The dialog field and the handler are shared by clareCache and handleMessage, so
 * handleMessage expects clareCache to have set dialog before any message arrives.
 */
package com.example.xxmdb.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.xxmdb.R;
import com.example.xxmdb.activity.a4_12.ThirdPartyAccountActivity;
import com.example.xxmdb.activity.a6_8.HomeActivity;
import com.example.xxmdb.bean.BaseBean;
import com.example.xxmdb.dialog.LoadingDialogClear;
import com.example.xxmdb.dialog.ShowDialogBBGX;
import com.example.xxmdb.dialog.SureDialog;
import com.example.xxmdb.net.Cofig;
import com.example.xxmdb.net.MovieUtils;
import com.example.xxmdb.net.MyCallBack3;
import com.example.xxmdb.tools.DataCleanManager;
import com.example.xxmdb.tools.DataUtils;
import com.example.xxmdb.tools.MyLogin;
import com.example.xxmdb.tools.NoDoubleClickUtils;
import com.example.xxmdb.tools.PreferencesManager;
import com.example.xxmdb.tools.RxToast;
import com.vondear.rxtool.RxAppTool;
import com.vondear.rxui.view.RxTitle;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;

public class ActivitySetting extends ActivityBase {
    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.tv_tcdl)
    TextView tvTcdl;
    @BindView(R.id.tv_bbh)
    TextView tvBbh;
    @BindView(R.id.rl_bbgx)
    RelativeLayout rlBbgx;
    @BindView(R.id.tv_qchc)
    TextView tvQchc;
    @BindView(R.id.rl_qchc)
    RelativeLayout rlQchc;
    @BindView(R.id.tv_cjwt)
    TextView tvCjwt;
    @BindView(R.id.rl_cjwt)
    RelativeLayout rlCjwt;
    @BindView(R.id.tv_yjfk)
    TextView tvYjfk;
    @BindView(R.id.rl_yjfk)
    RelativeLayout rlYjfk;
    @BindView(R.id.tv_gywm)
    TextView tvGywm;
    @BindView(R.id.rl_gywm)
    RelativeLayout rlGywm;
    @BindView(R.id.rl_dzgl)
    RelativeLayout rlDzgl;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        MyLogin.e("pan","设置页面");
        // setContentView must come before ButterKnife.bind, because binding looks up each id among
        // the window's views; binding earlier would not find rx_title or the rows.
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(this);
        // The same version name is sent as the version parameter by jcbbgx.
        tvBbh.setText(RxAppTool.getAppVersionName(mContext));
        // Any exception while measuring the cache is printed and leaves tvQchc showing its layout
        // text.
        try {
            String s = DataCleanManager.getCacheSize(mContext.getExternalCacheDir());
            tvQchc.setText(s);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * These twelve ids are the same twelve views that ActivitySetting_ViewBinding attaches
     * listeners to; a view missing from both never reaches this switch.
     */
    @OnClick({R.id.tv_tcdl, R.id.rl_bbgx, R.id.rl_bzzx, R.id.rl_qchc, R.id.rl_ysxy, R.id.rl_cjwt, R.id.rl_yjfk, R.id.rl_gywm, R.id.rl_dzgl, R.id.rl_zcxy, R.id.rl_dsf, R.id.rl_qxgl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_tcdl://退出登录
                // Nothing is sent until the user confirms; on confirm the logout request carries
                // the stored token and device values from MovieUtils.
                DataUtils.myDialog(mContext, "提示", "是否退出登录?", "取消", "确认", new DataUtils.MyOnClickListener() {
                    @Override
                    public void SureClick(final SureDialog sureDialog) {

                        OkHttpUtils.post().url(Cofig.url("loginOut"))
                                .addParams("token", MovieUtils.gettk())
                                .addParams("device", MovieUtils.getDevice())
                                .build().execute(new MyCallBack3(mContext,true, true) {
                            @Override
                            protected void myResponse(BaseBean baseBean, int id) {
                                RxToast.info(baseBean.getMsg());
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
                                PreferencesManager.getInstance().remove(Cofig.PHONE);
                                // The confirmation dialog is closed only here, so when myError
                                // runs instead, the dialog stays open and no stored value is
                                // removed.
                                sureDialog.cancel();
                                // ActivityStart is launched before HomeActivity and this screen
                                // finish, so a new screen is already on its way when both close;
                                // HomeActivity.instance is checked for null before finish is
                                // called on it.
                                startActivity(new Intent(mContext,ActivityStart.class));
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

                    @Override
                    public void CancelClick(SureDialog dialog) {
                        dialog.cancel();
                    }
                });
                break;
            case R.id.rl_bzzx://帮助中心
                // Each guarded row opens only when NoDoubleClickUtils.isDoubleClick returns false,
                // on top of the debouncing done by the binding class.
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    MyLogin.e("pan","帮助中心"+Cofig.BZZX);
                    DataUtils.web(mContext,Cofig.BZZX,"帮助中心");
                }
                break;
            case R.id.rl_ysxy://隐私协议
                // Both agreement rows fetch their address from the server first, so the page opens
                // only after the response arrives; this activity is passed along for the callback
                // and for DataUtils.web.
                getPrivacyAgreement(this);
                break;
            case R.id.rl_zcxy://注册协议
                registerProtocol(this);
                break;
            case R.id.rl_bbgx:
                jcbbgx();
                break;
            case R.id.rl_qchc://清除缓存
                DataUtils.myDialog(mContext, "清除缓存", "是否清除缓存？", "取消","清除",new DataUtils.MyOnClickListener() {
                    @Override
                    public void SureClick(SureDialog dialog) {
                        // The confirmation is dismissed first, then clareCache shows its own
                        // loading dialog.
                        dialog.cancel();
                        clareCache();
                    }

                    @Override
                    public void CancelClick(SureDialog dialog) {
                        dialog.cancel();
                    }
                });
                break;
            case R.id.rl_dsf://第三方账号
                startActivity(new Intent(mContext, ThirdPartyAccountActivity.class));
                break;
            case R.id.rl_cjwt://常见问题
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    startActivity(new Intent(mContext,ActivityCJWT.class));
                }
                break;
            case R.id.rl_yjfk://意见反馈
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    startActivity(new Intent(mContext,ActivityYJFK.class));
                }
                break;
            case R.id.rl_gywm://关于我们
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    startActivity(new Intent(mContext,ActivityGYWM.class));
                }
                break;
            case R.id.rl_dzgl://收货地址管理
                startActivity(new Intent(mContext,ActivitySHDZ.class));
                break;
            case R.id.rl_qxgl:
                DataUtils.startLimitsSystem2(mContext);
                break;
        }
    }


    /**
     * Posts the installed version name. A success result carries a JSON data object that is handed
     * whole to ShowDialogBBGX, while any other result shows the server message as a toast. myError
     * is empty, so nothing appears when the request fails.
     */
    private void jcbbgx() {

        OkHttpUtils.post().url(Cofig.url("androidmer"))
                .addParams("version", RxAppTool.getAppVersionName(mContext))
                .build().execute(new MyCallBack3(mContext,false, false) {
            @Override
            protected void myResponse(BaseBean baseBean, int id) {
                if (baseBean.isSuccess()) {
                    JSONObject data = JSON.parseObject(baseBean.getData());
                    ShowDialogBBGX dialogBBGX = new ShowDialogBBGX(mContext, data);
                    dialogBBGX.show();
                } else {
                    RxToast.success(baseBean.getMsg());
                }
            }

            @Override
            public void myError(Call call, Exception e, int id) {
            }
        });
    }


    /**
     * 清除缓存
     */
    LoadingDialogClear dialog;

    /**
     * Shows a loading dialog and deletes files under the external cache directory path through
     * DataCleanManager on the calling thread. It then posts a message whose what is 1 when
     * deletion finished or 2 when it threw. Because the message is delayed by 1000 ms, even an
     * instant deletion keeps the dialog up for about a second before handleMessage dismisses it.
     */
    private void clareCache() {
        // The what field is set in both branches below, so handleMessage always receives 1 or 2.
        final Message message = new Message();
        dialog = new LoadingDialogClear(mContext);
        dialog.show();
        try {
            // If getExternalCacheDir() returns null, getAbsolutePath throws, the catch sets what
            // to 2, and the size label stays unchanged.
            DataCleanManager.deleteFolderFile(getExternalCacheDir().getAbsolutePath(), false);
            message.what = 1;
        } catch (Exception e) {
            e.printStackTrace();
            message.what = 2;
        }
        handler.sendMessageDelayed(message, 1000);
    }

    /**
     * Built without a Looper argument, this Handler uses the looper of the thread that constructs
     * the activity, the main thread, so handleMessage may touch the dialog and tvQchc. Both cases
     * dismiss the dialog stored by clareCache. Only 1 resets the label to 0.0KB, so after 2 the
     * old size stays shown.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    dialog.dismiss();
                    tvQchc.setText("0.0KB");
                    break;
                case 2:
                    dialog.dismiss();
                    break;
            }
        }
    };



    /**
     * 注册协议
     */
    private void registerProtocol(final FragmentActivity activity) {
        // Requests the client agreement with type 1 and opens the returned agreement_url, appended
        // directly to Cofig.cdn() with no separator added, under the title 注册协议. The data field is
        // parsed as a JSON object at once, and myError does nothing.
        OkHttpUtils.get().url(Cofig.url("account/getClientAgreement")).addParams("type","1")
                .build().execute(new MyCallBack3(activity,false, true) {
            @Override
            protected void myResponse(BaseBean baseBean, int id) {
                JSONObject data = JSON.parseObject(baseBean.getData());
                MyLogin.e("pan", data.getString("agreement_url"));
                DataUtils.web(activity, Cofig.cdn() + data.getString("agreement_url"), "注册协议");
            }

            @Override
            public void myError(Call call, Exception e, int id) {
            }
        });
    }

    /**
     * Sends the same request as registerProtocol but with type 3 and opens the result under the
     * title 隐私协议; the two methods differ only in that type value and the page title.
     */
    private void getPrivacyAgreement(final FragmentActivity activity) {
        OkHttpUtils.get().url(Cofig.url("account/getClientAgreement"))
                .addParams("type","3")
                .build().execute(new MyCallBack3(activity,false, true) {
            @Override
            protected void myResponse(BaseBean baseBean, int id) {
                JSONObject data = JSON.parseObject(baseBean.getData());
                MyLogin.e("pan", data.getString("agreement_url"));
                DataUtils.web(activity, Cofig.cdn() + data.getString("agreement_url"), "隐私协议");
            }

            @Override
            public void myError(Call call, Exception e, int id) {
            }
        });
    }


}
