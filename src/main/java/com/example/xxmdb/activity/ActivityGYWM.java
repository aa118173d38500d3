package com.example.xxmdb.activity;

import android.os.Bundle;
import android.text.Layout;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.xxmdb.R;
import com.example.xxmdb.bean.BaseBean;
import com.example.xxmdb.dialog.SureDialogPhoto;
import com.example.xxmdb.dialog.a4_12.IntroDialog;
import com.example.xxmdb.net.Cofig;
import com.example.xxmdb.net.MyCallBack3;
import com.example.xxmdb.tools.DataUtils;
import com.vondear.rxtool.RxDataTool;
import com.vondear.rxtool.RxTextTool;
import com.vondear.rxui.view.RxTitle;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;

public class ActivityGYWM extends ActivityBase {
    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.text_system_name)
    TextView textName;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_gw)
    TextView tvGw;
    @BindView(R.id.tv_ggh)
    TextView tvGgh;
    @BindView(R.id.tv_lldz)
    TextView tvLldz;
    @BindView(R.id.tv_bqxx)
    TextView tvBqxx;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.rl_phone)
    RelativeLayout rlPhone;
    @BindView(R.id.tv_email)
    TextView tvEmail;
    @BindView(R.id.rl_email)
    RelativeLayout rlEmail;

    @BindView(R.id.tv_intro)
    TextView tvIntro;
    @BindView(R.id.relative_intro)
    RelativeLayout relativeIntro;

    /**
     * Created on each successful response with the public_wechat text and the wx_code_url image
     * already set, so opening it on tap needs no further request.
     */
    SureDialogPhoto sureDialogPhoto;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gywm);
        // Binding must come before initData because the response callback writes into these view
        // fields.
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(this);
        initData();
    }

    private void initData() {
        // The key parameter is a comma-separated list of each field that the callback below reads
        // from the returned data object.
        OkHttpUtils.post().url(Cofig.cdns() + "OffStoreMapi/api.php?c=configJson/getBaseConfigV2")

                .addParams("key", "project_name,company_name,service_phone,service_email,company_address,website,copyright,public_wechat,platform_logo,long_logo,small_logo,wx_code_url,des")
                .build().execute(new MyCallBack3(mContext, true, true) {
            @Override
            public void myError(Call call, Exception e, int id) {
            }

            @Override
            protected void myResponse(BaseBean bean, int id) {
                if (bean.isSuccess()) {
                    // The data payload is parsed as a JSON object keyed by the names requested
                    // above.
                    JSONObject jsonObject = JSON.parseObject(bean.getData());
                    sureDialogPhoto = new SureDialogPhoto(mContext);
                    sureDialogPhoto.getTvContent().setText(DataUtils.dataIsEmpty(jsonObject.getString("public_wechat")));


                    DataUtils.MyGlide(mContext, sureDialogPhoto.getIvPhoto(), DataUtils.dataIsEmpty(jsonObject.getString("wx_code_url")), 0);
                    textName.setText(DataUtils.dataIsEmpty(jsonObject.getString("project_name")));
                    tvName.setText(DataUtils.dataIsEmpty(jsonObject.getString("company_name")));
                    tvGw.setText(DataUtils.dataIsEmpty(jsonObject.getString("website")));
                    tvGgh.setText(DataUtils.dataIsEmpty(jsonObject.getString("public_wechat")));
                    tvLldz.setText(DataUtils.dataIsEmpty(jsonObject.getString("company_address")));
                    tvBqxx.setText(DataUtils.dataIsEmpty(jsonObject.getString("copyright")));


                    // Each optional row is hidden when its value after DataUtils.dataIsEmpty is
                    // empty for RxDataTool.isEmpty, and made visible otherwise. Setting both
                    // branches keeps the visibility in step with the latest response.
                    if (RxDataTool.isEmpty(DataUtils.dataIsEmpty(jsonObject.getString("service_phone")))){
                        rlPhone.setVisibility(View.GONE);
                    }else {
                        rlPhone.setVisibility(View.VISIBLE);
                    }
                    if (RxDataTool.isEmpty(DataUtils.dataIsEmpty(jsonObject.getString("service_email")))){
                        rlEmail.setVisibility(View.GONE);
                    }else {
                        rlEmail.setVisibility(View.VISIBLE);
                    }
                    if (RxDataTool.isEmpty(DataUtils.dataIsEmpty(jsonObject.getString("des")))){
                        relativeIntro.setVisibility(View.GONE);
                    }else {
                        relativeIntro.setVisibility(View.VISIBLE);
                    }

                    tvPhone.setText(DataUtils.dataIsEmpty(jsonObject.getString("service_phone")));
                    tvEmail.setText(DataUtils.dataIsEmpty(jsonObject.getString("service_email")));

                    // Without LinkMovementMethod the URL span built next would render but would
                    // not respond to taps.
                    tvGw.setMovementMethod(LinkMovementMethod.getInstance());
                    RxTextTool.getBuilder("")
                            .setBold()
                            .setAlign(Layout.Alignment.ALIGN_CENTER)
                            .append(DataUtils.dataIsEmpty(jsonObject.getString("website")))
                            .setUrl("https://"+DataUtils.dataIsEmpty(jsonObject.getString("website")))
                            .into(tvGw);

                    DataUtils.MyGlide(mContext, ivImg, DataUtils.dataIsEmpty(jsonObject.getString("small_logo")), 1);

                    tvPhone.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Reads the number back from the view rather than from the JSON,
                            // trimming surrounding whitespace first.
                            DataUtils.Call(mContext,tvPhone.getText().toString().trim());
                        }
                    });

                    tvGgh.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            sureDialogPhoto.show();
                        }
                    });
                    tvIntro.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A new dialog is built on every tap, and it is filled from the raw
                            // des value rather than the dataIsEmpty result used for the row's
                            // visibility check.
                            IntroDialog introDialog = new IntroDialog(mContext);
                            introDialog.getTvContent().setText(jsonObject.getString("des"));
                            introDialog.show();
                        }
                    });
                }
            }
        });
    }
}
