/*
 * Shows one mall order to the buyer who placed it and lets the buyer act on it according to the
 * order's status. onCreate binds the views, reads order_index from the launching intent and posts
 * it to mallOrderInfo. The response is parsed into data and fills the contact, price, time and
 * goods-list views, then a switch on order_status sets the title and the text and visibility of
 * the two action views tvTt1 and tvTt2. Clicks on those two views switch on the same status again
 * to open payment, send a cancel or refund request, confirm delivery or open the logistics screen.
 * data and temp are written only by the detail response and read by the click handler, so every
 * action depends on that request having returned.
 */
package com.example.xxmdb.activity.a4_12;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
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
import com.example.xxmdb.activity.ActivityBase;
import com.example.xxmdb.activity.ActivityCKWL;
import com.example.xxmdb.adapter.a4_12.DDXQBuyerAdapter;
import com.example.xxmdb.bean.BaseBean;
import com.example.xxmdb.bean.a4_12.ApiBuyerDDXQ;
import com.example.xxmdb.dialog.SureDialog;
import com.example.xxmdb.net.Cofig;
import com.example.xxmdb.net.MovieUtils;
import com.example.xxmdb.net.MyCallBack3;
import com.example.xxmdb.tools.DataUtils;
import com.example.xxmdb.tools.DateUtils;
import com.example.xxmdb.tools.MyLogin;
import com.example.xxmdb.tools.RxToast;
import com.vondear.rxtool.RxDataTool;
import com.vondear.rxui.view.RxTitle;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

import okhttp3.Call;

/**
 * Activity behind the buyer's order detail screen; the layout comes from
 * activity_buyer_order_detail and the views are injected by ButterKnife in onCreate.
 */
