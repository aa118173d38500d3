/*
 * Binds one appointment entry row. It shows the subscribe time, the submit time formatted by
 * DateUtils.timeslash, and an icon for current or past entries. A package block with name and
 * price appears only when subscribe_chose is not "0".
 */
package com.example.xxmdb.adapter;

import android.view.View;
import android.widget.LinearLayout;

import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.mylibrary.adapter.base.BaseViewHolder;
import com.example.xxmdb.R;
import com.example.xxmdb.activity.AppointmentInfoBean;
import com.example.xxmdb.tools.DataUtils;
import com.example.xxmdb.tools.DateUtils;

public class AppointmentInfoChildAdapter
        extends BaseQuickAdapter<AppointmentInfoBean.SubscribeInfoEntity.InfoEntity, BaseViewHolder> {


    public AppointmentInfoChildAdapter() {
        super(R.layout.layout_item_appointment_detail_child);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    @Override
    protected void convert(BaseViewHolder helper, AppointmentInfoBean.SubscribeInfoEntity.InfoEntity item) {
        helper.setText(R.id.name, item.getSubscribe_time());

        LinearLayout ll = (LinearLayout) helper.itemView.findViewById(R.id.ll);
        // A value of "0" hides the package block; any other value shows it and fills it.
        // Visibility is set in both branches so a recycled row never keeps the previous entry's
        // state.
        if (item.getSubscribe_chose().equals("0")) {
            ll.setVisibility(View.GONE);
        } else {
            ll.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_pack, "套餐：" + item.getTao_can_name());
            // Price text is the yen sign, a space, then the value formatted by DataUtils.mprice3.
            helper.setText(R.id.tv_price, "¥ " + DataUtils.mprice3(item.getTao_can_price()));
        }

        helper.setText(R.id.tv_time, "提交时间：" + DateUtils.timeslash(item.getSubscribe_submit()));
        // The is_now flag picks the current-time icon and otherwise the past-time icon. Each
        // branch sets an image so a reused row shows no stale icon.
        if (item.isIs_now()) {
            helper.setImageResource(R.id.iv_now, R.mipmap.icon_current_time);
        } else {
            helper.setImageResource(R.id.iv_now, R.mipmap.icon_pass_time);
        }
    }
}
