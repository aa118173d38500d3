/*
 * Shows the state of a merchant's mini-program and drives it through upload, audit and release.
 * Each onResume calls initData, which sends three independent requests: the pay config sets
 * isAllAdd and an error icon, the share config swaps textShared1 and textShared2, and the auth
 * info fills offBean and onBean before addData1 and addData2 draw the draft and online sections.
 * After the auth-info request, getSUccessData loads the newest template into newVersionData and
 * may reset a published draft back to the upload step. A tap on the action buttons goes through
 * submit, which picks submit1, submit2 or submit3 from offBean's status, and each step's success
 * calls initData again to redraw.
 */
package com.example.xxmdb.activity.a3_4;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.shinichi.library.ImagePreview;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.xxmdb.R;
import com.example.xxmdb.activity.ActivityBase;
import com.example.xxmdb.activity.a4_12.AddWeixinParameterActivity;
import com.example.xxmdb.activity.a4_12.ShareSetActivity;
import com.example.xxmdb.activity.a4_12.UpdataAppletDataActivity;
import com.example.xxmdb.bean.ApiCPGL;
import com.example.xxmdb.bean.BaseBean;
import com.example.xxmdb.bean.a4_12.AppletData;
import com.example.xxmdb.dialog.LoadingDialog;
import com.example.xxmdb.dialog.SureDialog3;
import com.example.xxmdb.net.Cofig;
import com.example.xxmdb.net.MovieUtils;
import com.example.xxmdb.net.MyCallBack3;
import com.example.xxmdb.tools.DataUtils;
import com.example.xxmdb.tools.DateUtils;
import com.example.xxmdb.tools.MyLogin;
import com.example.xxmdb.tools.RxToast;
import com.hjq.toast.ToastUtils;
import com.vondear.rxui.view.RxTitle;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

//审核
public class AppletSubmitActivity extends ActivityBase {

