/*
 * Drives a three-stage screen that links a mini program to the merchant's payment config. The
 * stages are a choice panel (linearCode2), an appid input panel (linearCode3 with tvNext1) and a
 * QR code panel (linearCode with tvNext2). Whether tvNext1 or tvNext2 is visible marks the current
 * stage, and both the title's back button and onBackPressed read that to step back one stage or
 * finish. Server calls send the token from MovieUtils.gettk(), and their callbacks switch panels:
 * an authorization check leads to input, saving the appid leads to the QR code, and a final check
 * opens AppletSubmitActivity. Baidu OCR can fill the appid from a camera photo once its access
 * token arrives.
 */
package com.example.xxmdb.activity.a3_4;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.example.xxmdb.R;
import com.example.xxmdb.activity.ActivityBase;
import com.example.xxmdb.activity.a10_22.DocumentationActivity;
import com.example.xxmdb.activity.a4_12.RegisterAppletActivity;
import com.example.xxmdb.bean.BaseBean;
import com.example.xxmdb.dialog.SureDialog4;
import com.example.xxmdb.net.Cofig;
import com.example.xxmdb.net.MovieUtils;
import com.example.xxmdb.net.MyCallBack3;
import com.example.xxmdb.tools.DataUtils;
import com.example.xxmdb.tools.MyBitmap;
import com.example.xxmdb.tools.MyLogin;
import com.example.xxmdb.tools.NoDoubleClickUtils;
import com.example.xxmdb.tools.RxToast;
import com.example.xxmdb.tools.a6_8.DoubleClickHelper;
import com.example.xxmdb.tools.a6_8.FileUtil;
import com.example.xxmdb.tools.a6_8.RecognizeService;
import com.hjq.toast.ToastUtils;
import com.vondear.rxui.view.RxTitle;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;

public class AppletActivity extends ActivityBase {

