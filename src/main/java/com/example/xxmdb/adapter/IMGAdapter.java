/*
 * Shows a list of image strings, one item_img row each. Each string is passed to DataUtils.MyGlide
 * together with the row's ImageView.
 */
package com.example.xxmdb.adapter;

import android.widget.ImageView;

import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.mylibrary.adapter.base.BaseViewHolder;
import com.example.xxmdb.R;
import com.example.xxmdb.tools.DataUtils;

/**
 * 图片适配器
 */

public class IMGAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public IMGAdapter() {
        super(R.layout.item_img);
    }


    @Override
    protected void convert(BaseViewHolder helper, String item) {//每一个条目的item 的操作，参数 1: 条目的view，2 数据实体类
        ImageView iv_img = helper.getView(R.id.iv_img);//图片
        // The string is handed to DataUtils.MyGlide as it is. The 0 and false arguments are passed
        // unchanged.
        DataUtils.MyGlide(mContext,iv_img,item,0,false);



    }

}
