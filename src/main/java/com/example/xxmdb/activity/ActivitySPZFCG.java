package com.example.xxmdb.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.xxmdb.R;
import com.example.xxmdb.activity.a4_12.BuyerOrderListActivity;
import com.vondear.rxui.view.RxTitle;

/**
 * 商品支付成功: shown by ActivityQRZF after a purchase is paid, with no extras. One button opens
 * the purchase orders, the other closes the screen.
 */
public class ActivitySPZFCG extends ActivityBase {
    @BindView(R.id.rx_title)
    RxTitle rxTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spzfcg);
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(mContext);
    }

    @OnClick({R.id.tv_ckdd, R.id.tv_fh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_ckdd://查看订单
                startActivity(new Intent(mContext, BuyerOrderListActivity.class));
                finish();
                break;
            case R.id.tv_fh://返回
                finish();
                break;
        }
    }
}
