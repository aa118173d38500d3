/*
 * Draws one row per ApiMJHDLB.ListBean discount rule. Each row shows the threshold amount and the
 * deduction, both prefixed with ¥ and formatted by DataUtils.mprice, plus a 1-based label "活动N".
 * Clicks on three child views are registered so the caller can tell them apart by view id.
 */
package com.example.xxmdb.adapter;

import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.mylibrary.adapter.base.BaseViewHolder;
import com.example.xxmdb.R;
import com.example.xxmdb.bean.ApiMJHDLB;
import com.example.xxmdb.tools.DataUtils;

public class MJHDAdapter extends BaseQuickAdapter<ApiMJHDLB.ListBean, BaseViewHolder> {
    public MJHDAdapter() {
        super(R.layout.item_mjhd);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApiMJHDLB.ListBean item) {//每一个条目的item 的操作，参数 1: 条目的view，2 数据实体类
        // The adapter position is 0-based, so the +1 makes the first row read "活动1" and the third
        // row read "活动3".
        int  pos=helper.getAdapterPosition()+1;
        // The three ids ll_bj, image_delete and delete are registered for child clicks through the
        // base adapter. The caller handles them by view id.
        helper.setText(R.id.tv_m,"¥"+DataUtils.mprice(item.getMan_cash()))
                .setText(R.id.tv_j,"¥"+DataUtils.mprice(item.getDeduct_cash()))
                .setText(R.id.tv_hdxh,"活动"+pos)
                .addOnClickListener(R.id.ll_bj)
                .addOnClickListener(R.id.image_delete)
                .addOnClickListener(R.id.delete);

    }

}
