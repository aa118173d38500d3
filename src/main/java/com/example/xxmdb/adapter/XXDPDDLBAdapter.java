/*
 * Binds one order per row in a merchant order list: the numeric order_status sets the status label
 * and action text, a nested list shows the order's goods, and tapping a goods row opens the order
 * detail screen. Status 2 is the only one that shows the action, and tapping it calls
 * confirmReceiveOrder, which posts to the server and on success drops the order from the adapter
 * data. For status 3, order_type also chooses between the pickup and delivery labels. delete and
 * qzf hold the flows for removing an order after a confirmation dialog and for starting
 * ActivityQRZF for an order.
 */
package com.example.xxmdb.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.mylibrary.adapter.base.BaseViewHolder;
import com.example.xxmdb.R;
import com.example.xxmdb.activity.ActivityQRZF;
import com.example.xxmdb.activity.ActivityXXDP_DDXQ;
import com.example.xxmdb.bean.ApiXXDPDDLB;
import com.example.xxmdb.bean.BaseBean;
import com.example.xxmdb.dialog.SureDialog;
import com.example.xxmdb.net.Cofig;
import com.example.xxmdb.net.MovieUtils;
import com.example.xxmdb.net.MyCallBack3;
import com.example.xxmdb.tools.DataUtils;
import com.example.xxmdb.tools.RxToast;
import com.vondear.rxtool.RxDataTool;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

import okhttp3.Call;

public class XXDPDDLBAdapter extends BaseQuickAdapter<ApiXXDPDDLB.ListBean, BaseViewHolder> {

    public XXDPDDLBAdapter() {
        super(R.layout.item_ddle);
    }

    /**
     * Holds the action view of the row bound most recently, because convert reassigns it on every
     * bind.
     */
    TextView tv_text;

