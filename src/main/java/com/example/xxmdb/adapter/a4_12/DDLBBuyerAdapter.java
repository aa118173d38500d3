/*
 * Renders a buyer's order list, with one row per order. Each row shows the order number, a status
 * label, the total price, and up to two action buttons. It also holds a nested list of the order's
 * goods built from DDLBBuyerSonAdapter. convert parses the numeric order status, styles the
 * buttons for that status and attaches click listeners. Those listeners branch on the same status
 * to cancel, pay, refund, confirm receipt, or open tracking. Cancel, refund and confirm receipt
 * ask in a dialog first, then post to the server. A successful cancel or refund calls the
 * registered updateStates hook and hides that row's cancel button. A confirmed receipt removes the
 * order from the list.
 */
package com.example.xxmdb.adapter.a4_12;

import android.content.Intent;
import android.media.SoundPool;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.mylibrary.adapter.base.BaseViewHolder;
import com.example.xxmdb.R;
import com.example.xxmdb.activity.ActivityCKWL;
import com.example.xxmdb.activity.a4_12.BuyerOrderDetailActivity;
import com.example.xxmdb.activity.a4_12.ConfirmPaymentActivity;
import com.example.xxmdb.bean.BaseBean;
import com.example.xxmdb.bean.a4_12.ApiDDLBean;
import com.example.xxmdb.dialog.SureDialog;
import com.example.xxmdb.net.Cofig;
import com.example.xxmdb.net.MovieUtils;
import com.example.xxmdb.net.MyCallBack3;
import com.example.xxmdb.tools.DataUtils;
import com.example.xxmdb.tools.MyLogin;
import com.example.xxmdb.tools.RxToast;
import com.vondear.rxtool.RxDataTool;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

public class DDLBBuyerAdapter extends BaseQuickAdapter<ApiDDLBean.ListBean, BaseViewHolder> {
    public static final int KEY_SOUND_A1 = 1;
    /**
     * Each row's nested goods adapter gets this value when the row is bound. Changing it only
     * affects rows bound after the change.
     */
    public String set_id;
    public String select;
    SoundPool mSoundPool;
    /**
     * Overwritten on every convert and on a cancel or refund tap, so they hold the buttons of the
     * most recently bound or tapped row.
     */
    TextView tv_cancel;
    TextView tv_text;
    /**
     * Called with no null check after a successful cancel or refund, so setUpdateStates must be
     * called before either can complete.
     */
    private updateStates mUpdateStates;
    private HashMap<Integer, Integer> soundPoolMap;

    public String getSet_id() {
        return set_id;
    }

    public void setSet_id(String set_id) {
        this.set_id = set_id;
    }

    public void setUpdateStates(DDLBBuyerAdapter.updateStates updateStates) {
        this.mUpdateStates = updateStates;
    }

    /**
     * Runs the layout-setting constructor first, then stores select.
     */
    public DDLBBuyerAdapter(String select) {
        this();
        this.select = select;
    }

