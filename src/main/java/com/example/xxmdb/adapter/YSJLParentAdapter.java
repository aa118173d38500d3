/*
 * Renders grouped records. Each group row shows its time as the title and holds a nested vertical
 * list, whose rows YSJLAdapter draws from that group's list.
 */
package com.example.xxmdb.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.mylibrary.adapter.base.BaseViewHolder;
import com.example.xxmdb.R;
import com.example.xxmdb.bean.ApiTJLB;

public class YSJLParentAdapter extends BaseQuickAdapter<ApiTJLB,BaseViewHolder> {

    public YSJLParentAdapter() {
        super(R.layout.item_ysjl_parent);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApiTJLB tjlb) {
        helper.setText(R.id.tv_title,tjlb.getTime());
        RecyclerView mRecyclerView=helper.getView(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // A new child adapter and layout manager are made on every bind, so a recycled group row
        // drops the previous group's items.
        YSJLAdapter mYsjlAdapter=new YSJLAdapter();
        mRecyclerView.setAdapter(mYsjlAdapter);
        mYsjlAdapter.setNewData(tjlb.getList());
    }
}
