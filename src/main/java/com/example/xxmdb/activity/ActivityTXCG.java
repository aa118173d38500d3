/*
 * Shows a result screen where the title bar's back icon and the tv_3 text both close it. It also
 * fills the tv_kf line from a JSON settings blob cached in preferences under the key "JSON".
 * ButterKnife binding must run right after setContentView, so rxTitle and the text views are set
 * before they are used.
 */
package com.example.xxmdb.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.example.xxmdb.R;
import com.example.xxmdb.bean.ApiJSON;
import com.example.xxmdb.tools.PreferencesManager;
import com.orhanobut.logger.Logger;
import com.vondear.rxtool.RxDataTool;
import com.vondear.rxui.view.RxTitle;

public class ActivityTXCG extends ActivityBase {
    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.iv_dui)
    ImageView ivDui;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.tv_3)
    TextView tv3;
    @BindView(R.id.tv_kf)
    TextView tvKf;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_txcg);
        ButterKnife.bind(this);
        // setLeftFinish is followed by an explicit listener that also calls finish(), so a tap on
        // the back icon ends the activity either way.
        rxTitle.setLeftFinish(mContext);
        rxTitle.setLeftIconOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        String json = PreferencesManager.getInstance().getString("JSON");
        Logger.d(json);

        // With nothing cached, the hotline line keeps its layout text. Otherwise the service phone
        // from the parsed ApiJSON is appended to the fixed label prefix.
        if (!RxDataTool.isEmpty(json)) {
            ApiJSON apiJSON = JSON.parseObject(json, ApiJSON.class);
            tvKf.setText("客服热线："+apiJSON.getService_phone());
        }
    }

    /**
     * Wired through the binding class with a debouncing listener, so quick repeated taps call
     * finish() once.
     */
    @OnClick(R.id.tv_3)
    public void onViewClicked() {
        finish();
    }
}
