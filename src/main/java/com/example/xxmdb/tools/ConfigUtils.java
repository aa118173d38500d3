/*
 * Builds the settings for a one-tap phone-number login screen and returns them as a
 * `ShanYanUIConfig`. Two custom views are built first and then attached to the builder. One is a
 * centered "other login method" text whose click starts `ActivityHYHL`. The other is an inflated
 * bottom layout that shows the `logo_t` image and the `yj` text.
 */
package com.example.xxmdb.tools;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chuanglan.shanyan_sdk.listener.ShanYanCustomInterface;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;
import com.example.xxmdb.R;
import com.example.xxmdb.activity.ActivityHYHL;

public class ConfigUtils {
    /**
     * `context` supplies resources and inflates the views, while `sonConten` is used only to start
     * the activity on click. Each call creates new drawables and views, so the returned config
     * does not share them with earlier calls.
     */
    public static ShanYanUIConfig getAConfig(final Context context, final Context sonConten, String logo_t, String yj) {
        Drawable logo = context.getResources().getDrawable(R.mipmap.ic_launcher);
        Drawable radio_t = context.getResources().getDrawable(R.mipmap.radio_t);
        Drawable radio_f = context.getResources().getDrawable(R.mipmap.radio_f);
        Drawable beijin = context.getResources().getDrawable(R.drawable.yuanjiao_blue);

        TextView textView = new TextView(context);
        textView.setText("其他方式登录");
        textView.setTextColor(Color.parseColor("#333333"));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // `dp2px` turns the 450 dp top margin into pixels, so the text keeps the same position
        // across screen densities.
        layoutParams1.setMargins(0, AbScreenUtils.dp2px(context, 450), 0, 0);
        layoutParams1.addRule(RelativeLayout.CENTER_HORIZONTAL);
        textView.setLayoutParams(layoutParams1);


        /**********自定义控件（将在底部自定义的view添加View集合）********/
        RelativeLayout relativeLayout = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.shanyan_demo_other_cus_a, null);
        // These params pin the inflated layout to the parent's bottom edge and center it
        // horizontally, which keeps it below the content placed by fixed offsets.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        ImageView iv_logo = relativeLayout.findViewById(R.id.iv_logo);
        TextView text_copyright = relativeLayout.findViewById(R.id.text_copyright);
        // `logo_t` is passed straight to `MyGlide`, so whatever image source the caller gives is
        // loaded into the bottom logo view.
        DataUtils.MyGlide(context, iv_logo, logo_t, 0, false);
        text_copyright.setText(yj);
        relativeLayout.setLayoutParams(params);


        return new ShanYanUIConfig.Builder()
                .setAuthNavHidden(true)
                .setLogoOffsetY(136)
                .setLogoWidth(80)
                .setLogoHeight(80)
                .setLogoImgPath(logo)
                .setNumFieldOffsetY(249)
                .setNumberSize(18)
                .setNumberBold(false)
                .setSloganOffsetY(275)
                .setSloganTextSize(13)
                .setSloganTextColor(Color.parseColor("#9A9A9A"))
                //点击“其他方式登录”跳转到其他登录页
                .addCustomView(textView, true, false, new ShanYanCustomInterface() {
                    // The callback's own `context` argument is ignored, and the activity is
                    // started from the captured `sonConten` instead.
                    @Override
                    public void onClick(Context context, View view) {
                        sonConten.startActivity(new Intent(sonConten, ActivityHYHL.class));
                    }
                })
                .setLogBtnOffsetY(365)
                .setLogBtnTextColor(Color.parseColor("#333333"))
                .setLogBtnImgPath(beijin)
                .setCheckedImgPath(radio_t)
                .setUncheckedImgPath(radio_f)
                .setCheckBoxWH(16, 16)
                .setcheckBoxOffsetXY(0, 0)
                .setPrivacyOffsetY(310)
                .setPrivacyTextSize(13)
                .setPrivacyOffsetX(15)
                .setPrivacyState(false)
                //设置隐私栏start与end之间的部分
                .setPrivacyText("使用手机号码一键登录即代表您已同意", "和", "", "", "并使用本机号码登录")
                //设置隐私栏textstar字符串颜色和连接字符串颜色
                .setAppPrivacyColor(Color.parseColor("#333333"), Color.parseColor("#FFB300"))
                //设置隐私栏协议1的字符换和url
                .setAppPrivacyOne("用户协议", "https://api.253.com/api_doc/yin-si-zheng-ce/wei-hu-wang-luo-an-quan-sheng-ming.html")
                .setPrivacyCustomToastText("请先同意协议")
                .setPrivacySmhHidden(false)
                .addCustomView(relativeLayout, false, false, null)
                .build();
    }
}
