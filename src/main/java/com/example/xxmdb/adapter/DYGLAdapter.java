/*
 * Adapter for BaseBean rows inflated from item_dygl_adapter; convert attaches the four view fields
 * to the row being bound through DYGLAdapter_ViewBinding and writes no data to them.
 */
package com.example.xxmdb.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.mylibrary.adapter.base.BaseViewHolder;
import com.example.xxmdb.R;
import com.example.xxmdb.bean.BaseBean;

public class DYGLAdapter extends BaseQuickAdapter<BaseBean, BaseViewHolder> {

    @BindView(R.id.item_dygl_image)
    ImageView mItemDyglImage;
    @BindView(R.id.item_dygl_delet_image)
    ImageView mItem_Dygl_DeletImage;
    @BindView(R.id.item_dygl_name)
    TextView mItemDyglName;
    @BindView(R.id.item_dygl_phone)
    TextView mItemDyglPhone;

    public DYGLAdapter() {
        super(R.layout.item_dygl_adapter);
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseBean item) {
        // The fields are shared by all rows, so after this call they point at the current row's
        // views until the next convert.
        ButterKnife.bind(this, helper.itemView);

    }
}
