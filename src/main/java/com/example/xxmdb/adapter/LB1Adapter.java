/*
 * Shows a list of TestBean names and highlights one row. The row whose layout position equals
 * currentItem gets theme-coloured text and a theme-coloured tv_zhu marker. Every other row gets
 * #222222 text and a white marker.
 */
package com.example.xxmdb.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.mylibrary.adapter.base.BaseViewHolder;
import com.example.xxmdb.R;
import com.example.xxmdb.bean.TestBean;

public class LB1Adapter extends BaseQuickAdapter<TestBean, BaseViewHolder> {
    public LB1Adapter() {
        super(R.layout.item_fllb1);
    }

    @Override
    protected void convert(BaseViewHolder helper, TestBean item) {//每一个条目的item 的操作，参数 1: 条目的view，2 数据实体类
        helper.setText(R.id.tv_name,item.getName());

        TextView tv_name= helper.getView(R.id.tv_name);
        TextView tv_zhu= helper.getView(R.id.tv_zhu);

        // The highlight depends on position, not item data. With currentItem 2, only the third row
        // is highlighted.
        if(currentItem==helper.getLayoutPosition()){//判断
            tv_name.setTextColor(mContext.getResources().getColor(R.color.zhuti));
            tv_zhu.setBackgroundResource(R.color.zhuti);
        }else {
            // Non-selected rows set their colours explicitly, so a recycled row drops any earlier
            // highlight.
            tv_name.setTextColor(Color.parseColor("#222222"));
            tv_zhu.setBackgroundResource(R.color.white);
        }
    }

    //当前第几项
    private int currentItem;
    /**
     * Only stores the index. The highlight moves only when rows are bound again, since this method
     * does not notify the adapter. currentItem defaults to 0.
     */
    public void setCurrentItem(int currentItem){
        this.currentItem=currentItem;
    }
}
