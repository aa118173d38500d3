/*
 * Displays ApiSPXQ.InfoBean entries as name and value pairs in item_spxq rows. Each bean fills
 * tv_name and tv_value, and no clicks are registered.
 */
package com.example.xxmdb.adapter;

import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.mylibrary.adapter.base.BaseViewHolder;
import com.example.xxmdb.R;
import com.example.xxmdb.bean.ApiSPXQ;

public class SPXQLBAdapter extends BaseQuickAdapter<ApiSPXQ.InfoBean, BaseViewHolder> {


    public SPXQLBAdapter() {
        super(R.layout.item_spxq);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ApiSPXQ.InfoBean infoBean) {
        baseViewHolder
                .setText(R.id.tv_name, infoBean.getName())
                .setText(R.id.tv_value, infoBean.getValue());
    }
}
