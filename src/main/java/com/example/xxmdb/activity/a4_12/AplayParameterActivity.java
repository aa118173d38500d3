/*
 * Parameter settings menu whose title's left action closes it; a tap on relative_item1 opens
 * AddWeixinParameterActivity.
 */
package com.example.xxmdb.activity.a4_12;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.xxmdb.R;
import com.example.xxmdb.activity.ActivityBase;
import com.vondear.rxui.view.RxTitle;

/**
 * 参数设置
 */

public class AplayParameterActivity extends ActivityBase {
    @BindView(R.id.rx_title)
    RxTitle rxTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aplay_parameter);
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(this);
    }

    /**
     * Both rows share this handler, which dispatches on the clicked view's id.
     */
    @OnClick({R.id.relative_item1, R.id.relative_item2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.relative_item1:
                startActivity(new Intent(this,AddWeixinParameterActivity.class));
                break;
            case R.id.relative_item2:
                break;
        }
    }
}
