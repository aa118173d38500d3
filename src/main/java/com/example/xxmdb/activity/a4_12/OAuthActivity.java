package com.example.xxmdb.activity.a4_12;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.example.xxmdb.R;
import com.example.xxmdb.activity.ActivityBase;
import com.example.xxmdb.activity.ActivityHYHL;
import com.example.xxmdb.bean.BaseBean;
import com.example.xxmdb.net.Cofig;
import com.example.xxmdb.net.MyCallBack3;
import com.example.xxmdb.tools.DataUtils;
import com.example.xxmdb.tools.RxActivityTool;
import com.vondear.rxtool.RxDataTool;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;

/**
 * 登录授权页
 */
public class OAuthActivity extends ActivityBase {

    @BindView(R.id.o_auth_logo)
    ImageView oAuthImage;
    @BindView(R.id.o_auth_phone)
    TextView oAuthPhone;
    @BindView(R.id.text_agree)
    TextView textAgree;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.text_copyright)
    TextView textCopyRight;
    @BindView(R.id.image_check)
    ImageView image_check;
    /**
     * Agreement tick state. Each image_check click flips it, showing radio_t when true and radio_f
     * when false.
     */
    boolean check = false;
    private String phone = "13000000000";
    private SpannableString sStr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_o_auth);
        RxActivityTool.finishAllActivityExcept(OAuthActivity.class);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        initData();
    }

    private void initView() {
        // Loads the launcher icon center-cropped at high priority, with icon_zwt shown on error.
        Glide.with(OAuthActivity.this)
                .load(R.mipmap.ic_launcher)
                .apply(RequestOptions.centerCropTransform()
                        .skipMemoryCache(false)
                        .placeholder(R.mipmap.ic_launcher).error(R.mipmap.icon_zwt)
                        .priority(Priority.HIGH))
                .into(oAuthImage);

        oAuthPhone.setText(RxDataTool.hideMobilePhone4(phone));

        String text = "使用手机号码一键登录即代表您已同意《用户隐私协议》和《天翼账号认证服务条款》并使用本机号码登录";
        sStr = new SpannableString(text);
        // Offsets are character indexes into text. 17 to 25 covers 《用户隐私协议》 (8 characters, indexes
        // 17 to 24). 26 to 38 covers the second 《…》 title (12 characters, indexes 26 to 37), which
        // leaves 和 at index 25 unstyled. Editing the sentence means recomputing all six setSpan
        // ranges.
        sStr.setSpan(new ForegroundColorSpan(Color.parseColor("#FFB400")), 17, 25, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sStr.setSpan(new ForegroundColorSpan(Color.parseColor("#FFB400")), 26, 38, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sStr.setSpan(new BackgroundColorSpan(Color.WHITE), 17, 25, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sStr.setSpan(new BackgroundColorSpan(Color.WHITE), 26, 38, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


        ClickableSpan clickableSpan0 = new ClickableSpan() {
            public void onClick(View widget) {
            }
        };

        ClickableSpan clickableSpan11 = new ClickableSpan() {
            public void onClick(View widget) {
            }
        };
        sStr.setSpan(clickableSpan0, 17, 25, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sStr.setSpan(clickableSpan11, 26, 38, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textAgree.setText(sStr);
        // Without LinkMovementMethod, the ClickableSpans on this TextView would not receive taps.
        textAgree.setMovementMethod(LinkMovementMethod.getInstance()); //开始响应点击事件
    }

    private void initData() {
        OkHttpUtils
                .get()
                .url(Cofig.url("account/getClientAgreement"))
                .addParams("type", "1")
                .build()
                .execute(new MyCallBack3(mContext, false, true) {
                    @Override
                    protected void myResponse(BaseBean bean, int id) {
                        JSONObject mjs = JSON.parseObject(bean.getData());
                        DataUtils.MyGlide(mContext, ivLogo, mjs.getString("logo"), 0, false);

                        textCopyRight.setText(mjs.getString("copyright"));
                    }

                    @Override
                    public void myError(Call call, Exception e, int id) {

                    }
                });
    }

    /**
     * One handler serves all three bound click targets, chosen by view id.
     */
    @OnClick({R.id.text_other, R.id.tv_zc, R.id.image_check})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.text_other:
                startActivity(new Intent(OAuthActivity.this, ActivityHYHL.class));
                break;
            case R.id.tv_zc:

                break;
            case R.id.image_check:
                if (check) {
                    check = false;
                    image_check.setImageResource(R.mipmap.radio_f);
                } else {
                    check = true;
                    image_check.setImageResource(R.mipmap.radio_t);
                }
                break;
        }
    }


}
