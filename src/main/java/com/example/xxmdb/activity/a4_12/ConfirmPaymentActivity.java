/*
 * Shows an order amount taken from the launching Intent and lets the user pick WeChat Pay (type 1,
 * the default) or Alipay (type 2). On submit, it posts the order to a backend path chosen by the
 * "type" extra. For WeChat, the reply's data is turned into a PayReq and sent through the IWXAPI
 * that initView created. For Alipay, the data is handed to PayTask on a worker thread, and the
 * result comes back to the main thread through mHandler. An Alipay status of 9000 opens
 * ActivityGoodPlaySuccess with the same order fields and closes this screen; no WeChat payment
 * result is read in this class.
 */
package com.example.xxmdb.activity.a4_12;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.example.xxmdb.R;
import com.example.xxmdb.activity.ActivityBase;
import com.example.xxmdb.bean.BaseBean;
import com.example.xxmdb.net.Cofig;
import com.example.xxmdb.net.MovieUtils;
import com.example.xxmdb.net.MyCallBack3;
import com.example.xxmdb.tools.DataUtils;
import com.example.xxmdb.tools.MyLogin;
import com.example.xxmdb.tools.RxToast;
import com.example.xxmdb.zf.PayResult;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.vondear.rxui.view.RxTitle;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.Map;

import okhttp3.Call;

