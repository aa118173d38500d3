/*
 * Shows the details of one record. It reads `order_index` from the intent in onCreate, posts it
 * once to the "revenueRecordInfo" endpoint, and fills six labels from the object that comes back.
 */
package com.example.xxmdb.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.xxmdb.R;
import com.example.xxmdb.bean.BaseBean;
import com.example.xxmdb.net.Cofig;
import com.example.xxmdb.net.MovieUtils;
import com.example.xxmdb.net.MyCallBack3;
import com.example.xxmdb.tools.DataUtils;
import com.example.xxmdb.tools.DateUtils;
import com.example.xxmdb.tools.MyLogin;
import com.vondear.rxui.view.RxTitle;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;

public class ActivityYSJLXQ extends ActivityBase {

    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_dqzt)
    TextView tvDqzt;
    @BindView(R.id.tv_sksj)
    TextView tvSksj;
    @BindView(R.id.tv_skje)
    TextView tvSkje;
    @BindView(R.id.tv_jysm)
    TextView tvJysm;
    @BindView(R.id.tv_jydh)
    TextView tvJydh;

    /**
     * Replaced by the intent extra, which is null if the launcher did not set it.
     */
    String order_index = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ysjlxq);
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(mContext);

        order_index = getIntent().getStringExtra("order_index");
        initdata();
    }

    private void initdata() {
        MyLogin.e("kai","order_index="+order_index);
        OkHttpUtils.post().url(Cofig.url("revenueRecordInfo"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .addParams("order_index", order_index)

                .build()
                .execute(new MyCallBack3(mContext, false, true) {
                    @Override
                    protected void myResponse(BaseBean bean, int id) {

                        // The reply's data must be a JSON object; a missing key makes getString
                        // return null for that label.
                        JSONObject jsonObject = JSON.parseObject(bean.getData());

                        // The amount is formatted by DataUtils.mprice twice: once with a yuan sign
                        // for the headline and once plain for the detail row.
                        tvMoney.setText("￥"+DataUtils.mprice(jsonObject.getString("amount")));
                        tvDqzt.setText(jsonObject.getString("status"));
                        // The raw time value is converted by DateUtils.timedate before display.
                        tvSksj.setText(DateUtils.timedate(jsonObject.getString("time")));
                        tvSkje.setText(DataUtils.mprice(jsonObject.getString("amount")));
                        tvJysm.setText(jsonObject.getString("msg")) ;
                        tvJydh.setText(jsonObject.getString("order_id"));

                    }

                    // A failed request leaves every label as the layout defines it.
                    @Override
                    public void myError(Call call, Exception e, int id) {

                    }
                });

    }
}
