/*
 * Renders ApiJHQDLB cart entries as item_qdlb rows. Each row shows the goods name, the norms text,
 * the count prefixed with X, the price prefixed with the yuan sign, and the goods icon loaded into
 * iv_photo.
 */
package com.example.xxmdb.adapter;

import android.widget.ImageView;

import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.mylibrary.adapter.base.BaseViewHolder;
import com.example.xxmdb.R;
import com.example.xxmdb.bean.ApiJHQDLB;
import com.example.xxmdb.tools.DataUtils;

public class QDLBAdapter extends BaseQuickAdapter<ApiJHQDLB.CartListBean, BaseViewHolder> {


    public QDLBAdapter() {
        super(R.layout.item_qdlb);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ApiJHQDLB.CartListBean cartListBean) {
        baseViewHolder
                .setText(R.id.tv_title, cartListBean.getGoods_name())
                .setText(R.id.tv_gg, cartListBean.getGoods_norms())
                .setText(R.id.tv_count, "X" + cartListBean.getGoods_count())
                .setText(R.id.tv_price, "￥" + DataUtils.mprice(cartListBean.getGoods_price()));

        final ImageView iv_photo = baseViewHolder.getView(R.id.iv_photo);
        DataUtils.MyGlide(mContext, iv_photo, cartListBean.getGoods_icon(), 0);
    }
}
