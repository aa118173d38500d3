/*
 * Lets the user withdraw a balance to a bank card. Each onResume reloads the card and balance info
 * into apiHQYHKXX, which the click handler then uses to prefill the full amount and to gate
 * submission. A valid amount leads to sub, which posts the amount along with extract_type and
 * merchant_id from the launching intent. When the server answers, sub moves on to a result screen.
 */
package com.example.xxmdb.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.example.xxmdb.R;
import com.example.xxmdb.bean.ApiHQYHKXX;
import com.example.xxmdb.bean.BaseBean;
import com.example.xxmdb.net.Cofig;
import com.example.xxmdb.net.MovieUtils;
import com.example.xxmdb.net.MyCallBack3;
import com.example.xxmdb.tools.DataUtils;
import com.example.xxmdb.tools.RxToast;
import com.vondear.rxtool.RxDataTool;
import com.vondear.rxui.view.RxTitle;
import com.zhy.http.okhttp.OkHttpUtils;

import java.text.DecimalFormat;

import okhttp3.Call;

public class ActivityTX extends ActivityBase {

    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.tv_ye)
    TextView tvYe;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_titme)
    TextView tvTitme;
    @BindView(R.id.tv_text)
    TextView tvText;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.tv_qbtx)
    TextView tvQbtx;
    @BindView(R.id.tv_sub)
    TextView tvSub;
    @BindView(R.id.tv_sxf)
    TextView tvSxf;
    @BindView(R.id.tv_bdyhk)
    TextView tvBdyhk;
    /**
     * Null until the first bank info response arrives; while it is null, the click handler ignores
     * tv_qbtx and tv_sub.
     */
    ApiHQYHKXX apiHQYHKXX;
    String extract_type = "";
    String merchant_id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tx);
        ButterKnife.bind(this);
        // getStringExtra returns null when an extra is absent, which replaces the empty-string
        // defaults.
        extract_type = getIntent().getStringExtra("extract_type");
        merchant_id = getIntent().getStringExtra("merchant_id");
        rxTitle.setLeftFinish(mContext);
        rxTitle.setRightTextOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(mContext, ActivityTXJL.class));
            }
        });


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here refreshes the card details after the user returns from screens such as
        // ActivityBDYHK or ActivityTXJL.
        initdata();
    }

    private void initdata() {
        OkHttpUtils.post().url(Cofig.url("get_bank_info"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .addParams("extract_type", extract_type)
                .build().execute(new MyCallBack3(mContext, false, true) {
            @Override
            protected void myResponse(BaseBean info, int i) {
                apiHQYHKXX = JSON.parseObject(info.getData(), ApiHQYHKXX.class);
                // An empty rate is taken as no usable card: only the tvBdyhk prompt is shown and
                // the card fields stay unset.
                if (RxDataTool.isEmpty(apiHQYHKXX.getRate())) {
                    tvBdyhk.setVisibility(View.VISIBLE);
                } else {
                    tvBdyhk.setVisibility(View.GONE);
                    ApiHQYHKXX.CardInfoBean card_info = apiHQYHKXX.getCard_info();
                    tvTitme.setText(DataUtils.formatCard(card_info.getCard_number()));
                    tvName.setText(card_info.getCard_bank());
                    tvYe.setText("可提现余额" + DataUtils.mprice(apiHQYHKXX.getAvailable_cash()));
                    double rate = Double.valueOf(apiHQYHKXX.getRate());
                    // The pattern multiplies by 100 and keeps two decimals, so a rate of 0.006
                    // prints as 0.60%.
                    DecimalFormat     df   = new DecimalFormat("0.00%");//格式化小数
                    String s = df.format(rate);//返回的是String类型的
                    tvSxf.setText("提现扣除" + s + "手续费");
                    Glide.with(mContext).load(Cofig.cdn() + card_info.getLogo()).into(ivImg);
                    tvText.setText(Html.fromHtml("规则说明：<br\\/>" +apiHQYHKXX.getShow_style()));
                }
            }

            @Override
            public void myError(Call call, Exception e, int i) {

            }
        });

    }

    @OnClick({R.id.tv_bdyhk, R.id.tv_qbtx, R.id.tv_sub})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_bdyhk:
                startActivity(new Intent(mContext, ActivityBDYHK.class));
                break;
            case R.id.tv_qbtx:
                if (apiHQYHKXX == null) {
                    break;
                }
                // Fills the amount box with the whole available balance, formatted by
                // DataUtils.mprice.
                etMoney.setText(DataUtils.mprice(apiHQYHKXX.getAvailable_cash()));
                break;
            case R.id.tv_sub:
                // The amount is truncated to an int only to reject zero: "0.5" becomes 0 and is
                // refused, while "12.5" becomes 12 and goes on to sub.
                if (!RxDataTool.isEmpty(etMoney.getText().toString())) {
                    if (apiHQYHKXX == null) {
                        break;
                    }
                    int maxprice = Integer.parseInt(apiHQYHKXX.getAvailable_cash());
                    int prices;
                    try {
                        // Text that is not a number, such as a lone ".", lands in the catch and
                        // shows a format message instead of submitting.
                        prices = (int) Double.parseDouble(etMoney.getText().toString());
                    } catch (NumberFormatException e) {
                        RxToast.info("提现金额格式不正确");
                        break;
                    }
                    if (prices == 0) {
                        RxToast.info("提现金额为0不能提交");
                    } else {
                        sub();
                    }
                } else {
                    RxToast.info("提现金额不能为空");
                }

                break;
        }
    }

    private void sub() {
        // Parses the text again as a double so the fraction is kept; 12.5 is passed to
        // DataUtils.mul100 as the string "12.5".
        double prices = Double.parseDouble(etMoney.getText().toString());
        OkHttpUtils.post().url(Cofig.url("user_apply_withdraw"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .addParams("cash_amount", DataUtils.mul100(prices + ""))
                .addParams("extract_type", extract_type)
                .addParams("merchant_id", merchant_id)
                .build().execute(new MyCallBack3(mContext, true, true) {
            // Any response that reaches this callback opens ActivityTXCG and closes this screen.
            @Override
            protected void myResponse(BaseBean info, int i) {
                RxToast.success(info.getMsg());
                startActivity(new Intent(mContext, ActivityTXCG.class));
                finish();
            }

            @Override
            public void myError(Call call, Exception e, int i) {

            }
        });
    }
}