    /**
     * Static handle to the live screen, set in onCreate and cleared in onDestroy only while it
     * still points at this instance.
     */
    public static AppletActivity instance;
    /**
     * Only read in initData and never assigned in this class, so it stays 2 and the choice panel
     * shows the authorize text together with the register link.
     */
    private int index_set = 2;
    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_accredit)
    TextView textAccredit;
    @BindView(R.id.text_register)
    TextView textRegister;
    @BindView(R.id.image_code)
    ImageView imageCode;
    @BindView(R.id.text_save)
    TextView textSave;
    @BindView(R.id.linear_code_out)
    LinearLayout linearCodeOut;
    /**
     * Pre-authorization URL received by getCodeImage and encoded into the QR bitmap.
     */
    private String content = "";
    private String TAG = "AppletActivity";
    @BindView(R.id.linear_code)
    LinearLayout linearCode;
    @BindView(R.id.linear_code2)
    LinearLayout linearCode2;
    @BindView(R.id.tv_next2)
    TextView tvNext2;
    @BindView(R.id.item1_edit)
    EditText item1Edit;
    @BindView(R.id.linear_code3)
    LinearLayout linearCode3;
    @BindView(R.id.tv_next1)
    TextView tvNext1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_applet);
        instance = this;
        ButterKnife.bind(this);
        // The title bar's back button mirrors onBackPressed: the QR stage returns to input, the
        // input stage returns to choice through initData, and the choice stage closes the screen.
        rxTitle.setLeftOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tvNext2.getVisibility() == View.VISIBLE) {
                    //如果出来的输入界面
                    linearCode.setVisibility(View.GONE);
                    linearCode3.setVisibility(View.VISIBLE);
                    linearCode2.setVisibility(View.GONE);
                    tvNext1.setVisibility(View.VISIBLE);
                    tvNext2.setVisibility(View.GONE);
                } else if (tvNext1.getVisibility() == View.VISIBLE){
                    initData();
                } else {
                    finish();
                }
            }
        });
        // ORs in the underline flag so the paint's existing flags are kept.
        textSave.getPaint().setFlags(textSave.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
        initData();
        // The builder is created before the OCR token request, because that request's error path
        // shows a dialog through alertText using this builder.
        alertDialog = new AlertDialog.Builder(this);
        initAccessTokenWithAkSk();

    }

    /**
     * Resets the screen to the choice stage and reloads the payment config. It runs at start and
     * whenever the user steps back from the input stage, so the appid field is refilled from the
     * server each time.
     */
    private void initData() {
        if (index_set == 1) {
            textAccredit.setText("注册账号");
            textRegister.setVisibility(View.GONE);
        } else {
            textAccredit.setText("我已有小程序，直接授权");
            textRegister.setVisibility(View.VISIBLE);
        }
        tvNext2.setVisibility(View.GONE);
        linearCode.setVisibility(View.GONE);
        linearCode2.setVisibility(View.VISIBLE);
        linearCode3.setVisibility(View.GONE);
        tvNext1.setVisibility(View.GONE);
        OkHttpUtils
                .post()
                .url(Cofig.url("pay_config/getPayConfig"))
                .addParams("token", MovieUtils.gettk())
                .addParams("type", "1")
                .addParams("merchant_id", DataUtils.SJXX("merchant_id"))
                .build()
                .execute(new MyCallBack3(mContext, false, false) {
                    @Override
                    protected void myResponse(BaseBean bean, int id) {
                        if (bean.isSuccess()) {
                            JSONObject json = JSON.parseObject(bean.getData());
                            // Carriage returns and line feeds are stripped, so a stored "abc\r\n"
                            // appears in the field as "abc".
                            String appid = json.getString("appid").replaceAll("\r|\n", "");
                           item1Edit.setText(appid);
                            //要保存的为了
                            String mchid = json.getString("mchid").replaceAll("\r|\n", "");
                            // An empty mchid keeps the previous appletStr (empty at start), and
                            // save later posts that value back.
                            if (!TextUtils.isEmpty(mchid)){
                                appletStr = mchid;
                            }
                        } else {
                            ToastUtils.show(bean.getMsg());
                        }
                    }

                    @Override
                    public void myError(Call call, Exception e, int id) {
                        ToastUtils.show("请检查网络设置");
                        MyLogin.e("pan", "获取支付参数异常" + e.toString());
                    }
                });
    }

    /**
     * Single handler for all bound clicks. The binding class already wraps each listener in a
     * debouncing listener, and the register and save buttons add their own double-click guards on
     * top.
     */
    @OnClick({R.id.text_accredit, R.id.text_register, R.id.text_save,R.id.look1,R.id.tv_next1,R.id.tv_next2,R.id.text_find})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.text_accredit:
                // Confirmation dialog where only the confirm button starts the authorization check
                // in getSuccessOpen2, which can move the screen to the input stage.
                DataUtils.myDialog4(mContext, new DataUtils.MyOnClickListener4() {
                    @Override
                    public void SureClick(SureDialog4 dialog) {
                        getSuccessOpen2();
                        dialog.dismiss();
                    }

                    @Override
                    public void CancelClick(SureDialog4 dialog) {
                        dialog.dismiss();
                    }
                });
                break;
            case R.id.text_find:
                startActivity(new Intent(mContext,DocumentationActivity.class));
                break;
            case R.id.text_register:
                if (!DoubleClickHelper.isOnDoubleClick()) {
                    getSubmit();
                }

                break;
            case R.id.text_save:
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    // Without storage write permission the permission is requested and nothing is
                    // saved. After it is granted the user must tap again, since
                    // onRequestPermissionsResult only reports a denial.
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_ADD_CASE_CALL_PHONE);
                    } else {
                        // Snapshots the whole code container from its drawing cache and hands the
                        // bitmap to MyBitmap.saveBitmap2. The returned value is only logged, and
                        // the success toast is shown regardless of it.
                        linearCodeOut.setDrawingCacheEnabled(true);
                        linearCodeOut.buildDrawingCache();
                        Log.e("ajskajd", "地址" + MyBitmap.saveBitmap2(this, linearCodeOut.getDrawingCache()));
                        RxToast.success("已保存到相册");
                    }
                }
                break;
            case R.id.tv_next1:
                // An empty appid blocks the save; any non-empty text, typed or filled by OCR, is
                // sent as it stands.
                if (TextUtils.isEmpty(item1Edit.getText().toString())){
                    RxToast.error("appid不能为空");
                }else {
                    save();
                }
                break;
            case R.id.tv_next2:
                 // Passing true makes server failures and network errors appear as toasts.
                 getSuccessOpen(true);
                break;
            case R.id.look1:
                openCream();
                break;
        }
    }
    private AlertDialog.Builder alertDialog;
    /**
     * Set only by the OCR token success callback; openCream refuses to open the camera while it is
     * false.
     */
    private boolean hasGotToken = false;
    /**
     * Request code that onActivityResult matches to recognize the camera result.
     */
    private static final int REQUEST_CODE_GENERAL_BASIC = 106;
    /**
     * The camera writes its photo to the path from FileUtil.getSaveFile, and onActivityResult
     * reads that same path back for recognition, so both calls must resolve to the same file.
     */
    private void openCream() {
        if (!checkTokenStatus()) {
            return;
        }

        Intent intent = new Intent(AppletActivity.this, CameraActivity.class);
        intent.putExtra("outputFilePath",
                FileUtil.getSaveFile(getApplication()).getAbsolutePath());
        intent.putExtra("contentType",
                "general");
        startActivityForResult(intent, REQUEST_CODE_GENERAL_BASIC);
    }


    /**
     * Queries the status of a mini program application. Status "2" shows the reason and opens the
     * registration form, "1" reports approval, and any other status reports that review is
     * pending. An unsuccessful response opens the registration form directly.
     */
    private void getSubmit() {
        OkHttpUtils
                .get()
                .url(Cofig.url("small_wechat/getSmallWechat"))
                .addParams("token", MovieUtils.gettk())
                .build()
                .execute(new MyCallBack3(mContext, false, false) {
                    @Override
                    protected void myResponse(BaseBean bean, int id) {
                        if (bean.isSuccess()) {
                            JSONObject json = JSON.parseObject(bean.getData());

                            if ("2".equals(json.getString("status"))) {
                                RxToast.info(json.getString("reason"));
                                //跳转到提交小程序页面
                                startActivity(new Intent(mContext, RegisterAppletActivity.class));
                            } else if ("1".equals(json.getString("status"))) {
                                RxToast.info("小程序申请审核已通过,快去绑定吧");
                            } else {
                                RxToast.info("小程序申请还在审核中,请稍后重试");
                            }
                        } else {
                            //跳转到小程序注册
                            startActivity(new Intent(mContext, RegisterAppletActivity.class));
                        }
                    }

                    @Override
                    public void myError(Call call, Exception e, int id) {

                    }
                });
    }

    /**
     * Checks authorization. Success opens AppletSubmitActivity and closes this screen; failures
     * and network errors show messages only when isshow is true.
     */
    private void getSuccessOpen(boolean isshow) {
        OkHttpUtils
                .get()
                .url(Cofig.url("small_wechat/getAuthInfo"))
                .addParams("token", MovieUtils.gettk())
                .build()
                .execute(new MyCallBack3(mContext, false, false) {
                    @Override
                    protected void myResponse(BaseBean bean, int id) {
                        if (bean.isSuccess()) {
                            startActivity(new Intent(mContext, AppletSubmitActivity.class));
                            finish();
                        } else {
                            if (isshow) {
                                RxToast.info(bean.getMsg());
                            }
                        }
                    }

                    @Override
                    public void myError(Call call, Exception e, int id) {
                        if (isshow) {
                            ToastUtils.show("请检查网络设置");
                        }
                    }
                });

    }
    /**
     * Same endpoint as getSuccessOpen, but this version reads the failure cmd. Both error_appid
     * and to_auth switch to the input stage, other failures show the server message, and success
     * changes nothing on screen.
     */
    private void getSuccessOpen2() {
        OkHttpUtils
                .get()
                .url(Cofig.url("small_wechat/getAuthInfo"))
                .addParams("token", MovieUtils.gettk())
                .build()
                .execute(new MyCallBack3(mContext, false, false) {
                    @Override
                    protected void myResponse(BaseBean bean,  int id) {
                        MyLogin.e(TAG, "获取是否授权过小程序data=" + bean);
                        if (!bean.isSuccess()) {
                            if ("error_appid".equals(bean.getCmd())) {
                                linearCode.setVisibility(View.GONE);
                                linearCode2.setVisibility(View.GONE);
                                linearCode3.setVisibility(View.VISIBLE);
                                tvNext1.setVisibility(View.VISIBLE);
                                tvNext2.setVisibility(View.GONE);
                            } else if ("to_auth".equals(bean.getCmd())) {
                                linearCode.setVisibility(View.GONE);
                                linearCode2.setVisibility(View.GONE);
                                linearCode3.setVisibility(View.VISIBLE);
                                tvNext1.setVisibility(View.VISIBLE);
                                tvNext2.setVisibility(View.GONE);
                            } else {
                                RxToast.info(bean.getMsg());
                            }
                        }
                    }
                    @Override
                    public void myError(Call call, Exception e, int id) {

                    }
                });

    }


    /**
     * Requests a pre-authorization URL from the Cofig.cdns() host, sending no user token. On code
     * "0" it switches to the QR stage and draws the URL as an 800 by 800 black-on-white QR bitmap.
     * A parse failure is printed and leaves the stage unchanged.
     */
    private void getCodeImage() {
        OkHttpUtils
                .get()
                .url(Cofig.cdns()+"holoadmin/api.php?c=wechat_third/preAuthCode")
                .addParams("type", "2")
                .addParams("auth_type","2")
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int i) {
                        ToastUtils.show("请检查网络设置");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        MyLogin.e("pan", "获取授权二维码" + response);
                        try {
                            JSONObject json = JSON.parseObject(response);
                            if (json.getString("code").equals("0")) {
                                JSONObject jsonError = json.getJSONObject("data");
                                content = jsonError.getString("url");
                                MyLogin.e("pan", "URl=" + content);
                                linearCode.setVisibility(View.VISIBLE);
                                linearCode2.setVisibility(View.GONE);
                                linearCode3.setVisibility(View.GONE);
                                tvNext1.setVisibility(View.GONE);
                                tvNext2.setVisibility(View.VISIBLE);
                                Bitmap qrcodeBitmap = MyBitmap.createQRCodeBitmap(content, 800, 800,
                                        "UTF-8", "M",
                                        "1", Color.BLACK,
                                        Color.WHITE);
                                        imageCode.setImageBitmap(qrcodeBitmap);
                            } else {
                                RxToast.info("请求失败");
                            }
                        } catch (Exception ignored) {
                            ignored.printStackTrace();
                        }
                    }
                });
    }
    /**
     * Request code for the storage permission prompt raised by the save button.
     */
    private static final int MY_ADD_CASE_CALL_PHONE = 6;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only a denial of the first permission under this request code is reported; a grant does
        // nothing here.
        if (requestCode ==MY_ADD_CASE_CALL_PHONE&& grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            RxToast.success("权限拒绝");
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Steps back one stage the same way as the title bar's back button, and finishes only from the
     * choice stage.
     */
    @Override
    public void onBackPressed() {
        if (tvNext2.getVisibility()== View.VISIBLE) {
            //如果出来的输入界面
            linearCode.setVisibility(View.GONE);
            linearCode3.setVisibility(View.VISIBLE);
            linearCode2.setVisibility(View.GONE);
            tvNext1.setVisibility(View.VISIBLE);
            tvNext2.setVisibility(View.GONE);
        }else if (tvNext1.getVisibility() == View.VISIBLE){
            initData();
        } else {
            finish();
        }
    }
    /**
     * mchid loaded by initData, which save sends back alongside the edited appid.
     */
    private String appletStr="";
    /**
     * Posts the appid together with the stored mchid. The server message is toasted in either
     * case, and only success goes on to build the QR stage through getCodeImage.
     */
    private void save() {
        //todo 暂时没有实现对其微信进行验证
        String appid =item1Edit.getText().toString();
        OkHttpUtils
                .post()
                .url(Cofig.url("pay_config/editPayConfig"))
                .addParams("token", MovieUtils.gettk())
                .addParams("type", "1")
                .addParams("appid", "" + appid)
                .addParams("mchid", appletStr)
                .build()
                .execute(new MyCallBack3(mContext, false, false) {
                    @Override
                    protected void myResponse(BaseBean bean, int id) {
                        RxToast.info(bean.getMsg());
                        if (bean.isSuccess()) {
                            getCodeImage();
                        } else {
                            ToastUtils.show(bean.getMsg());
                        }
                    }

                    @Override
                    public void myError(Call call, Exception e, int id) {
                        ToastUtils.show("请检查网络设置");
                    }
                });
    }


    /**
     * Only a successful return from the camera request starts recognition; a cancelled capture
     * leaves the field alone.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 识别成功回调，通用识别
        if (requestCode == REQUEST_CODE_GENERAL_BASIC && resultCode == Activity.RESULT_OK) {

            RecognizeService.recGeneralBasic(AppletActivity.this, FileUtil.getSaveFile(getApplicationContext()).getAbsolutePath(),
                    new RecognizeService.ServiceListener() {
                        @Override
                        public void onResult(String result) {
                            MyLogin.e("pan",result);
                            try {
                                // org.json is written out in full because the fastjson JSONObject
                                // import already holds the short name.
                                org.json.JSONObject jsonObject = new org.json.JSONObject(result);
                                JSONArray array = jsonObject.getJSONArray("words_result");
                                // Only the first recognized line is used, so the appid must be the
                                // first text OCR finds in the photo. With no lines at all, the
                                // field keeps its current text.
                                if (array.length()>0){
                                    org.json.JSONObject o = (org.json.JSONObject) array.get(0);
                                    String string = o.getString("words");
                                    item1Edit.setText(string);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                    });
        }
    }
    /**
     * Shows a long toast when the token is still missing, and returns the flag so the caller can
     * stop.
     */
    private boolean checkTokenStatus() {
        if (!hasGotToken) {
            Toast.makeText(getApplicationContext(), "token还未成功获取", Toast.LENGTH_LONG).show();
        }
        return hasGotToken;
    }
    /**
     * Requests the OCR access token with key and secret. Success only sets hasGotToken; an error
     * is printed and shown in a dialog.
     */
    private void initAccessTokenWithAkSk() {
        OCR.getInstance(AppletActivity.this).initAccessTokenWithAkSk(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken result) {
                result.getAccessToken();
                hasGotToken = true;
            }
            @Override
            public void onError(OCRError error) {
                error.printStackTrace();
                alertText("AK，SK方式获取token失败", error.getMessage());
            }
        }, getApplicationContext(),  "YOUR_OCR_API_KEY", "YOUR_OCR_SECRET_KEY");
    }
    /**
     * Goes through runOnUiThread so it can be called from the OCR callback, and reuses the single
     * builder created in onCreate.
     */
    private void alertText(final String title, final String message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                alertDialog.setTitle(title)
                        .setMessage(message)
                        .setPositiveButton("确定", null)
                        .show();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Clears the static handle only if it still refers to this screen, so destroying an older
        // instance does not wipe a newer one set in its own onCreate.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }
}
