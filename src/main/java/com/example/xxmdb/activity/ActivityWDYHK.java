/*
 * Displays the user's bound bank card. On creation it reads extract_type from the launching intent
 * and posts it, with the token and device, to get_bank_info. From the card_info object in the
 * reply it fills the holder name, a fixed card-type label, the formatted card number and the bank
 * logo. The request runs only once per creation, so the card shown is not refreshed when the
 * screen resumes.
 */
package com.example.xxmdb.activity;

import android.os.Bundle;
import android.widget.ImageView;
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
import com.jaeger.library.StatusBarUtil;
import com.orhanobut.logger.Logger;
import com.vondear.rxui.view.RxTitle;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;

public class ActivityWDYHK extends ActivityBase {
    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_ms)
    TextView tvMs;
    @BindView(R.id.tv_kh)
    TextView tvKh;
    @BindView(R.id.tv_lxkf)
    TextView tvLxkf;
    /**
     * The intent extra replaces this value in onCreate. It becomes null if the launcher did not
     * supply extract_type.
     */
    String extract_type = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yhklb);
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(mContext);
        extract_type = getIntent().getStringExtra("extract_type");
        StatusBarUtil.setTransparent(mContext);
        // This is called last because the request needs extract_type and the reply writes into the
        // bound views.
        initdata();
    }


    private void initdata() {
        OkHttpUtils.post().url(Cofig.url("get_bank_info"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .addParams("extract_type", extract_type)
                .build().execute(new MyCallBack3(mContext, false, true) {
            @Override
            protected void myResponse(BaseBean myBaseBean, int seqNo) {
                // The reply's data must contain a card_info object; every field shown below is
                // read from it.
                com.alibaba.fastjson.JSONObject jsonObject = JSON.parseObject(myBaseBean.getData()).getJSONObject("card_info");
                Logger.d(jsonObject.getString("card_holder"));
                tvName.setText(jsonObject.getString("card_holder"));
                // The card-type label is fixed text meaning savings card; it is not read from the
                // reply.
                tvMs.setText("储蓄卡");
                // card_number is formatted by DataUtils.formatCard, and the logo URL is loaded
                // into ivPhoto by DataUtils.MyGlide.
                tvKh.setText(DataUtils.formatCard(jsonObject.getString("card_number")));
                DataUtils.MyGlide(mContext, ivPhoto, jsonObject.getString("logo"), 2, false);

            }

            @Override
            public void myError(Call call, Exception e, int seqNo) {
            }
        });
    }

    @OnClick(R.id.tv_lxkf)
    public void onViewClicked() {
    }
}
