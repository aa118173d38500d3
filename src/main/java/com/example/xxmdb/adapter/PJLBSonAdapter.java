/*
 * Binds a list of image path strings to item_pjlb_son rows. Each row shows one path, loaded into
 * its iv_img view through DataUtils.MyGlide, and shows nothing else.
 */
package com.example.xxmdb.adapter;

import android.widget.ImageView;

import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.mylibrary.adapter.base.BaseViewHolder;
import com.example.xxmdb.R;
import com.example.xxmdb.tools.DataUtils;

public class PJLBSonAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public PJLBSonAdapter() {
        super(R.layout.item_pjlb_son);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String path) {
        final ImageView imageView=baseViewHolder.getView(R.id.iv_img);
        DataUtils.MyGlide(mContext,imageView,path,0,false);
    }
}