    /**
     * Views below are filled by ButterKnife.bind in onCreate, so none of them can be touched
     * before that call has run.
     */
    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.text_alipay)
    TextView textAlipay;
    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_applet)
    TextView textApplet;
    @BindView(R.id.text_version)
    TextView textVersion;
    @BindView(R.id.text_issue_time)
    TextView textIssueTime;
    @BindView(R.id.text_remark)
    TextView textRemark;
    @BindView(R.id.text_audit_time)
    TextView textAuditTime;
    @BindView(R.id.text_submit_time)
    TextView textSubmitTime;
    @BindView(R.id.text_offline_version)
    TextView textOfflineVersion;
    @BindView(R.id.text_offline_type)
    TextView textOfflineType;
    @BindView(R.id.text_offline_error)
    TextView textOfflineError;
    @BindView(R.id.text_offline_time)
    TextView textOfflineTime;
    @BindView(R.id.text_status)
    TextView textStatus;
    @BindView(R.id.why_audit)
    LinearLayout whyAudit;
    @BindView(R.id.text_type)
    TextView textType;
    @BindView(R.id.audit_data)
    LinearLayout auditData;
    @BindView(R.id.text_new_version)
    TextView textNewVersion;
    @BindView(R.id.audit_text)
    TextView auditText;
    @BindView(R.id.linear_on_line_data)
    LinearLayout linearOnLineData;
    @BindView(R.id.text_off_version)
    TextView textOffVersion;
    @BindView(R.id.audit_text2)
    TextView audit_text2;

    @BindView(R.id.text_shared2)
    TextView textShared2;
    @BindView(R.id.text_shared1)
    TextView textShared1;

    /**
     * Draft-side record from getAuthInfo. Its mini_status picks both the screen layout in addData1
     * and the action in submit, and its authorizer_appid goes into every wechat_third request. It
     * stays null until the first auth-info response arrives.
     */
    private AppletData.OffBean offBean;
    /**
     * Online-side record. It is null when the response has no "on" object, and addData2 uses that
     * null to show the unpublished state.
     */
    private AppletData.OnBean onBean;
    private String appletData;

    /**
     * Newest template object from getNewWechat. submit1 reads template_id, template_version and
     * template_desc from it, so an upload can only be built once this request has succeeded.
     */
    private JSONObject newVersionData;

    /**
     * Only sets up the layout and title; data loading is left to onResume so that it also runs on
     * return from other screens.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_applet_submit);
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(this);
    }


    /**
     * Reloads everything on every resume, so changes made in AddWeixinParameterActivity,
     * ShareSetActivity or UpdataAppletDataActivity show up on return.
     */
    @Override
    protected void onResume() {
        super.onResume();
        initData();
    }

    /**
     * Requests finish in no fixed order; only the auth-info request chains on to getSUccessData,
     * which keeps the version check after addData1 has drawn the status.
     */
    private void initData() {
//判断是否已经配置了支付参数
        OkHttpUtils.post().url(Cofig.url("pay_config/getPayConfig"))
                .addParams("token", MovieUtils.gettk())
                //  支付方式  1微信  2 支付宝
                .addParams("type", "1")
                .addParams("merchant_id", DataUtils.SJXX("merchant_id"))
                .build()
                .execute(new MyCallBack3(mContext, false, false) {
                    @Override
                    protected void myResponse(BaseBean response, int id) {
                        if (response.isSuccess()) {
                            //判断 支付参数是否已设置
                            JSONObject key1 = JSON.parseObject(response.getData());
                            // Line breaks are stripped first, so a value made only of CR/LF
                            // characters counts as empty in the check below.
                            String appid = key1.getString("appid").replaceAll("\r|\n", "");
                            String mchid = key1.getString("mchid").replaceAll("\r|\n", "");
                            // Both appid and mchid must be present; isAllAdd then gates the
                            // audit_text and audit_text2 taps in onViewClicked.
                            if (TextUtils.isEmpty(appid) || TextUtils.isEmpty(mchid)) {
                                isAllAdd = false;
                                Drawable nav_up = getResources().getDrawable(R.mipmap.icon_error);
                                // setCompoundDrawables draws using the drawable's own bounds, so
                                // they are set to its minimum size here; without bounds the icon
                                // would not appear.
                                nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
                                textAlipay.setCompoundDrawables(nav_up, null, null, null);
                            } else {
                                isAllAdd = true;
                                textAlipay.setCompoundDrawables(null, null, null, null);
                            }
                        }
                    }

                    // On failure isAllAdd keeps its earlier value, which is false on first load.
                    @Override
                    public void myError(Call call, Exception e, int id) {

                    }
                });

        //判断是否设置了分享参数
        OkHttpUtils.get().url(Cofig.url("share_config/getShareConfig"))
                .addParams("token", MovieUtils.gettk())
                .build()
                .execute(new MyCallBack3(mContext, false, false) {
                    @Override
                    protected void myResponse(BaseBean response, int id) {
                        if (response.isSuccess()) {
                            //判断 分享参数是否已设置
                            JSONObject key1 = JSON.parseObject(response.getData());
                            String share_pic = key1.getString("share_pic");
                            String share_title = key1.getString("share_title");
                            String share_desc = key1.getString("share_desc");
                            // Sharing counts as set only when picture, title and description are
                            // all non-empty; the visible one of the two views changes, but both
                            // open ShareSetActivity.
                            if (TextUtils.isEmpty(share_pic) ||
                                    TextUtils.isEmpty(share_title) || TextUtils.isEmpty(share_desc)) {
                                textShared1.setVisibility(View.GONE);
                                textShared2.setVisibility(View.VISIBLE);
                            } else {
                                textShared1.setVisibility(View.VISIBLE);
                                textShared2.setVisibility(View.GONE);
                            }
                        } else {
                            RxToast.error(response.getMsg());
                        }
                    }

                    @Override
                    public void myError(Call call, Exception e, int id) {

                    }
                });


        //获取小程序信息
        OkHttpUtils.get().url(Cofig.url("small_wechat/getAuthInfo"))
                .addParams("token", MovieUtils.gettk())
                .build()
                .execute(new MyCallBack3(mContext, false, false) {
                    @Override
                    protected void myResponse(BaseBean response, int id) {
                        if (response.isSuccess()) {
                            appletData = response.getData();
                            JSONObject jsonObject = JSON.parseObject(appletData);
                            // "off" and "on" are parsed separately; a missing "on" key leaves
                            // onBean null, which addData2 handles.
                            offBean = JSON.parseObject(jsonObject.getString("off"), AppletData.OffBean.class);
                            onBean = JSON.parseObject(jsonObject.getString("on"), AppletData.OnBean.class);
                            MyLogin.e("pan", "获取线上版本是否为空" + (onBean == null));
                            String url = offBean.getHead_img();
                            // Relative image paths get the CDN base in front, e.g. "img/a.png"
                            // becomes Cofig.cdn() + "img/a.png", while a value starting with
                            // "http" is used as is.
                            if (!url.startsWith("http")) {
                                url = Cofig.cdn() + url;
                            }
                            DataUtils.MyGlide(mContext, ivPhoto, url, 2, false);
                            textTitle.setText(offBean.getNick_name());
                            // Draft status is drawn here first so that getSUccessData, which runs
                            // after, can override it when a newer template exists.
                            addData1(offBean);
                            addData2(onBean);
                        }
                        // Called whether or not the response succeeded, and again from myError
                        // below, so the latest-version request always follows the auth-info
                        // request.
                        getSUccessData();
                    }

                    @Override
                    public void myError(Call call, Exception e, int id) {
                        getSUccessData();
                    }
                });
    }

    /**
     * Uses a plain StringCallback and parses the body itself; the "success" field must be the
     * string "0" for anything to be shown.
     */
    private void getSUccessData() {
        MyLogin.e("pan", "url=" + Cofig.url("mini_wechat/getNewWechat"));
        OkHttpUtils.get().url(Cofig.url("mini_wechat/getNewWechat"))
                .addParams("token", MovieUtils.gettk())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String s, int id) {
                        MyLogin.e("pan", "获取最新版本信息" + s);
                        JSONObject jsonObject = JSON.parseObject(s);
                        String success = jsonObject.getString("success");
                        String data = jsonObject.getString("data");
                        if ("0".equals(success)) {
                            MyLogin.e("pan", "data=" + data);
                            // Any exception in this block, such as a missing field, is dropped,
                            // leaving the screen as addData1 drew it.
                            try {
                                newVersionData = jsonObject.getJSONObject("data");
                                // Shown in brackets, e.g. template_version "1.0.3" appears as
                                // "(1.0.3)".
                                textOfflineVersion.setText("(" + newVersionData.getString("template_version") + ")");
                                textOfflineType.setText(newVersionData.getString("template_desc"));
                                // Only a draft already in the published step is compared; other
                                // statuses keep the display set by addData1.
                                if (offBean.getMini_status().equals("8")) {//已发布
                                    //判断版本是否有更新
                                    if (newVersionData.getString("template_version").compareTo(offBean.getUser_version()) > 0) {
                                        MyLogin.e("pan", "有新版本");
                                        // Status is changed only in memory, so the next audit_text
                                        // tap goes through submit's "0" case to submit1; the
                                        // server status is not touched.
                                        offBean.setMini_status("0");
                                        textStatus.setText("第一步：上传代码");
                                        auditText.setText("上传代码");
                                        auditText.setBackground(ContextCompat.getDrawable(mContext, R.drawable.applet_top_bh5));
                                        auditText.setTextColor(ContextCompat.getColor(mContext, R.color.rgb333333));
                                        auditText.setVisibility(View.VISIBLE);
                                        audit_text2.setVisibility(View.GONE);
                                    }
                                }
                            } catch (Exception e) {

                            }
                        }
                    }
                });

    }


    /**
     * 小程序 数据
     */
    private void addData1(AppletData.OffBean data) {
        //add_mini_time
        if ("0".equals(data.getAdd_mini_time())) {
            // An add_mini_time of "0" means nothing has been submitted yet; any other value is
            // formatted by DateUtils.time.
            textOfflineTime.setText("暂未提交");
        } else {
            textOfflineTime.setText(DateUtils.time(data.getAdd_mini_time()));
        }
        // Each case sets the step label, the audit_text label and style, and the visibility of
        // audit_text2, whyAudit and textType; a status not listed leaves the views as they were.
        switch (data.getMini_status()) {
            // Published: every action view is hidden, though getSUccessData may show the upload
            // button again if a newer template exists.
            case "8"://已发布
                //发布成功
                textStatus.setText("第四步：已发布");
                auditText.setVisibility(View.GONE);
                audit_text2.setVisibility(View.GONE);
                textType.setVisibility(View.GONE);
                whyAudit.setVisibility(View.GONE);
                auditText.setVisibility(View.GONE);
                break;
            // Passed audit: the button's tap reaches submit3 through submit's "5" case.
            case "5":
                //审核通过
                textType.setText("审核通过，待发布");
                textStatus.setText("第三步：提交发布");
                auditText.setText("提交发布");
                auditText.setBackground(ContextCompat.getDrawable(mContext, R.drawable.applet_top_bh5));
                auditText.setTextColor(ContextCompat.getColor(mContext, R.color.rgb333333));
                auditText.setVisibility(View.VISIBLE);
                audit_text2.setVisibility(View.GONE);
                whyAudit.setVisibility(View.GONE);
                textType.setVisibility(View.VISIBLE);
                break;
            // Release failed: the reason is shown in textOfflineError, and the tap also goes to
            // submit3 through submit's "9" case.
            case "9":
                //发布失败
                textType.setText("发布失败,重新发布");
                textStatus.setText("第三步：提交发布");
                auditText.setText("提交发布");
                auditText.setBackground(ContextCompat.getDrawable(mContext, R.drawable.applet_top_bh5));
                auditText.setTextColor(ContextCompat.getColor(mContext, R.color.rgb333333));
                auditText.setVisibility(View.VISIBLE);
                audit_text2.setVisibility(View.GONE);
                whyAudit.setVisibility(View.VISIBLE);
                textType.setVisibility(View.VISIBLE);
                textOfflineError.setText(data.getReason());
                break;
            // Upload failed: the reason is shown and the tap goes to submit1 through submit's "2"
            // case.
            case "2":
                //上传代码失败
                textType.setText("上传小程序代码失败");
                textStatus.setText("第一步：上传代码");
                auditText.setText("重新上传");
                auditText.setBackground(ContextCompat.getDrawable(mContext, R.drawable.applet_top_bh5));
                auditText.setTextColor(ContextCompat.getColor(mContext, R.color.rgb333333));
                auditText.setVisibility(View.VISIBLE);
                audit_text2.setVisibility(View.GONE);
                whyAudit.setVisibility(View.VISIBLE);
                textType.setVisibility(View.VISIBLE);
                textOfflineError.setText(data.getReason());
                break;
            // Code uploaded but not yet sent for audit: the tap goes to submit2 through submit's
            // "1" case.
            case "1":
                //提交审核 未提交
                textStatus.setText("第二步：提交审核");
                auditText.setText("提交审核");
                auditText.setBackground(ContextCompat.getDrawable(mContext, R.drawable.applet_top_bh5));
                auditText.setTextColor(ContextCompat.getColor(mContext, R.color.rgb333333));
                auditText.setVisibility(View.VISIBLE);
                audit_text2.setVisibility(View.GONE);
                whyAudit.setVisibility(View.GONE);
                textType.setVisibility(View.GONE);
                break;
            case "0":
                //未上传代码
                textStatus.setText("第一步：上传代码");
                auditText.setText("上传代码");
                auditText.setBackground(ContextCompat.getDrawable(mContext, R.drawable.applet_top_bh5));
                auditText.setTextColor(ContextCompat.getColor(mContext, R.color.rgb333333));
                auditText.setVisibility(View.VISIBLE);
                audit_text2.setVisibility(View.GONE);
                whyAudit.setVisibility(View.GONE);
                textType.setVisibility(View.GONE);
                break;
            // Under review: the button gets a different background and white text, and submit has
            // no case for "3" or "7", so a tap sends nothing.
            case "7":
            case "3":
                //审核中
                textStatus.setText("第二步：提交审核");
                auditText.setText("审核中");
                auditText.setBackground(ContextCompat.getDrawable(mContext, R.drawable.applet_top_bh13));
                auditText.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                auditText.setVisibility(View.VISIBLE);
                audit_text2.setVisibility(View.GONE);
                whyAudit.setVisibility(View.GONE);
                textType.setVisibility(View.GONE);
                break;
            // Rejected: both buttons show; audit_text uploads again through submit1, while
            // audit_text2 goes straight to submit2.
            case "4":
            case "6":
                //审核失败
                textStatus.setText("第二步：提交审核");
                textType.setText("被驳回,重新上传代码");
                auditText.setText("重新上传");
                auditText.setBackground(ContextCompat.getDrawable(mContext, R.drawable.applet_top_bh5));
                auditText.setTextColor(ContextCompat.getColor(mContext, R.color.rgb333333));
                auditText.setVisibility(View.VISIBLE);
                audit_text2.setVisibility(View.VISIBLE);
                whyAudit.setVisibility(View.VISIBLE);
                textType.setVisibility(View.VISIBLE);
                // The suffix is a space plus seven characters, and the spans cover exactly the
                // last seven, e.g. a one-character reason gives length 9 and spans 2 to 9, leaving
                // the space unstyled.
                String textOfflineErrors = data.getReason() + " 查看未通过原因";
                SpannableStringBuilder builders = new SpannableStringBuilder(textOfflineErrors);
                builders.setSpan(new ForegroundColorSpan(
                                getResources().getColor(R.color.zhuti)),
                        textOfflineErrors.length() - 7, textOfflineErrors.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                builders.setSpan(new UnderlineSpan(), textOfflineErrors.length() - 7,
                        textOfflineErrors.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                // A tap on the linked suffix loads the rejection screenshots for this draft's
                // screen_shot value.
                builders.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View view) {
                        showImage(data.getScreen_shot());
                    }

                }, textOfflineErrors.length() - 7, textOfflineErrors.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                textOfflineError.setText(builders);
                // Without LinkMovementMethod the TextView would not pass taps to the
                // ClickableSpan.
                textOfflineError.setMovementMethod(LinkMovementMethod.getInstance());

                break;

        }
    }

    //获取小程序审核不通过的截图
    private void showImage(String screen_shot) {
        // Two requests run in a chain: the first gets an access token for the draft's appid, the
        // second uses it with screen_shot to get image URLs. Each error and response branch
        // cancels the loading dialog.
        final LoadingDialog loadingDialog = new LoadingDialog(mContext);
        loadingDialog.getTvTitle().setText("获取图片中...");
        loadingDialog.show();
        OkHttpUtils.get().url(Cofig.cdns() + "holoadmin/api.php?c=wechat_third/getAutoATK")
                .addParams("authorizer_appid", offBean.getAuthorizer_appid())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loadingDialog.cancel();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        MyLogin.e("pan", "获取调用密令");
                        JSONObject jsonObject = JSON.parseObject(response);
                        // Only code "0" continues; any other code closes the dialog and shows the
                        // server's msg.
                        if ("0".equals(jsonObject.getString("code"))) {
                            JSONObject key1 = jsonObject.getJSONObject("data");
                            String authorizer_access_token = key1.getString("authorizer_access_token");
                            // Without a token the second request is not sent.
                            if (authorizer_access_token != null) {
                                OkHttpUtils.get().url(Cofig.cdns() + "holoadmin/api.php?c=wechat_third/getMedia")
                                        .addParams("authorizer_access_token", authorizer_access_token)
                                        .addParams("screen_shot", screen_shot)
                                        .build()
                                        .execute(new StringCallback() {
                                            @Override
                                            public void onError(Call call, Exception e, int id) {
                                                loadingDialog.cancel();
                                            }

                                            @Override
                                            public void onResponse(String response, int id) {
                                                MyLogin.e("pan", "获取小程序审核不通过的截图=" + response);
                                                JSONObject jsonObject = JSON.parseObject(response);
                                                if ("0".equals(jsonObject.getString("code"))) {
                                                    // The data array becomes a list of strings used as
                                                    // image addresses; an empty or null list shows a "no
                                                    // image" toast instead of the preview.
                                                    List<String> imgList = DataUtils.Json2List(jsonObject.getJSONArray("data"));
                                                    if (imgList != null && imgList.size() > 0) {
                                                        ImagePreview
                                                                .getInstance()
                                                                // 上下文，必须是activity，不需要担心内存泄漏，本框架已经处理好；
                                                                .setContext(mContext)
                                                                // 设置从第几张开始看（索引从0开始）
                                                                .setIndex(0)
                                                                // 需要显示的图片
                                                                .setImageList(imgList)
                                                                .setEnableDragClose(true)
                                                                .setErrorPlaceHolder(R.mipmap.icon_zwt)
                                                                .start();
                                                    } else {
                                                        RxToast.error("暂无图片");
                                                    }
                                                }
                                                // Runs after both the preview and non-"0" codes, so
                                                // the dialog never stays open after the second
                                                // response.
                                                loadingDialog.cancel();
                                            }
                                        });


                            } else {
                                loadingDialog.cancel();
                                RxToast.error("调用密令失败");
                            }
                        } else {
                            loadingDialog.cancel();
                            RxToast.info(jsonObject.getString("msg"));
                        }
                    }
                });
    }

    /**
     * 线上版本
     */
    private void addData2(AppletData.OnBean data) {
        // Null means no online version: the online block is hidden and textOffVersion is shown in
        // its place.
        if (data != null) {
            textApplet.setText("已发布");
            textVersion.setText(data.getUser_version());
            // Publish, add and upload times all go through DateUtils.time.
            textIssueTime.setText(DateUtils.time(data.getPublish_time()));
            textRemark.setText(data.getUser_desc());
            textAuditTime.setText(DateUtils.time(data.getAdd_mini_time()));
            textSubmitTime.setText(DateUtils.time(data.getUp_mini_time()));
            linearOnLineData.setVisibility(View.VISIBLE);
            textOffVersion.setVisibility(View.GONE);
        } else {
            textApplet.setText("未发布");
            linearOnLineData.setVisibility(View.GONE);
            textOffVersion.setVisibility(View.VISIBLE);
        }
    }


    /**
     * ButterKnife sends taps on each listed view ID here.
     */
    @OnClick({R.id.text_updata, R.id.text_shared2,
            R.id.text_shared1, R.id.text_alipay, R.id.audit_text2, R.id.text_accredit, R.id.audit_text
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //修改小程序信息
            case R.id.text_updata:
                Intent updataApplet = new Intent(mContext, UpdataAppletDataActivity.class);
                // The appid comes from offBean, so the edit screen opens with the draft's
                // authorizer_appid.
                updataApplet.putExtra("authorizer_appid", offBean.getAuthorizer_appid());
                startActivity(updataApplet);
                break;
            case R.id.text_accredit:
                // Only shows instructions for unbinding the authorization; confirming just closes
                // the dialog and sends no request.
                DataUtils.myDialog3(
                        mContext,
                        "提示",
                        "请登录微信开放平台,去设置->第三方设置->第三方授权设置中,解除绑定关系", "确认",
                        new DataUtils.MyOnClickListener3() {
                            @Override
                            public void SureClick(SureDialog3 dialog) {
                                dialog.cancel();
                            }
                        });
                break;
            //上传代码
            case R.id.audit_text:
                // isAllAdd reflects the last pay-config response; without both parameters no step
                // request is sent.
                if (isAllAdd) {
                    submit();
                } else {
                    ToastUtils.show("请先设置完整支付参数");
                }
                break;
            //提交审核
            case R.id.audit_text2:
                // Unlike audit_text, this goes to submit2 whatever the draft status is.
                if (isAllAdd) {
                    submit2();
                } else {
                    ToastUtils.show("请先设置完整支付参数");
                }
                break;
            case R.id.text_alipay:
                startActivity(new Intent(AppletSubmitActivity.this, AddWeixinParameterActivity.class));
                break;
            //点击分享
            case R.id.text_shared1:
            case R.id.text_shared2:
                startActivity(new Intent(mContext, ShareSetActivity.class));
                break;
        }
    }

    /**
     * Set only by the pay-config callback in initData; stays false until a response with both
     * appid and mchid arrives.
     */
    private boolean isAllAdd = false;


    /**
     * 上传代码
     */
    private void submit() {
        // Dispatch by draft status: "0", "2", "4" and "6" upload with submit1, "1" sends for audit
        // with submit2, "5" and "9" release with submit3, and any other status does nothing. Each
        // try covers only building and sending the request, since the callbacks run later, outside
        // it.
        switch (offBean.getMini_status()) {
            case "0"://没上传过代码（重新上传代码）
                try {
                    submit1();
                } catch (Exception e) {
                    ToastUtils.show("小程序参数异常,请联系客服");
                    MyLogin.e("pan", "上传代码异常=" + e.toString());
                }
                break;
            case "2":
                try {
                    submit1();
                } catch (Exception e) {
                    ToastUtils.show("小程序参数异常,请联系客服");
                    MyLogin.e("pan", "上传代码异常=" + e.toString());
                }
                break;
            case "4":
            case "6"://驳回，上传代码
                try {
                    submit1();
                } catch (Exception e) {
                    ToastUtils.show("小程序参数异常,请联系客服");
                    MyLogin.e("pan", "上传代码异常=" + e.toString());
                }
                break;
            //提交审核
            case "1":
                try {
                    submit2();
                } catch (Exception e) {
                    ToastUtils.show("小程序参数异常,请联系客服");
                    MyLogin.e("pan", "提交审核异常=" + e.toString());
                }
                break;
            //提交发布
            case "5":
                try {
                    submit3();
                } catch (Exception e) {
                    ToastUtils.show("小程序参数异常,请联系客服");
                    MyLogin.e("pan", "提交发布异常=" + e.toString());
                }
                break;
            case "9":
                try {
                    submit3();
                } catch (Exception e) {
                    ToastUtils.show("小程序参数异常,请联系客服");
                    MyLogin.e("pan", "提交发布异常=" + e.toString());
                }
                break;
        }
    }

    //上传代码
    private void submit1() {
        // Upload reads three fields from newVersionData; if getSUccessData has not filled it, the
        // call throws right away and submit's catch shows the parameter toast.
        final LoadingDialog loadingDialog = new LoadingDialog(mContext);
        loadingDialog.getTvTitle().setText("上传代码中...");
        loadingDialog.show();
        MyLogin.e("pan", "url = " + Cofig.cdns() + "holoadmin/api.php?c=wechat_third/miniCommit" +
                "\nauthorizer_appid:" + offBean.getAuthorizer_appid() +
                "\ntemplate_id:" + newVersionData.getString("template_id") +
                "\nuser_version:" + newVersionData.getString("template_version") +
                "\nuser_desc:" + newVersionData.getString("template_desc")
        );
        // Same four values as in the log above, sent as query parameters on a GET.
        OkHttpUtils.get().url(Cofig.cdns() + "holoadmin/api.php?c=wechat_third/miniCommit")
                .addParams("authorizer_appid", offBean.getAuthorizer_appid())
                .addParams("template_id", newVersionData.getString("template_id"))
                .addParams("user_version", newVersionData.getString("template_version"))
                .addParams("user_desc", newVersionData.getString("template_desc"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loadingDialog.cancel();

                    }

                    @Override
                    public void onResponse(String s, int id) {
                        MyLogin.e("pan", "提交代码" + s);
                        JSONObject jsonObject = JSON.parseObject(s);
                        // Code "0" means the commit was accepted; initData then reloads the pay,
                        // share and status data so the screen moves to the next step.
                        if ("0".equals(jsonObject.getString("code"))) {
                            initData();
                        } else {
                            RxToast.info(jsonObject.getString("msg"));
                        }
                        // Runs after either branch, so the dialog closes on every parsed response.
                        loadingDialog.cancel();
                    }
                });
    }

    //提交审核
    private void submit2() {
        // Before the audit request, the dish list for this merchant is fetched to count the
        // products across every category.
        OkHttpUtils.post().url(Cofig.url("dishesList"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .addParams("merchant_id", DataUtils.SJXX("merchant_id"))
                .build()
                .execute(new MyCallBack3(mContext, false, true) {
                    @Override
                    public void myError(Call call, Exception e, int id) {

                    }

                    @Override
                    protected void myResponse(BaseBean response, int id) {
                        // Each category's dishes_list is added into one flat list, so the count
                        // covers all categories together.
                        List<ApiCPGL.ListBean> list = JSON.parseObject(response.getData(), ApiCPGL.class).getList();
                        List spList = new ArrayList<>();
                        for (int i = 0; i < list.size(); i++) {
                            spList.addAll(list.get(i).getDishes_list());
                        }
                        MyLogin.e("pan", "商品数量=" + spList.size());
                        // Needs more than three dishes, e.g. 3 dishes across all categories shows
                        // the toast, while 4 go on to submit22.
                        if (spList.size() > 3) {//4个以上
                            submit22();
                        } else {
                            ToastUtils.show("请至少要先上传上架三个商品,才能继续提交审核");
                        }
                    }
                });
    }

    private void submit22() {
        // Sends the audit request for the draft's appid; on code "0" the screen reloads through
        // initData, otherwise the server's msg is shown.
        final LoadingDialog loadingDialog = new LoadingDialog(mContext);
        loadingDialog.getTvTitle().setText("提交审核中...");
        loadingDialog.show();
        OkHttpUtils.get().url(Cofig.cdns() + "/holoadmin/api.php?c=wechat_third/submitAudit")
                .addParams("authorizer_appid", offBean.getAuthorizer_appid())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loadingDialog.cancel();

                    }

                    @Override
                    public void onResponse(String s, int id) {
                        MyLogin.e("pan", "提交审核" + s);
                        JSONObject jsonObject = JSON.parseObject(s);
                        if ("0".equals(jsonObject.getString("code"))) {
                            initData();
                        } else {
                            RxToast.info(jsonObject.getString("msg"));
                        }
                        loadingDialog.cancel();

                    }
                });
    }


    //提交发布
    private void submit3() {
        // Sends the release request for the draft's appid; success reloads through initData so the
        // published state and online data are drawn.
        final LoadingDialog loadingDialog = new LoadingDialog(mContext);
        loadingDialog.getTvTitle().setText("提交发布中...");
        loadingDialog.show();
        OkHttpUtils.get().url(Cofig.cdns() + "/holoadmin/api.php?c=wechat_third/miniRelease")
                .addParams("authorizer_appid", offBean.getAuthorizer_appid())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loadingDialog.cancel();

                    }

                    @Override
                    public void onResponse(String s, int id) {
                        MyLogin.e("pan", "提交发布" + s);
                        JSONObject jsonObject = JSON.parseObject(s);
                        if ("0".equals(jsonObject.getString("code"))) {
                            initData();
                        } else {
                            RxToast.info(jsonObject.getString("msg"));
                        }
                        // Closes the dialog after either result; a network error closes it in
                        // onError instead.
                        loadingDialog.cancel();
                    }
                });
    }
}
