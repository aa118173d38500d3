/*
 * Binds each table in the table list: the region name, the capacity and type, the table number,
 * and the reservation label, time and background. Clicks on the appointment_menu child are
 * registered for the adapter's child-click handling.
 */
package com.example.xxmdb.adapter;

import android.widget.RelativeLayout;

import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.mylibrary.adapter.base.BaseViewHolder;
import com.example.xxmdb.R;
import com.example.xxmdb.bean.ApiDESK;

public class DESKAdapter extends BaseQuickAdapter<ApiDESK.DataBean, BaseViewHolder> {
    public DESKAdapter() {
        super(R.layout.item_adapter_desk);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int positions) {
        super.onBindViewHolder(holder, positions);

    }

    @Override
    protected void convert(BaseViewHolder helper, ApiDESK.DataBean item) {
        // background_layout is the container whose drawable follows the reservation state below.
        // The capacity text wraps min-max and the type in full-width parentheses, so min 2, max 4
        // and type A give （2-4人A桌）.
        RelativeLayout background_layout = helper.itemView.findViewById(R.id.desk_background_checked);
        //桌台名称
        helper.setText(R.id.item_adapter_desk_name, item.getRegion_name());
        //类型
        helper.setText(R.id.item_adapter_desk_table_number_name, "（" + item.getMin_people() + "-" + item.getMax_people() + "人" + item.getType() + "桌）");
        //桌台号
        helper.setText(R.id.item_adapter_desk_table_number, item.getRegion_number());
        //被预订，预定时间
        if (item.isSubscribe()) {
                // A reserved table gets the reserved label, the reserved background and the
                // reservation time. Otherwise the label and time are cleared and the other
                // background is used.
                helper.setText(R.id.item_adapter_desk_reserve, "被预定");
                background_layout.setBackgroundResource(R.drawable.desk_background_true);
                helper.setText(R.id.item_adapter_desk_time, item.getSubscribe_time());
                } else {
                // The empty strings are needed because a recycled row may still show a previous
                // table's label and time.
                helper.setText(R.id.item_adapter_desk_reserve, "");
                background_layout.setBackgroundResource(R.drawable.desk_background_flase);
                helper.setText(R.id.item_adapter_desk_time, "");
                }
                helper.addOnClickListener(R.id.appointment_menu);
    }
}
