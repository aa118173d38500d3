/*
 * Fills each row of an item_ylblb list from an ApiYLBLB item. Every convert call first binds the
 * six TextView fields to the row being bound, then writes a fixed device-model line, the item's
 * IMEI and an offline/online status, and registers click handling on three child views. The fields
 * are shared adapter state, so they are valid only for the current row until the next convert call
 * rebinds them.
 */
package com.example.xxmdb.adapter.a6_9;

import android.graphics.Color;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.mylibrary.adapter.base.BaseViewHolder;
import com.example.xxmdb.R;
import com.example.xxmdb.bean.ApiYLBLB;

public class YLBLBAdapter extends BaseQuickAdapter<ApiYLBLB, BaseViewHolder> {
    @BindView(R.id.tv_xh)
    TextView tvXh;
    @BindView(R.id.tv_zdh)
    TextView tvZdh;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.tv_dycs)
    TextView tvDycs;
    @BindView(R.id.tv_bj)
    TextView tvBj;

    public YLBLBAdapter() {
        super(R.layout.item_ylblb);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApiYLBLB item) {
        // Must run before any field is used, because the fields still point at whichever row was
        // bound last.
        ButterKnife.bind(this, helper.itemView);
        tvXh.setText("设备型号: ZKC S2");
        tvZdh.setText("IMEI:" + item.getImei());
        // Only statuses 0 and 1 are handled. Any other value leaves the text and colour from the
        // last time this recycled row view was bound.
        switch (item.getStatus()) {
            //0离线1在线
            case 0:
                tvStatus.setText("离线");
                tvStatus.setTextColor(Color.parseColor("#FD5E60"));
                break;
            case 1:
                tvStatus.setText("在线");
                tvStatus.setTextColor(Color.parseColor("#12B805"));
                break;
        }

        // These registrations let the adapter's child-click callback tell the delete, tv_bj and
        // tv_dycs taps apart for this row.
        helper.addOnClickListener(R.id.tv_delete)
                .addOnClickListener(R.id.tv_bj)
                .addOnClickListener(R.id.tv_dycs);
    }
}
