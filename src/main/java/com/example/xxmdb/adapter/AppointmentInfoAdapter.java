/*
 * Binds each appointment time group to a row that shows the group's time and holds a nested list
 * of that group's entries. On every bind, convert creates a new vertical layout manager and a new
 * AppointmentInfoChildAdapter filled with the group's info list. The inner list is therefore
 * rebuilt on each bind and never reused from a recycled row.
 */
package com.example.xxmdb.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.mylibrary.adapter.base.BaseViewHolder;
import com.example.xxmdb.R;
import com.example.xxmdb.activity.AppointmentInfoBean;

public class AppointmentInfoAdapter extends BaseQuickAdapter<AppointmentInfoBean.SubscribeInfoEntity, BaseViewHolder> {


    public AppointmentInfoAdapter() {
        super(R.layout.layout_item_appointment_detail);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    @Override
    protected void convert(BaseViewHolder helper, AppointmentInfoBean.SubscribeInfoEntity item) {
        helper.setText(R.id.tv_time, item.getTime());
        RecyclerView recyclerView = (RecyclerView) helper.itemView.findViewById(R.id.recyclerView);
        // The anonymous manager gives inner rows full width and wrap-content height and turns off
        // vertical scrolling. The nested list then sizes to its content and does not scroll inside
        // the outer row.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext) {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                        RecyclerView.LayoutParams.WRAP_CONTENT);
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        AppointmentInfoChildAdapter appointmentInfoChildAdapter = new AppointmentInfoChildAdapter();
        // The group's entries are handed to the child adapter before it is attached, so the inner
        // list draws them on its first layout.
        appointmentInfoChildAdapter.setNewData(item.getInfo());
        recyclerView.setAdapter(appointmentInfoChildAdapter);
    }
}
