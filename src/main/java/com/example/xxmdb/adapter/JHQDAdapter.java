/*
 * Draws cart rows from ApiJHQDLB.CartListBean: name, spec, a price prefixed with ￥, an icon, and
 * an AmountView2 quantity stepper. The stepper's maximum is the SKU inventory and its minimum is
 * 0. Every quantity change is forwarded to the OnChangeListener with the row's cart index, the new
 * amount and the row position. The listener is set once through setOnChangeListener and shared by
 * all rows.
 */
package com.example.xxmdb.adapter;

import android.view.View;
import android.widget.ImageView;

import com.example.mylibrary.AmountView2;
import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.mylibrary.adapter.base.BaseViewHolder;
import com.example.xxmdb.R;
import com.example.xxmdb.bean.ApiJHQDLB;
import com.example.xxmdb.tools.DataUtils;

public class JHQDAdapter extends BaseQuickAdapter<ApiJHQDLB.CartListBean, BaseViewHolder> {
    public JHQDAdapter() {
        super(R.layout.item_jhqd);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ApiJHQDLB.CartListBean item) {//每一个条目的item 的操作，参数 1: 条目的view，2 数据实体类
        // The layout position is captured at bind time. The stepper callback reports this value
        // until the row is bound again.
        final int pos = helper.getLayoutPosition();//位置
        helper.setText(R.id.tv_title, item.getGoods_name())
                .setText(R.id.tv_gg, item.getGoods_norms())
                .setText(R.id.tv_price, "￥" + DataUtils.mprice(item.getGoods_price()));

        ImageView iv_photo = helper.getView(R.id.iv_photo);//图片
        AmountView2 amount_view = helper.getView(R.id.amount_view);//加减数量
        //加载图片
        DataUtils.MyGlide(mContext,iv_photo,item.getGoods_icon(),0);

        // getSku_inventory() and getGoods_count() are strings parsed with Long.parseLong. A
        // non-numeric or null value throws NumberFormatException during binding.
        amount_view.setGoods_storage( Long.parseLong(item.getSku_inventory()));//最大库存
        amount_view.setGoods_count( Long.parseLong(item.getGoods_count()));//选择的数量
        // A minimum of 0 lets the user step the quantity down to zero.
        amount_view.setMinAmount(0L);//最小的数量

        //数量增加或者减少事件的监听
        amount_view.setOnAmountChangeListener(new AmountView2.OnAmountChangeListener() {
            @Override
            public void onAmountChange(View view, long amount) {
                //传值
                mListener.onAmountChange(item.getCart_index(),amount,pos);

            }
        });

    }
    /**
     * 1、声明监听器
     */

    private OnChangeListener mListener;

    /**
     * 2、创建设置监听的方法
     */

    public void setOnChangeListener(OnChangeListener listener) {
        // One listener serves every row. It is called with the cart index string, the new amount
        // and the bind-time position.
        this.mListener = listener;
    }

    /**
     * 3、定义一个回调接口
     */

    public interface OnChangeListener {
        /**
         * id is the item's getCart_index() value. amount is the value reported by AmountView2.
         */
        void onAmountChange(String id,long amount,int pos);
    }

}
