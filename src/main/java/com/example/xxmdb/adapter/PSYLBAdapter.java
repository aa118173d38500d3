/*
 * Shows each ApiPSYLB.ListBean as one item_spfl row holding its distribution name. It registers
 * child clicks on both the name and the delete view, so the host's item-child click listener can
 * tell which of the two was tapped.
 */
package com.example.xxmdb.adapter;

import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.mylibrary.adapter.base.BaseViewHolder;
import com.example.xxmdb.R;
import com.example.xxmdb.bean.ApiPSYLB;

public class PSYLBAdapter extends BaseQuickAdapter<ApiPSYLB.ListBean, BaseViewHolder> {


    public PSYLBAdapter() {
        super(R.layout.item_spfl);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ApiPSYLB.ListBean listBean) {
        baseViewHolder
                .setText(R.id.tv_flmc,listBean.getDistribution_name())
                .addOnClickListener(R.id.tv_flmc)
                .addOnClickListener(R.id.tv_delete);

    }
}
