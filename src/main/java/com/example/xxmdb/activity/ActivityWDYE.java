/*
 * Shows a merchant balance screen. Each time the screen comes to the foreground it posts the token
 * and device to the merBalance endpoint, writes the returned cash figures into three text views
 * and keeps the parsed reply in jsonObject. The click handler reads that cached reply to choose
 * where the withdraw and bank-card buttons lead: the card-binding screen or their own screens.
 * Those two buttons therefore do nothing until the first reply has arrived. The static instance
 * field holds the most recently created screen.
 */
package com.example.xxmdb.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.xxmdb.R;
import com.example.xxmdb.bean.BaseBean;
import com.example.xxmdb.net.Cofig;
import com.example.xxmdb.net.MovieUtils;
import com.example.xxmdb.net.MyCallBack3;
import com.example.xxmdb.tools.DataUtils;
import com.vondear.rxui.view.RxTitle;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;

public class ActivityWDYE extends ActivityBase {
    public static ActivityWDYE instance;
    @BindView(R.id.tv_ye)
    TextView tvYe;
    @BindView(R.id.tv_tixian)
    TextView tvTixian;
    @BindView(R.id.tv_yemx)
    TextView tvYemx;
    @BindView(R.id.tv_txjl)
    TextView tvTxjl;
    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.tv_ljtx)
    TextView tvLjtx;
    @BindView(R.id.tv_txz)
    TextView tvTxz;
    @BindView(R.id.tv_wdyhk)
    TextView tvWdyhk;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wdye);
        // instance is set before the views are bound, so it points at this screen from creation
        // onward.
        instance = this;
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(mContext);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The balance is fetched in onResume rather than onCreate, so the figures are requested
        // again each time the user comes back from the withdraw, detail or record screens.
        balance();
    }

    /**
     * Holds the last parsed balance reply. It stays null until the first successful response, and
     * the click handler checks for that before reading user_bankcard.
     */
    JSONObject jsonObject;
    String status;

    private void balance() {
        OkHttpUtils.post().url(Cofig.url("merBalance"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .build().execute(new MyCallBack3(mContext, false, true) {
            @Override
            protected void myResponse(BaseBean myBaseBean, int seqNo) {
                // getData() returns the reply's JSON text. merchant_cash, total_extract_cash and
                // extract_money each go through DataUtils.mprice before display, and the last two
                // get a fixed label prefix.
                jsonObject = JSON.parseObject(myBaseBean.getData());
                tvYe.setText(DataUtils.mprice(jsonObject.getString("merchant_cash")));
                tvLjtx.setText("累计提现(元):" + DataUtils.mprice(jsonObject.getString("total_extract_cash")));
                tvTxz.setText("提现中(元):" + DataUtils.mprice(jsonObject.getString("extract_money")));
            }

            @Override
            public void myError(Call call, Exception e, int seqNo) {
            }
        });
    }


    @OnClick({R.id.tv_tixian, R.id.tv_yemx, R.id.tv_txjl, R.id.tv_wdyhk})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.tv_tixian:
                // Before the first balance reply has arrived, a tap on withdraw is ignored,
                // because whether a card is bound is not yet known.
                if (jsonObject == null) {
                    break;
                }
                // Only the exact string "0" in user_bankcard leads to card binding. Any other
                // value, including a missing key that yields null, opens the withdraw screen.
                if ("0".equals(jsonObject.getString("user_bankcard"))) {
                    //未绑定银行卡
                    startActivity(new Intent(mContext, ActivityBDYHK.class));
                } else {
                    intent = new Intent(mContext, ActivityTX.class);
                    // Both card-dependent screens get extract_type "0" and the merchant_id read
                    // through DataUtils.SJXX.
                    intent.putExtra("extract_type", "0");
                    intent.putExtra("merchant_id", DataUtils.SJXX("merchant_id"));
                    startActivity(intent);
                }

                break;
            case R.id.tv_yemx:
                startActivity(new Intent(mContext, ActivityYEMX.class));

                break;
            case R.id.tv_txjl:
                startActivity(new Intent(mContext, ActivityTXJL.class));
                break;
            case R.id.tv_wdyhk:
                // This is the same gate as the withdraw button; only the target screen differs,
                // ActivityWDYHK instead of ActivityTX.
                if (jsonObject == null) {
                    break;
                }
                if ("0".equals(jsonObject.getString("user_bankcard"))) {
                    //未绑定银行卡
                    startActivity(new Intent(mContext, ActivityBDYHK.class));
                } else {
                    intent = new Intent(mContext, ActivityWDYHK.class);
                    intent.putExtra("extract_type", "0");
                    intent.putExtra("merchant_id", DataUtils.SJXX("merchant_id"));
                    startActivity(intent);
                }
                break;
        }
    }


}
