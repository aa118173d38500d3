/*
 * Lists ApiSPFL.ListBean dish categories in the shared item_spfl layout, showing each dishes
 * classify name. Child clicks are registered on the update and delete views only, so the name text
 * itself is not a click target here.
 */
package com.example.xxmdb.adapter;

import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.mylibrary.adapter.base.BaseViewHolder;
import com.example.xxmdb.R;
import com.example.xxmdb.bean.ApiSPFL;

public class SPFLAdapter extends BaseQuickAdapter<ApiSPFL.ListBean, BaseViewHolder> {


    public SPFLAdapter() {
        super(R.layout.item_spfl);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ApiSPFL.ListBean listBean) {
        baseViewHolder
                .setText(R.id.tv_flmc, listBean.getDishes_classify_name())
                .addOnClickListener(R.id.tv_updata)
                .addOnClickListener(R.id.tv_delete);

    }
}
