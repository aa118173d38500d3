/*
 * Binds one balance record: message, time formatted by DateUtils.timedate, and an amount whose
 * sign comes from the record type.
 */
package com.example.xxmdb.adapter;

import android.widget.TextView;

import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.mylibrary.adapter.base.BaseViewHolder;
import com.example.xxmdb.R;
import com.example.xxmdb.bean.ApiYEMX;
import com.example.xxmdb.tools.DataUtils;
import com.example.xxmdb.tools.DateUtils;

public class YEMXAdapter extends BaseQuickAdapter<ApiYEMX.ListBean, BaseViewHolder> {

    public YEMXAdapter() {
        super(R.layout.item_yemx);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHooder, ApiYEMX.ListBean testBean) {
        baseViewHooder.setText(R.id.tv_type, testBean.getMsg())
                .setText(R.id.tv_time, DateUtils.timedate(testBean.getTime()));
        TextView tv_money = (TextView) baseViewHooder.getView(R.id.tv_money);
        // type must be a numeric string. Values below 100 get a "+" and 100 or more a "-", so type
        // 99 shows "+" and type 100 shows "-".
        if (Integer.parseInt(testBean.getType())<100){
            tv_money.setText("+"+ DataUtils.mprice(testBean.getAmount()));
        }else {
            tv_money.setText("-"+ DataUtils.mprice(testBean.getAmount()));
        }

    }

}
