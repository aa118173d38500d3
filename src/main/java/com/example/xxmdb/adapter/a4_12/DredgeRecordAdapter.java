/*
 * Lists purchase records of time-based plans, one row each. A row shows the plan name with an
 * optional expiry date, the order time, the total price, and a refund button whose text and style
 * follow the record's refundability and order status. convert rebinds the shared view fields to
 * the row through ButterKnife.bind, then fills them. Clicks on the refund button are reported as
 * child clicks to whoever listens on the adapter.
 */
package com.example.xxmdb.adapter.a4_12;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.mylibrary.adapter.base.BaseViewHolder;
import com.example.xxmdb.R;
import com.example.xxmdb.bean.a4_12.PayRulesRecord;
import com.example.xxmdb.tools.DataUtils;
import com.example.xxmdb.tools.DateUtils;

public class DredgeRecordAdapter extends BaseQuickAdapter<PayRulesRecord, BaseViewHolder> {
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_time)
    TextView textTime;
    @BindView(R.id.text_money)
    TextView textMoney;
    @BindView(R.id.text_refund)
    TextView textRefund;
    /**
     * Text of the refund view as the layout supplies it. It is captured on the first bind and
     * restored on every bind, so a recycled row does not keep a status text written for another
     * record.
     */
    private CharSequence refundDefaultText;
    public DredgeRecordAdapter() {
        super(R.layout.item_dredge_record);
    }
    @Override
    protected void convert(BaseViewHolder baseViewHolder, PayRulesRecord item) {
        ButterKnife.bind(this, baseViewHolder.itemView);

        String expire_time = item.getExpire_time();
        // An expire_time of "-1" shows only the plan name; any other value is formatted by
        // DateUtils.timesTwo and appended in brackets. A null expire_time throws
        // NullPointerException in the switch.
        switch (expire_time){
            case "-1":
                textTitle.setText(""+item.getTime_name());
                break;
            default:
                textTitle.setText(""+item.getTime_name()+"（到期时间："+DateUtils.timesTwo(item.getExpire_time())+"）");
                break;
        }

        textTime.setText(DateUtils.timedate(item.getOrder_time()));
        textMoney.setText("￥"+ DataUtils.mprice3(item.getOrder_total_price()));

        if (refundDefaultText == null) {
            refundDefaultText = textRefund.getText();
        }
        textRefund.setText(refundDefaultText);
        // can_refund and order_status must be integer strings, or parseInt throws
        // NumberFormatException. A can_refund of 0 grays the button without checking the order
        // status.
        if(Integer.parseInt(item.getCan_refund())== 0){
            //不可退款
            textRefund.setTextColor(mContext.getResources().getColor(R.color.rgb999999));
            textRefund.setBackground(mContext.getResources().getDrawable(R.drawable.yuanjiao_hui_15_2));
        } else {
            // Status 5 and 4 set text and gray out. Status 2 keeps the layout's text in the dark
            // style. Other statuses keep the layout's text and change no style.
            if(Integer.parseInt(item.getOrder_status()) == 5){
                textRefund.setText("已退款");
                textRefund.setTextColor(mContext.getResources().getColor(R.color.rgb999999));
                textRefund.setBackground(mContext.getResources().getDrawable(R.drawable.yuanjiao_hui_15_2));
            } else if(Integer.parseInt(item.getOrder_status()) == 4){
                textRefund.setText("退款中");
                textRefund.setTextColor(mContext.getResources().getColor(R.color.rgb999999));
                textRefund.setBackground(mContext.getResources().getDrawable(R.drawable.yuanjiao_hui_15_2));
            }else if(Integer.parseInt(item.getOrder_status()) == 2){
                textRefund.setTextColor(mContext.getResources().getColor(R.color.rgb333333));
                textRefund.setBackground(mContext.getResources().getDrawable(R.drawable.yuanjiao_gred_15_2));
            }
        }

        baseViewHolder.addOnClickListener(R.id.text_refund);
    }
}
