/*
 * Shows the detail screen for the order named by the "order_index" extra, with the header and
 * bottom buttons chosen by the integer "index" extra. onCreate binds the views, applies the
 * status-specific layout, attaches an empty goods adapter and then calls initdata. initdata's POST
 * to merMallOrderInfo fills the texts, the two address panels and the goods list once the response
 * arrives. onViewClicked routes the two bottom buttons by view id and index either to
 * confirm-then-POST actions or to the payment screen. All these paths share order_index, index and
 * data, and data stays null until the first response.
 */
package com.example.xxmdb.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.example.xxmdb.R;
import com.example.xxmdb.adapter.XXDPDDXQAdapter;
import com.example.xxmdb.bean.ApiXXDP_DDXQ;
import com.example.xxmdb.bean.BaseBean;
import com.example.xxmdb.dialog.SureDialog;
import com.example.xxmdb.net.Cofig;
import com.example.xxmdb.net.MovieUtils;
import com.example.xxmdb.net.MyCallBack3;
import com.example.xxmdb.tools.DataUtils;
import com.example.xxmdb.tools.DateUtils;
import com.example.xxmdb.tools.RxToast;
import com.vondear.rxtool.RxDataTool;
import com.vondear.rxui.view.RxTitle;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

import okhttp3.Call;

/**
 * 订单详情
 */
public class ActivityXXDP_DDXQ extends ActivityBase {

