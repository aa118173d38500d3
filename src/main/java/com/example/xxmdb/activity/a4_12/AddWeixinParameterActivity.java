/*
 * Edits the merchant's WeChat pay settings, an app id in item1Edit and a merchant number in
 * item3Edit. The fields are filled first from PreferencesManager and then overwritten by the
 * values that pay_config/getPayConfig returns. Text watchers write every edit back to preferences,
 * and tv_save posts both values to pay_config/editPayConfig and closes on success. Either field
 * can instead be filled from a photo: onCreate requests a Baidu OCR token, openCream launches the
 * OCR camera only after the token arrives, and onActivityResult writes the first recognised line
 * into the field chosen by type. The title's right button queries onboarding status and opens one
 * of two screens.
 */
package com.example.xxmdb.activity.a4_12;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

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
import com.example.xxmdb.activity.a10_22.Documentation2Activity;
import com.example.xxmdb.activity.a10_22.DocumentationActivity;
import com.example.xxmdb.activity.a7_1.ApplayWXBusinessActivity;
import com.example.xxmdb.activity.a8_1.WXBusinessActivity;
import com.example.xxmdb.bean.BaseBean;
import com.example.xxmdb.net.Cofig;
import com.example.xxmdb.net.MovieUtils;
import com.example.xxmdb.net.MyCallBack3;
import com.example.xxmdb.tools.DataUtils;
import com.example.xxmdb.tools.MyLogin;
import com.example.xxmdb.tools.PreferencesManager;
import com.example.xxmdb.tools.RxToast;
import com.example.xxmdb.tools.a6_8.FileUtil;
import com.example.xxmdb.tools.a6_8.RecognizeService;
import com.vondear.rxui.view.RxTitle;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * 微信支付参数
 */

public class AddWeixinParameterActivity extends ActivityBase {
    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    // ------------------百度
    private boolean hasGotToken = false;

    /**
     * Created in onCreate and reused by alertText for every message dialog.
     */
    private AlertDialog.Builder alertDialog;

