/*
 * Lists ApiQYLB items in the shared item_spfl layout, showing each classify name. Taps on the
 * update and delete views are exposed as child clicks, for the host to handle by position.
 */
package com.example.xxmdb.adapter;

import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.mylibrary.adapter.base.BaseViewHolder;
import com.example.xxmdb.R;
import com.example.xxmdb.bean.ApiQYLB;

public class QYLBAdapter extends BaseQuickAdapter<ApiQYLB, BaseViewHolder> {


    public QYLBAdapter() {
        super(R.layout.item_spfl);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ApiQYLB listBean) {
        baseViewHolder
                .setText(R.id.tv_flmc, listBean.getClassify_name())
                .addOnClickListener(R.id.tv_updata)
                .addOnClickListener(R.id.tv_delete);

    }
}
