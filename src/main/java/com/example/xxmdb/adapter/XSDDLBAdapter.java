/*
 * Binds ApiXSDDLB orders to item_xsxx_ddlb rows, showing the order number, a status label, the
 * discount, the item count, the paid price and up to four goods thumbnails. mer_order_status
 * drives both the label and the action button. Status 1 shows a button that posts receiveOrder,
 * and status 2 one that posts confirmSend; each request sends the token, the device and the
 * order's mer_order_index. The reply message appears as a toast, and nothing here refreshes the
 * list, so the row keeps its old status until the host reloads the data.
 */
package com.example.xxmdb.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.mylibrary.adapter.base.BaseViewHolder;
import com.example.xxmdb.R;
import com.example.xxmdb.bean.ApiXSDDLB;
import com.example.xxmdb.bean.BaseBean;
import com.example.xxmdb.net.Cofig;
import com.example.xxmdb.net.MovieUtils;
import com.example.xxmdb.net.MyCallBack3;
import com.example.xxmdb.tools.DataUtils;
import com.example.xxmdb.tools.RxToast;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class XSDDLBAdapter extends BaseQuickAdapter<ApiXSDDLB.ListBean, BaseViewHolder> {


    public XSDDLBAdapter() {
        super(R.layout.item_xsxx_ddlb);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final ApiXSDDLB.ListBean testBean) {

        final FrameLayout fl_cz = baseViewHolder.getView(R.id.fl_cz);
        final TextView tv_cz = baseViewHolder.getView(R.id.tv_cz);
        final String mer_order_status = testBean.getMer_order_status();
        String status = "";
        // The status is parsed as an int, and a non-numeric value throws NumberFormatException.
        // Values -1 through 4 each set a label, and only 1 and 2 make fl_cz visible. Any other
        // number leaves the status text empty and fl_cz at whatever visibility the reused view
        // last had.
        switch (Integer.parseInt(mer_order_status)) {
            case -1:
                status = "订单已取消";
                fl_cz.setVisibility(View.GONE);
                break;
            case 0:
                status = "待支付";
                fl_cz.setVisibility(View.GONE);
                break;
            case 1:
                status = "待接单";
                fl_cz.setVisibility(View.VISIBLE);
                tv_cz.setText("接单");
                break;
            case 2:
                status = "待配送";
                fl_cz.setVisibility(View.VISIBLE);
                tv_cz.setText("去配送");
                break;
            case 3:
                status = "配送中";
                fl_cz.setVisibility(View.GONE);
                break;
            case 4:
                status = "已完成";
                fl_cz.setVisibility(View.GONE);
                break;
        }
        // Each bind replaces the listener, which captures this row's status and order index.
        // Statuses other than 1 and 2 fall through the switch and do nothing, in line with the
        // button being hidden for them.
        tv_cz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (Integer.parseInt(mer_order_status)) {
                    case 1:
                        order(testBean.getMer_order_index());
                        break;
                    case 2:
                        distribution(testBean.getMer_order_index());
                        break;
                }
            }
        });

        // tv_count reads the size of the goods list, so getGoods_list must not be null; for
        // example, three goods give 共3件.
        baseViewHolder
                .setText(R.id.tv_ddbh, "订单编号：" + testBean.getMer_order_id())
                .setText(R.id.tv_state, status)
                .setText(R.id.tv_yh, "优惠" + DataUtils.mprice(testBean.getPreference_price()) + "元")
                .setText(R.id.tv_count, "共" + testBean.getGoods_list().size() + "件")
                .setText(R.id.tv_sf, "￥" + DataUtils.mprice(testBean.getMer_order_price()));


        List<ApiXSDDLB.ListBean.GoodsListBean> goods_list = testBean.getGoods_list();
        ImageView iv_photo1 = baseViewHolder.getView(R.id.iv_photo1);
        ImageView iv_photo2 = baseViewHolder.getView(R.id.iv_photo2);
        ImageView iv_photo3 = baseViewHolder.getView(R.id.iv_photo3);
        ImageView iv_photo4 = baseViewHolder.getView(R.id.iv_photo4);
        final List<ImageView> list = new ArrayList<>();
        list.add(iv_photo1);
        list.add(iv_photo2);
        list.add(iv_photo3);
        list.add(iv_photo4);
        // At most four thumbnails are filled. With two goods only photo1 and photo2 are loaded,
        // and the rest are cleared. Goods past the fourth are not shown.
        for (int i = 0; i < 4; i++) {
            if (goods_list.size() > i) {
                final ImageView imageView = list.get(i);
                DataUtils.MyGlide(mContext, imageView, goods_list.get(i).getDishes_url(), 1);
            } else {
                // Clearing the unused slots stops a reused row from still showing the thumbnails
                // of the order it held before.
                list.get(i).setImageDrawable(null);
            }
        }
    }


    /**
     * Posts confirmSend for one order, passing the MyCallBack3 flags false and true unchanged. On
     * a response, only the server message is used, shown through RxToast.info. myError adds no
     * handling of its own.
     */
    private void distribution(String mer_order_index) {
        OkHttpUtils
                .post()
                .url(Cofig.url("confirmSend"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .addParams("mer_order_index", mer_order_index)
                .build()
                .execute(new MyCallBack3(mContext, false, true) {
                    @Override
                    protected void myResponse(BaseBean baseBean, int i) {
                        RxToast.info(baseBean.getMsg());
                    }

                    @Override
                    public void myError(Call call, Exception e, int i) {

                    }
                });
    }




    /**
     * Sends the same request shape as distribution, but to receiveOrder. It is triggered from the
     * button on a status 1 order.
     */
    private void order(String mer_order_index) {
        OkHttpUtils
                .post()
                .url(Cofig.url("receiveOrder"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .addParams("mer_order_index", mer_order_index)
                .build()
                .execute(new MyCallBack3(mContext, false, true) {
                    @Override
                    protected void myResponse(BaseBean baseBean, int i) {
                        RxToast.info(baseBean.getMsg());
                    }

                    @Override
                    public void myError(Call call, Exception e, int i) {

                    }
                });
    }
}
