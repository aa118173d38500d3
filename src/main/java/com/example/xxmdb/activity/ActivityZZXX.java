/*
 * Collects a merchant's licence and identity documents as the second step of a merchant
 * application and submits the whole application. The caller passes the earlier step's fields as a
 * JSON string in the "requestJson" extra. Each of five image slots follows the same path: a tap
 * sets icon and opens the picker, onActivityResult stores the local path, and getSCYHTX uploads it
 * and records the server's reply in mapicons. The submit button checks that every slot and text
 * field is filled, merges them into requestJson, and updata posts it to applyMerchant. On success
 * it hands over to ActivitySHJD.
 */
package com.example.xxmdb.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.xxmdb.R;
import com.example.xxmdb.bean.ApiTPSC;
import com.example.xxmdb.bean.BaseBean;
import com.example.xxmdb.dialog.LoadingDialog;
import com.example.xxmdb.net.Cofig;
import com.example.xxmdb.net.MovieUtils;
import com.example.xxmdb.net.MyCallBack3;
import com.example.xxmdb.tools.DataUtils;
import com.example.xxmdb.tools.DateUtils;
import com.example.xxmdb.tools.RxToast;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.orhanobut.logger.Logger;
import com.vondear.rxtool.RxDataTool;
import com.vondear.rxui.view.RxTitle;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class ActivityZZXX extends ActivityBase {


    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.iv_icon1)
    ImageView ivIcon1;
    @BindView(R.id.et_yyzzfr)
    EditText etYyzzfr;
    @BindView(R.id.tv_yyzzyxq)
    TextView tvYyzzyxq;
    @BindView(R.id.fl_yyzzyxq)
    FrameLayout flYyzzyxq;
    @BindView(R.id.iv_icon2)
    ImageView ivIcon2;
    @BindView(R.id.iv_icon3)
    ImageView ivIcon3;
    @BindView(R.id.iv_icon4)
    ImageView ivIcon4;
    @BindView(R.id.iv_icon5)
    ImageView ivIcon5;
    @BindView(R.id.et_xkznc)
    EditText etXkznc;
    @BindView(R.id.et_xkzfr)
    EditText etXkzfr;
    @BindView(R.id.tv_xkzyxq)
    TextView tvXkzyxq;
    @BindView(R.id.fl_xkzyxq)
    FrameLayout flXkzyxq;
    @BindView(R.id.btn_sub)
    Button btnSub;
    /**
     * Slot (1 to 5) that the current pick and upload belong to; it stays 0 until the first image
     * tap. onViewClicked writes it, and both onActivityResult and the upload callback read it.
     */
    int icon = 0;
    String request;
    /**
     * Parsed form of request. Submit adds the document fields to it, and updata reads every posted
     * value back out of it by key.
     */
    JSONObject requestJson ;

    /**
     * Slot number as a string key ("1" to "5") mapped to the local compressed image path. It is
     * used only to show the preview after an upload succeeds.
     */
    Map<String, String> map = new HashMap<>();
    /**
     * Slot key mapped to the data string the upload endpoint returned. Submit requires keys "1" to
     * "5" to be non-empty, so a slot counts as done only after a successful upload.
     */
    Map<String, String> mapicons = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zzxx);
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(mContext);
        // The extra must carry the merchant_* keys that updata later reads, such as merchant_name
        // and merchant_logo.
        request = getIntent().getStringExtra("requestJson");
        requestJson = JSON.parseObject(request);

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 188 matches forResult(188) in picture(). Other request codes and cancelled picks are
        // ignored.
        if (resultCode == RESULT_OK && requestCode == 188) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // Takes the last selected item's compressed path; picture() allows exactly one pick,
            // so it is the only item. For example, with icon 3 the path is stored under key "3".
            map.put("" + icon, selectList.get(selectList.size() - 1).getCompressPath());
            // Each case uploads the path just stored for the current slot. An icon outside 1 to 5
            // stores the path but uploads nothing.
            switch (icon) {
                case 1:
                    getSCYHTX(map.get("1"));
                    break;
                case 2:
                    getSCYHTX(map.get("2"));
                    break;
                case 3:
                    getSCYHTX(map.get("3"));
                    break;
                case 4:
                    getSCYHTX(map.get("4"));
                    break;
                case 5:
                    getSCYHTX(map.get("5"));
                    break;

            }
        }
    }


    /**
     * Shows a loading dialog and posts the image as the multipart part "file" to uploadOrderImage,
     * along with the token and device. Completion is handled asynchronously in the callback, which
     * dismisses the dialog on every outcome.
     */
    public void getSCYHTX(String path) {
        LoadingDialog ld = new LoadingDialog(mContext);
        ld.getTvTitle().setText("上传图片中...");
        ld.show();
        ld.show();
        // The parent directory comes from DataUtils.getFileUri(path) and the child name from
        // DataUtils.getFileName(path). The same name is sent as the upload's file name.
        File file = new File(DataUtils.getFileUri(path), DataUtils.getFileName(path));
        OkHttpUtils
                .post()
                .url(Cofig.url("uploadOrderImage"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .addFile("file", DataUtils.getFileName(path), file)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On a transport error the message is logged, the dialog is closed and the
                        // user is asked to upload again. mapicons is left unchanged, so the slot
                        // still blocks submission.
                        Logger.e(DataUtils.dataIsEmpty(e.getMessage()));
                        ld.cancel();
                        RxToast.info("上传失败请重新上传");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Logger.d(response);
                        ApiTPSC apiTPSC = JSON.parseObject(response, ApiTPSC.class);
                        if (apiTPSC.isSuccess()) {
                            ld.cancel();
                            Logger.d(apiTPSC.getData());
                            // icon is read when the response arrives, not when the request was
                            // sent, so the preview and stored data go to whichever slot is current
                            // at that moment.
                            switch (icon) {
                                case 1:
                                    DataUtils.MyGlide(mContext,ivIcon1,map.get("1"),0);
                                    mapicons.put("1", apiTPSC.getData());
                                    break;
                                case 2:
                                    DataUtils.MyGlide(mContext,ivIcon2,map.get("2"),0);
                                    mapicons.put("2", apiTPSC.getData());
                                    break;
                                case 3:
                                    DataUtils.MyGlide(mContext,ivIcon3,map.get("3"),0);
                                    mapicons.put("3", apiTPSC.getData());
                                    break;
                                case 4:
                                    DataUtils.MyGlide(mContext,ivIcon4,map.get("4"),0);
                                    mapicons.put("4", apiTPSC.getData());
                                    break;
                                case 5:
                                    DataUtils.MyGlide(mContext,ivIcon5,map.get("5"),0);
                                    mapicons.put("5", apiTPSC.getData());
                                    break;
                            }
                        } else {
                            // A reply without success also leaves the slot empty, just like a
                            // transport error.
                            ld.cancel();
                            RxToast.info("上传失败请重新上传");
                        }
                    }
                });
    }


    /**
     * One handler serves all eight clickable views. An image tap must set icon before calling
     * picture(), because the result path depends on it.
     */
    @OnClick({R.id.iv_icon1,R.id.fl_yyzzyxq, R.id.iv_icon2, R.id.iv_icon3, R.id.iv_icon4, R.id.iv_icon5, R.id.fl_xkzyxq, R.id.btn_sub})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_icon1:
                icon = 1;
                picture();
                break;
            case R.id.iv_icon2:
                icon = 2;
                picture();
                break;
            case R.id.iv_icon3:
                icon = 3;
                picture();
                break;
            case R.id.iv_icon4:
                icon = 4;
                picture();
                break;
            case R.id.fl_xkzyxq:
                // Opens a year-month-day wheel dialog that writes the chosen date into tvXkzyxq.
                // The fl_yyzzyxq case below does the same for tvYyzzyxq.
                DataUtils.initWheelYearMonthDayDialog(mContext, tvXkzyxq);
                break;
            case R.id.iv_icon5:
                icon = 5;
                picture();
                break;
            case R.id.btn_sub:
                // Checks run in a fixed order: slot 1, the etYyzzfr text, the tvYyzzyxq date, then
                // slots 2 to 5. The first gap shows its prompt and returns, so nothing is sent.
                if (RxDataTool.isEmpty(mapicons.get("1"))) {
                    RxToast.success("请上传营业执照照片");
                    return;
                }
                if (etYyzzfr.getText().toString().length() == 0) {
                    RxToast.success("请输入经营者真实姓名");
                    return;
                }
                if (RxDataTool.isEmpty(tvYyzzyxq.getText())) {
                    RxToast.success("请选择营业执照有效期时间");
                    return;
                }
                if (RxDataTool.isEmpty(mapicons.get("2"))) {
                    RxToast.success("请上传食品经营许可证");
                    return;
                }
                if (RxDataTool.isEmpty(mapicons.get("3"))) {
                    RxToast.success("请上传法人代表身份证正面照");
                    return;
                }
                if (RxDataTool.isEmpty(mapicons.get("4"))) {
                    RxToast.success("请上传法人代表身份证背面照");
                    return;
                }
                if (RxDataTool.isEmpty(mapicons.get("5"))) {
                    RxToast.success("请上传法人代表手持身份证件照");
                    return;
                }
                // These keys must match the ones updata reads. The two text values are stored as
                // CharSequence, and requestJson.getString turns them into strings when updata
                // runs.
                requestJson.put("merchant_license" ,mapicons.get("1"));
                requestJson.put("legal_person" ,etYyzzfr.getText());
                requestJson.put("license_time" ,tvYyzzyxq.getText());
                requestJson.put("food_license" ,mapicons.get("2"));
                requestJson.put("card_front" ,mapicons.get("3"));
                requestJson.put("card_reverse" ,mapicons.get("4"));
                requestJson.put("card_person" ,mapicons.get("5"));

                Logger.json(requestJson.toJSONString());
                updata();

                break;
            case R.id.fl_yyzzyxq:
                DataUtils.initWheelYearMonthDayDialog(mContext, tvYyzzyxq);
                break;

        }
    }

    /**
     * Posts applyMerchant with the token, the device and each application field copied from
     * requestJson under the same key name. It mixes keys from the incoming extra with keys added
     * at submit.
     */
    private void updata() {
        OkHttpUtils
                .post()
                .url(Cofig.url("applyMerchant"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device",MovieUtils.getDevice())
                .addParams("merchant_industry_parent", requestJson.getString("merchant_industry_parent"))
                .addParams("merchant_industry", requestJson.getString("merchant_industry"))
                .addParams("merchant_longitude", requestJson.getString("merchant_longitude"))
                .addParams("merchant_latitude",requestJson.getString("merchant_latitude"))
                .addParams("merchant_contacts", requestJson.getString("merchant_contacts"))
                .addParams("merchant_tel", requestJson.getString("merchant_tel"))
                .addParams("merchant_name",requestJson.getString("merchant_name"))
                .addParams("merchant_phone", requestJson.getString("merchant_phone"))
                .addParams("merchant_worktime", requestJson.getString("merchant_worktime"))
                .addParams("merchant_address", requestJson.getString("merchant_address"))
                .addParams("merchant_logo", requestJson.getString("merchant_logo"))
                .addParams("merchant_license", requestJson.getString("merchant_license"))
                .addParams("legal_person", requestJson.getString("legal_person"))
                .addParams("license_time",requestJson.getString("license_time"))
                .addParams("food_license" ,requestJson.getString("food_license"))
                .addParams("card_front" ,requestJson.getString("card_front"))
                .addParams("card_reverse" ,requestJson.getString("card_reverse"))
                .addParams("card_person" ,requestJson.getString("card_person"))
                .build()
                .execute(new MyCallBack3(mContext, false, true) {
                    @Override
                    protected void myResponse(BaseBean t, int id) {
                        // On success it closes ActivityTXZL if that screen is still alive and
                        // opens ActivitySHJD. It passes type "1", status "0" and submit_time from
                        // DateUtils.getSecondTimestampTwo(), then finishes. Any other reply leaves
                        // this screen open.
                        if (t.isSuccess()) {
                            if (ActivityTXZL.instance != null) ActivityTXZL.instance.finish();
                            Intent intent = new Intent(mContext, ActivitySHJD.class);
                            intent.putExtra("type", "1");
                            intent.putExtra("status", "0");
                            intent.putExtra("submit_time", DateUtils.getSecondTimestampTwo());
                            startActivity(intent);
                            finish();
                        }
                    }
                    @Override
                    public void myError(Call call, Exception e, int id) {

                    }
                });
    }

    /**
     * Opens the gallery for images only, with exactly one pick allowed. Compression is on, so
     * getCompressPath in onActivityResult has a value. The result comes back under request code
     * 188.
     */
    private void picture() {
        PictureSelector.create(mContext)
                .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .maxSelectNum(1)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .compress(true)// 是否压缩
                .hideBottomControls(false) // 是否显示uCrop工具栏
                .selectionMode(2)// 多选 or 单选
                .forResult(188);//结果回调onActivityResult code
    }
}
