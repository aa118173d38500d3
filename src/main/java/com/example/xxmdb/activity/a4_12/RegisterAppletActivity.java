/*
 * Form for registering a mini program: enterprise name, a code of one of three chosen types, legal
 * person name, legal person WeChat ID and a third-party contact phone. Tapping the code-type row
 * opens a bottom dialog whose three items set select and relabel the form through upDateView. The
 * save button checks the fields in order and calls submin only when all five are non-empty. submin
 * posts the fields to the fastRegister endpoint with select as code_type. A "code" of "0" opens
 * the success screen and closes this one; any other result shows the server's msg or a generic
 * failure text.
 */
package com.example.xxmdb.activity.a4_12;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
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
import com.example.xxmdb.tools.DataUtils;
import com.example.xxmdb.tools.MyLogin;
import com.example.xxmdb.tools.NoDoubleClickUtils;
import com.example.xxmdb.tools.RxToast;
import com.example.xxmdb.tools.a4_12.GoodsShareDialog;
import com.example.xxmdb.tools.a4_12.SureDialogKF;
import com.vondear.rxui.view.RxTitle;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class RegisterAppletActivity extends ActivityBase {


//判断当前处于哪种输入类型   1 统一社会信用代码  2 组织机构代码，3 营业执照注册号
    private int select = 1;
    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.item1_select)
    TextView item1Select;

    @BindView(R.id.item1_edit)
    EditText item1Edit;
    @BindView(R.id.item2_edit)
    EditText item2Edit;
    @BindView(R.id.item3_edit)
    EditText item3Edit;
    @BindView(R.id.item4_edit)
    EditText item4Edit;
    @BindView(R.id.item5_edit)
    EditText item5Edit;
    @BindView(R.id.select_item_show)
    TextView selctItemShow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_applet);
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(this);
    }

    @OnClick({R.id.ralative_select,R.id.text_find, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.text_find:
                SureDialogKF dialog = new SureDialogKF(mContext);
                dialog.show();
                break;
            case R.id.ralative_select:
                //展示底部对话框
                showDialog();
                break;
            case R.id.tv_save:
                // Checks stop at the first empty field, so a tap shows at most one toast. Only
                // emptiness is tested, so text made only of spaces passes. The message for the
                // code field follows the current select.
                if (TextUtils.isEmpty(item1Edit.getText().toString())) {
                    RxToast.info("请输入企业名称");
                    //企业名称：
                } else if (TextUtils.isEmpty(item2Edit.getText().toString())) {
                    //统一社会信用代码：
                    if (select == 1) {
                        RxToast.info("请输入统一社会信用代码");
                    } else if (select == 2) {
                        RxToast.info("请输入组织机构代码");
                    } else if (select == 3) {
                        RxToast.info("请输入营业执照注册号");
                    }
                } else if (TextUtils.isEmpty(item3Edit.getText().toString())) {
                    //法人姓名：
                    RxToast.info("请输入法人姓名");
                } else if (TextUtils.isEmpty(item4Edit.getText().toString())) {
                    //法人微信号：
                    RxToast.info("请输入法人微信号");
                } else if (TextUtils.isEmpty(item5Edit.getText().toString())) {
                    //第三方联系电话：
                    RxToast.info("请输入第三方联系电话");
                } else {
                    submin();
                }
                break;
        }
    }

    /**
     * Sends the text the fields hold at submit time, with merchant_id read through DataUtils and
     * wechat_id fixed at 1. item3 goes out as the legal person's name and item4 as their WeChat
     * ID.
     */
    private void submin() {
        OkHttpUtils.post()
                .url(Cofig.cdns() + "holoadmin/api.php?c=wechat_third/fastRegister")
                .addParams("name", item1Edit.getText().toString())
                .addParams("code", item2Edit.getText().toString())
                .addParams("code_type", select + "")
                .addParams("legal_persona_wechat", item4Edit.getText().toString())
                .addParams("legal_persona_name", item3Edit.getText().toString())
                .addParams("component_phone", item5Edit.getText().toString())
                .addParams("merchant_id", DataUtils.SJXX("merchant_id"))
                .addParams("wechat_id", 1 + "")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        RxToast.info("提交失败，请重试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        MyLogin.e("dta", "response" + response);
                        // A non-JSON body or a missing "code" throws inside this try. It is
                        // printed and a failure message is shown.
                        try {
                            JSONObject jsonObject = JSON.parseObject(response);
                            // fastjson's getString gives "0" for both a numeric and a string zero,
                            // so either form counts as success. A missing "code" makes equals
                            // throw, and the catch below handles it.
                            if (jsonObject.getString("code").equals("0")) {
                                //跳转成功页面
                                Intent intent = new Intent(mContext, RegisterAppletSuccessActivity.class);
                                startActivity(intent);
                                finish();
                            } else {
                                // The "" prefix makes a missing msg show as the text "null"
                                // instead of throwing.
                                RxToast.info("" + jsonObject.getString("msg"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            RxToast.info("提交失败，请重试");
                        }

                    }
                });
    }

    /**
     * A new dialog is built on every open and is told the current select. Each item sets select,
     * relabels the form and dismisses the dialog. A tap that NoDoubleClickUtils.isDoubleClick
     * reports as a double click is ignored and leaves the dialog open.
     */
    private void showDialog() {
        final GoodsShareDialog shareDialog = new GoodsShareDialog(mContext, 1f, Gravity.BOTTOM);
        shareDialog.setSelectOnItem(select);
        shareDialog.setItem1Listener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    select = 1;
                    upDateView();
                    shareDialog.dismiss();
                }

            }
        });
        shareDialog.setItem2Listener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    select = 2;
                    upDateView();
                    shareDialog.dismiss();
                }

            }
        });
        shareDialog.setItem3Listener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    select = 3;
                    upDateView();

                    shareDialog.dismiss();
                }


            }
        });
        shareDialog.setFullScreenWidth();
        shareDialog.show();
    }

    /**
     * Writes the same label to both views. A select outside 1–3 leaves both labels unchanged, and
     * text already typed in item2Edit is kept when the type changes.
     */
    private void upDateView() {
        if (select == 1) {
            selctItemShow.setText("统一社会信用代码");
            item1Select.setText("统一社会信用代码");
        } else if (select == 2) {
            selctItemShow.setText("组织机构代码");
            item1Select.setText("组织机构代码");
        } else if (select == 3) {
            selctItemShow.setText("营业执照注册号");
            item1Select.setText("营业执照注册号");
        }
    }
}
