/*
 * Runs one form through four panels of the same layout, and showStep shows one panel and colours
 * the step bar. Each next button runs its step's check, which toasts the first missing value and
 * stops. If the check passes, the step's text goes to the prefs and the next panel opens; on the
 * last step, everything is posted at once. Text is read through text(), trimmed. Photos pass
 * through picture, onActivityResult and upDateImage, which keep the local path in map for display
 * and the server path in mapicons for the checks and the submission. subjectCode and setLongTerm
 * convert between the labels shown and the values stored.
 */
package com.example.xxmdb.activity.a7_1;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.xxmdb.R;
import com.example.xxmdb.activity.ActivityBase;
import com.example.xxmdb.bean.ApiTPSC;
import com.example.xxmdb.dialog.LoadingDialog;
import com.example.xxmdb.dialog.a10.SSQDialog2;
import com.example.xxmdb.net.Cofig;
import com.example.xxmdb.net.MovieUtils;
import com.example.xxmdb.tools.DataUtils;
import com.example.xxmdb.tools.MyLogin;
import com.example.xxmdb.tools.PreferencesManager;
import com.example.xxmdb.tools.RxToast;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.orhanobut.logger.Logger;
import com.vondear.rxui.view.RxTitle;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 微信支付特约商户进件: a four-step application form (1 超级管理员, 2 主体信息, 3 经营信息, 4 结算账户).
 * Opened by AddWeixinParameterActivity and WXBusinessActivity, which put the mini program appid
 * in pref SUB_APPID first. The text of each step is kept as a draft in the prefs named in Cofig
 * (cleared on logout), so a rejected application can be corrected and sent again. Photos are
 * uploaded one at a time with uploadOrderImage and only the returned paths are submitted.
 */
