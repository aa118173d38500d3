/*
 * Binds ApiXQXX.InfoBean entries into the shared item_spxq layout: the bean's name goes to tv_name
 * and its value to tv_value, with no click handling.
 */
package com.example.xxmdb.adapter;

import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.mylibrary.adapter.base.BaseViewHolder;
import com.example.xxmdb.R;
import com.example.xxmdb.bean.ApiXQXX;

public class XQXXAdapter extends BaseQuickAdapter<ApiXQXX.InfoBean, BaseViewHolder> {


    public XQXXAdapter() {
        super(R.layout.item_spxq);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ApiXQXX.InfoBean infoBean) {
        baseViewHolder
                .setText(R.id.tv_name, infoBean.getName())
                .setText(R.id.tv_value, infoBean.getValue());
    }
}
