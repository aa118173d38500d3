/*
 * Binds one goods row of the order detail list: name, price formatted by mprice, count with an X
 * prefix, and icon. It writes through fields that ButterKnife fills from each row.
 */
package com.example.xxmdb.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.mylibrary.adapter.base.BaseViewHolder;
import com.example.xxmdb.R;
import com.example.xxmdb.bean.ApiXXDP_DDXQ;
import com.example.xxmdb.tools.DataUtils;

public class XXDPDDXQAdapter extends BaseQuickAdapter<ApiXXDP_DDXQ.GoodsListBean, BaseViewHolder> {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.iv_img)
    ImageView ivImg;

    public XXDPDDXQAdapter() {
        super(R.layout.item_xxdp_ddlb_son);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHooder, ApiXXDP_DDXQ.GoodsListBean testBean2) {
        // Binding again on every convert points the shared fields at the current row before any of
        // them are written.
        ButterKnife.bind(this,baseViewHooder.itemView);
        tvTitle.setText(testBean2.getGoods_name());
        tvMoney.setText("￥"+ DataUtils.mprice(testBean2.getGoods_price()));
        tvNumber.setText("X"+ testBean2.getGoods_count());
        DataUtils.MyGlide(mContext,ivImg,testBean2.getGoods_icon(),1,true);

    }

}
