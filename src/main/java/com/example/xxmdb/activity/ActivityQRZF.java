/*
 * Payment confirmation screen for orders created on the checkout screen. It reads order_index and
 * order_total_price from the starting intent, shows the total, and loads the payment methods from
 * merPayType into the list with the first one preselected. Tapping a row keeps a single selection
 * and stores its position in type. The submit button pays through yezf, which posts payMerOrder
 * and then opens ActivitySPZFCG. zfbzf and wxzf fetch signed payment data and pass it to payzfb,
 * which runs the Alipay task on a worker thread and reports back through mHandler, or to payWx,
 * which sends a WeChat PayReq through api.
 */
package com.example.xxmdb.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alipay.sdk.app.PayTask;
import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.xxmdb.R;
import com.example.xxmdb.adapter.ZFLBAdapter;
import com.example.xxmdb.bean.ApiWXZF;
import com.example.xxmdb.bean.ApiZFBZF;
import com.example.xxmdb.bean.ApiZFLB;
import com.example.xxmdb.bean.BaseBean;
import com.example.xxmdb.net.Cofig;
import com.example.xxmdb.net.MovieUtils;
import com.example.xxmdb.net.MyCallBack;
import com.example.xxmdb.net.MyCallBack3;
import com.example.xxmdb.tools.DataUtils;
import com.example.xxmdb.tools.PreferencesManager;
import com.example.xxmdb.tools.RxToast;
import com.example.xxmdb.zf.PayResult;
import com.orhanobut.logger.Logger;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.vondear.rxui.view.RxTitle;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 确认支付页面
 */

public class ActivityQRZF extends ActivityBase {


    /**
     * what value that links the pay thread's message to its branch in mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;
    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.tv_je)
    TextView tvJe;
    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_sub)
    TextView tvSub;


    /**
     * Position of the chosen payment method in data. It starts at 0 to match the row that zflb
     * preselects.
     */
    int type = 0;
    List<ApiZFLB> data;
    ZFLBAdapter mAdapter;
    private IWXAPI api;
    @BindView(R.id.check2)
    ImageView check2;
    @BindView(R.id.ll_zfb)
    LinearLayout llZfb;
    @BindView(R.id.check3)
    ImageView check3;
    @BindView(R.id.ll_wx)
    LinearLayout llWx;
    String cash;

    /**
     * Comma-joined order indexes passed by ActivityQRQD and sent unchanged to payMerOrder.
     */
    String order_index;

