/*
 * Shows the logo value read through DataUtils.SJXX in iv_img and closes the screen when tv_off is
 * tapped.
 */
package com.example.xxmdb.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.xxmdb.R;
import com.example.xxmdb.net.Cofig;
import com.example.xxmdb.tools.DataUtils;

public class ActivityDPDY extends ActivityBase {
    @BindView(R.id.tv_off)
    TextView tvOff;
    @BindView(R.id.iv_img)
    ImageView ivImg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dpdy);
        ButterKnife.bind(this);
        String logo = DataUtils.SJXX("logo");
        // A value without an http prefix is treated as a relative path and joined to the CDN base,
        // e.g. "a/logo.png" becomes Cofig.cdn() + "a/logo.png"; an https URL also matches and is
        // used unchanged.
        if (!logo.startsWith("http")) {
            logo =Cofig.cdn() + logo;
        }
        DataUtils.MyGlide(mContext,ivImg,logo,0);
    }


    @OnClick(R.id.tv_off)
    public void onViewClicked() {
        finish();
    }
}
