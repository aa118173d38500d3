/*
 * Binds one record per row, showing its message, its formatted time and a signed, formatted
 * amount. Tapping a row opens ActivityYSJLXQ for that record's order. YSJLParentAdapter feeds each
 * group's list into a new instance of this adapter.
 */
package com.example.xxmdb.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.mylibrary.adapter.base.BaseViewHolder;
import com.example.xxmdb.R;
import com.example.xxmdb.activity.ActivityYSJLXQ;
import com.example.xxmdb.bean.ApiTJLB;
import com.example.xxmdb.tools.DataUtils;
import com.example.xxmdb.tools.DateUtils;

public class YSJLAdapter extends BaseQuickAdapter<ApiTJLB.ListBean,BaseViewHolder> {
    public YSJLAdapter() {
        super(R.layout.item_ysjl);
    }
    @Override
    protected void convert(BaseViewHolder baseViewHolder, final ApiTJLB.ListBean testBean) {
        baseViewHolder.setText(R.id.tv_type,testBean.getMsg())
                .setText(R.id.tv_time,DateUtils.timedate(testBean.getTime()));
        // The amount view is fetched here because its text depends on the record type, which is
        // checked below.
        TextView mtv_money=baseViewHolder.getView(R.id.tv_money);
        RelativeLayout mRl=baseViewHolder.getView(R.id.rl);
        mRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(mContext, ActivityYSJLXQ.class);
                // Only the order index travels to the next screen, under the key "order_index".
                intent.putExtra("order_index",testBean.getOrder_index());
                mContext.startActivity(intent);
            }
        });
        // The type string is parsed as a decimal integer: below 100 gets a plus sign and 100 or
        // more gets a minus. For example, "5" shows "+" and "120" shows "-". A non-numeric type
        // makes parseInt throw NumberFormatException.
        if (Integer.parseInt(testBean.getType())<100){
            mtv_money.setText("+"+ DataUtils.mprice(testBean.getAmount()));
        }else {
            mtv_money.setText("-"+DataUtils.mprice(testBean.getAmount()));
        }
    }
}
