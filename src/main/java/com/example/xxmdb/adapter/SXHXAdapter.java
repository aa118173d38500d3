/*
 * Shows each ApiSXLB.ListBean as an item_sxhx row holding only its attributes name in tv_sx, with
 * no child click views registered.
 */
package com.example.xxmdb.adapter;

import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.mylibrary.adapter.base.BaseViewHolder;
import com.example.xxmdb.R;
import com.example.xxmdb.bean.ApiSXLB;

public class SXHXAdapter extends BaseQuickAdapter<ApiSXLB.ListBean, BaseViewHolder> {


    public SXHXAdapter() {
        super(R.layout.item_sxhx);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ApiSXLB.ListBean allelectBean) {
        baseViewHolder
                .setText(R.id.tv_sx, allelectBean.getAttributes_name());
    }
}
