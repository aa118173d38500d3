/*
 * Shows how far a merchant application has progressed, using four step rows. onCreate styles two
 * step titles, then initData posts the stored wechat_appid to the status endpoint and keeps the
 * response's data object. applyment_status decides which rows are visible and fills in the
 * rejection reason, the sign_url QR image or sub_mchid. The click handler reuses that object:
 * saving the QR image first checks the storage permission, and onRequestPermissionsResult
 * completes the save with the URL kept in OnlineUrl.
 */
package com.example.xxmdb.activity.a8_1;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.xxmdb.R;
import com.example.xxmdb.activity.ActivityBase;
import com.example.xxmdb.activity.a7_1.ApplayWXBusinessActivity;
import com.example.xxmdb.net.Cofig;
import com.example.xxmdb.tools.DataUtils;
import com.example.xxmdb.tools.MyLogin;
import com.example.xxmdb.tools.RxToast;
import com.example.xxmdb.tools.a8.ImageManager;
import com.vondear.rxui.view.RxTitle;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class WXBusinessActivity extends ActivityBase {

    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.text_status3)
    TextView textstatus3;
    @BindView(R.id.text_status4)
    TextView textstatus4;
    @BindView(R.id.tv_jjyy)
    TextView textBohui;
    @BindView(R.id.text_commint)
    TextView tvCxtj;
    @BindView(R.id.tv_copy)
    TextView tvCopy;
    @BindView(R.id.image_code)
    ImageView imageCode;
    @BindView(R.id.ll_shjj2)
    RelativeLayout llShjj2;
    @BindView(R.id.ll_shjj3)
    RelativeLayout llShjj3;
    @BindView(R.id.ll_shjj4)
    RelativeLayout llShjj4;
    @BindView(R.id.ll_shjj5)
    RelativeLayout llShjj5;
    /**
     * Status response's data object; it stays null until the first reply arrives, which the
     * text_save branch checks before reading sign_url.
     */
    private JSONObject data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wx_business);
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(this);

        SpannableString spannableString3 = new SpannableString("账户验证（请点击微信公众平台公众号发送的验证消息进行验证）");
        SpannableString spannableString4 = new SpannableString("签约及开通权限（请扫下方二维码关注公众号后按照提示进行签约操作）");
        // Shrinks everything from index 4 to the end to 11 dp, the second argument true meaning
        // dip units. Here the first four characters "账户验证" keep the layout size; in the next line
        // index 7 leaves "签约及开通权限" unchanged.
        spannableString3.setSpan(new AbsoluteSizeSpan(11, true), 4, spannableString3.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString4.setSpan(new AbsoluteSizeSpan(11, true), 7, spannableString4.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textstatus3.setText(spannableString3);
        textstatus4.setText(spannableString4);
        initData();
    }


    private void initData() {
        OkHttpUtils.post().url(Cofig.cdns() + "holoadmin/api.php?c=applyment/getApplymentStatus")
                .addParams("appid", DataUtils.SJXX("wechat_appid"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        RxToast.info("请链接网络");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        MyLogin.e("pan", "查询商户进件状态" + response);
                        JSONObject parseObject = JSON.parseObject(response);
                        data = parseObject.getJSONObject("data");
                        // A status value not listed below matches no case and leaves the rows as
                        // the layout or an earlier reply set them.
                        switch (data.getString("applyment_status")) {
                            case "-1":
                                // Opens the application form on top of this screen without
                                // finishing it.
                                startActivity(new Intent(mContext, ApplayWXBusinessActivity.class));
                                break;
                            case "0":
                                // The cases reveal rows cumulatively. 0 hides all four rows. 1
                                // shows row 2 plus the reason. 2 shows rows 2–3. 3 and 4 show rows
                                // 2–4 and load sign_url into imageCode. 5 shows all four.
                                llShjj2.setVisibility(View.GONE);
                                llShjj3.setVisibility(View.GONE);
                                llShjj4.setVisibility(View.GONE);
                                llShjj5.setVisibility(View.GONE);
                                break;
                            case "1":
                                llShjj2.setVisibility(View.VISIBLE);
                                llShjj3.setVisibility(View.GONE);
                                llShjj4.setVisibility(View.GONE);
                                llShjj5.setVisibility(View.GONE);
                                textBohui.setText("驳回原因:" + data.getString("reason"));
                                break;
                            case "2":
                                llShjj2.setVisibility(View.VISIBLE);
                                llShjj3.setVisibility(View.VISIBLE);
                                llShjj4.setVisibility(View.GONE);
                                llShjj5.setVisibility(View.GONE);
                                break;
                            case "3":
                            case "4":
                                llShjj2.setVisibility(View.VISIBLE);
                                llShjj3.setVisibility(View.VISIBLE);
                                llShjj4.setVisibility(View.VISIBLE);
                                llShjj5.setVisibility(View.GONE);
                                DataUtils.MyGlide(mContext, imageCode, data.getString("sign_url"), 0);
                                break;
                            case "5":
                                llShjj2.setVisibility(View.VISIBLE);
                                llShjj3.setVisibility(View.VISIBLE);
                                llShjj4.setVisibility(View.VISIBLE);
                                llShjj5.setVisibility(View.VISIBLE);
                                // An empty or missing sub_mchid shows "暂无", which is then what
                                // tv_copy would copy.
                                if (!TextUtils.isEmpty(data.getString("sub_mchid"))) {
                                    tvCxtj.setText(data.getString("sub_mchid"));
                                } else {
                                    tvCxtj.setText("暂无");

                                }
                                break;
                        }
                    }
                });

    }

    @OnClick({R.id.tv_cxtj, R.id.text_save, R.id.tv_copy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cxtj:
                // Opens the application form again and finishes this screen, so going back from
                // the form does not return here.
                startActivity(new Intent(mContext, ApplayWXBusinessActivity.class));
                finish();
                break;
            case R.id.tv_copy:
                // Copies whatever tvCxtj currently shows: sub_mchid, the placeholder, or the
                // layout's own text if status 5 was never reached.
                DataUtils.copy(mContext, tvCxtj.getText().toString());
                break;
            case R.id.text_save:
                if (data != null) {
                    //保存图片
                    int permission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    // Without the storage permission, the URL is stored in OnlineUrl before the
                    // request so that the permission callback can finish the save.
                    if (permission != PackageManager.PERMISSION_GRANTED) {
                        String[] permissions = new String[]{
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                        };
                        OnlineUrl = data.getString("sign_url");
                        // The same request code is matched in onRequestPermissionsResult to
                        // continue the save.
                        ActivityCompat.requestPermissions(this, permissions, MY_ADD_CASE_CALL_PHONE);
                    } else {
                        OnlineUrl = data.getString("sign_url");
                        ImageManager.getBitmap(this, data.getString("sign_url"));
                    }

                }
                break;
        }
    }

    //<editor-fold desc="保存图片">
    private final static int MY_ADD_CASE_CALL_PHONE = 0X06;
    /**
     * Static, so the value is shared by every instance of this activity; it holds the image URL
     * between the permission request and its result and is reset to "" after saving.
     */
    private static String OnlineUrl = "";//在线图片地址


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case MY_ADD_CASE_CALL_PHONE:
                // Only the first result is read, matching the single permission requested in
                // onViewClicked.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (OnlineUrl != null) {
                        ImageManager.getBitmap(this, OnlineUrl);
                        OnlineUrl = "";
                    }
                } else {
                   RxToast.error("权限拒绝");
                }
                break;
        }
        // The call is forwarded to the superclass for every request code, including the one
        // handled above.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

}
