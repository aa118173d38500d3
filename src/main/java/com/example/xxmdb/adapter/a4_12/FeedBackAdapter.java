/*
 * Shows a list of feedback entries, one row per FeedBack, each with a time, a replied or unreplied
 * status, and the content behind a grey label. A tap on a row opens the feedback detail screen
 * with that entry attached.
 */
package com.example.xxmdb.adapter.a4_12;

import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.mylibrary.adapter.base.BaseViewHolder;
import com.example.xxmdb.R;
import com.example.xxmdb.activity.a4_12.FeedbackDetailActivity;
import com.example.xxmdb.bean.a4_12.FeedBack;
import com.example.xxmdb.tools.DateUtils;

public class FeedBackAdapter extends BaseQuickAdapter<FeedBack, BaseViewHolder> {

    @BindView(R.id.text_time)
    TextView textTime;
    @BindView(R.id.text_status)
    TextView textStatus;
    @BindView(R.id.text_count)
    TextView textCount;

    public FeedBackAdapter() {
        super(R.layout.item_feed_back);
    }

    @Override
    protected void convert(BaseViewHolder helper, final FeedBack item) {

        ButterKnife.bind(this,helper.itemView);
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, FeedbackDetailActivity.class);
                // The whole item travels to FeedbackDetailActivity under the extra key "data".
                intent.putExtra("data",item);
                mContext.startActivity(intent);
            }
        });
        textTime.setText(DateUtils.timedate(item.getFeedback_addtime()));

        // Only status "1" counts as unreplied and is shown in red. Every other value, including an
        // unknown one, is shown as replied in blue. A null status throws here.
        if (item.getStatus().equals("1")){
            textStatus.setText("未回复");
            textStatus.setTextColor(Color.parseColor("#F20000"));
        }else {
            textStatus.setText("已回复");
            textStatus.setTextColor(Color.parseColor("#0055F2"));
        }

        //反馈内容

        SpannableString spannableString=new SpannableString("反馈内容:"+item.getFeedback_content());
        ForegroundColorSpan span=new ForegroundColorSpan(Color.parseColor("#999999"));
        // Characters 0 to 5 are exactly the five-character label "反馈内容:" (four characters plus the
        // colon). Only the label turns grey and the feedback text keeps the view's own colour.
        spannableString.setSpan(span,0,5, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        textCount.setText(spannableString);

    }


}
