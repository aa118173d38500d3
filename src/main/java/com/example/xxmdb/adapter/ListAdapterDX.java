/*
 * Shows a multi-select list of TestBean names. Each row's check image reflects the item's
 * isSelected() flag.
 */
package com.example.xxmdb.adapter;

import android.widget.ImageView;

import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.mylibrary.adapter.base.BaseViewHolder;
import com.example.xxmdb.R;
import com.example.xxmdb.bean.TestBean;

public class ListAdapterDX extends BaseQuickAdapter<TestBean, BaseViewHolder> {
    public ListAdapterDX() {
        super(R.layout.item_list_dx);
    }
    @Override
    protected void convert(BaseViewHolder helper, TestBean item) {//每一个条目的item 的操作，参数 1: 条目的view，2 数据实体类
        //设置显示的数据对应那个textview
        helper.setText(R.id.tv_name, item.getName());
        // The check mark is an ImageView, not a CheckBox. The state is drawn by swapping
        // drawables.
        ImageView checkBox= helper.getView(R.id.checkBox);

        // Both branches set an image, so a recycled row always shows its own item's state, not the
        // last one drawn.
        if (item.isSelected()) {
           checkBox.setImageResource(R.drawable.checkbox_true);
        } else {
            checkBox.setImageResource(R.drawable.checkbox_false);
        }

    }



}
