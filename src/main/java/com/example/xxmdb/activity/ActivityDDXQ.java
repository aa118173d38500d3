/*
 * Loads one merchant order named by the order_index intent extra, fills the detail screen from the
 * server reply, and offers reprinting and refunding. onCreate binds the views and the list
 * adapter, then initdata posts the request. Its callback stores the parsed order in data, which
 * both click handlers and the refund dialog read later. Until that reply arrives data is null, so
 * taps on reprint or refund do nothing. A successful refund sets can_refund to "0" on that same
 * data object, which greys the button and blocks further refunds.
 */
package com.example.xxmdb.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.example.xxmdb.R;
import com.example.xxmdb.adapter.DDXQAdapter;
import com.example.xxmdb.bean.ApiDDXQ;
import com.example.xxmdb.bean.BaseBean;
import com.example.xxmdb.dialog.a7.RefundDialog;
import com.example.xxmdb.net.Cofig;
import com.example.xxmdb.net.MovieUtils;
import com.example.xxmdb.net.MyCallBack3;
import com.example.xxmdb.tools.DataUtils;
import com.example.xxmdb.tools.DateUtils;
import com.example.xxmdb.tools.MyLogin;
import com.example.xxmdb.tools.RxToast;
import com.hjq.toast.ToastUtils;
import com.vondear.rxui.view.RxTitle;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