    /**
     * Request code that pairs the OCR camera launch with its result in onActivityResult.
     */
    private static final int REQUEST_CODE_GENERAL_BASIC = 106;
    @BindView(R.id.item1_edit)
    EditText item1Edit;
    @BindView(R.id.item3_edit)
    EditText item3Edit;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_weixin_parameter);
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(this);

        rxTitle.setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getState();
            }
        });
        // Cached values are shown straight away, and initData's response may replace them once it
        // arrives.
        String appid = PreferencesManager.getInstance().getString(Cofig.APPID);
        String appserver = PreferencesManager.getInstance().getString(Cofig.APPSERVER);
        // These setText calls run before the watchers are attached, so they do not write back to
        // preferences.
        if (!TextUtils.isEmpty(appid)) {
            item1Edit.setText(appid);
        }
        if (!TextUtils.isEmpty(appserver)) {
            item3Edit.setText(appserver);
        }
        // Watchers are attached before initData, so the server values set later are also stored in
        // preferences.
        addListener();
        initData();

        // The builder must exist before initAccessTokenWithAkSk, because that call's error path
        // uses alertText.
        alertDialog = new AlertDialog.Builder(this);
        initAccessTokenWithAkSk();
    }

    private void addListener() {
        item1Edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Stores on every change, so the cached app id follows the field even if the
                // screen is left without saving.
                PreferencesManager.getInstance().putString(Cofig.APPID, editable.toString());
            }
        });

        item3Edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Same write-back for the merchant number under Cofig.APPSERVER.
                PreferencesManager.getInstance().putString(Cofig.APPSERVER, editable.toString());
            }
        });
    }

    /**
     * Without a wechat_appid from DataUtils.SJXX the user is told to register first and nothing is
     * sent. Otherwise that id is stored under SUB_APPID and the onboarding status request is
     * posted, and the reply's count field picks the next screen.
     */
    private void getState() {
        if (TextUtils.isEmpty(DataUtils.SJXX("wechat_appid"))) {
            RxToast.info("请先注册小程序");
        } else {
            PreferencesManager.getInstance().putString("SUB_APPID", DataUtils.SJXX("wechat_appid"));
            OkHttpUtils.post()
                    .url(Cofig.cdns() + "holoadmin/api.php?c=applyment/getApplymentStatus")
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
                            JSONObject jsonObject = JSON.parseObject(response);
                            // A switch on a String throws NullPointerException if count is absent
                            // from the reply.
                            switch (jsonObject.getString("count")) {
                                case "-1":
                                    startActivity(new Intent(mContext, ApplayWXBusinessActivity.class));
                                    break;
                                case "-2":
                                    RxToast.info("查询失败");
                                    break;
                                default:
                                    // Any count other than "-1" or "-2" depends on data. For
                                    // example, count "0" with no data object opens the application
                                    // form, the same as "-1", while count "0" with data opens
                                    // WXBusinessActivity.
                                    if (jsonObject.getJSONObject("data") == null) {
                                        startActivity(new Intent(mContext, ApplayWXBusinessActivity.class));
                                    } else {
                                        startActivity(new Intent(mContext, WXBusinessActivity.class));
                                    }
                                    break;
                            }
                        }
                    });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initData() {
        // Fetches pay config type "1" for the merchant id held in DataUtils.
        OkHttpUtils.post()
                .url(Cofig.url("pay_config/getPayConfig"))
                .addParams("token", MovieUtils.gettk())
                .addParams("type", "1")
                .addParams("merchant_id", DataUtils.SJXX("merchant_id"))
                .build()
                .execute(new MyCallBack3(mContext, false, false) {
                    @Override
                    protected void myResponse(BaseBean bean, int id) {
                        if (bean.isSuccess()) {
                            JSONObject jsonObject = JSON.parseObject(bean.getData());
                            String appid = jsonObject.getString("appid");
                            // The pattern \r|\n removes every carriage return and line feed
                            // wherever it appears, so "wx12\r\n" becomes "wx12".
                            appid = appid.replaceAll("\r|\n", "");
                            // Setting the text fires the watcher, which caches the server value in
                            // preferences.
                            item1Edit.setText(appid);
                            String mchid = jsonObject.getString("mchid");
                            mchid = mchid.replaceAll("\r|\n", "");
                            item3Edit.setText(mchid);
                        }
                    }

                    @Override
                    public void myError(Call call, Exception e, int id) {

                    }
                });
    }


    /**
     * Chooses the field the next OCR result fills: 1 for item1Edit, 3 for item3Edit. It is set
     * just before each camera launch and read when the result comes back.
     */
    private int type = 1;

    @OnClick({R.id.look1, R.id.look3, R.id.tv_save, R.id.text_find, R.id.text_find2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.look1:
                type = 1;
                openCream();
                break;

            case R.id.look3:
                type = 3;
                openCream();
                break;

            case R.id.text_find:
                startActivity(new Intent(mContext, DocumentationActivity.class));
                break;
            case R.id.text_find2:
                startActivity(new Intent(mContext, Documentation2Activity.class));
                break;

            case R.id.tv_save:
                save();
                break;
        }
    }


    /**
     * Posts both fields as they stand. The server message is shown in every case, and the screen
     * closes only when the response reports success.
     */
    private void save() {

        String appid = item1Edit.getText().toString();
        String mchid = item3Edit.getText().toString();
        OkHttpUtils.post()
                .url(Cofig.url("pay_config/editPayConfig"))
                .addParams("token", MovieUtils.gettk())
                .addParams("type", "1")
                .addParams("appid", "" + appid)
                .addParams("mchid", "" + mchid)
                .build()
                .execute(new MyCallBack3(mContext, false, false) {
                    @Override
                    protected void myResponse(BaseBean bean, int id) {
                        RxToast.info(bean.getMsg());
                        if (bean.isSuccess()) {
                            finish();
                        }
                    }

                    @Override
                    public void myError(Call call, Exception e, int id) {

                    }
                });
    }

    /**
     * Checks the app id and then the merchant number, shows an error toast for the first empty one
     * and returns false; returns true only when both hold text.
     */
    public boolean isNotAllNull() {
        if (TextUtils.isEmpty(item1Edit.getText().toString())) {
            RxToast.error("appid不能为空");
            return false;
        }
        if (TextUtils.isEmpty(item3Edit.getText().toString())) {
            RxToast.error("商户号不能为空");
            return false;
        }
        return true;
    }


    /**
     * Returns without launching while the OCR token is missing; checkTokenStatus shows the toast.
     * The photo is saved at FileUtil.getSaveFile's path, the same path onActivityResult reads
     * back.
     */
    private void openCream() {
        if (!checkTokenStatus()) {
            return;
        }
        Intent intent = new Intent(this, CameraActivity.class);
        // 第一个参数：拍照存储的路径
        intent.putExtra("outputFilePath",
                FileUtil.getSaveFile(getApplication()).getAbsolutePath());
        // 第二个参数：通用模板
        intent.putExtra("contentType",
                "general");
        startActivityForResult(intent, REQUEST_CODE_GENERAL_BASIC);

    }

    /**
     * Shows a long toast when the token has not arrived and returns the flag in either case.
     */
    private boolean checkTokenStatus() {
        if (!hasGotToken) {
            Toast.makeText(getApplicationContext(), "token还未成功获取", Toast.LENGTH_LONG).show();
        }
        return hasGotToken;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and cancelled captures are ignored.
        if (requestCode == REQUEST_CODE_GENERAL_BASIC && resultCode == RESULT_OK) {
            RecognizeService.recGeneralBasic(this, FileUtil.getSaveFile(getApplicationContext()).getAbsolutePath(),
                    new RecognizeService.ServiceListener() {
                        @Override
                        public void onResult(String result) {
                            MyLogin.e("pan", result);
                            try {
                                org.json.JSONObject jsonObject = new org.json.JSONObject(result);
                                JSONArray jsonArray = jsonObject.getJSONArray("words_result");
                                // Only the first entry of words_result is used, and with no
                                // recognised lines neither field changes. For example, type 3 with
                                // words_result [{"words":"123"}, …] puts "123" into item3Edit.
                                if (jsonArray.length() > 0) {
                                    org.json.JSONObject json = (org.json.JSONObject) jsonArray.get(0);
                                    String words = json.getString("words");
                                    switch (type) {
                                        case 1:
                                            item1Edit.setText(words);
                                            break;

                                        case 3:
                                            item3Edit.setText(words);
                                            break;
                                    }
                                }
                            } catch (JSONException e) {
                                // A result that is not the expected JSON shape is only logged, and
                                // both fields stay as they were.
                                e.printStackTrace();
                            }

                        }
                    });
        }
    }

    /**
     * Shows the text in a dialog with an empty title.
     */
    private void infoPopText(String result) {
        alertText("", result);
    }

    /**
     * Requests the OCR access token with the key pair. Success sets hasGotToken so openCream can
     * proceed; failure shows the error message in a dialog.
     */
    private void initAccessTokenWithAkSk() {
        OCR.getInstance(this).initAccessTokenWithAkSk(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken result) {
                String token = result.getAccessToken();
                hasGotToken = true;
            }

            @Override
            public void onError(OCRError error) {
                error.printStackTrace();
                alertText("AK，SK方式获取token失败", error.getMessage());
            }
        }, getApplicationContext(),  "YOUR_OCR_API_KEY", "YOUR_OCR_SECRET_KEY");
    }

    private void alertText(final String title, final String message) {
        // alertText is called from SDK callbacks, and runOnUiThread makes the dialog show on the
        // main thread whichever thread calls it.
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
        super.onDestroy();
        // Releases the OCR SDK instance used for the token and recognition.
        OCR.getInstance(this).release();
    }


}