    @Override
    protected void convert(BaseViewHolder baseViewHooder, final ApiXXDPDDLB.ListBean testBean) {
        baseViewHooder.setText(R.id.tv_ddbl, testBean.getOrder_id());
        TextView tv_money = (TextView) baseViewHooder.getView(R.id.tv_money);
        TextView tv_state = (TextView) baseViewHooder.getView(R.id.tv_state);
        tv_text = (TextView) baseViewHooder.getView(R.id.tv_text);
        // Captured at bind time and passed to confirmReceiveOrder. It is not refreshed if rows
        // shift before a request completes.
        final int position = baseViewHooder.getLayoutPosition();
        // A non-numeric order_status is caught below. The label, action text and click listener
        // then stay as they were on this view, while price and goods are still bound.
        try {
            // status is final so the click listener captures the value seen at bind time.
            final int status = Integer.parseInt(testBean.getOrder_status());
            switch (status) {
                // Cases 0, 1 and 5 set a text on tv_text but also hide it, so that text is not
                // shown.
                case 0: //已取消
                    tv_text.setVisibility(View.GONE);
                    tv_state.setText("已取消");
                    tv_text.setText("删除订单");
                    break;
                case 1: //待支付
                    tv_text.setVisibility(View.GONE);
                    tv_state.setText("待支付");
                    tv_text.setText("去支付");
                    break;
                case 2: //待接单
                    // This is the only case that makes the action visible, and it matches the only
                    // case the click handler acts on.
                    tv_text.setText("接单");
                    tv_state.setText("待接单");
                    tv_text.setVisibility(View.VISIBLE);
                    break;
                case 3: //待自取 / 待配送
                    // order_type must also be numeric; 1 gives the pickup label and any other
                    // number the delivery label. A non-numeric order_type is caught by the same
                    // handler as the status.
                    int order_type = Integer.parseInt(testBean.getOrder_type());
                    if (order_type == 1) {
                        tv_text.setVisibility(View.GONE);
                        tv_state.setText("待自取");
                    } else {
                        tv_text.setVisibility(View.GONE);
                        tv_state.setText("待配送");
                    }
                    break;
                case 4: //配送中
                    tv_text.setVisibility(View.GONE);
                    tv_state.setText("配送中");
                    break;
                case 5:    //  已完成
                    tv_text.setVisibility(View.GONE);
                    tv_state.setText("已完成");
                    tv_text.setText("确认收货");
                    break;
                case 6:    //退款
                    tv_text.setVisibility(View.GONE);
                    tv_state.setText("退款");
                    break;
                // Any other status changes neither the label nor the visibility.
                default:
                    break;
            }
            tv_text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (status) {
                        case 2: //待接单
                            confirmReceiveOrder(testBean, position);
                            break;
                        default:
                            break;
                    }
                }
            });
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // Concatenating with "" turns the price into a String before mprice formats it.
        tv_money.setText("订单总价：￥" + DataUtils.mprice(testBean.getOrder_total_price() + ""));

        RecyclerView recyclerView = (RecyclerView) baseViewHooder.getView(R.id.recyclerview);
        // A new layout manager and child adapter are made on every bind, so the nested list never
        // keeps goods from an order bound earlier on this view.
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setHasFixedSize(true);
        XXDPDDLBSonAdapter adapter = new XXDPDDLBSonAdapter();
        recyclerView.setAdapter(adapter);

        List<ApiXXDPDDLB.ListBean.GoodsListBean> goods_list = testBean.getGoods_list();
        // An empty or missing goods list leaves the new child adapter empty.
        if (!RxDataTool.isEmpty(goods_list)) {
            adapter.setNewData(goods_list);
        }

        // The listener sits on the child adapter, so a tap on any goods row opens the detail
        // screen for the parent order. The goods row index i is not used.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                try {
                    Intent intent = new Intent(mContext, ActivityXXDP_DDXQ.class);
                    // For statuses 0 to 6 the intent gets order_index and an index equal to the
                    // status, e.g. status 4 gives index 4. Any other number starts the screen with
                    // no extras, and a non-numeric status is caught before anything starts.
                    switch (Integer.parseInt(testBean.getOrder_status())) {
                        case 0:
                            intent.putExtra("order_index", testBean.getOrder_index());
                            intent.putExtra("index", 0);
                            break;
                        case 1:
                            intent.putExtra("order_index", testBean.getOrder_index());
                            intent.putExtra("index", 1);
                            break;
                        case 2:
                            intent.putExtra("order_index", testBean.getOrder_index());
                            intent.putExtra("index", 2);
                            break;
                        case 3:
                            intent.putExtra("order_index", testBean.getOrder_index());
                            intent.putExtra("index", 3);
                            break;
                        case 4:
                            intent.putExtra("order_index", testBean.getOrder_index());
                            intent.putExtra("index", 4);
                            break;
                        case 5:
                            intent.putExtra("order_index", testBean.getOrder_index());
                            intent.putExtra("index", 5);
                            break;
                        case 6:
                            intent.putExtra("order_index", testBean.getOrder_index());
                            intent.putExtra("index", 6);
                            break;
                    }
                    mContext.startActivity(intent);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }

            }
        });


    }

    /**
     * Asks for confirmation first. On confirm it posts delMerOrder with order_index, and on
     * success it removes the item at the position passed in, which is not looked up again.
     */
    private void delete(final int position, final ApiXXDPDDLB.ListBean testBean) {
        DataUtils.myDialog(mContext, "订单", "确定删除订单?"
                , "取消", "确认", new DataUtils.MyOnClickListener() {
                    @Override
                    public void SureClick(SureDialog dialog) {
                        OkHttpUtils.post()
                                .url(Cofig.url("delMerOrder"))
                                .addParams("token", MovieUtils.gettk())
                                .addParams("device", MovieUtils.getDevice())
                                .addParams("order_index", testBean.getOrder_index())
                                .build()
                                .execute(new MyCallBack3(mContext, false, true) {

                                    @Override
                                    protected void myResponse(BaseBean response, int id) {
                                        remove(position);
                                    }

                                    @Override
                                    public void myError(Call call, Exception e, int id) {

                                    }
                                });
                        // The dialog closes as soon as the request is queued, without waiting for
                        // the response.
                        dialog.cancel();
                    }

                    @Override
                    public void CancelClick(SureDialog dialog) {
                        dialog.cancel();
                    }
                });
    }


    /**
     * Starts ActivityQRZF with type "0", the order index and the total price formatted by mprice.
     */
    private void qzf(ApiXXDPDDLB.ListBean bean) {
        Intent intent = new Intent(mContext, ActivityQRZF.class);
        intent.putExtra("type", "0");
        intent.putExtra("order_index", bean.getOrder_index());
        intent.putExtra("order_total_price", DataUtils.mprice(bean.getOrder_total_price()));

        mContext.startActivity(intent);
    }

    /**
     * Accepts the order. On success it shows the server message and removes the row that
     * currently holds the order.
     */
    private void confirmReceiveOrder(final ApiXXDPDDLB.ListBean bean, final int position) {
        OkHttpUtils.post()
                .url(Cofig.url("confirmReceiveOrder"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .addParams("order_index", bean.getOrder_index())
                .build()
                .execute(new MyCallBack3(mContext, false, true) {
                    @Override
                    protected void myResponse(BaseBean response, int id) {
                        RxToast.success(response.getMsg());
                        // indexOf returns -1 when the order is no longer in the data, and then
                        // nothing is removed.
                        int index = getData().indexOf(bean);
                        if (index >= 0) {
                            remove(index);
                        }
                    }

                    @Override
                    public void myError(Call call, Exception e, int id) {

                    }
                });
    }


}
