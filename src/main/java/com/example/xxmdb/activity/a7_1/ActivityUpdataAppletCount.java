/*
 * Edits a mini program's introduction text. The field starts with the "count" extra and shows a
 * live "n/100" counter. Input past 100 characters is trimmed. On submit, two GET requests run in a
 * chain. The first exchanges authorizer_appid for an authorizer_access_token through getAutoATK.
 * Only when its code is "0" does the second send that token and the field's text as signature to
 * setMiniSignature. Success there toasts the server message and closes the screen. Any failure
 * shows an error toast and keeps the screen open.
 */
package com.example.xxmdb.activity.a7_1;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.xxmdb.R;
import com.example.xxmdb.activity.ActivityBase;
import com.example.xxmdb.net.Cofig;
import com.example.xxmdb.tools.MyLogin;
import com.example.xxmdb.tools.RxToast;
import com.vondear.rxtool.RxDataTool;
import com.vondear.rxui.view.RxTitle;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

//修改小程序简介
public class ActivityUpdataAppletCount extends ActivityBase {
    private String TAG = "ActivityUpdataAppletCount";
    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.ed_info)
    EditText edInfo;
    @BindView(R.id.id_editor_detail_font_count)
    TextView idEditorDetailFontCount;

    /**
     * Read from the intent in initView and sent as the only parameter of the token request.
     */
    private String authorizer_appid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_applet_count);
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(this);
        initView();
        // Keeps the counter current and holds the text to at most 100 characters while typing.
        edInfo.addTextChangedListener(new TextWatcher() {
            // Records the text from the latest onTextChanged, so afterTextChanged can check the
            // length after the edit.
            private CharSequence wordNum;
            private int selectionStart;
            private int selectionEnd;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                wordNum = s;

            }

            @Override
            public void afterTextChanged(Editable s) {
                int length = s.length();
                // The counter shows the current length over the limit; for 37 characters it reads
                // "37/100".
                idEditorDetailFontCount.setText(length + "/100");
                //得到光标开始和结束位置
                selectionStart = edInfo.getSelectionStart();
                selectionEnd = edInfo.getSelectionEnd();
                // With a collapsed cursor at 101 after typing a 101st character, the range 100 to
                // 101 is deleted, leaving the first 100 characters.
                if (wordNum.length() > 100) {
                    //删除多余输入的字（不会显示出来）
                    s.delete(selectionStart - 1, selectionEnd);
                    int tempSelection = selectionEnd;
                    // Writing the trimmed text back fires this watcher again, which refreshes the
                    // counter.
                    edInfo.setText(s);
                    edInfo.setSelection(tempSelection);
                }
            }
        });
    }

    /**
     * An empty or missing "count" leaves the field and the counter as the layout sets them.
     */
    protected void initView() {
        Intent intent = getIntent();
        String count = intent.getStringExtra("count");
        authorizer_appid = intent.getStringExtra("authorizer_appid");
        if (!TextUtils.isEmpty(count)) {
            edInfo.setText(count);
            int length = count.length();
            idEditorDetailFontCount.setText(length + "/100");
        }
    }

    //修改小程序简介
    private void submitSignature() {
        // Step one: fetch an access token for authorizer_appid. The signature request is only
        // started from this callback's success branch.
        OkHttpUtils
                .get()
                .url(Cofig.cdns() + "holoadmin/api.php?c=wechat_third/getAutoATK")
                .addParams("authorizer_appid", authorizer_appid)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        MyLogin.e("pan", "刷新调用密令error=" + e.toString());
                        RxToast.error("刷新调用密令失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        MyLogin.e("pan", "获取调用密令=" + response);
                        JSONObject jsonObject = JSON.parseObject(response);
                        String code = jsonObject.getString("code");
                        // The code is compared as the string "0". A missing code makes getString
                        // return null, so the error branch runs.
                        if ("0".equals(code)) {
                            JSONObject data = jsonObject.getJSONObject("data");
                            String authorizer_access_token = data.getString("authorizer_access_token");
                            // Step two uses the token just received and the field's text at the
                            // moment this request is built.
                            OkHttpUtils
                                    .get()
                                    .url(Cofig.cdns() + "holoadmin/api.php?c=wechat_third/setMiniSignature")
                                    .addParams("authorizer_access_token", authorizer_access_token)
                                    .addParams("signature", edInfo.getText().toString())
                                    .build()
                                    .execute(new StringCallback() {
                                        @Override
                                        public void onError(Call call, Exception e, int id) {
                                            MyLogin.e("pan", "修改小程序简介error=" + e.toString());
                                            RxToast.error("修改小程序简介失败");
                                        }

                                        @Override
                                        public void onResponse(String response, int id) {
                                            MyLogin.e("pan", "修改小程序简介=" + response);
                                            JSONObject jsonObject = JSON.parseObject(response);
                                            String code = jsonObject.getString("code");
                                            // On success the server's msg is the toast text. On
                                            // failure the msg is appended to a fixed error prefix.
                                            if ("0".equals(code)) {
                                                String msg = jsonObject.getString("msg");
                                                RxToast.success(msg);
                                                // The screen closes only after both requests report
                                                // code "0".
                                                finish();
                                            } else {
                                                RxToast.error("修改小程序简介:" + jsonObject.getString("msg"));
                                            }

                                        }
                                    });
                        } else {
                            RxToast.error("刷新调用密令失败:" + jsonObject.getString("msg"));
                        }
                    }
                });
    }

    /**
     * Empty text shows a prompt and sends nothing.
     */
    @OnClick({R.id.tv_sub})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sub:
                if (!RxDataTool.isEmpty(edInfo.getText().toString())) {
                    submitSignature();
                } else {
                    RxToast.error("请输入你的小程序简介");
                }
                break;
            default:
                break;
        }
    }
}
