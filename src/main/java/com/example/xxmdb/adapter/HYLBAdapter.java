/*
 * Draws one row per ApiSJHYFL.ListBean using item_hylb, showing getScope_name(). The row is grey
 * with black text when getIs_del() is "0", and otherwise uses the theme background and colour with
 * the icon shown. The three view fields are shared by all rows. ButterKnife rebinds them to the
 * current row on each convert, so they only ever point at the row being drawn.
 */
package com.example.xxmdb.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.mylibrary.adapter.base.BaseViewHolder;
import com.example.xxmdb.R;
import com.example.xxmdb.bean.ApiSJHYFL;

public class HYLBAdapter extends BaseQuickAdapter<ApiSJHYFL.ListBean, BaseViewHolder> {
    /**
     * These fields are filled by HYLBAdapter_ViewBinding when ButterKnife.bind runs, not by the
     * constructor.
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.fl)
    FrameLayout fl;


    public HYLBAdapter() {
        super(R.layout.item_hylb);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApiSJHYFL.ListBean item) {//每一个条目的item 的操作，参数 1: 条目的view，2 数据实体类
        // This must run first in each convert. Without it, the fields would still point at views
        // of an earlier row.
        ButterKnife.bind(this, helper.itemView);
        // Only "0" gives the grey style. Any other string gives the theme style with the icon
        // visible.
        if(item.getIs_del().equals("0")){
            fl.setBackgroundResource(R.drawable.yuanjiao_hui2);
            tvTitle.setTextColor(mContext.getResources().getColor(R.color.black));
            tvTitle.setText(item.getScope_name());
            ivImg.setVisibility(View.GONE);
        }else {
            fl.setBackgroundResource(R.drawable.yuanjiao_zhuti_2dp);
            ivImg.setVisibility(View.VISIBLE);
            tvTitle.setTextColor(mContext.getResources().getColor(R.color.zhuti));
            tvTitle.setText(item.getScope_name());
        }


    }
}
