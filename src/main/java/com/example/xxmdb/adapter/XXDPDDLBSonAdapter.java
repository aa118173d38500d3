/*
 * Binds one goods row inside an order of the merchant order list: name, formatted price, spec,
 * count with an X prefix, and icon.
 */
package com.example.xxmdb.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.mylibrary.adapter.base.BaseViewHolder;
import com.example.xxmdb.R;
import com.example.xxmdb.bean.ApiXXDPDDLB;
import com.example.xxmdb.tools.DataUtils;

public class XXDPDDLBSonAdapter extends BaseQuickAdapter<ApiXXDPDDLB.ListBean.GoodsListBean, BaseViewHolder> {
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_gg)
    TextView tvGg;
    @BindView(R.id.tv_number)
    TextView tvNumber;

    public XXDPDDLBSonAdapter() {
        super(R.layout.item_ddlb_son);
    }


    @Override
    protected void convert(BaseViewHolder baseViewHooder, ApiXXDPDDLB.ListBean.GoodsListBean goodsListBean) {
        // Binding on each call points the adapter's @BindView fields at this row's views, so the
        // fields always refer to the row bound last. It must run before the setters below.
        ButterKnife.bind(this,baseViewHooder.itemView );
        tvTitle.setText(goodsListBean.getGoods_name());
        // The "" concatenation turns the price into a String before mprice formats it.
        tvMoney.setText("￥"+DataUtils.mprice(goodsListBean.getGoods_price()+""));
        tvGg.setText(goodsListBean.getGoods_norms());
        tvNumber.setText("X"+goodsListBean.getGoods_count());
        DataUtils.MyGlide(mContext,ivImg,goodsListBean.getGoods_icon(),1,false);


    }





}
