/*
 * Loads one order by mer_order_index from myDishesOrderInfo and fills the page in one pass: status
 * title and bottom button, dish list, prices, receiver, optional rider block, remark, order number
 * and four step times. The status from that response is what the bottom button reads, so taps do
 * nothing until a load succeeds. Accept and send-out both go through order, which confirms in a
 * dialog, posts the chosen endpoint and closes the page on success.
 */
package com.example.xxmdb.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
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
import com.example.xxmdb.adapter.WMDDXQAdapter;
import com.example.xxmdb.bean.ApiWMDDXQ;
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

import okhttp3.Call;

/**
 * 外卖订单详情: one delivery order (order_type 0 of myDishesOrder), opened from FragmentXSDJD and
 * FragmentXSDPS with the "mer_order_index" extra. Shows the dishes, amounts, receiver, rider and
 * times. The bottom button does what the list row does: accept (status 1) or send out (status 2).
 */
public class ActivityXSDDXQ extends ActivityBase {
    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.tv_biaoti)
    TextView tvBiaoti;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_zj)
    TextView tvZj;
    @BindView(R.id.tv_yh)
    TextView tvYh;
    @BindView(R.id.tv_je)
    TextView tvJe;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_sjh)
    TextView tvSjh;
    @BindView(R.id.tv_dz)
    TextView tvDz;
    @BindView(R.id.ll_psxx)
    LinearLayout llPsxx;
    @BindView(R.id.tv_psry)
    TextView tvPsry;
    @BindView(R.id.tv_psdh)
    TextView tvPsdh;
    @BindView(R.id.tv_bznr)
    TextView tvBznr;
    @BindView(R.id.tv_ddbh)
    TextView tvDdbh;
    @BindView(R.id.tv_xdsj)
    TextView tvXdsj;
    @BindView(R.id.fl_zfsj)
    FrameLayout flZfsj;
    @BindView(R.id.tv_zfsj)
    TextView tvZfsj;
    @BindView(R.id.fl_jdsj)
    FrameLayout flJdsj;
    @BindView(R.id.tv_jdsj)
    TextView tvJdsj;
    @BindView(R.id.fl_pssj)
    FrameLayout flPssj;
    @BindView(R.id.tv_pssj)
    TextView tvPssj;
    @BindView(R.id.fl_wcsj)
    FrameLayout flWcsj;
    @BindView(R.id.tv_wcsj)
    TextView tvWcsj;
    @BindView(R.id.rl_db)
    RelativeLayout rlDb;
    @BindView(R.id.tv_cz)
    TextView tvCz;

    /**
     * Read once from the intent and sent with every request this page makes.
     */
    String mer_order_index;
    /**
     * Holds the dish rows. Each load replaces them wholesale through setNewData.
     */
    WMDDXQAdapter mAdapter;
    /**
     * mer_order_status of the loaded order (-1 cancelled, 0 unpaid, 1 to accept, 2 to send out,
     * 3 delivering, 4 done). The bottom button acts on it.
     */
    int status = -2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xsddxq);
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(mContext);
        // Read before initdata, which sends it.
        mer_order_index = getIntent().getStringExtra("mer_order_index");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new WMDDXQAdapter();
        mRecyclerView.setAdapter(mAdapter);
        initdata();
    }

    /**
     * Called only from onCreate. After an action the page finishes instead of reloading.
     */
    private void initdata() {
        OkHttpUtils.post().url(Cofig.url("myDishesOrderInfo"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .addParams("mer_order_index", mer_order_index)
                .build()
                .execute(new MyCallBack3(mContext, false, true) {
                    @Override
                    protected void myResponse(BaseBean baseBean, int id) {
                        ApiWMDDXQ data = JSON.parseObject(baseBean.getData(), ApiWMDDXQ.class);
                        // Stored so the button handler later acts on the same state this response
                        // showed.
                        status = Integer.parseInt(data.getMer_order_status());
                        // Only 1 and 2 show the bottom bar, each with its own label. A value
                        // outside -1 to 4 leaves the title and bar as the layout set them.
                        switch (status) {
                            case -1:
                                tvBiaoti.setText("订单已取消");
                                rlDb.setVisibility(View.GONE);
                                break;
                            case 0:
                                tvBiaoti.setText("待支付");
                                rlDb.setVisibility(View.GONE);
                                break;
                            case 1:
                                tvBiaoti.setText("待接单");
                                tvCz.setText("接单");
                                rlDb.setVisibility(View.VISIBLE);
                                break;
                            case 2:
                                tvBiaoti.setText("待配送");
                                tvCz.setText("去配送");
                                rlDb.setVisibility(View.VISIBLE);
                                break;
                            case 3:
                                tvBiaoti.setText("配送中");
                                rlDb.setVisibility(View.GONE);
                                break;
                            case 4:
                                tvBiaoti.setText("已完成");
                                rlDb.setVisibility(View.GONE);
                                break;
                        }
                        // setNewData replaces the adapter's rows with this order's dish list.
                        mAdapter.setNewData(data.getList());
                        // Each amount passes through DataUtils.mprice. The discount line adds "-￥"
                        // itself rather than relying on the value's sign.
                        tvZj.setText("￥" + DataUtils.mprice(data.getTotal_price()));
                        tvYh.setText("-￥" + DataUtils.mprice(data.getPreference_price()));
                        tvJe.setText("￥" + DataUtils.mprice(data.getMer_order_price()));
                        tvName.setText(data.getReceive_name());
                        tvSjh.setText(data.getReceive_phone());
                        tvDz.setText(data.getReceive_addres());
                        // The rider block shows once a rider is assigned.
                        if (RxDataTool.isEmpty(data.getDistribution_name())) {
                            llPsxx.setVisibility(View.GONE);
                        } else {
                            llPsxx.setVisibility(View.VISIBLE);
                            tvPsry.setText(data.getDistribution_name());
                            tvPsdh.setText(data.getDistribution_phone());
                        }
                        tvBznr.setText(data.getRemark());
                        tvDdbh.setText(data.getMer_order_id());
                        // The order time is always shown. The step times below hide until they are
                        // reached.
                        tvXdsj.setText(DateUtils.timedate(data.getMer_order_time()));
                        // Payment, accept, send and completion times each drive their own row.
                        time(flZfsj, tvZfsj, data.getMer_payment_time());
                        time(flJdsj, tvJdsj, data.getReceive_time());
                        time(flPssj, tvPssj, data.getSend_time());
                        time(flWcsj, tvWcsj, data.getComplete_time());
                    }

                    // On failure nothing changes, status stays -2, and the bottom button has no
                    // effect.
                    @Override
                    public void myError(Call call, Exception e, int id) {

                    }
                });
    }

    /**
     * A step not reached yet comes as "0" (or not at all) and hides its row.
     */
    private void time(FrameLayout fl, TextView tv, String time) {
        // Visibility is set in both branches, so the row's shown or hidden state comes only from
        // the time passed in here, not from the layout.
        if (RxDataTool.isEmpty(time) || "0".equals(time)) {
            fl.setVisibility(View.GONE);
        } else {
            fl.setVisibility(View.VISIBLE);
            tv.setText(DateUtils.timedate(time));
        }
    }

    /**
     * Status 1 posts confirmReceiveOrder and 2 posts confirmSend. Any other value, including the
     * initial -2, is ignored.
     */
    @OnClick(R.id.tv_cz)
    public void onViewClicked() {
        switch (status) {
            case 1:
                order("confirmReceiveOrder", "是否确认接单?");
                break;
            case 2:
                order("confirmSend", "是否确认配送?");
                break;
            default:
                break;
        }
    }

    /**
     * Asks for confirmation, then posts the action. The screen closes only on a success response.
     */
    private void order(final String api, String content) {
        // Nothing is sent until the confirm button of the dialog is pressed. Cancel only closes
        // the dialog.
        DataUtils.myDialog(mContext, "订单", content, "取消", "确认", new DataUtils.MyOnClickListener() {
            @Override
            public void SureClick(SureDialog dialog) {
                // api is final so the anonymous listener can use it. The request carries the same
                // token, device and order index as the load.
                OkHttpUtils.post().url(Cofig.url(api))
                        .addParams("token", MovieUtils.gettk())
                        .addParams("device", MovieUtils.getDevice())
                        .addParams("mer_order_index", mer_order_index)
                        .build()
                        .execute(new MyCallBack3(mContext, false, true) {
                            @Override
                            protected void myResponse(BaseBean baseBean, int id) {
                                RxToast.info(baseBean.getMsg());
                                // The page closes instead of reloading, so the new status is never
                                // shown here.
                                finish();
                            }

                            // On failure no message is shown and the page stays open.
                            @Override
                            public void myError(Call call, Exception e, int id) {

                            }
                        });
                // The dialog closes as soon as the request is queued, before any response arrives.
                dialog.cancel();
            }

            @Override
            public void CancelClick(SureDialog dialog) {
                dialog.cancel();
            }
        });
    }
}
