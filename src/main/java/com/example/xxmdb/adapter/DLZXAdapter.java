/*
 * Shows a list of ApiDLZX.MerListBean rows, each inflated from item_dlzx, writing only the
 * merchant county text into tv_dpmc for each row.
 */
package com.example.xxmdb.adapter;

import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.mylibrary.adapter.base.BaseViewHolder;
import com.example.xxmdb.R;
import com.example.xxmdb.bean.ApiDLZX;

/**
 * 代理中心列表
 */
public class DLZXAdapter extends BaseQuickAdapter<ApiDLZX.MerListBean, BaseViewHolder> {
    public DLZXAdapter() {
        super(R.layout.item_dlzx);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApiDLZX.MerListBean item) {
        helper.setText(R.id.tv_dpmc, item.getMerchant_county());
    }
}