public class BuyerOrderDetailActivity extends ActivityBase {

    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.tv_tt1)
    TextView tvTt1;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_sjh)
    TextView tvSjh;
    @BindView(R.id.tv_dz)
    TextView tvDz;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_spzj)
    TextView tvSpzj;
    @BindView(R.id.tv_yf)
    TextView tvYf;
    @BindView(R.id.tv_je)
    TextView tvJe;
    @BindView(R.id.tv_tt2)
    TextView tvTt2;
    @BindView(R.id.tv_ddbh)
    TextView tvDdbh;
    @BindView(R.id.tv_copy)
    TextView mTvCopy;
    @BindView(R.id.tv_xdsh)
    TextView tvXdsh;
    @BindView(R.id.tv_pay_type)
    TextView mTvPayType;
    @BindView(R.id.tv_zfsj)
    TextView tvZfsj;
    @BindView(R.id.tv_wcsj)
    TextView tvWcsj;
    @BindView(R.id.tv_bznr)
    TextView tvBznr;
    @BindView(R.id.rl_db)
    RelativeLayout rlDb;
    @BindView(R.id.tv_biaoti)
    TextView tvBiaoti;
    @BindView(R.id.tv_bz)
    TextView tvBz;
    @BindView(R.id.fl_zfsj)
    FrameLayout flZfsj;
    @BindView(R.id.fl_wcsj)
    FrameLayout flWcsj;
    @BindView(R.id.fl_send_time)
    FrameLayout mFlSendTime;
    @BindView(R.id.tv_send_time)
    TextView mTvSendTime;
    @BindView(R.id.fl_receipt_time)
    FrameLayout mFlReceiptTime;
    @BindView(R.id.tv_receipt_time)
    TextView mTvReceiptTime;
    @BindView(R.id.fl_cancel_time)
    FrameLayout mFlCancelTime;
    @BindView(R.id.tv_cancel_time)
    TextView mTvCancelTime;

    /**
     * Order key taken from the "order_index" intent extra in initView; it is sent with the detail
     * request and forwarded to the logistics screen.
     */
    String order_index;
    DDXQBuyerAdapter mAdapter;
    /**
     * Parsed detail response, assigned in initData's callback; it stays null until that request
     * succeeds, and every click handler reads status, ids and goods from it.
     */
    ApiBuyerDDXQ data;

    /**
     * Set to 1 when any goods item has goods_status "3"; while it is above zero, the pay action
     * for status 1 shows a toast instead of opening payment.
     */
    int temp = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buyer_order_detail);
        // Binding must run before initView and initData, because both use the injected views.
        ButterKnife.bind(this);
        // initView sets order_index and mAdapter, and initData's request and callback need both,
        // so it must run first.
        initView();
        initData();
    }

    private void initView() {
        rxTitle.setLeftFinish(BuyerOrderDetailActivity.this);
        order_index = getIntent().getStringExtra("order_index");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Fixed size lets the list skip remeasuring itself when the adapter's data changes.
        mRecyclerView.setHasFixedSize(true);
        mAdapter = new DDXQBuyerAdapter();
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * Posts token, device and order_index to mallOrderInfo; all rendering happens in myResponse,
     * and myError leaves the screen unfilled.
     */
    protected void initData() {
        MyLogin.e("pan", "\norder_index" + order_index);
        OkHttpUtils.post().url(Cofig.url("mallOrderInfo"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .addParams("order_index", order_index).build()
                .execute(new MyCallBack3(mContext, false, true) {

                    @Override
                    protected void myResponse(BaseBean bean, int baseI) {
                        // The payload in bean.getData() is parsed by fastjson into ApiBuyerDDXQ;
                        // every view below is filled from this one object.
                        data = JSON.parseObject(bean.getData(), ApiBuyerDDXQ.class);
                        Log.d("dddddd", "myResponse: " + bean);
                        tvName.setText(data.getOrder_contacts());
                        tvSjh.setText(data.getOrder_phone());
                        tvDz.setText(data.getOrder_address());
                        tvDdbh.setText(data.getOrder_id());
                        tvXdsh.setText(DateUtils.timedate(data.getOrder_time()));
                        // The copy listener is attached only once the order is loaded, so the
                        // copied text is the fetched order_id.
                        mTvCopy.setOnClickListener(view -> {
                            DataUtils.copy(mContext, data.getOrder_id());
                        });
                        // Each time is passed through DateUtils.timedate; the matching row is
                        // shown or hidden further down, where a raw value of "0" counts as "no
                        // time".
                        mTvCancelTime.setText(DateUtils.timedate(data.getCancel_time()));
                        tvZfsj.setText(DateUtils.timedate(data.getPayment_time()));
                        mTvSendTime.setText(DateUtils.timedate(data.getSend_time()));
                        tvWcsj.setText(DateUtils.timedate(data.getConfirm_time()));
                        // The goods price is concatenated with "" to turn it into a String for
                        // DataUtils.mprice, which also formats the freight and total; the freight
                        // label carries a leading "+".
                        tvSpzj.setText("￥" + DataUtils.mprice(data.getOrder_goods_price() + ""));
                        tvYf.setText("+￥" + DataUtils.mprice(data.getOrder_freight_price()));
                        tvJe.setText("￥" + DataUtils.mprice(data.getOrder_total_price()));
                        // An empty remark leaves tvBznr with whatever text the layout gave it.
                        if (!RxDataTool.isEmpty(data.getOrder_remark())) {
                            tvBznr.setText(data.getOrder_remark());
                        }
                        List<ApiBuyerDDXQ.GoodsListBean> listBeans = data.getGoods_list();
                        // The adapter only gets new data when the list is non-empty, so an order
                        // without goods keeps the adapter's earlier contents.
                        if (!RxDataTool.isEmpty(listBeans)) {
                            mAdapter.setNewData(listBeans);
                        }
                        // Stops at the first item whose goods_status is "3", so one response
                        // raises temp by at most 1; for example, items with statuses "1", "3", "3"
                        // leave temp at 1.
                        for (int i = 0; i < data.getGoods_list().size(); i++) {
                            if ("3".equals(data.getGoods_list().get(i).getGoods_status())) {
                                temp++;
                                break;
                            }
                        }

                        // These defaults show a time row only when its raw value is not "0". The
                        // switch below overrides them for statuses 0 to 6, so they stay in effect
                        // only for any other status.
                        flZfsj.setVisibility(data.getPayment_time().equals("0") ? View.GONE : View.VISIBLE);
                        flWcsj.setVisibility(data.getConfirm_time().equals("0") ? View.GONE : View.VISIBLE);
                        mFlSendTime.setVisibility(View.GONE);
                        mFlCancelTime.setVisibility(data.getCancel_time().equals("0") ? View.GONE : View.VISIBLE);

                        // order_status must parse as an int; each case sets the title, restyles or
                        // hides tvTt2 and tvTt1, and then decides for itself which time rows are
                        // visible.
                        switch (Integer.parseInt(data.getOrder_status())) {
                            // Status 0: tvTt2 becomes a grey label with no click action, tvTt1 is
                            // hidden and only the cancel time row is shown.
                            case 0:
                                tvBiaoti.setText("已取消");
                                tvTt2.setText("已取消");
                                tvTt2.setTextColor(getResources().getColor(R.color.hint_color));
                                tvTt2.setBackground(getResources().getDrawable(R.drawable.yuanjiao_hui_12));
                                tvTt1.setVisibility(View.GONE);
                                rlDb.setVisibility(View.VISIBLE);
                                flZfsj.setVisibility(View.GONE);
                                mFlSendTime.setVisibility(View.GONE);
                                flWcsj.setVisibility(View.GONE);
                                mFlCancelTime.setVisibility(View.VISIBLE);
                                break;
                            // Status 1: tvTt2 is the cancel action (qxdd) and tvTt1 is the pay
                            // action (qfk); no time rows are shown.
                            case 1:
                                tvBiaoti.setText("待支付");
                                tvTt2.setText("取消订单");
                                tvTt2.setTextColor(getResources().getColor(R.color.zhuti));
                                tvTt2.setBackground(getResources().getDrawable(R.drawable.yuanjiao_gred_23_2));
                                tvTt1.setText("去支付");
                                rlDb.setVisibility(View.VISIBLE);
                                flZfsj.setVisibility(View.GONE);
                                mFlSendTime.setVisibility(View.GONE);
                                flWcsj.setVisibility(View.GONE);
                                mFlCancelTime.setVisibility(View.GONE);

                                break;
                            // Status 2: only tvTt1 stays, as the refund action; the payment time
                            // row is shown.
                            case 2:
                                tvBiaoti.setText("待发货");
                                tvTt2.setVisibility(View.GONE);
                                tvTt1.setText("退款");
                                rlDb.setVisibility(View.VISIBLE);
                                flZfsj.setVisibility(View.VISIBLE);
                                flWcsj.setVisibility(View.GONE);
                                mFlSendTime.setVisibility(View.GONE);
                                mFlCancelTime.setVisibility(View.GONE);

                                break;
                            // Status 3 restyles neither action view and hides rlDb, leaving only
                            // the payment time row.
                            case 3:
                                tvBiaoti.setText("正在出库");

                                rlDb.setVisibility(View.GONE);
                                flZfsj.setVisibility(View.VISIBLE);
                                mFlSendTime.setVisibility(View.GONE);
                                flWcsj.setVisibility(View.GONE);
                                mFlCancelTime.setVisibility(View.GONE);

                                break;
                            // Status 4: tvTt2 opens logistics and tvTt1 is hidden; payment and
                            // send times are shown.
                            case 4:
                                tvBiaoti.setText("已部分发货");
                                tvTt2.setText("查看物流");
                                tvTt2.setTextColor(getResources().getColor(R.color.zhuti));
                                tvTt2.setBackground(getResources().getDrawable(R.drawable.yuanjiao_gred_23_2));
                                tvTt1.setVisibility(View.GONE);
                                rlDb.setVisibility(View.VISIBLE);
                                flZfsj.setVisibility(View.VISIBLE);
                                mFlSendTime.setVisibility(View.VISIBLE);
                                flWcsj.setVisibility(View.GONE);
                                mFlCancelTime.setVisibility(View.GONE);

                                break;
                            // Status 5 sets tvTt1 visible again as "confirm receipt" (qrsh) next
                            // to the logistics action on tvTt2.
                            case 5:
                                tvBiaoti.setText("待收货");
                                tvTt2.setText("查看物流");
                                tvTt2.setTextColor(getResources().getColor(R.color.zhuti));
                                tvTt2.setBackground(getResources().getDrawable(R.drawable.yuanjiao_gred_23_2));
                                tvTt1.setVisibility(View.VISIBLE);
                                tvTt1.setText("确认收货");
                                rlDb.setVisibility(View.VISIBLE);
                                flZfsj.setVisibility(View.VISIBLE);
                                mFlSendTime.setVisibility(View.VISIBLE);
                                flWcsj.setVisibility(View.GONE);
                                mFlCancelTime.setVisibility(View.GONE);
                                break;
                            // Status 6: only the logistics action remains, and the payment, send
                            // and confirm time rows are all shown.
                            case 6:
                                tvBiaoti.setText("已完成");
                                tvTt2.setVisibility(View.VISIBLE);
                                tvTt2.setText("查看物流");
                                tvTt2.setTextColor(getResources().getColor(R.color.zhuti));
                                tvTt2.setBackground(getResources().getDrawable(R.drawable.yuanjiao_gred_23_2));
                                tvTt1.setVisibility(View.GONE);
                                rlDb.setVisibility(View.VISIBLE);
                                flZfsj.setVisibility(View.VISIBLE);
                                mFlSendTime.setVisibility(View.VISIBLE);
                                flWcsj.setVisibility(View.VISIBLE);
                                mFlCancelTime.setVisibility(View.GONE);
                                break;
                        }

                    }

                    @Override
                    public void myError(Call call, Exception e, int baseI) {

                    }
                });
    }

    /**
     * Dispatches on the status held in data at click time, so the same view starts different
     * actions for different statuses; any status without a case here does nothing.
     */
    @OnClick({R.id.tv_tt1, R.id.tv_tt2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_tt1:
                switch (Integer.parseInt(data.getOrder_status())) {
                    case 1:
                        // temp above zero means the loaded goods list had an item with
                        // goods_status "3"; the toast asks the buyer to choose the goods again,
                        // and payment does not open.
                        if (temp > 0) {
                            RxToast.info("该订单内包含已下架商品，请重新选择商品。");
                        } else {
                            qfk();
                        }

                        break;
                    case 2:
                        refund();
                        break;
                    case 5:
                        qrsh();
                        break;

                }

                break;

            case R.id.tv_tt2:
                switch (Integer.parseInt(data.getOrder_status())) {
                    case 1:
                        qxdd();
                        break;
                    case 4:
                    case 5:
                    case 6:
                        // Passes the express name and number of the first goods item only, as kdgs
                        // and kddh, together with order_index; this needs a non-empty goods list.
                        Intent intent = new Intent(mContext, ActivityCKWL.class);
                        intent.putExtra("kdgs", data.getGoods_list().get(0).getExpress_name());
                        intent.putExtra("kddh", data.getGoods_list().get(0).getExpress_number());
                        intent.putExtra("order_index", order_index);
                        startActivity(intent);
                        break;
                }

                break;

        }
    }

    /**
     * Asks for confirmation first; only SureClick posts confirmOrder with the order_index from the
     * loaded data, not the intent field.
     */
    private void qrsh() {
        DataUtils.myDialog(mContext, "确认收到货了吗？", "请收到商品检查无误后再确认收货", "取消", "确认", new DataUtils.MyOnClickListener() {
            @Override
            public void SureClick(SureDialog dialog) {
                OkHttpUtils.post().url(Cofig.url("confirmOrder"))
                        .addParams("token", MovieUtils.gettk())
                        .addParams("device", MovieUtils.getDevice())
                        .addParams("order_index", data.getOrder_index())
                        .build()
                        .execute(new MyCallBack3(mContext, false, true) {
                            // On success it shows the server message, sets result code 1 and
                            // closes this screen, so the next view of the order has to load it
                            // again.
                            @Override
                            protected void myResponse(BaseBean orderBean, int baseI) {
                                RxToast.info(orderBean.getMsg());
                                setResult(1);
                                finish();
                            }

                            @Override
                            public void myError(Call call, Exception e, int baseI) {

                            }
                        });
                // The dialog closes as soon as the request is sent, without waiting for the
                // response; on failure nothing else happens.
                dialog.cancel();
            }

            @Override
            public void CancelClick(SureDialog dialog) {
                dialog.cancel();
            }
        });
    }

    /**
     * Opens ConfirmPaymentActivity with the order's index, its total price as "cash" and type "2";
     * it is started through mContext with no request for a result, so this screen stays open and
     * keeps the old status.
     */
    private void qfk() {
        Intent intent = new Intent(mContext, ConfirmPaymentActivity.class);
        intent.putExtra("order_index", data.getOrder_index());
        intent.putExtra("cash", data.getOrder_total_price());
        intent.putExtra("type", "2");
        mContext.startActivity(intent);
    }

    /**
     * Cancel action for status 1: after the confirmation dialog it posts to order/cancelOrder and,
     * on success, sets result 1 and finishes, as qrsh does.
     */
    private void qxdd() {
        DataUtils.myDialog(mContext, "订单", "确认取消订单?", "取消", "确认", new DataUtils.MyOnClickListener() {
            @Override
            public void SureClick(SureDialog dialog) {
                OkHttpUtils.post().url(Cofig.url("order/cancelOrder"))
                        .addParams("token", MovieUtils.gettk())
                        .addParams("device", MovieUtils.getDevice())
                        .addParams("order_index", data.getOrder_index())
                        .build()
                        .execute(new MyCallBack3(mContext, false, true) {
                            @Override
                            protected void myResponse(BaseBean orderBean, int baseI) {
                                RxToast.info(orderBean.getMsg());
                                setResult(1);
                                finish();
                            }

                            @Override
                            public void myError(Call call, Exception e, int baseI) {

                            }
                        });
                dialog.cancel();
            }

            @Override
            public void CancelClick(SureDialog dialog) {
                dialog.cancel();
            }
        });
    }

    /**
     * Refund action for status 2: it sends the same order/cancelOrder request with the same
     * parameters as qxdd, and only the dialog text differs.
     */
    private void refund() {
        DataUtils.myDialog(mContext, "订单", "确认申请退款?", "取消", "确认", new DataUtils.MyOnClickListener() {
            @Override
            public void SureClick(SureDialog dialog) {
                OkHttpUtils.post().url(Cofig.url("order/cancelOrder"))
                        .addParams("token", MovieUtils.gettk())
                        .addParams("device", MovieUtils.getDevice())
                        .addParams("order_index", data.getOrder_index())
                        .build()
                        .execute(new MyCallBack3(mContext, false, true) {
                            @Override
                            protected void myResponse(BaseBean orderBean, int baseI) {
                                RxToast.info(orderBean.getMsg());
                                setResult(1);
                                finish();
                            }

                            @Override
                            public void myError(Call call, Exception e, int baseI) {

                            }
                        });
                // As in qxdd and qrsh, the dialog closes right after the request is queued, and an
                // error response leaves the screen as it was.
                dialog.cancel();
            }

            @Override
            public void CancelClick(SureDialog dialog) {
                dialog.cancel();
            }
        });
    }

}