    public DDLBBuyerAdapter() {
        super(R.layout.item_buyer_ddle);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApiDDLBean.ListBean testBean) {
        helper.setText(R.id.tv_ddbl, "订单编号：" + testBean.getOrder_id());


        // tv_state and tv_money are locals, but the two buttons go into the shared fields that the
        // cancel and refund paths read later.
        TextView tv_state = helper.getView(R.id.tv_state);
        TextView tv_money = helper.getView(R.id.tv_money);
        tv_cancel = helper.getView(R.id.tv_cancel);
        tv_text = helper.getView(R.id.tv_text);

        // Captured at bind time. The click handlers use this value, not the row's
        // position when the click or the reply happens.
        final int position = helper.getLayoutPosition();
        try {
            // Prefixing "" turns any status type into text before parsing. A null status becomes
            // "null" and throws NumberFormatException, which skips all status styling and listener
            // setup below.
            int order_status = Integer.parseInt("" + testBean.getOrder_status());
            // Each case sets the label, total price, and the visibility and look of both buttons.
            // A status outside 0 to 6 matches no case, so the recycled row keeps its previous
            // styling, though new listeners are still attached.
            switch (order_status) {
                case 0:
                    tv_state.setText("已取消");
                    tv_state.setTextColor(ContextCompat.getColor(mContext, R.color.hint_color));
                    tv_money.setText("订单总价：￥" + DataUtils.mprice("" + testBean.getOrder_total_price()));
                    tv_cancel.setVisibility(View.GONE);
                    tv_text.setVisibility(View.VISIBLE);
                    tv_text.setText("已取消");
                    tv_text.setBackground(ContextCompat.getDrawable(mContext, R.drawable.yuanjiao_hui_12));
                    tv_text.setTextColor(ContextCompat.getColor(mContext, R.color.hint_color));
                    tv_text.setClickable(false);
                    break;
                // Only unpaid orders show both buttons: cancel on tv_cancel and pay on tv_text.
                case 1:
                    tv_state.setText("待支付");
                    tv_state.setTextColor(ContextCompat.getColor(mContext, R.color.zhuti));
                    tv_money.setText("订单总价：￥" + DataUtils.mprice("" + testBean.getOrder_total_price()));
                    tv_cancel.setVisibility(View.VISIBLE);
                    tv_cancel.setText("取消订单");
                    tv_cancel.setTextColor(ContextCompat.getColor(mContext, R.color.zhuti));
                    tv_cancel.setBackground(ContextCompat.getDrawable(mContext, R.drawable.yuanjiao_gred_12));
                    tv_cancel.setClickable(true);
                    tv_text.setVisibility(View.VISIBLE);
                    tv_text.setText("去支付");
                    tv_text.setBackground(ContextCompat.getDrawable(mContext, R.drawable.yuanjiao_gred_15));
                    tv_text.setTextColor(ContextCompat.getColor(mContext, R.color.rgb333333));
                    tv_text.setClickable(true);
                    break;
                // Refund is offered in the accent style. In status 3 below, the same label is
                // shown greyed.
                case 2:
                    tv_state.setText("待发货");
                    tv_state.setTextColor(ContextCompat.getColor(mContext, R.color.zhuti));
                    tv_money.setText("订单总价：￥" + DataUtils.mprice("" + testBean.getOrder_total_price()));
                    tv_cancel.setVisibility(View.GONE);
                    tv_text.setVisibility(View.VISIBLE);
                    tv_text.setText("退款");
                    tv_text.setBackground(mContext.getResources().getDrawable(R.drawable.yuanjiao_gred_15));
                    tv_text.setTextColor(mContext.getResources().getColor(R.color.white));
                    tv_text.setClickable(true);
                    break;
                case 3:
                    tv_state.setText("正在出库");
                    tv_state.setTextColor(ContextCompat.getColor(mContext, R.color.zhuti));
                    tv_money.setText("订单总价：￥" + DataUtils.mprice("" + testBean.getOrder_total_price()));
                    tv_cancel.setVisibility(View.GONE);
                    tv_text.setVisibility(View.VISIBLE);
                    tv_text.setText("退款");
                    tv_text.setBackground(ContextCompat.getDrawable(mContext, R.drawable.yuanjiao_hui_12));
                    tv_text.setTextColor(ContextCompat.getColor(mContext, R.color.hint_color));
                    tv_text.setClickable(false);
                    break;
                // The confirm-receipt label is greyed here. The tv_text listener has no case 4, so
                // tapping it does nothing.
                case 4:
                    tv_state.setText("已部分发货");
                    tv_state.setTextColor(ContextCompat.getColor(mContext, R.color.zhuti));
                    tv_money.setText("订单总价：￥" + DataUtils.mprice("" + testBean.getOrder_total_price()));
                    tv_cancel.setVisibility(View.GONE);
                    tv_text.setVisibility(View.VISIBLE);
                    tv_text.setBackground(ContextCompat.getDrawable(mContext, R.drawable.yuanjiao_hui_12));
                    tv_text.setTextColor(ContextCompat.getColor(mContext, R.color.hint_color));
                    tv_text.setClickable(false);
                    tv_text.setText("确认收货");
                    break;
                case 5:
                    tv_state.setText("待收货");
                    tv_state.setTextColor(ContextCompat.getColor(mContext, R.color.zhuti));
                    tv_money.setText("订单总价：￥" + DataUtils.mprice("" + testBean.getOrder_total_price()));
                    tv_cancel.setVisibility(View.GONE);
                    tv_text.setVisibility(View.VISIBLE);
                    tv_text.setBackground(mContext.getResources().getDrawable(R.drawable.yuanjiao_gred_15));
                    tv_text.setTextColor(mContext.getResources().getColor(R.color.white));
                    tv_text.setText("确认收货");
                    break;
                // Completed orders reuse tv_cancel as the tracking button and hide tv_text
                // entirely.
                case 6:
                    tv_state.setText("已完成");
                    tv_state.setTextColor(ContextCompat.getColor(mContext, R.color.hint_color));
                    tv_money.setText("订单总价：￥" + DataUtils.mprice("" + testBean.getOrder_total_price()));
                    tv_cancel.setVisibility(View.VISIBLE);
                    tv_cancel.setText("查看物流");
                    tv_cancel.setTextColor(ContextCompat.getColor(mContext, R.color.zhuti));
                    tv_cancel.setBackground(ContextCompat.getDrawable(mContext, R.drawable.yuanjiao_gred_12));
                    tv_cancel.setClickable(true);
                    tv_text.setVisibility(View.GONE);

                    break;
            }
            // A new listener replaces the old one on every bind. order_status, testBean and
            // position are the values captured at this bind.
            tv_cancel.setOnClickListener(v -> {

                switch (order_status) {
                    //未交易
                    case 1:
//                取消订单
                        tv_cancel = helper.getView(R.id.tv_cancel);
                        cancelOrder(testBean, position);
                        break;
                    case 6:
//                查看物流
                        Intent intent = new Intent(mContext, ActivityCKWL.class);
                        // Carrier and tracking number come from the first goods entry only, so
                        // this path needs a non-empty goods list.
                        intent.putExtra("kdgs", testBean.getGoods_list().get(0).getExpress_name());
                        intent.putExtra("kddh", testBean.getGoods_list().get(0).getExpress_number());
                        intent.putExtra("order_index", testBean.getOrder_index());
                        mContext.startActivity(intent);
                        break;
                }
            });
            tv_text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (order_status) {
                        case 1:
                            // Stops at the first goods item whose status is not "2". For statuses
                            // ["2", "1"], the second item sets isSold, a toast is shown, and
                            // payment is not opened.
                            boolean isSold = false;
                            for (int i = 0; i < testBean.getGoods_list().size(); i++) {
                                if (!"2".equals(testBean.getGoods_list().get(i).getGoods_status())){
                                    isSold = true;
                                    break;
                                }
                            }
                            if (isSold) {
                                RxToast.info("该订单内包含已下架商品，请重新选择商品。");
                            } else {
                                payOrder(testBean);
                            }
                            break;
                        case 2:
//                退款
                            tv_cancel = helper.getView(R.id.tv_cancel);
                            refund(testBean, position);
                            break;
                        case 5:
//                确认收货
                            confirmReceipt(position, testBean);
                            break;
                    }
                }
            });

        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        // A fresh layout manager and goods adapter are created on every bind, so no goods state
        // carries over between recycled rows.
        RecyclerView recyclerview = helper.getView(R.id.recyclerview);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setHasFixedSize(true);
        DDLBBuyerSonAdapter DDLBSonAdapter = new DDLBBuyerSonAdapter(set_id);
        recyclerview.setAdapter(DDLBSonAdapter);

        List<ApiDDLBean.ListBean.GoodsListBean> list = testBean.getGoods_list();
        // With a null or empty goods list, setNewData is skipped and the new nested adapter stays
        // empty.
        if (!RxDataTool.isEmpty(list)) DDLBSonAdapter.setNewData(list);

        // Every goods item opens the detail screen of the whole order; which item was tapped is
        // not used.
        DDLBSonAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position1) {
                Intent intent = new Intent(mContext, BuyerOrderDetailActivity.class);
                // The order index is sent as a string here. payOrder and the tracking path put it
                // in as returned by getOrder_index.
                intent.putExtra("order_index", "" + testBean.getOrder_index());
                mContext.startActivity(intent);
            }
        });
    }

    /**
     * Opens the payment screen with the order index, the total price as "cash" and type "2".
     * Nothing in this adapter waits for a result from that screen.
     */
    private void payOrder(ApiDDLBean.ListBean testBean) {
        Intent intent = new Intent(mContext, ConfirmPaymentActivity.class);
        intent.putExtra("order_index", testBean.getOrder_index());
        intent.putExtra("cash", testBean.getOrder_total_price());
        intent.putExtra("type", "2");
        mContext.startActivity(intent);
    }

    /**
     * Asks for confirmation, then posts confirmOrder. When myResponse runs, the order's current
     * row is removed. myError does nothing, so on failure the row stays.
     */
    private void confirmReceipt(final int position, final ApiDDLBean.ListBean testBean) {
        // The request is sent only from the confirm button. The cancel button just closes the
        // dialog.
        DataUtils.myDialog(mContext, "确认收到货了吗？", "请收到商品检查无误后再确认收货", "取消", "确认",
                new DataUtils.MyOnClickListener() {
                    @Override
                    public void SureClick(SureDialog dialog) {
                        // The request carries the stored token, device value and order index.
                        OkHttpUtils
                                .post()
                                .url(Cofig.url("confirmOrder"))
                                .addParams("token", MovieUtils.gettk())
                                .addParams("device", MovieUtils.getDevice())
                                .addParams("order_index", testBean.getOrder_index())
                                .build()
                                .execute(new MyCallBack3(mContext, false, true) {
                                    @Override
                                    protected void myResponse(BaseBean data, int id) {
                                        int index = getData().indexOf(testBean);
                                        // indexOf returns -1 when the order is no longer in the
                                        // data, for example after a reload. The guard then removes
                                        // nothing.
                                        if (index >= 0) remove(index);
                                    }

                                    @Override
                                    public void myError(Call call, Exception e, int id) {
                                    }
                                });
                        // The dialog closes right after the request is queued, without waiting for
                        // the reply.
                        dialog.cancel();
                    }

                    @Override
                    public void CancelClick(SureDialog dialog) {
                        dialog.cancel();
                    }
                });
    }

    private void cancelOrder(final ApiDDLBean.ListBean testBean, int position) {
        // Held in a final local so that later binds, which overwrite tv_cancel, cannot change
        // which button is hidden when the reply arrives.
        final TextView cancelView = tv_cancel;
        DataUtils.myDialog(mContext, "订单", "确认取消订单?", "取消", "确认",
                new DataUtils.MyOnClickListener() {
                    @Override
                    public void SureClick(SureDialog dialog) {
                        OkHttpUtils
                                .post()
                                .url(Cofig.url("order/cancelOrder"))
                                .addParams("token", MovieUtils.gettk())
                                .addParams("device", MovieUtils.getDevice())
                                .addParams("order_index", testBean.getOrder_index())
                                .build()
                                .execute(new MyCallBack3(mContext, false, true) {
                                    @Override
                                    protected void myResponse(BaseBean data, int id) {
                                        MyLogin.e(TAG, "取消订单data" + data.toString());
                                        // The server message is shown whether or not the cancel
                                        // succeeded.
                                        RxToast.info(data.getMsg());
                                        // Only on success does it notify the host and hide the
                                        // button. A failed result leaves the row as it was.
                                        if (data.isSuccess()) {
                                            mUpdateStates.updateState();
                                            cancelView.setVisibility(View.GONE);
                                        }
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
     * Posts to the same "order/cancelOrder" endpoint as cancelOrder. It differs only in the dialog
     * text and the log label.
     */
    private void refund(ApiDDLBean.ListBean testBean, int position) {
        // Captured at tap time for the same reason as in cancelOrder: the shared field changes on
        // later binds.
        final TextView cancelView = tv_cancel;
        DataUtils.myDialog(mContext, "订单", "确认申请退款?", "取消", "确认",
                new DataUtils.MyOnClickListener() {
                    @Override
                    public void SureClick(SureDialog dialog) {
                        OkHttpUtils
                                .post()
                                .url(Cofig.url("order/cancelOrder"))
                                .addParams("token", MovieUtils.gettk())
                                .addParams("device", MovieUtils.getDevice())
                                .addParams("order_index", testBean.getOrder_index())
                                .build()
                                .execute(new MyCallBack3(mContext, false, true) {
                                    @Override
                                    protected void myResponse(BaseBean data, int id) {
                                        MyLogin.e(TAG, "退款订单data" + data.toString());
                                        RxToast.info(data.getMsg());
                                        if (data.isSuccess()) {
                                            mUpdateStates.updateState();
                                            // On a status-2 row, tv_cancel is already hidden, so
                                            // hiding it again leaves the row's look unchanged.
                                            cancelView.setVisibility(View.GONE);
                                        }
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
     * Lets the screen that owns the list react after a successful cancel or refund.
     */
    public interface updateStates {
        void updateState();
    }
}
