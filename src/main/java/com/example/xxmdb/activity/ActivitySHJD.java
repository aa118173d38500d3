/*
 * Shows the result of a submitted application, filling the screen from Intent extras read once in
 * onCreate. A numeric "status" extra picks between showing only the submit time and showing both
 * times plus a reason, and the "type" extra picks which reason extra is shown. The resubmit button
 * reopens ActivitySJRZ, and both the title's left icon and Back hand off to ActivityLJRZ through
 * RxActivityTool.
 */
package com.example.xxmdb.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.xxmdb.R;
import com.example.xxmdb.tools.DateUtils;
import com.example.xxmdb.tools.RxActivityTool;
import com.vondear.rxtool.RxDataTool;
import com.vondear.rxui.view.RxTitle;

public class ActivitySHJD extends ActivityBase {

    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.tv_shjg)
    TextView tvShjg;
    @BindView(R.id.tv_cxtj)
    TextView tvCxtj;
    @BindView(R.id.ll_shjj)
    FrameLayout llShjj;
    @BindView(R.id.ll_shz)
    FrameLayout llShz;
    @BindView(R.id.tv_jjyy)
    TextView tvJjyy;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_audit)
    TextView tvAudit;
    /**
     * Read from the "type" extra. "0" selects refuse_reason; any other value, including a missing
     * extra, selects merchant_refuse.
     */
    String type = "";
    /**
     * Stays 0 when the "status" extra is missing or empty, and in that case none of the text
     * fields below are filled.
     */
    int status=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shjd);
        ButterKnife.bind(this);

        rxTitle.setLeftIconOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RxActivityTool.skipActivityAndFinish(mContext, ActivityLJRZ.class);
            }
        });
        rxTitle.setLeftFinish(mContext);

        String dialog_title = getIntent().getStringExtra("status");
        type = getIntent().getStringExtra("type");
        if (!RxDataTool.isEmpty(dialog_title)) {
            // Integer.parseInt throws NumberFormatException for a non-numeric extra such as "1a",
            // so the sender must pass digits only.
            status = Integer.parseInt(dialog_title);
            // Status 0 shows only the submit time and hides the llShz frame; llShjj keeps whatever
            // visibility the layout gives it.
            if (status == 0) {
                tvSubmit.setText(DateUtils.timedate(getIntent().getStringExtra("submit_time")));
                llShz.setVisibility(View.GONE);
            } else {
                tvSubmit.setText(DateUtils.timedate(getIntent().getStringExtra("submit_time")));
                tvAudit.setText(DateUtils.timedate(getIntent().getStringExtra("audit_time")));
                llShz.setVisibility(View.VISIBLE);
                llShjj.setVisibility(View.VISIBLE);
                if ("0".equals(type)) {
                    tvJjyy.setText(getIntent().getStringExtra("refuse_reason"));
                } else {
                    tvJjyy.setText(getIntent().getStringExtra("merchant_refuse"));
                }
            }
        }

    }


    /**
     * Opens the application form again from its first step (ActivityTXZL needs the "json" extra
     * that ActivitySJRZ gives it), and finishes this screen so Back from the form does not return
     * here.
     */
    @OnClick(R.id.tv_cxtj)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cxtj:
                Intent intent=new Intent(mContext,ActivitySJRZ.class);
                startActivity(intent);
                finish();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() finishes this activity first, and the handoff to ActivityLJRZ runs
        // after it.
        super.onBackPressed();
        RxActivityTool.skipActivityAndFinish(mContext, ActivityLJRZ.class);
    }
}
