/*
 * Displays one feedback entry passed as the serializable FeedBack extra named data: its type, its
 * content, its submit time formatted by DateUtils.timedate, and the answer. When the status is
 * "1", a fixed no-reply text is shown instead of the answer.
 */
package com.example.xxmdb.activity.a4_12;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.xxmdb.R;
import com.example.xxmdb.activity.ActivityBase;
import com.example.xxmdb.bean.a4_12.FeedBack;
import com.example.xxmdb.tools.DateUtils;
import com.vondear.rxui.view.RxTitle;

public class FeedbackDetailActivity extends ActivityBase {

    @BindView(R.id.record_yyjl_title)
    RxTitle rxTitle;
    @BindView(R.id.text_type)
    TextView textType;
    @BindView(R.id.text_count)
    TextView textCount;
    @BindView(R.id.text_time)
    TextView textTime;
    @BindView(R.id.text_feed)
    TextView textFeed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback_detail);
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(mContext);
        initData();
    }

    private void initData() {
        // The data extra must be present and its status must be non-null, because initData
        // dereferences both without checks.
        FeedBack feedBack = (FeedBack) getIntent().getSerializableExtra("data");
        textType.setText(feedBack.getFeedback_type());
        textCount.setText(feedBack.getFeedback_content());
        textTime.setText(DateUtils.timedate(feedBack.getFeedback_addtime()));
        // Only status "1" hides the answer; any other status shows the feedback_answer field as it
        // is.
        if (feedBack.getStatus().equals("1")){
            textFeed.setText("暂无回复内容");
        }else {
            textFeed.setText(feedBack.getFeedback_answer());
        }
    }
}