public class ActivityDDXQ extends ActivityBase {
    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.tv_biaoti)
    TextView tvBiaoti;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_sfdb)
    TextView tvSfdb;
    @BindView(R.id.tv_ycrs)
    TextView tvYcrs;
    @BindView(R.id.tv_mjyh)
    TextView tvMjyh;
    @BindView(R.id.tv_sdyh)
    TextView tvSdyh;
    @BindView(R.id.fl_lj)
    FrameLayout flLj;
    @BindView(R.id.tv_je)
    TextView tvJe;
    @BindView(R.id.tv_bz)
    TextView tvBz;
    @BindView(R.id.tv_bznr)
    TextView tvBznr;
    @BindView(R.id.tv_ddbh)
    TextView tvDdbh;
    @BindView(R.id.tv_xdsh)
    TextView tvXdsh;
    @BindView(R.id.tv_zfsj)
    TextView tvZfsj;
    @BindView(R.id.fl_zfsj)
    FrameLayout flZfsj;
    @BindView(R.id.tv_ccsj)
    TextView tvCcsj;
    @BindView(R.id.fl_ccsj)
    FrameLayout flCcsj;
    @BindView(R.id.tv_wcsj)
    TextView tvWcsj;
    @BindView(R.id.fl_wcsj)
    FrameLayout flWcsj;
    /**
     * Order key read from the intent in onCreate and sent as mer_order_index; it is null if the
     * extra is absent.
     */
    String order_index;
    @BindView(R.id.tv_tt2)
    TextView tvTt2;
    @BindView(R.id.rl_db)
    RelativeLayout rlDb;
    @BindView(R.id.tv_refund)
    TextView textRefund;
    DDXQAdapter mAdapter;
    /**
     * Parsed order from the last getOrderInfo reply; null until that reply arrives, and
     * onViewClicked returns early while it is.
     */
    ApiDDXQ data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ddxq);
        // Binding must come before any use of the annotated fields, or rxTitle and the views below
        // would still be null.
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(mContext);
        order_index = getIntent().getStringExtra("order_index");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setHasFixedSize(true);
        mAdapter = new DDXQAdapter();
        mRecyclerView.setAdapter(mAdapter);
        // Runs last so the adapter already exists when the reply's item list is handed to it.
        initdata();
    }

    /**
     * Posts token, device and the order key; the MyCallBack3 subclass hands the decoded BaseBean
     * to myResponse, which parses its data string as ApiDDXQ and writes each field into a view.
     */
    private void initdata() {
        MyLogin.e("ActivityDDXQ", "mer_order_index=" + order_index);
        OkHttpUtils
                .post()
                .url(Cofig.url("new/getOrderInfo"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .addParams("mer_order_index", order_index)
                .build()
                .execute(new MyCallBack3(mContext, false, true) {
                    @Override
                    protected void myResponse(BaseBean bean, int id) {
                        data = JSON.parseObject(bean.getData(), ApiDDXQ.class);
                        // A mer_order_type of "0" shows the reservation label; any other value
                        // shows the table number instead.
                        tvStatus.setText(data.getMer_order_type().equals("0") ? "预定订单" : "桌号:" + data.getNumber());
                        tvBznr.setText(data.getRemark());
                        tvDdbh.setText(data.getMer_order_id());
                        tvSfdb.setText(data.getIs_bale().equals("0") ? "否" : "是");
                        // Both discount amounts get a minus sign and go through mprice, as the
                        // paid total below does.
                        tvSdyh.setText("-￥" + DataUtils.mprice(data.getFirst_cash()));
                        tvMjyh.setText("-￥" + DataUtils.mprice(data.getMan_cash()));
                        tvJe.setText("￥" + DataUtils.mprice(data.getReal_price()));
                        tvYcrs.setText(data.getTableware());
                        tvXdsh.setText(DateUtils.timedate(data.getMer_order_time()));
                        tvZfsj.setText(DateUtils.timedate(data.getMer_payment_time()));
                        tvCcsj.setText(DateUtils.timedate(data.getOut_meal_time()));
                        tvWcsj.setText(DateUtils.timedate(data.getComplete_time()));

                        // 支付时间、出餐时间、完成时间为"0"时隐藏对应行
                        flZfsj.setVisibility(data.getMer_payment_time().equals("0") ? View.GONE : View.VISIBLE);
                        flCcsj.setVisibility(data.getOut_meal_time().equals("0") ? View.GONE : View.VISIBLE);
                        flWcsj.setVisibility(data.getComplete_time().equals("0") ? View.GONE : View.VISIBLE);

                        List<ApiDDXQ.ListBean> list = data.getList();
                        // An empty list leaves the adapter's current contents in place rather than
                        // clearing them.
                        if (list.size() != 0) {
                            mAdapter.setNewData(list);
                        }

                        // parseInt throws on a non-numeric status; a numeric value outside the
                        // cases below leaves the title text and rlDb visibility unchanged.
                        int mer_status = Integer.parseInt(data.getMer_status());
                        switch (mer_status) {
                            // -1：已取消，0：待支付，1：待出餐，2：已出餐，3、4：订单完成
                            case -1:
                                tvBiaoti.setText("已取消");
                                // rlDb is shown only for statuses 1 through 4 and hidden for
                                // cancelled or unpaid orders.
                                rlDb.setVisibility(View.GONE);
                                break;
                            case 0:
                                tvBiaoti.setText("待支付");
                                rlDb.setVisibility(View.GONE);
                                break;
                            case 1:
                                tvBiaoti.setText("待出餐");
                                rlDb.setVisibility(View.VISIBLE);
                                break;
                            case 2:
                                tvBiaoti.setText("已出餐");
                                rlDb.setVisibility(View.VISIBLE);
                                break;
                            case 3:
                            case 4:
                                tvBiaoti.setText("订单完成");
                                rlDb.setVisibility(View.VISIBLE);
                                break;

                        }
                        // The refund button's look follows can_refund: 0 greys it and any other
                        // number uses the theme colour, while onViewClicked separately requires
                        // exactly 1 before opening the dialog.
                        int can_refund = Integer.parseInt(data.getCan_refund());
                        if (can_refund == 0) {//0 不可退,1可退
                            textRefund.setTextColor(mContext.getResources().getColor(R.color.rgb999999));
                            textRefund.setBackground(mContext.getResources().getDrawable(R.drawable.yuanjiao_blue_bk2));
                        } else {
                            textRefund.setTextColor(mContext.getResources().getColor(R.color.zhuti));
                            textRefund.setBackground(mContext.getResources().getDrawable(R.drawable.yuanjiao_blue_bk));
                        }
                    }

                    @Override
                    public void myError(Call call, Exception e, int id) {

                    }
                });
    }

    /**
     * Asks the server to print a receipt for the given order key, passing type "1"; the reply or
     * error is only logged and nothing on screen changes.
     */
    private void print(String data) {
        MyLogin.e("ActivityDDXQ", "\n order_id=" + data);
        OkHttpUtils
                .post()
                .url(Cofig.url("new/printerReceipt"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .addParams("order_id", data)
                .addParams("type", "1")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        MyLogin.e("ActivityDDXQ", "11111111111111111111" + e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        MyLogin.e("ActivityDDXQ", "22222222222222" + response);
                    }
                });
    }

    @OnClick({R.id.tv_tt2,R.id.tv_refund})
    public void onViewClicked(View view) {
        // Both buttons need the loaded order, so taps before the reply arrives are ignored.
        if (data == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_tt2://重新打印
                // Reprint sends mer_order_index, not the mer_order_id shown in tvDdbh.
                print(data.getMer_order_index());
                break;
            case R.id.tv_refund://退款
                int can_refund = Integer.parseInt(data.getCan_refund());
                // Only a value of exactly 1 opens the dialog; 0 or any other number does nothing.
                if (can_refund ==1){
                    Refund(data.getReal_price(),data.getMer_order_index());
                }
                break;
        }
    }

    /**
     * The money argument is the raw real_price string, in fen. It is shown through mprice and, in
     * yuan, compared against the typed amount.
     */
    private void Refund(String money, final String mer_order_index) {
        // The dialog is shown before its views are read, and the confirm listener closes over
        // money, mer_order_index and the shared data field.
        RefundDialog sureDialog = new RefundDialog(mContext);
        sureDialog.show();
        TextView textView = sureDialog.getmTextPrice();
        textView.setText("订单金额："+"￥"+DataUtils.mprice(money));
        sureDialog.getTvSure().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked again on every confirm tap, because a successful refund from this dialog
                // sets can_refund to "0" and a second confirm must then be dropped.
                if (Integer.parseInt(data.getCan_refund()) != 1) {
                    return;
                }
                String amountText = sureDialog.getmEdit().getText().toString();
                String yzm = sureDialog.getTvYzm().getText().toString();
                // An empty amount and an unparsable one get the same prompt.
                if (TextUtils.isEmpty(amountText)) {
                    RxToast.success("请输入退款金额");
                    return;
                } else {
                    double refundAmount;
                    try {
                        refundAmount = Double.parseDouble(amountText);
                    } catch (NumberFormatException e) {
                        RxToast.success("请输入退款金额");
                        return;
                    }
                    // If mprice turns a real_price of "2550" into "25.50", typing 30 gives 30 >
                    // 25.5 and is rejected, while 25.5 passes; any amount not above the total
                    // passes, including 0.
                    if (refundAmount > Double.parseDouble(DataUtils.mprice(money))) {
                        RxToast.success("退款金额不能大于订单金额");
                        return;
                    }
                }

                // The code is checked after the amount, so an invalid amount is reported first.
                if (TextUtils.isEmpty(yzm)) {
                    RxToast.success("请输入验证码");
                    return;
                }


                OkHttpUtils
                        .post()
                        .url(Cofig.url("merchant/refundMerOrder"))
                        .addParams("token", MovieUtils.gettk())
                        .addParams("order_index", mer_order_index)
                        .addParams("refund_money", DataUtils.mul100(amountText))
                        .addParams("phone_code", yzm)
                        .build()
                        .execute(new MyCallBack3(mContext, false, false) {
                            @Override
                            protected void myResponse(BaseBean bean, int id) {
                                // The server message is toasted for either outcome; on failure it
                                // is also shown through ToastUtils.
                                RxToast.success(bean.getMsg());
                                if (bean.isSuccess()) {
                                    // Marking the shared order as non-refundable greys the button
                                    // and makes the checks in onViewClicked and in the confirm
                                    // listener refuse further refunds.
                                    data.setCan_refund("0");
                                    textRefund.setTextColor(mContext.getResources().getColor(R.color.rgb999999));
                                    textRefund.setBackground(mContext.getResources().getDrawable(R.drawable.yuanjiao_blue_bk2));
                                } else {
                                    ToastUtils.show(bean.getMsg());
                                }
                            }

                            @Override
                            public void myError(Call call, Exception e, int id) {
                                // A network or parse failure logs the exception and shows a
                                // generic network prompt, leaving can_refund unchanged.
                                MyLogin.e("ActivityDDXQ", "退款异常" + e.toString());
                                ToastUtils.show("请检查网络设置");
                            }
                        });


            }
        });

    }


}
