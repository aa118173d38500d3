/*
 * Binds one dish per row with its name, its image and a price formatted by DataUtils.mprice behind
 * a currency sign. The delete icon is registered as a child click, so the owning row in
 * MZHDAdapter handles removal.
 */
package com.example.xxmdb.adapter;

import android.widget.ImageView;

import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.mylibrary.adapter.base.BaseViewHolder;
import com.example.xxmdb.R;
import com.example.xxmdb.bean.ApiMZHD;
import com.example.xxmdb.tools.DataUtils;

public class MZHDSonAdapter extends BaseQuickAdapter<ApiMZHD.ListBean.DishesListBean, BaseViewHolder> {

    public MZHDSonAdapter() {
        super(R.layout.item_xzsp);
    }

    @Override
    protected void convert(BaseViewHolder holder, ApiMZHD.ListBean.DishesListBean testBean) {
        holder.setText(R.id.tv_title,testBean.getDishes_name())
                .setText(R.id.tv_price,"￥"+ DataUtils.mprice(testBean.getDishes_price()));

        ImageView iv_photo = holder.getView(R.id.iv_photo);
        DataUtils.MyGlide(mContext,iv_photo,testBean.getDishes_url(),0);

        holder.addOnClickListener(R.id.iv_del);

    }
}