public class ApplayWXBusinessActivity extends ActivityBase {
    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.text_item1)
    TextView textItem1;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.text_item2)
    TextView textItem2;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.text_item3)
    TextView textItem3;
    @BindView(R.id.view3)
    View view3;
    @BindView(R.id.text_item4)
    TextView textItem4;
    @BindView(R.id.item1_edit1)
    EditText item1Edit1;
    @BindView(R.id.item1_edit2)
    EditText item1Edit2;
    @BindView(R.id.item1_edit3)
    EditText item1Edit3;
    @BindView(R.id.item1_edit4)
    EditText item1Edit4;
    @BindView(R.id.item1_edit5)
    TextView item1Edit5;
    @BindView(R.id.select_item1)
    LinearLayout selectItem1;
    @BindView(R.id.iv_dptx)
    ImageView ivDptx;
    @BindView(R.id.item2_edit)
    EditText item2Edit;
    @BindView(R.id.item2_edit2)
    EditText item2Edit2;
    @BindView(R.id.item2_edit3)
    EditText item2Edit3;
    @BindView(R.id.iv_dptx_people)
    ImageView ivDptxPeople;
    @BindView(R.id.iv_dptx_country)
    ImageView ivDptxCountry;
    @BindView(R.id.item2_edit4)
    EditText item2Edit4;
    @BindView(R.id.item2_edit5)
    EditText item2Edit5;
    @BindView(R.id.tv_yyzzyxq)
    TextView tvYyzzyxq;
    @BindView(R.id.image_check)
    ImageView imageCheck;
    @BindView(R.id.tv_yyzzyxq2)
    TextView tvYyzzyxq2;
    @BindView(R.id.select_item2)
    LinearLayout selectItem2;
    @BindView(R.id.item3_edit1)
    EditText item3Edit1;
    @BindView(R.id.item3_edit2)
    EditText item3Edit2;
    @BindView(R.id.item3_edit3)
    EditText item3Edit3;
    @BindView(R.id.iv_dptx3)
    ImageView ivDptx3;
    @BindView(R.id.select_item3)
    LinearLayout selectItem3;
    @BindView(R.id.item4_edit1)
    EditText item4Edit1;
    @BindView(R.id.item4_edit2)
    TextView item4Edit2;
    @BindView(R.id.item4_edit3)
    TextView item4Edit3;
    @BindView(R.id.item4_edit4)
    EditText item4Edit4;
    @BindView(R.id.select_item4)
    LinearLayout selectItem4;
    @BindView(R.id.tv_next1)
    TextView tvNext1;
    @BindView(R.id.tv_return2)
    TextView tvReturn2;
    @BindView(R.id.tv_next2)
    TextView tvNext2;
    @BindView(R.id.tv_return3)
    TextView tvReturn3;
    @BindView(R.id.tv_next3)
    TextView tvNext3;
    @BindView(R.id.tv_return4)
    TextView tvReturn4;
    @BindView(R.id.tv_next4)
    TextView tvNext4;

    /**
     * Subject types offered by item1_edit5; the code at the same index is what is saved and sent.
     */
    String[] subjectNames = {"个体户", "企业"};
    /**
     * Index-aligned with subjectNames, so the two arrays must keep the same order and length.
     */
    String[] subjectCodes = {"SUBJECT_TYPE_INDIVIDUAL", "SUBJECT_TYPE_ENTERPRISE"};
    /**
     * Offered by item4_edit2. The chosen name itself is saved and sent as account_bank.
     */
    List<String> banks = Arrays.asList("工商银行", "农业银行", "中国银行", "建设银行", "交通银行", "邮政储蓄银行",
            "招商银行", "民生银行", "中信银行", "浦发银行", "兴业银行", "光大银行", "广发银行", "平安银行",
            "华夏银行", "北京银行", "宁波银行");
    /**
     * Text shown for the ID card end date when 长期有效 is checked, and sent as card_period_end.
     */
    static final String LONG_TERM = "长期";
    /**
     * Mirrors the check mark. While it is true, tvYyzzyxq2 holds LONG_TERM and its date picker is
     * blocked.
     */
    boolean longTerm = false;
    /**
     * District code picked with SSQDialog2 for the bank's place, sent as bank_address_code.
     */
    String bankAddressCode = "";

    /**
     * Photo slot the current pick belongs to: 1 licence, 2 ID front, 3 ID back, 4 mini program
     * screenshot. mapicons holds the uploaded path per slot and is what the checks read.
     */
    int icon = 0;
    /**
     * Keys "1" to "4" map each slot to its local compressed file. This is used only to show the
     * picked image.
     */
    Map<String, String> map = new HashMap<>();
    /**
     * Never filled from the draft, so every photo must be uploaded again each time the screen is
     * opened.
     */
    Map<String, String> mapicons = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_applay_wxbusiness);
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(this);
        rxTitle.setTitle("微信支付商户申请");
        // The draft is loaded before showStep(1), so the form always opens at step 1 with the
        // earlier text filled in.
        initDraft();
        showStep(1);
    }

    /**
     * Fills the form from the saved draft.
     */
    private void initDraft() {
        PreferencesManager pm = PreferencesManager.getInstance();
        item1Edit1.setText(pm.getString(Cofig.CONTACT_NAME));
        item1Edit2.setText(pm.getString(Cofig.CONTACT_ID_NUMBER));
        item1Edit3.setText(pm.getString(Cofig.MOBILE_PHONE));
        item1Edit4.setText(pm.getString(Cofig.CONTACT_EMAIL));
        // The draft stores the code, and indexOf maps it back to its label. An empty or unknown
        // code gives -1 and leaves the picker blank.
        int subject = Arrays.asList(subjectCodes).indexOf(pm.getString(Cofig.SUBJECT_TYPE));
        if (subject >= 0) {
            item1Edit5.setText(subjectNames[subject]);
        }
        item2Edit.setText(pm.getString(Cofig.LICENSE_NUMBER));
        item2Edit2.setText(pm.getString(Cofig.MERCHANT_NAME));
        item2Edit3.setText(pm.getString(Cofig.LEGAL_PERSON));
        item2Edit4.setText(pm.getString(Cofig.ID_CARD_NAME));
        item2Edit5.setText(pm.getString(Cofig.ID_CARD_NUMBER));
        tvYyzzyxq.setText(pm.getString(Cofig.CARD_PERIOD_BEGIN));
        // setLongTerm writes either LONG_TERM or "" into the end date. The saved date is written
        // after it only when the card is not long-term.
        setLongTerm(LONG_TERM.equals(pm.getString(Cofig.CARD_PERIOD_END)));
        if (!longTerm) {
            tvYyzzyxq2.setText(pm.getString(Cofig.CARD_PERIOD_END));
        }
        item3Edit1.setText(pm.getString(Cofig.MERCHANT_SHORTNAME));
        item3Edit2.setText(pm.getString(Cofig.SERVICE_PHONE));
        item3Edit3.setText(pm.getString(Cofig.SUB_APPID));
        item4Edit1.setText(pm.getString(Cofig.ACCOUNT_NAME));
        item4Edit2.setText(pm.getString(Cofig.ACCOUNT_BANK));
        // The bank's district code is not part of the draft, so bankAddressCode starts empty and
        // item4_edit3 must be picked again.
        item4Edit4.setText(pm.getString(Cofig.ACCOUNT_NUMBER));
    }

    /**
     * Shows the form of one step and marks the steps reached so far in the step bar.
     */
    private void showStep(int step) {
        selectItem1.setVisibility(step == 1 ? View.VISIBLE : View.GONE);
        selectItem2.setVisibility(step == 2 ? View.VISIBLE : View.GONE);
        selectItem3.setVisibility(step == 3 ? View.VISIBLE : View.GONE);
        selectItem4.setVisibility(step == 4 ? View.VISIBLE : View.GONE);
        int on = ContextCompat.getColor(mContext, R.color.zhuti);
        int offText = ContextCompat.getColor(mContext, R.color.greey_color);
        int offLine = ContextCompat.getColor(mContext, R.color.line_b);
        textItem1.setTextColor(on);
        textItem2.setTextColor(step >= 2 ? on : offText);
        textItem3.setTextColor(step >= 3 ? on : offText);
        textItem4.setTextColor(step >= 4 ? on : offText);
        view1.setBackgroundColor(step >= 2 ? on : offLine);
        view2.setBackgroundColor(step >= 3 ? on : offLine);
        view3.setBackgroundColor(step >= 4 ? on : offLine);
    }

    private void setLongTerm(boolean checked) {
        // Keeps the flag, the check icon and the end-date text in step. Unchecking clears the end
        // date, so a new date must be picked.
        longTerm = checked;
        imageCheck.setImageResource(checked ? R.mipmap.radio_t : R.mipmap.radio_f);
        tvYyzzyxq2.setText(checked ? LONG_TERM : "");
    }

    private String subjectCode() {
        // Maps the shown label back to its code by index. A blank or unlisted label gives -1 and
        // so "", which checkStep1 rejects.
        int index = Arrays.asList(subjectNames).indexOf(item1Edit5.getText().toString());
        return index >= 0 ? subjectCodes[index] : "";
    }

    private static String text(TextView textView) {
        // Trimmed, so a field of only spaces counts as empty in every check and is saved and sent
        // without surrounding blanks.
        return textView.getText().toString().trim();
    }

    @OnClick({R.id.item1_edit5, R.id.iv_dptx, R.id.iv_dptx_people, R.id.iv_dptx_country, R.id.tv_yyzzyxq,
            R.id.tv_yyzzyxq2, R.id.iv_dptx3, R.id.item4_edit2, R.id.item4_edit3, R.id.tv_next1, R.id.tv_return2,
            R.id.tv_next2, R.id.tv_return3, R.id.tv_next3, R.id.tv_return4, R.id.tv_next4, R.id.linear_select,
            R.id.text_agree})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.item1_edit5:
                // The picker writes the chosen label into item1Edit5, and subjectCode turns it
                // into a code later.
                DataUtils.myDialogList(mContext, item1Edit5, Arrays.asList(subjectNames));
                break;
            case R.id.iv_dptx:
                // The slot is recorded before the gallery opens, because the result comes back
                // later through onActivityResult, which reads icon.
                icon = 1;
                picture();
                break;
            case R.id.iv_dptx_people:
                icon = 2;
                picture();
                break;
            case R.id.iv_dptx_country:
                icon = 3;
                picture();
                break;
            case R.id.iv_dptx3:
                icon = 4;
                picture();
                break;
            case R.id.tv_yyzzyxq:
                // The start date can always be picked. Only the end-date picker is blocked while
                // the card is long-term.
                DataUtils.initWheelYearMonthDayDialog(mContext, tvYyzzyxq);
                break;
            case R.id.tv_yyzzyxq2:
                // A long-term card has no end date to pick.
                if (!longTerm) {
                    DataUtils.initWheelYearMonthDayDialog(mContext, tvYyzzyxq2);
                }
                break;
            case R.id.linear_select:
                // Toggling fills or clears the end date through setLongTerm.
                setLongTerm(!longTerm);
                break;
            case R.id.item4_edit2:
                DataUtils.myDialogList(mContext, item4Edit2, banks);
                break;
            case R.id.item4_edit3:
                // Created per click and captured by its listener, which closes it once a code is
                // chosen.
                SSQDialog2 ssqDialog = new SSQDialog2(mContext);
                ssqDialog.setOnAddressPickerSure(new SSQDialog2.OnAddressPickerSureListener() {
                    @Override
                    public void onSureClick(String code) {
                        bankAddressCode = code;
                        // The code itself is shown in the field and kept in bankAddressCode, which
                        // checkStep4 and updata read.
                        item4Edit3.setText(code);
                        ssqDialog.cancel();
                    }
                });
                ssqDialog.show();
                break;
            case R.id.text_agree:
                DataUtils.web(mContext, Cofig.ZCXY, "服务协议");
                break;
            case R.id.tv_next1:
                // A step's draft is written only after its check passes. The return buttons below
                // only switch panels and save nothing, though the text stays on screen.
                if (checkStep1()) {
                    saveStep1();
                    showStep(2);
                }
                break;
            case R.id.tv_return2:
                showStep(1);
                break;
            case R.id.tv_next2:
                if (checkStep2()) {
                    saveStep2();
                    showStep(3);
                }
                break;
            case R.id.tv_return3:
                showStep(2);
                break;
            case R.id.tv_next3:
                if (checkStep3()) {
                    saveStep3();
                    showStep(4);
                }
                break;
            case R.id.tv_return4:
                showStep(3);
                break;
            case R.id.tv_next4:
                // Step 4's text is saved before the post, so it stays in the draft even if the
                // submission fails or is refused.
                if (checkStep4()) {
                    saveStep4();
                    updata();
                }
                break;
        }
    }

    private boolean checkStep1() {
        if (TextUtils.isEmpty(text(item1Edit1))) {
            RxToast.info("请输入超级管理员姓名");
            return false;
        }
        if (TextUtils.isEmpty(text(item1Edit2))) {
            RxToast.info("请输入超级管理员身份证号");
            return false;
        }
        if (TextUtils.isEmpty(text(item1Edit3))) {
            RxToast.info("请输入联系手机号");
            return false;
        }
        if (TextUtils.isEmpty(text(item1Edit4))) {
            RxToast.info("请输入联系邮箱");
            return false;
        }
        if (TextUtils.isEmpty(subjectCode())) {
            RxToast.info("请选择主体类型");
            return false;
        }
        return true;
    }

    private boolean checkStep2() {
        // Photos are checked through mapicons, which is filled only by a successful upload, so a
        // slot whose upload failed counts as missing.
        if (TextUtils.isEmpty(mapicons.get("1"))) {
            RxToast.info("请上传营业执照照片");
            return false;
        }
        if (TextUtils.isEmpty(text(item2Edit))) {
            RxToast.info("请输入营业执照注册号");
            return false;
        }
        if (TextUtils.isEmpty(text(item2Edit2))) {
            RxToast.info("请输入商户名称");
            return false;
        }
        if (TextUtils.isEmpty(text(item2Edit3))) {
            RxToast.info("请输入法人姓名");
            return false;
        }
        if (TextUtils.isEmpty(mapicons.get("2"))) {
            RxToast.info("请上传身份证人像面");
            return false;
        }
        if (TextUtils.isEmpty(mapicons.get("3"))) {
            RxToast.info("请上传身份证国徽面");
            return false;
        }
        if (TextUtils.isEmpty(text(item2Edit4))) {
            RxToast.info("请输入身份证姓名");
            return false;
        }
        if (TextUtils.isEmpty(text(item2Edit5))) {
            RxToast.info("请输入身份证号码");
            return false;
        }
        if (TextUtils.isEmpty(text(tvYyzzyxq))) {
            RxToast.info("请选择证件有效期开始日期");
            return false;
        }
        // When the card is long-term this passes, because setLongTerm put LONG_TERM in the field.
        if (TextUtils.isEmpty(text(tvYyzzyxq2))) {
            RxToast.info("请选择证件有效期结束日期");
            return false;
        }
        return true;
    }

    private boolean checkStep3() {
        if (TextUtils.isEmpty(text(item3Edit1))) {
            RxToast.info("请输入商户简称");
            return false;
        }
        if (TextUtils.isEmpty(text(item3Edit2))) {
            RxToast.info("请输入客服电话");
            return false;
        }
        // Filled either by typing or from SUB_APPID in initDraft.
        if (TextUtils.isEmpty(text(item3Edit3))) {
            RxToast.info("请输入小程序APPID");
            return false;
        }
        if (TextUtils.isEmpty(mapicons.get("4"))) {
            RxToast.info("请上传小程序截图");
            return false;
        }
        return true;
    }

    private boolean checkStep4() {
        if (TextUtils.isEmpty(text(item4Edit1))) {
            RxToast.info("请输入开户名称");
            return false;
        }
        if (TextUtils.isEmpty(text(item4Edit2))) {
            RxToast.info("请选择开户银行");
            return false;
        }
        // Checks the stored code rather than the field text; the picker sets both together.
        if (TextUtils.isEmpty(bankAddressCode)) {
            RxToast.info("请选择开户银行省市");
            return false;
        }
        if (TextUtils.isEmpty(text(item4Edit4))) {
            RxToast.info("请输入银行账号");
            return false;
        }
        return true;
    }

    private void saveStep1() {
        PreferencesManager pm = PreferencesManager.getInstance();
        pm.putString(Cofig.CONTACT_NAME, text(item1Edit1));
        pm.putString(Cofig.CONTACT_ID_NUMBER, text(item1Edit2));
        pm.putString(Cofig.MOBILE_PHONE, text(item1Edit3));
        pm.putString(Cofig.CONTACT_EMAIL, text(item1Edit4));
        pm.putString(Cofig.SUBJECT_TYPE, subjectCode());
    }

    private void saveStep2() {
        PreferencesManager pm = PreferencesManager.getInstance();
        pm.putString(Cofig.LICENSE_NUMBER, text(item2Edit));
        pm.putString(Cofig.MERCHANT_NAME, text(item2Edit2));
        pm.putString(Cofig.LEGAL_PERSON, text(item2Edit3));
        pm.putString(Cofig.ID_CARD_NAME, text(item2Edit4));
        pm.putString(Cofig.ID_CARD_NUMBER, text(item2Edit5));
        pm.putString(Cofig.CARD_PERIOD_BEGIN, text(tvYyzzyxq));
        // When long-term, LONG_TERM itself is saved, which is how initDraft restores the check
        // mark.
        pm.putString(Cofig.CARD_PERIOD_END, text(tvYyzzyxq2));
    }

    private void saveStep3() {
        PreferencesManager pm = PreferencesManager.getInstance();
        pm.putString(Cofig.MERCHANT_SHORTNAME, text(item3Edit1));
        pm.putString(Cofig.SERVICE_PHONE, text(item3Edit2));
        pm.putString(Cofig.SUB_APPID, text(item3Edit3));
    }

    private void saveStep4() {
        PreferencesManager pm = PreferencesManager.getInstance();
        pm.putString(Cofig.ACCOUNT_NAME, text(item4Edit1));
        pm.putString(Cofig.ACCOUNT_BANK, text(item4Edit2));
        pm.putString(Cofig.ACCOUNT_NUMBER, text(item4Edit4));
    }

    /**
     * Sends the whole application. appid is the stored wechat_appid, the key getApplymentStatus
     * looks the application up by. Only code "0" closes the screen.
     */
    private void updata() {
        // Local to this call and captured by the callback, which closes it on both error and
        // response.
        LoadingDialog loadingDialog = new LoadingDialog(mContext);
        loadingDialog.getTvTitle().setText("提交资料中...");
        loadingDialog.show();
        // Goes to the admin endpoint under Cofig.cdns() instead of Cofig.url, without token or
        // device. The photo fields carry the server paths from mapicons, not files.
        OkHttpUtils.post()
                .url(Cofig.cdns() + "holoadmin/api.php?c=applyment/submitApplyment")
                .addParams("appid", DataUtils.SJXX("wechat_appid"))
                .addParams("contact_name", text(item1Edit1))
                .addParams("contact_id_number", text(item1Edit2))
                .addParams("mobile_phone", text(item1Edit3))
                .addParams("contact_email", text(item1Edit4))
                .addParams("subject_type", subjectCode())
                .addParams("license_copy", mapicons.get("1"))
                .addParams("license_number", text(item2Edit))
                .addParams("merchant_name", text(item2Edit2))
                .addParams("legal_person", text(item2Edit3))
                .addParams("id_card_copy", mapicons.get("2"))
                .addParams("id_card_national", mapicons.get("3"))
                .addParams("id_card_name", text(item2Edit4))
                .addParams("id_card_number", text(item2Edit5))
                .addParams("card_period_begin", text(tvYyzzyxq))
                .addParams("card_period_end", text(tvYyzzyxq2))
                .addParams("merchant_shortname", text(item3Edit1))
                .addParams("service_phone", text(item3Edit2))
                .addParams("sub_appid", text(item3Edit3))
                .addParams("mini_program_pics", mapicons.get("4"))
                .addParams("account_name", text(item4Edit1))
                .addParams("account_bank", text(item4Edit2))
                .addParams("bank_address_code", bankAddressCode)
                .addParams("account_number", text(item4Edit4))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loadingDialog.cancel();
                        // Any transport error only toasts a prompt. The form and the draft stay as
                        // they were.
                        RxToast.info("请链接网络");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadingDialog.cancel();
                        MyLogin.e("pan", "提交商户进件" + response);
                        // Parsed as raw JSON rather than BaseBean, and msg is toasted whatever the
                        // code, so a refusal's reason is shown while the form stays open.
                        JSONObject jsonObject = JSON.parseObject(response);
                        RxToast.info(jsonObject.getString("msg"));
                        if ("0".equals(jsonObject.getString("code"))) {
                            finish();
                        }
                    }
                });
    }

    /**
     * One image, compressed; the result comes back to onActivityResult with request code 188.
     */
    private void picture() {
        // Min and max select counts of 1 mean exactly one image comes back per pick.
        PictureSelector.create(mContext)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .compress(true)
                .hideBottomControls(false)
                .selectionMode(2)
                .forResult(188);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, including a cancelled pick, is ignored and leaves the slot unchanged.
        if (resultCode == RESULT_OK && requestCode == 188) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // The last selected item's compressed path is stored under the current slot and then
            // uploaded. For example, with icon 3 it goes to map key "3" and, after a successful
            // upload, to the ID back preview.
            map.put("" + icon, selectList.get(selectList.size() - 1).getCompressPath());
            upDateImage(map.get("" + icon));
        }
    }

    /**
     * Uploads one picked image; on success the slot shows it and keeps the returned path.
     */
    public void upDateImage(String path) {
        LoadingDialog ld = new LoadingDialog(mContext);
        ld.getTvTitle().setText("上传图片中...");
        ld.show();
        // Captured now, so a change of icon before the reply cannot send this result to another
        // slot.
        final int slot = icon;
        // Rebuilds the file from the directory part and the name part of path.
        File file = new File(DataUtils.getFileUri(path), DataUtils.getFileName(path));
        OkHttpUtils.post()
                .url(Cofig.url("uploadOrderImage"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .addFile("file", DataUtils.getFileName(path), file)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On failure mapicons is left alone, so the slot keeps any earlier
                        // successful upload.
                        Logger.e(DataUtils.dataIsEmpty(e.getMessage()));
                        ld.cancel();
                        RxToast.info("上传失败请重新上传");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        ld.cancel();
                        ApiTPSC apiTPSC = JSON.parseObject(response, ApiTPSC.class);
                        // Only a successful reply stores the server path that the checks accept.
                        // The preview then loads the local file from map, not the uploaded copy.
                        if (apiTPSC.isSuccess()) {
                            mapicons.put("" + slot, apiTPSC.getData());
                            switch (slot) {
                                case 1:
                                    DataUtils.MyGlide(mContext, ivDptx, map.get("1"), 0);
                                    break;
                                case 2:
                                    DataUtils.MyGlide(mContext, ivDptxPeople, map.get("2"), 0);
                                    break;
                                case 3:
                                    DataUtils.MyGlide(mContext, ivDptxCountry, map.get("3"), 0);
                                    break;
                                case 4:
                                    DataUtils.MyGlide(mContext, ivDptx3, map.get("4"), 0);
                                    break;
                            }
                        } else {
                            RxToast.info("上传失败请重新上传");
                        }
                    }
                });
    }
}
