/*
 * Shows one read-only row per product SKU, with its name and its price formatted through
 * DataUtils.mprice. Nothing in these rows writes back to the bean, unlike the editable SKU list.
 */
package com.example.xxmdb.adapter;

import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.mylibrary.adapter.base.BaseViewHolder;
import com.example.xxmdb.R;
import com.example.xxmdb.bean.ApiGG;
import com.example.xxmdb.tools.DataUtils;

/**
 * 商品规格适配器
 */

public class GGAdapter extends BaseQuickAdapter<ApiGG.SkuBean, BaseViewHolder> {
    public GGAdapter() {
        super(R.layout.item_gg);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApiGG.SkuBean item) {
        helper.setText(R.id.tv_gg, item.getSku_name())
                .setText(R.id.tv_jg, DataUtils.mprice(item.getSku_price()));
    }
}
