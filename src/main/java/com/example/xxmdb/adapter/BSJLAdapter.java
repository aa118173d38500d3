/*
 * Shows loss records: goods image, name, spec text, loss reason, loss time and a count. On every
 * bind, ButterKnife points the adapter's view fields at the row being bound, and convert then
 * fills them from the ApiPSJL item.
 */
package com.example.xxmdb.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.mylibrary.adapter.base.BaseViewHolder;
import com.example.xxmdb.R;
import com.example.xxmdb.bean.ApiPSJL;
import com.example.xxmdb.tools.DataUtils;

public class BSJLAdapter extends BaseQuickAdapter<ApiPSJL, BaseViewHolder> {


    /**
     * These fields live on the adapter rather than the holder. They refer to whichever row was
     * bound last, so they are only meaningful inside convert right after the bind call.
     */
    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_gg)
    TextView tvGg;
    @BindView(R.id.tv_ms)
    TextView tvMs;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_time)
    TextView tvTime;

    public BSJLAdapter() {
        super(R.layout.item_bsjl);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ApiPSJL item) {
        // Rebinding on each convert points the shared fields at this row's views before any text
        // is written.
        ButterKnife.bind(this, helper.itemView);
        DataUtils.MyGlide(mContext, ivPhoto, item.getGoods_icon(), 2, false);
        tvName.setText(item.getGoods_name());
        tvGg.setText(item.getGood_jinghan());
        tvMs.setText(item.getLoss_reason());
        tvTime.setText(item.getLoss_time());
        // The count is shown with an "X" prefix; for example, a loss number of 3 shows "X3".
        tvCount.setText("X" + item.getLoss_number());
    }


}
