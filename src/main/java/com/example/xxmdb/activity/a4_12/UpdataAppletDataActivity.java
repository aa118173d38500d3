/*
 * Lets the user view and edit a mini program's basic profile (nickname, signature, head image) and
 * its category qualification. getData runs on every resume. It first fetches an access token for
 * authorizer_appid, then loads the basic info and the category list in parallel, and stores the
 * JSON pieces in fields that the click handler reads later. Clicks open one of three image
 * pickers, or start the name or signature editor when quota remains. onActivityResult sends each
 * picker's result by request code to its own upload chain. Each chain fetches a fresh token,
 * uploads the image as media, then sends the returned media_id to a head-image, set-category or
 * modify-category request.
 */
package com.example.xxmdb.activity.a4_12;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import com.example.xxmdb.activity.a7_1.ActivityUpdataAppletCount;
import com.example.xxmdb.activity.a7_1.ActivityUpdataName;
import com.example.xxmdb.dialog.LoadingDialog;
import com.example.xxmdb.dialog.a7.RemindDialog;
import com.example.xxmdb.net.Cofig;
import com.example.xxmdb.tools.DataUtils;
import com.example.xxmdb.tools.MyLogin;
import com.example.xxmdb.tools.RxToast;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.vondear.rxui.view.RxTitle;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.List;

import okhttp3.Call;

/*
 * 修改小程序基本资料
 * */
