/*
 * Lets the user pick start and end dates from wheel dialogs. It checks that both are picked and in
 * order, then restarts the list screen with them as intent extras.
 */
package com.example.xxmdb.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.xxmdb.R;
import com.example.xxmdb.tools.DataUtils;
import com.example.xxmdb.tools.DateUtils;
import com.example.xxmdb.tools.RxToast;
import com.vondear.rxui.view.RxTitle;

public class ActivityYSJLSX extends ActivityBase {
    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.tv_start)
    TextView tvStart;
    @BindView(R.id.tv_end)
    TextView tvEnd;
    @BindView(R.id.tv_query)
    TextView tvQuery;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ysjlsx);
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(mContext);
    }

    @OnClick({R.id.tv_start, R.id.tv_end, R.id.tv_query})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_start:
                DataUtils.initWheelYearMonthDayDialog(mContext, tvStart);
                break;
            case R.id.tv_end:
                DataUtils.initWheelYearMonthDayDialog(mContext, tvEnd);
                break;
            case R.id.tv_query:

                // Both label texts go through DateUtils.dataTow and are later compared as
                // integers.
                String start = DateUtils.dataTow(tvStart.getText().toString());
                String end = DateUtils.dataTow(tvEnd.getText().toString());

                // While a label still shows this exact text, no date has been chosen, so a toast
                // asks for one and nothing is launched.
                if ("选择开始时间".equals(tvStart.getText().toString())) {
                    RxToast.info("请选择开始时间");
                } else if ("选择结束时间".equals(tvEnd.getText().toString())) {
                    RxToast.info("请选择结束时间");
                } else if (Integer.parseInt(end) < Integer.parseInt(start)) {
                    RxToast.info("结束时间不能小于开始时间");
                } else {


                    // The running list screen is finished and replaced by a new one that gets the
                    // raw label texts, not the dataTow values. If no list screen is running, this
                    // screen only closes.
                    if (ActivityYSJL.instance != null) {
                        ActivityYSJL.instance.finish();
                        Intent intent = new Intent(mContext, ActivityYSJL.class);
                        intent.putExtra("start_time", tvStart.getText().toString());
                        intent.putExtra("end_time", tvEnd.getText().toString());
                        startActivity(intent);
                    }
                    finish();
                }
                break;
        }
    }
}
