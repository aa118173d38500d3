/*
 * Shows the activity_xpyl layout: a title bar whose left action finishes the screen, and a bound
 * image whose taps are routed to onViewClicked.
 */
package com.example.xxmdb.activity;

import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.xxmdb.R;
import com.vondear.rxui.view.RxTitle;

public class ActivityXPYL extends ActivityBase {
    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.iv_img)
    ImageView ivImg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xpyl);
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(this);
    }

    @OnClick(R.id.iv_img)
    public void onViewClicked() {
    }
}
