/*
 * Binds one merchant order per row: the numeric status picks the status label and whether the
 * action frame is shown, and the same status picks the endpoint the action button posts to. The
 * row also shows the order number, discount, item count, paid price and up to four dish
 * thumbnails. order sends the request and only shows the server message. It does not change the
 * list data, so a row keeps its old status until the list is loaded again.
 */
package com.example.xxmdb.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.mylibrary.adapter.base.BaseViewHolder;
import com.example.xxmdb.R;
import com.example.xxmdb.bean.ApiXXDDLB;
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

public class XXDDLBAdapter extends BaseQuickAdapter<ApiXXDDLB.ListBean, BaseViewHolder> {

    public XXDDLBAdapter() {
        super(R.layout.item_xsxx_ddlb);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHooder, final ApiXXDDLB.ListBean testBean) {
        FrameLayout fl_cz = baseViewHooder.getView(R.id.fl_cz);
        final TextView tv_cz =  baseViewHooder.getView(R.id.tv_cz);
        final  String mer_order_status  = testBean.getMer_status();
        String states ="";
        // Status must be a numeric string, or parseInt throws out of convert. Only -1 to 3 are
        // handled, and for any other value states stays empty.
        switch (Integer.parseInt(mer_order_status)){
            case -1:
                fl_cz.setVisibility(View.GONE);
                states = "订单已取消";
                break;
            case 0:
                fl_cz.setVisibility(View.GONE);
                states = "待支付";
                break;
            // Statuses 1 and 2 are the only ones that show the action frame, and the only ones the
            // click handler acts on.
            case 1:
                fl_cz.setVisibility(View.VISIBLE);
                tv_cz.setText("确认出餐");
                states = "待出餐";
                break;
            case 2:
                fl_cz.setVisibility(View.VISIBLE);
                tv_cz.setText("确认取餐");
                states = "已经出餐";
                break;
            case 3:
                fl_cz.setVisibility(View.GONE);
                states = "订单完成";
                break;

        }
        // The click handler parses the status string captured at bind time, so a click sends the
        // action that matched the row when it was bound: 1 posts confirmOutMeal, 2 posts
        // completeOrder, and any other value does nothing.
        tv_cz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (Integer.parseInt(mer_order_status)){
                    case 1:
                        order("confirmOutMeal",testBean.getMer_order_index());
                        break;
                    case 2:
                        order("completeOrder",testBean.getMer_order_index());
                        break;
                }
            }
        });

        baseViewHooder
                .setText(R.id.tv_ddbh, "订单编号："+testBean.getMer_order_id())
                .setText(R.id.tv_state, states)
                .setText(R.id.tv_yh, "优惠"+ DataUtils.mprice(testBean.getPreference_price())+"元")
                .setText(R.id.tv_count, "共"+ testBean.getGoods_list().size()+"件")
                .setText(R.id.tv_sf, "￥"+ DataUtils.mprice(testBean.getMer_order_price()));
        List<ApiXXDDLB.ListBean.GoodsListBean> goods_list = testBean.getGoods_list();
        ImageView iv_photo1  = baseViewHooder.getView(R.id.iv_photo1);
        ImageView iv_photo2  = baseViewHooder.getView(R.id.iv_photo2);
        ImageView iv_photo3  = baseViewHooder.getView(R.id.iv_photo3);
        ImageView iv_photo4  = baseViewHooder.getView(R.id.iv_photo4);
        List<ImageView> ivlist = new ArrayList<>();
        ivlist.add(iv_photo1);
        ivlist.add(iv_photo2);
        ivlist.add(iv_photo3);
        ivlist.add(iv_photo4);


        // Fills up to four thumbnails, one per goods item in list order. Goods past the fourth are
        // not shown. Slots beyond goods_list.size() are cleared.
        // goods_list must not be null.
        for (int i = 0; i <4 ; i++) {
            if(goods_list.size()>i){
                DataUtils.MyGlide(mContext,ivlist.get(i),goods_list.get(i).getDishes_url(),1);
            } else {
                ivlist.get(i).setImageDrawable(null);
            }

        }

    }

    /**
     * Posts token, device and mer_order_index to the endpoint named by api, for example
     * confirmOutMeal for a status 1 row. On a response the server message is shown as an info
     * toast.
     */
    private void order(String api, String order_index) {
        OkHttpUtils.post()
                .url(Cofig.url(api))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .addParams("mer_order_index", order_index)
                .build()
                .execute(new MyCallBack3(mContext, false, true) {
                    @Override
                    protected void myResponse(BaseBean response, int id) {
                        RxToast.info(response.getMsg());
                    }

                    @Override
                    public void myError(Call call, Exception e, int id) {

                    }
                });
    }


}
