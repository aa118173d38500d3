/*
 * Binds a list of parent categories and highlights exactly one row, the one chosen through
 * setCurrentItem, with theme-colored text and a theme-colored marker. Every other row gets dark
 * text and a white marker.
 */
package com.example.xxmdb.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.mylibrary.adapter.base.BaseViewHolder;
import com.example.xxmdb.R;
import com.example.xxmdb.bean.TestBean;

/**
 * 父分类列表适配器
 */

public class FLGridAdapter extends BaseQuickAdapter<TestBean, BaseViewHolder> {
    private int currentItem;
    public FLGridAdapter() {
        super(R.layout.item_fllb1);
    }

    @Override
    protected void convert(BaseViewHolder helper, TestBean item) {
        helper.setText(R.id.tv_name, item.getName());
        TextView tv_name= helper.getView(R.id.tv_name);
        TextView tv_zhu = helper.getView(R.id.tv_zhu);
        // The highlight compares against the layout position. currentItem starts at 0, so the
        // first row is highlighted until setCurrentItem is called.
        if (currentItem==helper.getLayoutPosition()){
            tv_name.setTextColor(mContext.getResources().getColor(R.color.zhuti));
            tv_zhu.setBackgroundResource(R.color.zhuti);
        }else {
            tv_name.setTextColor(Color.parseColor("#222222"));
            tv_zhu.setBackgroundResource(R.color.white);
        }
    }
    /*** 选中position* @param position*/

    public void setCurrentItem(int position) {
        // This only stores the index. The rows must be bound again before the highlight moves.
        currentItem = position;

    }
}
