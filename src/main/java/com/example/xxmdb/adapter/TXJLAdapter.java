/*
 * Renders ApiTXJL records as item_txjl rows. Each row shows the bank name, the extract money with
 * a leading minus and mprice formatting, a time formatted by DateUtils.timedate, and a status
 * label chosen from payment_status.
 */
package com.example.xxmdb.adapter;

import android.widget.TextView;

import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.mylibrary.adapter.base.BaseViewHolder;
import com.example.xxmdb.R;
import com.example.xxmdb.bean.ApiTXJL;
import com.example.xxmdb.tools.DataUtils;
import com.example.xxmdb.tools.DateUtils;

public class TXJLAdapter extends BaseQuickAdapter<ApiTXJL.ListBean, BaseViewHolder> {


    public TXJLAdapter() {
        super(R.layout.item_txjl);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ApiTXJL.ListBean listBean) {
        baseViewHolder
                .setText(R.id.tv_name, listBean.getBank_name())
                .setText(R.id.tv_money, "-" + DataUtils.mprice(listBean.getExtract_money()))
                .setText(R.id.tv_time, DateUtils.timedate(listBean.getExtract_time()));
        final TextView tv_state=baseViewHolder.getView(R.id.tv_state);
        // payment_status is parsed as an int, and only 0, 1 and 2 set a label. Any other number
        // leaves tv_state unchanged, and a non-numeric string throws NumberFormatException.
        if (Integer.parseInt(listBean.getPayment_status())==0){
            tv_state.setText("待打款");
        }else if (Integer.parseInt(listBean.getPayment_status())==1){
            tv_state.setText("已完成");
        }else if (Integer.parseInt(listBean.getPayment_status())==2){
            tv_state.setText("已驳回");
        }
    }
}
