/*
 * Shows each region's number as the row title and registers tv_sz and tv_yl as child click
 * targets. Taps on them go to whatever item-child click listener the caller sets on this adapter.
 */
package com.example.xxmdb.adapter;

import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.mylibrary.adapter.base.BaseViewHolder;
import com.example.xxmdb.R;
import com.example.xxmdb.bean.ApiZHLB;

public class ZHLBAdapter extends BaseQuickAdapter<ApiZHLB,BaseViewHolder> {
    public ZHLBAdapter() {
        super(R.layout.item_zhlb);
    }

    @Override
    protected void convert(BaseViewHolder holder, ApiZHLB zhlb) {
        holder.setText(R.id.tv_title,zhlb.getRegion_number())
                .addOnClickListener(R.id.tv_sz)
                .addOnClickListener(R.id.tv_yl);
    }
}