public class ConfirmPaymentActivity extends ActivityBase {

    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.tv_je)
    TextView tvJe;
    @BindView(R.id.check2)
    ImageView check2;
    @BindView(R.id.check3)
    ImageView check3;

    /**
     * Created and registered in initView. payWx calls sendReq on it, so payWx must not run before
     * onCreate has finished.
     */
    private IWXAPI api;

    /**
     * Checked and unchecked icons, swapped between check2 (WeChat row) and check3 (Alipay row) so
     * that only the row matching type shows as checked.
     */
    Drawable drawable_true, drawable_false;
    int type = 1;//支付类型 1：微信，2:支付宝
    /**
     * The what value that tags Alipay results posted to mHandler; handleMessage ignores any other
     * value.
     */
    private static final int SDK_PAY_FLAG = 1;

    /**
     * Set in onCreate to the most recently created instance and cleared in onDestroy.
     */
    public static ConfirmPaymentActivity instance = null;
    private Intent intent;
    /**
     * These three come from the Intent extras "order_index", "cash" and "type". Each is null if
     * its extra is missing. They are posted to the backend, built into the WeChat extData and
     * passed on to the success screen unchanged.
     */
    private String order_index;
    private String money;
    private String order_type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_payment);
        instance = this;
        // Must come after setContentView so that the bound views exist, and before tvJe and
        // initView use them.
        ButterKnife.bind(this);
        intent = getIntent();
        order_index = intent.getStringExtra("order_index");
        money = intent.getStringExtra("cash");
        order_type = intent.getStringExtra("type");
        // DataUtils.mprice formats the amount for display only; the raw money string is what gets
        // posted.
        tvJe.setText("￥" + DataUtils.mprice(money));
        MyLogin.e("pan","order_type"+order_type);
        initView();
    }

    private void initView() {
        rxTitle.setLeftFinish(this);
        drawable_true = getResources().getDrawable(R.mipmap.checkbox_true);
        drawable_false = getResources().getDrawable(R.mipmap.checkbox_false);
        // Resets to WeChat so that type and the two icons agree when the screen first shows.
        type = 1;
        check2.setImageDrawable(drawable_true);
        check3.setImageDrawable(drawable_false);


        //配置微信支付参数app_id
        //微信appid注册
        String APP_ID = "YOUR_WECHAT_APP_ID";

        //实例化微信API
        api = WXAPIFactory.createWXAPI(this, APP_ID);
        //注册微信API
        api.registerApp(APP_ID);

        //动态申请权限
        requestPermission();
    }

    /**
     * The two rows only change type and swap icons; tv_sub starts payment with whichever type is
     * current. An order_type other than "1" or "2", including null, makes submit send nothing.
     */
    @OnClick({R.id.ll_wx, R.id.ll_zfb, R.id.tv_sub})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_wx:
                type = 1;
                check2.setImageDrawable(drawable_true);
                check3.setImageDrawable(drawable_false);
                break;
            case R.id.ll_zfb:
                type = 2;
                check2.setImageDrawable(drawable_false);
                check3.setImageDrawable(drawable_true);
                break;
            case R.id.tv_sub:
                if ("1".equals(order_type)) {
                    rechargeOrder(type, "pay/yearOrder");
                } else if ("2".equals(order_type)) {
                    rechargeOrder(type, "pay/mallOrder");
                }
                break;
        }
    }

    /**
     * 向后台下单，获取发起支付需要的数据
     */
    private void rechargeOrder(int pay_type, String path) {
        // Posts token, order number, amount and pay_type. myResponse then reads the reply's data
        // as JSON of WeChat fields when pay_type is 1, or passes it as the Alipay order string
        // when pay_type is 2.
        OkHttpUtils
                .post()
                .url(Cofig.url(path))
                .addParams("token", MovieUtils.gettk())
                .addParams("order_index", order_index)
                .addParams("order_money", money)
                .addParams("pay_type", pay_type + "")
                .build()
                .execute(new MyCallBack3(mContext, false, false) {
                    // A failed request leaves the screen as it is; the user can press submit
                    // again.
                    @Override
                    public void myError(Call call, Exception e, int id) {

                    }

                    @Override
                    protected void myResponse(BaseBean result, int id) {
                        // A non-success reply shows the server message and starts no payment.
                        if (result.isSuccess()) {
                            if (pay_type == 1) {
                                // payWx reads partnerid, prepayid, noncestr, timestamp and sign
                                // from this object.
                                JSONObject jsonObject = JSON.parseObject(result.getData());
                                payWx(jsonObject);
                            } else if (pay_type == 2) {
                                payzfb(result.getData());
                            }

                        } else {
                            RxToast.error(result.getMsg());
                        }
                    }
                });
    }

    /**
     * 微信支付方法
     *
     * @param jsonObject
     */
    public void payWx(JSONObject jsonObject) {

        MyLogin.e("pan", "准备拉起微信支付");
        // Any exception while building or sending the request is only logged, including a null
        // jsonObject or a missing field that makes a getter fail.
        try {
            // Example: order_type "2", order_index "A1" and money "9.9" give the extData
            // "shoppay2_A1_9.9".
            PayReq request = new PayReq();

            // 微信appid
            request.appId = "YOUR_WECHAT_APP_ID";
            // 微信支付分配的商户号
            request.partnerId = jsonObject.getString("partnerid");
            // 支付交易会话ID
            request.prepayId = jsonObject.getString("prepayid");
            // 固定值Sign=WXPay
            request.packageValue = "Sign=WXPay";
            // 随机字符串
            request.nonceStr = jsonObject.getString("noncestr");
            // 时间戳
            request.timeStamp = jsonObject.getString("timestamp");
            // 签名
            request.sign = jsonObject.getString("sign");
            // 附加数据：订单类型、订单号和金额
            request.extData = "shoppay" + order_type + "_" + order_index + "_" + money;
            MyLogin.e("pan", "拉起微信支付");
            // 调用微信支付
            api.sendReq(request);
        } catch (Exception e) {
            Log.e("PAY_GET", "异常：" + e.getMessage());
        }
    }

    /**
     * 支付宝支付
     *
     * @param orderInfo
     */
    public void payzfb(final String orderInfo) {

        // payV2 blocks until the Alipay flow ends, so it runs on a new thread rather than on the
        // main thread.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(mContext);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                // The result map goes back through mHandler because the toasts and startActivity
                // that follow must run on the main thread.
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 在子线程中调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Built with the no-argument constructor while the activity is constructed on the main thread,
     * so messages are handled on that thread's looper.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // Only the result status taken from this wrapper decides which branch runs.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        RxToast.success("支付成功");
                        // The success screen gets the same order number, type and amount; finish
                        // then closes this payment screen.
                        Intent intent = new Intent(mContext, ActivityGoodPlaySuccess.class);
                        intent.putExtra("order_index", order_index);
                        intent.putExtra("order_type", order_type);
                        intent.putExtra("order_money", money);
                        startActivity(intent);
                        finish();
                    } else if (TextUtils.equals(resultStatus, "8000")) {
                        RxToast.info("支付结果确认中");
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        RxToast.info("支付已取消");
                    } else {
                        // Any other status, including null, ends here and shows the PayResult's
                        // string form.
                        RxToast.info("Payment failed:" + payResult);

                    }
                }
                break;
                default:
                    break;
            }
        }
    };

    /**
     * Passed to requestPermissions and matched in onRequestPermissionsResult to recognise this
     * request.
     */
    private final static int PERMISSIONS_REQUEST_CODE = 1002;  //权限请求码

    /**
     * 申请app所需的权限
     **/
    private void requestPermission() {
        // Asks for both permissions together if either one is missing; if both are already
        // granted, nothing is requested.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSIONS_REQUEST_CODE);
        }
    }

    /**
     * 权限申请的回调，不对结果做处理
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == PERMISSIONS_REQUEST_CODE) {
            if (grantResults.length == 0) {
                return;
            }
            for (int grantResult : grantResults) {
                // -1 is PackageManager.PERMISSION_DENIED.
                if (grantResult == -1) {
                    return;
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Clears instance only while it still points to this object, so a newer instance created
        // before this one is destroyed stays reachable.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }
}
