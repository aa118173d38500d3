/*
 * Lists ApiWMDDXQ dishes as item_wmddxq rows. Each row shows the dish name, a yuan price formatted
 * by DataUtils.mprice, the count prefixed with X, and the dish image from getDishes_url loaded
 * into iv_photo.
 */
package com.example.xxmdb.adapter;

import android.widget.ImageView;

import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.mylibrary.adapter.base.BaseViewHolder;
import com.example.xxmdb.R;
import com.example.xxmdb.bean.ApiWMDDXQ;
import com.example.xxmdb.tools.DataUtils;

public class WMDDXQAdapter extends BaseQuickAdapter<ApiWMDDXQ.ListBean, BaseViewHolder> {


    public WMDDXQAdapter() {
        super(R.layout.item_wmddxq);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ApiWMDDXQ.ListBean listBean) {
        baseViewHolder
                .setText(R.id.tv_name, listBean.getDishes_name())
                .setText(R.id.tv_price, "￥" + DataUtils.mprice(listBean.getDishes_price()))
                .setText(R.id.tv_count, "X"+listBean.getDishes_count());

        final ImageView iv_photo=baseViewHolder.getView(R.id.iv_photo);
        // The fourth argument is 1 here, while QDLBAdapter passes 0 to the same DataUtils.MyGlide
        // call shape.
        DataUtils.MyGlide(mContext, iv_photo,listBean.getDishes_url(), 1);

    }
}