    /**
     * Total already formatted by DataUtils.mprice on the checkout screen and shown after the ￥
     * sign.
     */
    String order_total_price;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qrzf);
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(mContext);
        mContext = this;
        cash = PreferencesManager.getInstance().getString(Cofig.CASH);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setHasFixedSize(true);
        mAdapter = new ZFLBAdapter();
        mRecyclerView.setAdapter(mAdapter);
        // api must be created and registered here before payWx can send a request through it.
        api = WXAPIFactory.createWXAPI(ActivityQRZF.this, "YOUR_WECHAT_APP_ID");
        api.registerApp("YOUR_WECHAT_APP_ID");
        requestPermission();
        order_index=getIntent().getStringExtra("order_index");
        Logger.d(order_index);
        order_total_price=getIntent().getStringExtra("order_total_price");
        cash = PreferencesManager.getInstance().getString(Cofig.CASH);
        tvJe.setText("￥"+order_total_price);
        zflb();
        // The listener is set before zflb answers, but the adapter is empty until then, so no
        // click can reach a null data list.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // Only the tapped position is marked as selected; for example, tapping position 2
                // of three rows clears rows 0 and 1.
                for (int j = 0; j < data.size(); j++) {
                    if (j == i) {
                        data.get(j).setSelected(true);
                    } else {
                        data.get(j).setSelected(false);
                    }
                }
                // A full refresh redraws every row, so the old selection's mark disappears.
                mAdapter.notifyDataSetChanged();
                type = i;
            }
        });
    }


    /**
     * 支付方式
     */

    private void zflb() {
        OkHttpUtils
                .post()
                .url(Cofig.url("merPayType"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .build()
                .execute(new MyCallBack3(mContext, false, true) {
                    @Override
                    protected void myResponse(BaseBean baseBean, int id) {
                        // The response data must be a non-empty JSON array of methods, since the
                        // first one is preselected to match type = 0.
                        data = JSON.parseArray(baseBean.getData(), ApiZFLB.class);

                        data.get(0).setSelected(true);
                        mAdapter.setNewData(data);
                    }

                    @Override
                    public void myError(Call call, Exception e, int id) {

                    }
                });
    }

    @OnClick({R.id.tv_sub})
    public void onViewClicked(View view) {
        // Positions 0, 1 and 2 all pay through yezf with the stored order indexes; a higher
        // position does nothing.
        if (view.getId() == R.id.tv_sub) {
            switch (type) {
                case 0:
                    yezf();
                    break;
                case 1:
                    yezf();
                    break;
                case 2:
                    yezf();
                    break;
            }
        }
    }
    /**
     * Posts payMerOrder with the order indexes. On success it opens ActivitySPZFCG and finishes,
     * so back does not return to this screen.
     */
    private void yezf() {
        OkHttpUtils
                .post()
                .url(Cofig.url("payMerOrder"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .addParams("order_index", order_index)
                .build()
                .execute(new MyCallBack3(mContext, false, true) {
                    @Override
                    protected void myResponse(BaseBean baseBean, int id) {
                        startActivity(new Intent(mContext,ActivitySPZFCG.class));
                        finish();
                    }

                    @Override
                    public void myError(Call call, Exception e, int id) {

                    }
                });
    }
    /**
     * 支付宝支付
     */
    private void zfbzf() {
        // Expects data whose first element is the signed Alipay order string, which is handed to
        // payzfb; an unsuccessful response shows its msg as a toast instead.
        OkHttpUtils
                .post()
                .url(Cofig.url("submitMerOrder"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .build()
                .execute(new MyCallBack<ApiZFBZF>(ApiZFBZF.class, mContext, true) {
                    @Override
                    public void onResponse(ApiZFBZF apiZFBZF, int id) {
                        Logger.json(JSON.toJSONString(apiZFBZF));
                        if (apiZFBZF.isSuccess()) {
                            payzfb((String) apiZFBZF.getData().get(0));
                        } else {
                            RxToast.info(apiZFBZF.getMsg());
                        }

                    }

                    @Override
                    public void myError(Call call, Exception e, int id) {

                    }
                });
    }

    /**
     * 微信支付
     */

    private void wxzf() {


        // Sends the order indexes, the amount passed again through DataUtils.mprice, and fixed
        // type and pay_type values. The prepay fields from the response go to payWx, and type_pj
        // is stored as 1, as in the Alipay success branch.
        OkHttpUtils
                .post()
                .url(Cofig.url("submitMerOrder"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .addParams("order_index", order_index)
                .addParams("order_money", DataUtils.mprice(order_total_price))
                .addParams("type", "1")
                .addParams("pay_type", "2")
                .build()
                .execute(new MyCallBack<ApiWXZF>(ApiWXZF.class, mContext, true) {
                    @Override
                    public void onResponse(ApiWXZF apiwxzf, int id) {
                        PreferencesManager.getInstance().putString("type_pj","1");
                        Logger.json(JSON.toJSONString(apiwxzf));
                        payWx(apiwxzf.getPartnerid(), apiwxzf.getPrepayid(), apiwxzf.getNoncestr(), apiwxzf.getTimestamp() + "", apiwxzf.getSign());
                    }

                    @Override
                    public void myError(Call call, Exception e, int id) {

                    }
                });
    }


    /**
     * 弹出下单后的界面
     */
    public void payzfb(final String orderInfo) {
        // payV2 blocks until the Alipay flow returns its result map, which is why it runs on a new
        // thread instead of the main one.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(ActivityQRZF.this.mContext);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                // The result returns through mHandler because the toasts and startActivity calls
                // that follow must run on the main thread.
                mHandler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }


    /**
     * A Handler built with no arguments binds to the looper of the thread that creates it, which
     * is the main thread here because fields are set while the activity is constructed.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // PayResult wraps the SDK's result map. Only resultStatus chooses the branch,
                    // and the value returned by getResult is not used.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        RxToast.info("支付成功");

                        // On success, type_pj is stored as 1 and this screen closes after opening
                        // ActivitySPZFCG.
                        startActivity(new Intent(mContext,ActivitySPZFCG.class));
                        PreferencesManager.getInstance().putString("type_pj","1");
                        finish();
                    } else if (TextUtils.equals(resultStatus, "8000")) {
                        // 支付结果确认中
                        RxToast.info("支付结果确认中");

                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        // 支付已取消
                        RxToast.info("支付已取消");
                    } else {
                        // 支付失败
                        RxToast.info("Payment failed:" + payResult);
                    }

                    break;
                }


                default:
                    break;
            }
        }

        ;
    };


    /**
     * 微信支付
     */
    public void payWx(String partnerid, String prepayid, String noncestr, String timestamp, String sign) {
        // The PayReq fields come from the server's prepay response; packageValue is the fixed
        // value WeChat Pay expects for app payments.
        try {
            PayReq req = new PayReq();
            req.appId = "YOUR_WECHAT_APP_ID";
            req.partnerId = partnerid;
            req.packageValue = "Sign=WXPay";
            req.prepayId = prepayid;
            req.nonceStr = noncestr;
            req.timeStamp = timestamp;
            req.sign = sign;
            // Any exception while building or sending the request is logged under PAY_GET and
            // shown in a short toast instead of crashing the screen.
            api.sendReq(req);
        } catch (Exception e) {
            Log.e("PAY_GET", "异常：" + e.getMessage());
            Toast.makeText(mContext, "异常：" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }

    }


    private final static int PERMISSIONS_REQUEST_CODE = 1002;

    /**
     * Asks for both permissions together when either one is missing, and asks nothing when both
     * are already granted.
     */
    private void requestPermission() {
        // Check if we have read or write permission
        int readPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE);
        int writePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (readPermission != PackageManager.PERMISSION_GRANTED
                || writePermission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            }, PERMISSIONS_REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only results for this activity's own request code are examined; an empty result array
        // means the request was interrupted.
        if (requestCode != PERMISSIONS_REQUEST_CODE) return;
        if (grantResults.length == 0) {

            return;
        }
        for (int gResult : grantResults) {
            if (gResult == PackageManager.PERMISSION_DENIED) {
                return;
            }
        }
    }


    private static void showAlert(Context ctx, String info) {
        showAlert(ctx, info, null);
    }

    /**
     * A null positive-button listener still closes the dialog when tapped, and onDismiss, if
     * given, runs at that point.
     */
    private static void showAlert(Context ctx, String info, DialogInterface.OnDismissListener onDismiss) {
        new AlertDialog.Builder(ctx)
                .setMessage(info)
                .setPositiveButton(R.string.confirm, null)
                .setOnDismissListener(onDismiss)
                .show();
    }

    private static void showToast(Context ctx, String msg) {
        Toast.makeText(ctx, msg, Toast.LENGTH_LONG).show();
    }
}