    /**
     * Holds the most recently created screen; it is only assigned, in onCreate, and this class
     * never resets it.
     */
    public static ActivityXXDP_DDXQ instance = null;
    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.iv_tu)
    ImageView ivTu;
    @BindView(R.id.tv_biaoti)
    TextView tvBiaoti;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_dz)
    TextView tvDz;
    @BindView(R.id.tv_sjh)
    TextView tvSjh;
    @BindView(R.id.tv_bz)
    TextView tvBz;
    //备注内容
    @BindView(R.id.tv_bznr)
    TextView tvBznr;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_zfsj)
    TextView tvZfsj;
    @BindView(R.id.tv_wcsj)
    TextView tvWcsj;
    @BindView(R.id.tv_je)
    TextView tvJe;
    @BindView(R.id.tv_tt2)
    TextView tvTt2;
    @BindView(R.id.tv_tt1)
    TextView tvTt1;
    //订单编号
    @BindView(R.id.tv_ddbh)
    TextView tvDdbh;
    @BindView(R.id.tv_xdsh)
    TextView tvXdsh;
    @BindView(R.id.rl_db)
    RelativeLayout rlDb;
    @BindView(R.id.rl_zfsj)
    RelativeLayout rlZfsj;
    @BindView(R.id.rl_wcsj)
    RelativeLayout rlWcsj;
    @BindView(R.id.fl_ghdz)
    FrameLayout flGhdz;
    @BindView(R.id.tv_dpmc)
    TextView tvDpmc;
    @BindView(R.id.iv_phone)
    ImageView ivPhone;
    @BindView(R.id.tv_khmc)
    TextView tvKhmc;
    @BindView(R.id.tv_khsjh)
    TextView tvKhsjh;
    @BindView(R.id.fl_khxx)
    LinearLayout flKhxx;
    @BindView(R.id.tv_psry)
    TextView tvPsry;
    @BindView(R.id.tv_sjhm)
    TextView tvSjhm;
    @BindView(R.id.tv_pssj)
    TextView tvPssj;
    @BindView(R.id.ll_psxx)
    LinearLayout llPsxx;
    /**
     * Order key read from the intent in onCreate and sent as the order_index parameter of every
     * request in this class; it stays null if the extra is absent.
     */
    String order_index;
    /**
     * Parsed detail response; it is null until initdata's callback runs, which is why qfk checks
     * it before use.
     */
    ApiXXDP_DDXQ data;
    XXDPDDXQAdapter mAdapter;
    /**
     * Status code from the "index" extra, defaulting to 0. It picks the header in onCreate and
     * which action each bottom button runs in onViewClicked.
     */
    int index;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xxdp_ddxq);
        // Must follow setContentView, because the views are looked up in the window's content that
        // call installs.
        ButterKnife.bind(this);
        instance = this;
        rxTitle.setLeftFinish(mContext);
        order_index = getIntent().getStringExtra("order_index");
        index = getIntent().getIntExtra("index", 0);
        // Each case sets the header image, the title, the labels and visibility of tvTt1 and
        // tvTt2, and the bottom bar rlDb. For example, index 3 shows only tvTt1, labelled "取消订单".
        // A missing extra gives index 0, the cancelled layout, and any value outside 0 to 6 keeps
        // the layout's defaults.
        switch (index) {
            case 0:
                ivTu.setBackgroundResource(R.mipmap.yqx);
                tvBiaoti.setText("已取消");
                tvTt2.setText("删除订单");
                tvTt1.setVisibility(View.GONE);
                rlDb.setVisibility(View.VISIBLE);
                break;
            case 1:
                ivTu.setBackgroundResource(R.mipmap.dfk);
                tvBiaoti.setText("待支付");
                tvTt2.setText("取消订单");
                tvTt1.setText("去付款");
                rlDb.setVisibility(View.VISIBLE);
                break;
            case 2:
                ivTu.setBackgroundResource(R.mipmap.che);
                tvBiaoti.setText("待接单");
                tvTt2.setText("取消订单");
                tvTt1.setText("接单");
                tvTt2.setVisibility(View.VISIBLE);
                tvTt1.setVisibility(View.VISIBLE);
                rlDb.setVisibility(View.VISIBLE);
                break;
            case 3:
                ivTu.setBackgroundResource(R.mipmap.che);
                tvBiaoti.setText("待配送");
                tvTt1.setText("取消订单");
                tvTt2.setVisibility(View.GONE);
                tvTt1.setVisibility(View.VISIBLE);
                rlDb.setVisibility(View.VISIBLE);
                break;
            case 4:
                ivTu.setBackgroundResource(R.mipmap.che);
                tvBiaoti.setText("配送中");
                tvTt2.setVisibility(View.GONE);
                tvTt1.setText("确认收货");
                rlDb.setVisibility(View.VISIBLE);
                break;
            case 5:
                ivTu.setBackgroundResource(R.mipmap.che);
                tvBiaoti.setText("已完成");
                tvTt2.setVisibility(View.GONE);
                tvTt1.setText("去评价");
                rlDb.setVisibility(View.GONE);
                break;
            case 6:
                ivTu.setBackgroundResource(R.mipmap.ywc);
                tvBiaoti.setText("退款");
                tvTt1.setVisibility(View.GONE);
                tvTt2.setVisibility(View.GONE);
                rlDb.setVisibility(View.GONE);
                break;
            default:
                break;
        }
        // The adapter starts empty; rows arrive only when initdata's response supplies a non-empty
        // goods list.
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(mContext);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mRecyclerView.setHasFixedSize(true);
        mAdapter = new XXDPDDXQAdapter();
        mRecyclerView.setAdapter(mAdapter);
        // Called last so the views and adapter it writes to are already bound and attached.
        initdata();
    }

    private void initdata() {
        // Fetches the order detail with the token, device and order_index. The callback runs after
        // onCreate has returned, so the title set there can be overwritten here.
        OkHttpUtils.post().url(Cofig.url("merMallOrderInfo"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .addParams("order_index", order_index)
                .build()
                .execute(new MyCallBack3(mContext, false, true) {
                    @Override
                    protected void myResponse(BaseBean baseBean, int id) {
                        // baseBean.getData() holds the JSON for one order, which is parsed into
                        // ApiXXDP_DDXQ and kept for qfk and the phone-number click.
                        data = JSON.parseObject(baseBean.getData(), ApiXXDP_DDXQ.class);
                        // Order type "0" shows flGhdz and hides flKhxx. Any other type shows
                        // flKhxx, and order status "3" then also replaces the onCreate title with
                        // "待自取".
                        if ("0".equals(data.getOrder_type())) {
                            flKhxx.setVisibility(View.GONE);
                            flGhdz.setVisibility(View.VISIBLE);
                        } else {
                            if ("3".equals(data.getOrder_status())) {
                                tvBiaoti.setText("待自取");
                            }
                            flKhxx.setVisibility(View.VISIBLE);
                            flGhdz.setVisibility(View.GONE);
                        }
                        tvDpmc.setText(data.getMerchant_name());
                        // The label is fixed text; only tvKhsjh carries the server value, and that
                        // same number is what a tap on tvKhsjh passes to DataUtils.Call.
                        tvKhmc.setText("取件人手机号");
                        tvKhsjh.setText(data.getTake_phone());
                        tvName.setText(data.getOrder_contacts());
                        tvSjh.setText(data.getOrder_phone());
                        tvDz.setText(data.getOrder_address());
                        tvBznr.setText(data.getOrder_remark());
                        tvDdbh.setText(data.getOrder_id());
                        // DateUtils.timedate formats each raw time value; the checks below then
                        // hide the payment and completion rows whose raw value is "0".
                        tvXdsh.setText(DateUtils.timedate(data.getOrder_time()));
                        tvZfsj.setText(DateUtils.timedate(data.getPayment_time()));
                        tvWcsj.setText(DateUtils.timedate(data.getConfirm_time()));
                        tvJe.setText("￥" + DataUtils.mprice(data.getOrder_total_price()));
                        // Compared as strings, so only an exact "0" hides the row: payment_time
                        // "0" gives GONE, while any other value keeps it VISIBLE.
                        if (data.getPayment_time().equals("0")) {
                            rlZfsj.setVisibility(View.GONE);
                        } else {
                            rlZfsj.setVisibility(View.VISIBLE);
                        }
                        if (data.getConfirm_time().equals("0")) {
                            rlWcsj.setVisibility(View.GONE);
                        } else {
                            rlWcsj.setVisibility(View.VISIBLE);
                        }
                        if (!RxDataTool.isEmpty(data.getOrder_remark())) {
                            tvBznr.setText(data.getOrder_remark());
                        }

                        // A null or empty list leaves the adapter's current rows in place rather
                        // than clearing them.
                        List<ApiXXDP_DDXQ.GoodsListBean> goods_list = data.getGoods_list();
                        if (!RxDataTool.isEmpty(goods_list)) {
                            mAdapter.setNewData(goods_list);
                        }
                    }

                    @Override
                    public void myError(Call call, Exception e, int id) {

                    }
                });
    }

    /**
     * Dispatches by view id first and then by index, so the same button does different things per
     * status. With index 2, tvTt2 cancels and tvTt1 confirms taking the order; with index 3, tvTt1
     * cancels. Index values with no case do nothing.
     */
    @OnClick({R.id.tv_tt2, R.id.tv_tt1, R.id.tv_khsjh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_tt2:
                switch (index) {
                    case 0:
                        delete();
                        break;
                    case 1:
                        qxdd();
                        break;
                    case 2:
                        qxdd();
                        break;
                    default:
                        break;
                }
                break;
            case R.id.tv_tt1:
                switch (index) {
                    case 1:
                        qfk();
                        break;
                    case 2:
                        confirmReceiveOrder();
                        break;
                    case 3:
                        qxdd();
                        break;
                    case 4:
                        qrsh();
                        break;
                    default:
                        break;
                }
                break;
            case R.id.tv_khsjh:
                // Reads the pickup phone from data, so it relies on initdata's response having
                // arrived.
                DataUtils.Call(mContext, data.getTake_phone());
                break;
            default:
                break;
        }
    }

    /**
     * Asks for confirmation, then POSTs confirmReceiveOrder for order_index. On a response it
     * shows the server message as a success toast and closes this screen. It is reached only from
     * tvTt1 when index is 2.
     */
    private void confirmReceiveOrder() {
        DataUtils.myDialog(mContext, "订单", "是否确认接单?", "取消", "确认", new DataUtils.MyOnClickListener() {
            @Override
            public void SureClick(SureDialog dialog) {
                OkHttpUtils.post().url(Cofig.url("confirmReceiveOrder"))
                        .addParams("token", MovieUtils.gettk())
                        .addParams("device", MovieUtils.getDevice())
                        .addParams("order_index", order_index)
                        .build()
                        .execute(new MyCallBack3(mContext, false, true) {
                            @Override
                            protected void myResponse(BaseBean baseBean, int id) {
                                RxToast.success(baseBean.getMsg());
                                finish();
                            }

                            @Override
                            public void myError(Call call, Exception e, int id) {

                            }
                        });
                // The dialog is dismissed right after the request is queued, without waiting for
                // its result.
                dialog.cancel();
            }

            @Override
            public void CancelClick(SureDialog dialog) {
                dialog.cancel();
            }
        });
    }

    /**
     * Same confirm-then-POST pattern against delMerOrder. It is reached only from tvTt2 when index
     * is 0 and closes the screen after showing the server message.
     */
    private void delete() {
        DataUtils.myDialog(mContext, "订单", "确定删除订单?", "取消", "确认", new DataUtils.MyOnClickListener() {
            @Override
            public void SureClick(SureDialog dialog) {
                OkHttpUtils.post().url(Cofig.url("delMerOrder"))
                        .addParams("token", MovieUtils.gettk())
                        .addParams("device", MovieUtils.getDevice())
                        .addParams("order_index", order_index)
                        .build()
                        .execute(new MyCallBack3(mContext, false, true) {
                            @Override
                            protected void myResponse(BaseBean baseBean, int id) {
                                RxToast.info(baseBean.getMsg());
                                finish();
                            }

                            @Override
                            public void myError(Call call, Exception e, int id) {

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
     * Confirm-then-POST against confirmMerOrder. It is reached only from tvTt1 when index is 4 and
     * closes the screen after showing the server message.
     */
    private void qrsh() {
        DataUtils.myDialog(mContext, "订单", "确认收货?", "取消", "确认", new DataUtils.MyOnClickListener() {
            @Override
            public void SureClick(SureDialog dialog) {
                OkHttpUtils.post().url(Cofig.url("confirmMerOrder"))
                        .addParams("token", MovieUtils.gettk())
                        .addParams("device", MovieUtils.getDevice())
                        .addParams("order_index", order_index)
                        .build()
                        .execute(new MyCallBack3(mContext, false, true) {
                            @Override
                            protected void myResponse(BaseBean baseBean, int id) {
                                RxToast.info(baseBean.getMsg());
                                finish();
                            }

                            @Override
                            public void myError(Call call, Exception e, int id) {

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
     * Opens ActivityQRZF with type "0", the order key and the total price already formatted by
     * DataUtils.mprice. It returns without doing anything if the detail has not loaded yet. This
     * screen stays open underneath.
     */
    private void qfk() {
        if (data == null) {
            return;
        }
        Intent intent = new Intent(mContext, ActivityQRZF.class);
        intent.putExtra("type", "0");
        intent.putExtra("order_index", order_index);
        intent.putExtra("order_total_price", DataUtils.mprice(data.getOrder_total_price()));
        startActivity(intent);
    }

    /**
     * Confirm-then-POST against merchant/cancelOrder. tvTt2 uses it for index 1 and 2, and tvTt1
     * uses it for index 3.
     */
    private void qxdd() {
        DataUtils.myDialog(mContext, "订单", "确认取消订单?", "取消", "确认", new DataUtils.MyOnClickListener() {
            @Override
            public void SureClick(SureDialog dialog) {
                OkHttpUtils.post().url(Cofig.url("merchant/cancelOrder"))
                        .addParams("token", MovieUtils.gettk())
                        .addParams("device", MovieUtils.getDevice())
                        .addParams("order_index", order_index)
                        .build()
                        .execute(new MyCallBack3(mContext, false, true) {
                            @Override
                            protected void myResponse(BaseBean baseBean, int id) {
                                RxToast.info(baseBean.getMsg());
                                finish();
                            }

                            @Override
                            public void myError(Call call, Exception e, int id) {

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
}
