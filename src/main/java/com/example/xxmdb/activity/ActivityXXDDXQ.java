/*
 * Shows one in-store order fetched by mer_order_index from myDishesOrderInfo, the same endpoint
 * and ApiWMDDXQ bean the delivery detail uses. It reads mer_status rather than mer_order_status,
 * and shows a diner count in place of receiver and rider. The loaded status sets both the title
 * and the bottom action. onViewClicked reads it later, so a tap does nothing until a load
 * succeeds. Actions confirm in a dialog through order, post confirmOutMeal or completeOrder, and
 * close the page on success.
 */
package com.example.xxmdb.activity;

import android.os.Bundle;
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
 * 线下订单详情: one in-store order (order_type 1 of myDishesOrder), opened from FragmentXXYWC with
 * the "mer_order_index" extra. Shows the dishes, amounts, diners and times. The bottom button does
 * what the list row does: meal ready (status 1) or picked up (status 2).
 */
public class ActivityXXDDXQ extends ActivityBase {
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
    @BindView(R.id.tv_ycrs)
    TextView tvYcrs;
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
    @BindView(R.id.fl_ccsj)
    FrameLayout flCcsj;
    @BindView(R.id.tv_ccsj)
    TextView tvCcsj;
    @BindView(R.id.fl_wcsj)
    FrameLayout flWcsj;
    @BindView(R.id.tv_wcsj)
    TextView tvWcsj;
    @BindView(R.id.rl_db)
    RelativeLayout rlDb;
    @BindView(R.id.tv_cz)
    TextView tvCz;

    /**
     * Taken from the intent once and sent with the load and with each action.
     */
    String mer_order_index;
    /**
     * The same dish adapter as the delivery detail. Each load replaces its rows.
     */
    WMDDXQAdapter mAdapter;
    /**
     * mer_status of the loaded order (-1 cancelled, 0 unpaid, 1 meal to prepare, 2 meal out,
     * 3 done). The bottom button acts on it.
     */
    int status = -2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xxddxq);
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
     * Runs once from onCreate. An action closes the page rather than refreshing it.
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
                        // mer_status, not mer_order_status, drives this page. For example, 2 gives
                        // the title 已经出餐 and the button label 确认取餐.
                        status = Integer.parseInt(data.getMer_status());
                        // Only 1 and 2 show the bottom bar. A value outside -1 to 3 leaves the
                        // title and bar as the layout set them.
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
                                tvBiaoti.setText("待出餐");
                                tvCz.setText("确认出餐");
                                rlDb.setVisibility(View.VISIBLE);
                                break;
                            case 2:
                                tvBiaoti.setText("已经出餐");
                                tvCz.setText("确认取餐");
                                rlDb.setVisibility(View.VISIBLE);
                                break;
                            case 3:
                                tvBiaoti.setText("订单完成");
                                rlDb.setVisibility(View.GONE);
                                break;
                        }
                        // The dish list is replaced whole on each load.
                        mAdapter.setNewData(data.getList());
                        // Amounts are formatted by DataUtils.mprice. The discount line prefixes
                        // "-￥" on its own.
                        tvZj.setText("￥" + DataUtils.mprice(data.getTotal_price()));
                        tvYh.setText("-￥" + DataUtils.mprice(data.getPreference_price()));
                        tvJe.setText("￥" + DataUtils.mprice(data.getMer_order_price()));
                        // tableware is shown as received in the diner-count field.
                        tvYcrs.setText(data.getTableware());
                        tvBznr.setText(data.getRemark());
                        tvDdbh.setText(data.getMer_order_id());
                        // The order time is always shown, while the step times below may hide.
                        tvXdsj.setText(DateUtils.timedate(data.getMer_order_time()));
                        // Only three step rows here: payment, meal out and completion.
                        time(flZfsj, tvZfsj, data.getMer_payment_time());
                        time(flCcsj, tvCcsj, data.getOut_meal_time());
                        time(flWcsj, tvWcsj, data.getComplete_time());
                    }

                    // On failure the page keeps its layout defaults and status stays -2.
                    @Override
                    public void myError(Call call, Exception e, int id) {

                    }
                });
    }

    /**
     * A step not reached yet comes as "0" (or not at all) and hides its row.
     */
    private void time(FrameLayout fl, TextView tv, String time) {
        // Visibility is set in both branches, so the row reflects only the time passed in.
        if (RxDataTool.isEmpty(time) || "0".equals(time)) {
            fl.setVisibility(View.GONE);
        } else {
            fl.setVisibility(View.VISIBLE);
            tv.setText(DateUtils.timedate(time));
        }
    }

    /**
     * Status 1 posts confirmOutMeal and 2 posts completeOrder. The values -2, -1, 0 and 3 do
     * nothing.
     */
    @OnClick(R.id.tv_cz)
    public void onViewClicked() {
        switch (status) {
            case 1:
                order("confirmOutMeal", "是否确认出餐?");
                break;
            case 2:
                order("completeOrder", "是否确认取餐?");
                break;
            default:
                break;
        }
    }

    /**
     * Asks for confirmation, then posts the action. The screen closes only on a success response.
     */
    private void order(final String api, String content) {
        // The request is sent only from the confirm callback. Cancelling just closes the dialog.
        DataUtils.myDialog(mContext, "订单", content, "取消", "确认", new DataUtils.MyOnClickListener() {
            @Override
            public void SureClick(SureDialog dialog) {
                // api is final for use inside the listener, and the request carries the same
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
                                // The page finishes on success without reloading, so the new state
                                // is not shown here.
                                finish();
                            }

                            // A failed action leaves the page open with no message.
                            @Override
                            public void myError(Call call, Exception e, int id) {

                            }
                        });
                // The dialog is dismissed right after the request is queued, not when it returns.
                dialog.cancel();
            }

            @Override
            public void CancelClick(SureDialog dialog) {
                dialog.cancel();
            }
        });
    }
}
