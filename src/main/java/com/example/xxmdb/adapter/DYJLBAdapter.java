/*
 * Lists printers (ApiDYJLB) in item_dyjlb rows. Each convert points the shared view fields at the
 * row, fills in model, terminal code, key, position and status text, and colours the status by
 * state. It also registers four buttons so their taps reach whatever item-child click listener is
 * set on the adapter.
 */
package com.example.xxmdb.adapter;

import android.graphics.Color;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.mylibrary.adapter.base.BaseViewHolder;
import com.example.xxmdb.R;
import com.example.xxmdb.bean.ApiDYJLB;

/**
 * 打印机的适配器
 */

public class DYJLBAdapter extends BaseQuickAdapter<ApiDYJLB, BaseViewHolder> {

    @BindView(R.id.tv_xh)
    TextView tvXh;
    @BindView(R.id.tv_wz)
    TextView tvWz;
    @BindView(R.id.tv_zdh)
    TextView tvZdh;
    @BindView(R.id.tv_my)
    TextView tvMy;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.tv_yl)
    TextView tvYl;
    @BindView(R.id.tv_dycs)
    TextView tvDycs;
    @BindView(R.id.tv_bj)
    TextView tvBj;

    public DYJLBAdapter() {
        super(R.layout.item_dyjlb);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApiDYJLB item) {
        // Must come before the setText calls, because it points the fields at this row's views.
        ButterKnife.bind(this, helper.itemView);
        tvXh.setText("型号:" + item.getPrinter_type());
        tvZdh.setText("终端号:" + item.getPrinter_code());
        tvMy.setText("秘    钥:" + item.getPrinter_key());
        tvStatus.setText(item.getStatus());
        tvWz.setText("位置:" + item.getPrinter_position());
        // State 0 gives red, 1 green and 2 grey; any other value leaves the text colour as it was.
        int state = item.getState();
        // 状态颜色
        switch (state) {
            case 0:
                tvStatus.setTextColor(Color.parseColor("#FD5E60"));
                break;
            case 1:
                tvStatus.setTextColor(Color.parseColor("#12B805"));
                break;
            case 2:
                tvStatus.setTextColor(Color.parseColor("#999999"));
                break;
        }
        helper.addOnClickListener(R.id.tv_delete).addOnClickListener(R.id.tv_bj).addOnClickListener(R.id.tv_yl).addOnClickListener(R.id.tv_dycs);
    }
}