public class UpdataAppletDataActivity extends ActivityBase {
    /**
     * The view fields are injected by ButterKnife.bind in onCreate, so they are null until that
     * call has run and must not be touched before it.
     */
    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.iv_dptx)
    ImageView ivDptx;
    @BindView(R.id.item1_edit)
    TextView item1Edit;
    @BindView(R.id.item1_select)
    TextView item1Select;
    @BindView(R.id.ralative_select)
    RelativeLayout ralativeSelect;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.ed_info)
    TextView edInfo;
    @BindView(R.id.image_audit)
    TextView textAudit;
    @BindView(R.id.iv_dptx2)
    ImageView ivDptx2;
    @BindView(R.id.text_name_update)
    TextView textNameUpdata;
    @BindView(R.id.text_image_update)
    TextView textImageUpdate;
    @BindView(R.id.text_count_update)
    TextView textCountUpdata;
    /**
     * Read once from the launching intent. It is sent with every token request and, as "appid",
     * with each media upload, and it is passed on to both editor activities.
     */
    private String authorizer_appid;
    private String dishes_url = "";
    private int  select=0;
    /**
     * Request codes for the two category pickers. onActivityResult sends CHOOSE_REQUEST2 to
     * upDateImage2 (first submission) and CHOOSE_REQUEST3 to upDateImage3 (resubmission), while
     * the avatar picker uses the library's PictureConfig.CHOOSE_REQUEST.
     */
    private static final int CHOOSE_REQUEST2 = 123;
    private static final int CHOOSE_REQUEST3 = 125;
    /**
     * Snapshots of the last getData responses: signature_info, head_image_info and nickname_info
     * come from the basic-info call and auditData from the category call. They stay null until
     * those responses arrive, and each onResume replaces them.
     */
    private JSONObject signature_info,head_image_info,nickname_info,auditData;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_updata_applet_data);
        // Binding must follow setContentView so the annotated ids resolve to views in the inflated
        // layout; binding earlier would leave the fields unset.
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(this);
        authorizer_appid=getIntent().getStringExtra("authorizer_appid");
        addDaat();

    }
    /**
     * Reloading here rather than in onCreate means that returning from ActivityUpdataName or
     * ActivityUpdataAppletCount refetches the quotas and texts, so the counts reflect any edit
     * made there.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getData();
    }

    /**
     * Two-stage load. A token request runs first, and only with a token does it fire the
     * basic-info and category requests together. Both nested callbacks cancel the same dialog, so
     * whichever finishes first dismisses it. Every exit path, whether error, non-zero code or null
     * token, cancels the dialog so it never stays on screen.
     */
    private void getData()
    {
        LoadingDialog loadingDialog=new LoadingDialog(mContext);
        loadingDialog.getTvTitle().setText("获取资料中...");
        loadingDialog.show();
        OkHttpUtils.get().url(Cofig.cdns()+"holoadmin/api.php?c=wechat_third/getAutoATK")
                .addParams("authorizer_appid",authorizer_appid)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                loadingDialog.cancel();
            }

            @Override
            public void onResponse(String s, int i) {
                // The token itself is not logged, only the result code. A "0" code is the success
                // marker, and comparing with "0".equals means a missing code falls into the else
                // branch instead of throwing.
                JSONObject object=JSON.parseObject(s);
                // 响应中含有调用密令，只记录返回码
                MyLogin.e("pan","获取调用密令="+object.getString("code"));
                if ("0".equals(object.getString("code")))
                {
                    String token=object.getJSONObject("data").getString("authorizer_access_token");
                    // A success code with no authorizer_access_token in data is reported as a
                    // token failure and stops the load before either info request is sent.
                    if (token!=null)
                    {
                        // The basic-info and category requests use the same token and do not wait
                        // for each other, so their responses can arrive and update the views in
                        // either order.
                        OkHttpUtils.get().url(Cofig.cdns()+"holoadmin/api.php?c=wechat_third/getMiniBaseInfo")
                                .addParams("authorizer_access_token",token)
                                .build().execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                loadingDialog.cancel();
                            }

                            @Override
                            public void onResponse(String s, int i) {
                                MyLogin.e("pan","获取小程序基本信息="+s);
                                JSONObject object=JSON.parseObject(s);
                                if ("0".equals(object.getString("code")))
                                {
                                    JSONObject object1=object.getJSONObject("data");
                                    // This nickname is overwritten a few lines below by
                                    // nickname_info's nickname, so the value that stays on screen
                                    // comes from nickname_info.
                                    item1Edit.setText(object1.getString("nickname"));
                                    signature_info=object1.getJSONObject("signature_info");
                                    head_image_info=object1.getJSONObject("head_image_info");
                                    nickname_info=object1.getJSONObject("nickname_info");
                                    // Quota text is built from raw strings. For example,
                                    // modify_quota "2" and modify_used_count "1" give
                                    // "每年可修改2次，当前已修改1次". Name and head image use the yearly
                                    // wording, and the signature line uses the monthly wording.
                                    textNameUpdata.setText("每年可修改"+nickname_info.getString("modify_quota")+"次，当前已修改"+nickname_info.getString("modify_used_count")+"次");
                                    textImageUpdate.setText("1.每年可修改"+head_image_info.getString("modify_quota")+"次，当前已修改"+head_image_info.get("modify_used_count")+"次");
                                    textCountUpdata.setText("每月可修改"+signature_info.getString("modify_quota")+"次，当前已修改"+signature_info.getString("modify_used_count")+"次");
                                    item1Edit.setText(nickname_info.getString("nickname"));
                                    edInfo.setText(signature_info.getString("signature"));
                                    DataUtils.MyGlide(mContext,ivDptx,head_image_info.getString("head_image_url"),0);
                                }else {
                                    // A non-zero code leaves the previous texts and fields as they
                                    // were and only shows the server's msg.
                                    RxToast.info(object.getString("msg"));
                                }
                                loadingDialog.cancel();
                            }
                        });
                        OkHttpUtils.get().url(Cofig.cdns()+"holoadmin/api.php?c=wechat_third/getMiniCategory")
                                .addParams("authorizer_access_token",token)
                                .build().execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                loadingDialog.cancel();
                            }

                            @Override
                            public void onResponse(String s, int i) {
                                MyLogin.e("pan","获取已设置的所有类目="+s);
                                JSONObject object=JSON.parseObject(s);
                                if ("0".equals(object.getString("code")))
                                {
                                    // Kept in a field because the image_audit and iv_dptx2 click
                                    // branches decide their action from this same categories
                                    // array.
                                    auditData=object.getJSONObject("data");
                                    if (auditData.getJSONArray("categories")!=null
                                    &&auditData.getJSONArray("categories").size()>0)
                                    {
                                        // Only the first category entry drives the display. Status
                                        // "1" shows an in-review label and hides ivDptx2 so no new
                                        // submission can start. Status "2" shows a tappable
                                        // rejected label and shows ivDptx2 for a resubmission. Any
                                        // other status hides both.
                                        JSONObject object1= (JSONObject) auditData.getJSONArray("categories").get(0);
                                        if ("1".equals(object1.getString("audit_status")))
                                        {
                                            textAudit.setVisibility(View.VISIBLE);
                                            textAudit.setText("审核中");
                                            Drawable drawable= getResources().getDrawable(R.mipmap.applet_audit);
                                            // setCompoundDrawables draws a drawable only within
                                            // its bounds, so the bounds are set to its minimum
                                            // size first; left unset, the icon would not appear.
                                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                            textAudit.setCompoundDrawables(drawable, null, null, null);
                                            ivDptx2.setVisibility(View.GONE);
                                        }else if ("2".equals(object1.getString("audit_status")))
                                        {
                                            textAudit.setVisibility(View.VISIBLE);
                                            textAudit.setText("已驳回(点击查看)");
                                            Drawable drawable= getResources().getDrawable(R.mipmap.applet_error);
                                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                            textAudit.setCompoundDrawables(drawable, null, null, null);
                                            ivDptx2.setVisibility(View.VISIBLE);
                                        }else {
                                            textAudit.setVisibility(View.GONE);
                                            ivDptx2.setVisibility(View.GONE);
                                        }
                                    }else {
                                        // A missing or empty category list shows ivDptx2 so a
                                        // first submission can be started. The audit label keeps
                                        // whatever visibility the layout or an earlier response
                                        // gave it.
                                        ivDptx2.setVisibility(View.VISIBLE);

                                    }
                                }
                                // A non-zero code from the category call shows no message and only
                                // dismisses the dialog.
                                loadingDialog.cancel();
                            }
                        });
                    }else {
                        // Reached when the token response has code "0" but no token string.
                        loadingDialog.cancel();
                        RxToast.error("调用密令失败");
                    }
                }else {
                    loadingDialog.cancel();
                    RxToast.info(object.getString("msg"));
                }
            }
        });
    }



    /**
     * One handler for all bound click ids, switched on the view id. Branches that read the JSON
     * fields depend on getData having completed at least once.
     */
    @OnClick({R.id.image_audit,R.id.tv_state, R.id.iv_dptx, R.id.iv_dptx2,R.id.relative_name
    ,R.id.relative_count})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.image_audit:
                // The rejection reason is shown only when the first category's audit_status is
                // "2". The dialog is built with audit_reason as its message and without a quit
                // button, so it offers a single confirm action.
                if (auditData.getJSONArray("categories")!=null&&
                auditData.getJSONArray("categories").size()>0)
                {
                    JSONObject jsonObject1=auditData.getJSONArray("categories").getJSONObject(0);
                    if ("2".equals(jsonObject1.getString("audit_status")))
                    {
                        RemindDialog remindDialog=new RemindDialog(UpdataAppletDataActivity.this,
                                1,Gravity.CENTER,jsonObject1.getString("audit_reason"));
                        remindDialog.setButtonTextColor(Color.parseColor("#FF6260"));
                        remindDialog.setTitleText("驳回原因");
                        remindDialog.setShowQuit(false);
                        remindDialog.show();
                    }

                }
                break;
            // Tapping either the state text or the avatar opens the cropping avatar picker.
            case R.id.tv_state:
            case R.id.iv_dptx:
                picture();
                break;
            case R.id.iv_dptx2:
                // A null or empty categories array starts a first submission through picture2. A
                // non-empty array whose first entry has audit_status "2" starts a resubmission
                // through picture3. Any other status does nothing.
                if (auditData.getJSONArray("categories")==null||auditData.getJSONArray("categories").size()==0)
                {
                    picture2();
                }else {
                    // Once the empty case is excluded this test is always true, so the decision
                    // rests on the status check.
                    if (auditData.getJSONArray("categories").size()>0)
                    {
                        JSONObject jsonObject1=auditData.getJSONArray("categories").getJSONObject(0);
                        if ("2".equals(jsonObject1.getString("audit_status")))
                        {
                            picture3();
                        }
                    }
                }
                break;
            case R.id.relative_name:
                // Opens the name editor only while used count is below quota. For example, quota
                // "2" with used "2" does nothing and gives no message. Both values must be numeric
                // strings, because Integer.parseInt throws NumberFormatException for anything
                // else, including null.
                if (nickname_info!=null&& Integer.parseInt(nickname_info.getString("modify_quota"))>Integer.parseInt(nickname_info.getString("modify_used_count")))
                {
                    Intent intent2=new Intent(mContext, ActivityUpdataName.class);
                    // The current nickname is passed as "name" so the editor can prefill it, and
                    // the appid lets that screen make its own requests.
                    intent2.putExtra("name",nickname_info.getString("nickname"));
                    intent2.putExtra("authorizer_appid",authorizer_appid);
                    startActivity(intent2);
                }
                break;
            case R.id.relative_count:
                // Same rule for the signature. The monthly quota must exceed the used count, and
                // the current signature is passed as "count".
                if (signature_info!=null&&Integer.parseInt(signature_info.getString("modify_quota"))>Integer.parseInt(signature_info.getString("modify_used_count")))
                {
                    Intent intent2=new Intent(mContext, ActivityUpdataAppletCount.class);
                    intent2.putExtra("count",signature_info.getString("signature"));
                    intent2.putExtra("authorizer_appid",authorizer_appid);
                    startActivity(intent2);
                }

                break;
            default:
                break;
        }
    }




    /**
     * Avatar picker. It allows one image, crops it to a square and compresses it.
     */
    private void picture() {
        PictureSelector.create(mContext)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .enableCrop(true)// 是否裁剪
                .compress(true)// 是否压缩
                .withAspectRatio(1, 1)// 比例
                .hideBottomControls(false)// 是否显示uCrop工具栏，默认不显示
                .selectionMode(PictureConfig.SINGLE)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Same as the avatar picker except that cropping is not enabled, so the selected image is
     * uploaded only compressed. Its result comes back under CHOOSE_REQUEST2, which leads to the
     * first category submission.
     */
    private void picture2() {
        PictureSelector.create(mContext)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .compress(true)// 是否压缩
                .withAspectRatio(1, 1)// 比例
                .hideBottomControls(false)// 是否显示uCrop工具栏，默认不显示
                .selectionMode(PictureConfig.SINGLE)
                .forResult(CHOOSE_REQUEST2);
    }

    /**
     * Identical to picture2 except for the request code. CHOOSE_REQUEST3 sends the result to
     * upDateImage3, which calls modifyMiniCategory instead of setMiniCategory.
     */
    private void picture3() {
        PictureSelector.create(mContext)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .compress(true)// 是否压缩
                .withAspectRatio(1, 1)// 比例
                .hideBottomControls(false)// 是否显示uCrop工具栏，默认不显示
                .selectionMode(PictureConfig.SINGLE)
                .forResult(CHOOSE_REQUEST3);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns a different result code and is ignored, so nothing is
        // uploaded.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    upDateImage(selectList.get(0).getCompressPath());
                    break;
                    case CHOOSE_REQUEST2:
                        List<LocalMedia> selectList2 = PictureSelector.obtainMultipleResult(data);
                        upDateImage2(selectList2.get(0).getCompressPath());
                        break;
                case CHOOSE_REQUEST3:
                    List<LocalMedia> selectList3 = PictureSelector.obtainMultipleResult(data);
                    upDateImage3(selectList3.get(0).getCompressPath());
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Avatar chain of three requests: fetch a token, upload the file as image media, then post the
     * returned media_id as head_img_media_id. The dialog stays up across the whole chain and is
     * cancelled at whichever step ends it. On success the local file is shown in ivDptx, and the
     * next getData replaces it with the server's head_image_url.
     */
    public void upDateImage(String ustr) {
        LoadingDialog loadingDialog=new LoadingDialog(mContext);
        loadingDialog.getTvTitle().setText("上传图片中...");
        loadingDialog.show();
        // The file is rebuilt from the selected path through DataUtils.getFileUri and getFileName,
        // and that same name is used for the multipart part "file" below.
        File file = new File(DataUtils.getFileUri(ustr), DataUtils.getFileName(ustr));
        OkHttpUtils.get().url(Cofig.cdns()+"holoadmin/api.php?c=wechat_third/getAutoATK")
                .addParams("authorizer_appid",authorizer_appid)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                MyLogin.e("pan","刷新调用密令error="+e.toString());
                RxToast.error("刷新调用密令失败");
                loadingDialog.cancel();
            }

            @Override
            public void onResponse(String s, int i) {
                JSONObject object=JSON.parseObject(s);
                // 响应中含有调用密令，只记录返回码
                MyLogin.e("pan","获取调用密令="+object.getString("code"));
                if ("0".equals(object.getString("code")))
                {
                    String token=object.getJSONObject("data").getString("authorizer_access_token");
                    // A code-"0" token response without a token string is reported as a token
                    // failure.
                    if (token!=null)
                    {
                        OkHttpUtils.post().url(Cofig.cdns()+"holoadmin/api.php?c=wechat_third/mediaUpload")
                                .addParams("authorizer_access_token",token)
                                .addParams("type","image")
                                .addParams("appid",authorizer_appid)
                                .addFile("file",
                                        DataUtils.getFileName(ustr),
                                        file)
                                .build().execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                MyLogin.e("pan","新增临时素材1error="+e.toString());
                                RxToast.error("新增临时素材失败");
                                loadingDialog.cancel();
                            }

                            @Override
                            public void onResponse(String s, int i) {
                                MyLogin.e("pan","新增临时素材="+s);
                                JSONObject object=JSON.parseObject(s);
                                if ("0".equals(object.getString("code")))
                                {
                                    // The media_id from the upload is the only link between this
                                    // upload and the request that follows.
                                    String media=object.getJSONObject("data").getString("media_id");
                                    OkHttpUtils.post().url(Cofig.cdns()+"holoadmin/api.php?c=wechat_third/mediaUpload")
                                            .addParams("authorizer_access_token",token)
                                            .addParams("head_img_media_id",media)
                                            .build().execute(new StringCallback() {
                                        @Override
                                        public void onError(Call call, Exception e, int id) {
                                            MyLogin.e("pan","修改小程序头像失败="+e.toString());
                                            RxToast.error("修改小程序头像失败");
                                            loadingDialog.cancel();
                                        }

                                        @Override
                                        public void onResponse(String s, int i) {
                                            MyLogin.e("pan","修改小程序头像="+s);
                                            JSONObject object1=JSON.parseObject(s);
                                            // The server's msg is shown whatever the result code;
                                            // only code "0" goes on to update the avatar image.
                                            RxToast.success(object1.getString("msg"));
                                            if ("0".equals(object1.getString("code")))
                                            {

                                                    Glide.with(mContext).load(ustr)
                                                            .apply(RequestOptions.centerCropTransform()
                                                                    .placeholder(R.mipmap.icon_zwt)
                                                                    .error(R.mipmap.icon_zwt)
                                                                    .priority(Priority.HIGH)).into(ivDptx);

                                            }
                                            loadingDialog.cancel();
                                        }
                                    });

                                }else {
                                    RxToast.error("新增临时素材失败:"+object.getString("msg"));
                                    loadingDialog.cancel();
                                }

                            }
                        });
                    }else {
                        RxToast.error("调用密令失败");
                        loadingDialog.cancel();
                    }
                }else {
                    RxToast.error("刷新调用密令失败:"+object.getString("msg"));
                    loadingDialog.cancel();
                }
            }
        });



    }

    /**
     * First category submission. It follows the same token and upload steps as upDateImage, then
     * posts the media_id to setMiniCategory with fixed first, second and key values. On success
     * the chosen image is shown in ivDptx2. The audit label is not changed here, so it updates on
     * the next getData.
     */
    public void upDateImage2(String ustr) {

        LoadingDialog loadingDialog=new LoadingDialog(mContext);
        loadingDialog.getTvTitle().setText("上传图片中...");
        loadingDialog.show();

        File file = new File(DataUtils.getFileUri(ustr), DataUtils.getFileName(ustr));
        OkHttpUtils.get().url(Cofig.cdns()+"holoadmin/api.php?c=wechat_third/getAutoATK")
                .addParams("authorizer_appid",authorizer_appid)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                MyLogin.e("pan","刷新调用密令error="+e.toString());
                RxToast.error("刷新调用密令失败");
                loadingDialog.cancel();
            }

            @Override
            public void onResponse(String s, int i) {
                JSONObject object=JSON.parseObject(s);
                // 响应中含有调用密令，只记录返回码
                MyLogin.e("pan","获取调用密令="+object.getString("code"));
                if ("0".equals(object.getString("code")))
                {
                    String token=object.getJSONObject("data").getString("authorizer_access_token");
                    if (token!=null)
                    {
                        OkHttpUtils.post().url(Cofig.cdns()+"holoadmin/api.php?c=wechat_third/mediaUpload")
                                .addParams("authorizer_access_token",token)
                                    .addParams("type","image")
                                .addParams("appid",authorizer_appid)
                                .addFile("file",
                                        DataUtils.getFileName(ustr),
                                        file)
                                .build().execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                MyLogin.e("pan","新增临时素材2error="+e.toString());
                                RxToast.error("新增临时素材失败");
                                loadingDialog.cancel();
                            }

                            @Override
                            public void onResponse(String s, int i) {
                                MyLogin.e("pan","新增临时素材2="+s);
                                JSONObject object=JSON.parseObject(s);
                                if ("0".equals(object.getString("code")))
                                {
                                    String resoucre=object.getJSONObject("data").getString("media_id");
                                    // The category identifiers and the key text are constants, so
                                    // every submission from this screen targets the same category
                                    // whatever the image contains.
                                    OkHttpUtils.post().url(Cofig.cdns()+"holoadmin/api.php?c=wechat_third/setMiniCategory")
                                            .addParams("authorizer_access_token",token)
                                               .addParams("first","220")
                                            .addParams("second","632")
                                            .addParams("key","《食品经营许可证》")
                                            .addParams("media_id",resoucre)
                                            .build().execute(new StringCallback() {
                                        @Override
                                        public void onError(Call call, Exception e, int id) {
                                            MyLogin.e("pan","提交类目资料失败="+e.toString());
                                            RxToast.error("提交类目资料失败");
                                            loadingDialog.cancel();
                                        }

                                        @Override
                                        public void onResponse(String s, int i) {
                                            MyLogin.e("pan","提交类目资料2="+s);
                                            JSONObject object1=JSON.parseObject(s);
                                            RxToast.success(object1.getString("msg"));
                                            if ("0".equals(object1.getString("code")))
                                            {
                                                Glide.with(mContext).load(ustr)
                                                        .apply(RequestOptions.centerCropTransform()
                                                                .placeholder(R.mipmap.icon_zwt)
                                                                .error(R.mipmap.icon_zwt)
                                                                .priority(Priority.HIGH)).into(ivDptx2);

                                            }
                                            loadingDialog.cancel();
                                        }
                                    });

                                }else {
                                    RxToast.error("新增临时素材失败:"+object.getString("msg"));
                                    loadingDialog.cancel();
                                }

                            }
                        });
                    }else {
                        RxToast.error("调用密令失败");
                        loadingDialog.cancel();
                    }
                }else {
                    RxToast.error("刷新调用密令失败:"+object.getString("msg"));
                    loadingDialog.cancel();
                }
            }
        });



    }

    /**
     * Resubmission after a rejection. It uploads the same way, then posts to modifyMiniCategory
     * with the same fixed parameters. On success it shows the new image in ivDptx2 and switches
     * the audit label to the in-review state at once, without waiting for the next getData.
     */
    public void upDateImage3(String ustr) {

        LoadingDialog loadingDialog=new LoadingDialog(mContext);
        loadingDialog.getTvTitle().setText("上传图片中...");
        loadingDialog.show();

        File file = new File(DataUtils.getFileUri(ustr), DataUtils.getFileName(ustr));
        OkHttpUtils.get().url(Cofig.cdns()+"holoadmin/api.php?c=wechat_third/getAutoATK")
                .addParams("authorizer_appid",authorizer_appid)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                MyLogin.e("pan","刷新调用密令error="+e.toString());
                RxToast.error("刷新调用密令失败");
                loadingDialog.cancel();
            }

            @Override
            public void onResponse(String s, int i) {
                JSONObject object=JSON.parseObject(s);
                // 响应中含有调用密令，只记录返回码
                MyLogin.e("pan","获取调用密令="+object.getString("code"));
                if ("0".equals(object.getString("code")))
                {
                    String token=object.getJSONObject("data").getString("authorizer_access_token");
                    if (token!=null)
                    {
                        OkHttpUtils.post().url(Cofig.cdns()+"holoadmin/api.php?c=wechat_third/mediaUpload")
                                .addParams("authorizer_access_token",token)
                                .addParams("type","image")
                                .addParams("appid",authorizer_appid)
                                .addFile("file",
                                        DataUtils.getFileName(ustr),
                                        file)
                                .build().execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                MyLogin.e("pan","新增临时素材3error="+e.toString());
                                RxToast.error("新增临时素材失败");
                                loadingDialog.cancel();
                            }

                            @Override
                            public void onResponse(String s, int i) {
                                MyLogin.e("pan","新增临时素材3="+s);
                                JSONObject object=JSON.parseObject(s);
                                if ("0".equals(object.getString("code")))
                                {
                                    String resoucre=object.getJSONObject("data").getString("media_id");
                                    // Same parameter set as the setMiniCategory call in
                                    // upDateImage2; only the endpoint differs.
                                    OkHttpUtils.post().url(Cofig.cdns()+"holoadmin/api.php?c=wechat_third/modifyMiniCategory")
                                            .addParams("authorizer_access_token",token)
                                            .addParams("first","220")
                                            .addParams("second","632")
                                            .addParams("key","《食品经营许可证》")
                                            .addParams("media_id",resoucre)
                                            .build().execute(new StringCallback() {
                                        @Override
                                        public void onError(Call call, Exception e, int id) {
                                            MyLogin.e("pan","提交类目资料失败="+e.toString());
                                            RxToast.error("提交类目资料失败");
                                            loadingDialog.cancel();
                                        }

                                        @Override
                                        public void onResponse(String s, int i) {
                                            MyLogin.e("pan","提交类目资料3="+s);
                                            JSONObject object1=JSON.parseObject(s);
                                            RxToast.success(object1.getString("msg"));
                                            if ("0".equals(object1.getString("code")))
                                            {
                                                Glide.with(mContext).load(ustr)
                                                        .apply(RequestOptions.centerCropTransform()
                                                                .placeholder(R.mipmap.icon_zwt)
                                                                .error(R.mipmap.icon_zwt)
                                                                .priority(Priority.HIGH)).into(ivDptx2);
                                                // Mirrors getData's status "1" display: the same
                                                // text, icon and bounds step.
                                                textAudit.setVisibility(View.VISIBLE);
                                                textAudit.setText("审核中");
                                                Drawable drawable= getResources().getDrawable(R.mipmap.applet_audit);
                                                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                                textAudit.setCompoundDrawables(drawable, null, null, null);
                                                // Taps on ivDptx2 are ignored from here on, and no
                                                // code in this class makes it clickable again. A
                                                // later getData that sees status "1" also hides it.
                                                ivDptx2.setClickable(false);
                                            }
                                            loadingDialog.cancel();
                                        }
                                    });

                                }else {
                                    RxToast.error("新增临时素材失败:"+object.getString("msg"));
                                    loadingDialog.cancel();
                                }

                            }
                        });
                    }else {
                        RxToast.error("调用密令失败");
                        loadingDialog.cancel();
                    }
                }else {
                    RxToast.error("刷新调用密令失败:"+object.getString("msg"));
                    loadingDialog.cancel();
                }
            }
        });



    }



    private void addDaat()
    {
    }

}
