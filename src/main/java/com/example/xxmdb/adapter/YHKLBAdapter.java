/*
 * Binds one bank card row: bank name, a fixed second label, the card number formatted by
 * DataUtils.formatCard, and the bank logo.
 */
package com.example.xxmdb.adapter;

import android.widget.ImageView;

import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.mylibrary.adapter.base.BaseViewHolder;
import com.example.xxmdb.R;
import com.example.xxmdb.bean.ApiYHLB;
import com.example.xxmdb.tools.DataUtils;

public class YHKLBAdapter extends BaseQuickAdapter<ApiYHLB.DataBean, BaseViewHolder> {

    public YHKLBAdapter() {
        super(R.layout.item_yhklb);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHooder, ApiYHLB.DataBean testBean) {
        // The tv_ms label is the same fixed text on every card.
        baseViewHooder.setText(R.id.tv_name,testBean.getCard_bank())
                .setText(R.id.tv_ms,"储蓄卡")
                .setText(R.id.tv_kh,DataUtils.formatCard(testBean.getCard_number() ));
        ImageView iv_photo = (ImageView) baseViewHooder.getView(R.id.iv_photo);
        DataUtils.MyGlide(mContext, iv_photo, testBean.getCardLogo(),2);
    }

}
