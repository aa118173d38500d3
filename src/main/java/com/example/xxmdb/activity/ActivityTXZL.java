/*
 * Collects a shop's profile for a merchant application and submits it to "applyMerchant". Fields
 * from an earlier screen arrive as a JSON string extra, parsed into requestJson in onCreate. The
 * next-step click validates the form, adds this screen's values to requestJson, and updata sends
 * each key as a form field. Location is reread from preferences whenever onResume is granted
 * fine-location permission. The logo is picked and cropped in the gallery, uploaded by getSCYHTX,
 * and its returned address kept in url. A successful submission closes this screen and any set
 * ActivitySJRZ instance, then opens HomeActivity.
 */
package com.example.xxmdb.activity;

import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.xxmdb.R;
import com.example.xxmdb.activity.a6_8.HomeActivity;
import com.example.xxmdb.bean.ApiTPSC;
import com.example.xxmdb.bean.BaseBean;
import com.example.xxmdb.dialog.LoadingDialog;
import com.example.xxmdb.map.ActivityDDXZ;
import com.example.xxmdb.net.Cofig;
import com.example.xxmdb.net.MovieUtils;
import com.example.xxmdb.net.MyCallBack3;
import com.example.xxmdb.tools.DataUtils;
import com.example.xxmdb.tools.PreferencesManager;
import com.example.xxmdb.tools.RxToast;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.orhanobut.logger.Logger;
import com.vondear.rxtool.RxDataTool;
import com.vondear.rxui.view.RxTitle;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.List;

import okhttp3.Call;

public class ActivityTXZL extends ActivityBase {
    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.iv_dptx)
    ImageView ivIcon;
    @BindView(R.id.et_mdmc)
    EditText etMdmc;
    @BindView(R.id.et_lxr)
    EditText etLxr;
    @BindView(R.id.et_lxdh)
    EditText etLxdh;
    @BindView(R.id.et_xxdz)
    EditText etXxdz;
    @BindView(R.id.fl_hylx)//选择行业
            FrameLayout flHylx;
    @BindView(R.id.fl_rzhy)
            FrameLayout flRzhy;
    @BindView(R.id.fl_dz)
    FrameLayout flDz;

    @BindView(R.id.tv_hylx)
    TextView tvHylx;
    @BindView(R.id.tv_rzhy)
    TextView tvRzhy;
    @BindView(R.id.tv_mddz)
    TextView tvMddz;

    @BindView(R.id.tv_start)
    TextView tvStart;
    @BindView(R.id.tv_end)
    TextView tvEnd;

    @BindView(R.id.btn_next)
    Button btnNext;

    @BindView(R.id.iv_jtdt)
    ImageView ivJtdt;
    /**
     * jwd split on commas; only a two-part result is used as longitude and latitude.
     */
    String[] locationArray;
    //获取当前坐标
    String jwd = "113.76075,34.756401";
    String address = "";

    /**
     * Points to the most recently created instance; it is set in onCreate and not cleared in this
     * class.
     */
    public static ActivityTXZL instance = null;

    /**
     * Holds the fields from the previous screen plus those added on submit. updata reads every
     * parameter from it, so keys such as merchant_industry and merchant_contacts must already be
     * in the extra.
     */
    JSONObject requestJson;

    int icon = 0;
    /**
     * Address of the uploaded logo. Empty means no logo, which blocks submission; a failed upload
     * resets it to empty.
     */
    String url = "";
    /**
     * Filled only when the stored location splits into exactly two parts; otherwise the empty
     * strings are sent.
     */
    String merchant_longitude="";
    String merchant_latitude="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_txzl);
        ButterKnife.bind(this);
        instance = this;
        rxTitle.setLeftFinish(mContext);

        requestJson = JSON.parseObject(getIntent().getStringExtra("json"));
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Requested on every resume, so when the permission is granted, coming back from the
        // address picker reruns map() and refreshes the address and the map image.
        XXPermissions.with(this)
                .permission("android.permission.ACCESS_FINE_LOCATION")
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        map();
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        RxToast.success("请授权定位权限,否则会影响正常使用");
                    }
                });
    }

    /**
     * Reads the stored coordinate string and address, loads a static map image centred and marked
     * on that point into ivJtdt, and copies the address into the detail field.
     */
    private void getLocationData() {

        jwd = PreferencesManager.getInstance().getString(Cofig.LOCATION);
        locationArray = jwd.split(",");
        address = PreferencesManager.getInstance().getString(Cofig.ADDRESS);
        // The same coordinate string is used for both the map centre and the marker.
        // The static-map host is the MAP setting when one is stored (e.g. the stand-in's placeholder map).
        String map = PreferencesManager.getInstance().getString("MAP");
        // Example: jwd "113.76075,34.756401" with an empty MAP setting gives a request under
        // restapi.amap.com for v3/staticmap, with location and marker both 113.76075,34.756401, at
        // zoom 13 and size 750*300.
        String urls = (map.isEmpty() ? "https://restapi.amap.com/" : map) + "v3/staticmap?location=" + jwd + "&zoom=13&size=750*300&markers=mid,,A:" + jwd + "&key=YOUR_AMAP_KEY";

        DataUtils.MyGlide(mContext, ivJtdt, urls, 0);

        // The detail field is overwritten with the stored address only when the location has two
        // parts; otherwise any typed text stays.
        if (locationArray.length == 2) {
            etXxdz.setText(address);
            merchant_longitude = locationArray[0];
            merchant_latitude = locationArray[1];

        }
        // The label reflects whether the detail field has text, including text the user typed.
        if (etXxdz.getText().toString().length() == 0) {
            tvMddz.setText("请选择");
        } else {
            tvMddz.setText("已选择");
        }

    }

    private void map() {
        try {
            // Failures of DataUtils.location are caught and printed, so getLocationData still runs
            // with whatever preferences hold.
            DataUtils.location(mContext);
        } catch (Exception e) {
            e.printStackTrace();
        }


        getLocationData();
    }


    @OnClick({R.id.btn_next, R.id.fl_dz, R.id.iv_dptx, R.id.fl_hylx, R.id.tv_start, R.id.tv_end, R.id.fl_rzhy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_next://下一步
                // Checks run in order and stop at the first missing item: shop name, shop phone,
                // detail address, then uploaded logo.
                if (etMdmc.getText().toString().length() == 0) {
                    RxToast.success("请填写门店名称");

                } else if (etLxdh.getText().toString().length() == 0) {
                    RxToast.success("请填写门店电话");
                } else if (etXxdz.getText().toString().length() == 0) {
                    RxToast.success("请填写详细地址");
                } else if (RxDataTool.isEmpty(url)) {
                    RxToast.success("请上传店铺头像");
                } else {

                    requestJson.put("merchant_longitude", merchant_longitude);
                    requestJson.put("merchant_latitude", merchant_latitude);
                    requestJson.put("merchant_name", etMdmc.getText());
                    requestJson.put("merchant_phone", etLxdh.getText());
                    // Joins the two picked times with "-", e.g. "9:00-18:30"; a time never picked
                    // keeps its layout text.
                    requestJson.put("merchant_worktime", tvStart.getText() + "-" + tvEnd.getText());
                    requestJson.put("merchant_address", etXxdz.getText());
                    requestJson.put("merchant_logo", url);
                    Log.d("dddd", "onViewClicked: " + requestJson.toJSONString());

                    Logger.json(requestJson.toJSONString());
                    updata();
                }
                break;
            case R.id.fl_dz:
                // No result is awaited here; the new location is read from preferences again in
                // onResume.
                startActivity(new Intent(mContext, ActivityDDXZ.class));
                break;
            case R.id.iv_dptx:
                icon = 1;
                // A 1:1 crop gives a square logo.
                picture(1, 1);
                break;
            case R.id.tv_start://营业开始时间
                TimePickerDialog timePickerDialog = new TimePickerDialog(mContext, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int i, int i1) {
                        // Minutes below 10 are zero-padded but hours are not: 9 and 5 give "9:05",
                        // 14 and 30 give "14:30". The dialog opens at 0:00 in 24-hour mode.
                        if (i1 < 10) {
                            tvStart.setText(i + ":0" + i1);
                        } else
                            tvStart.setText(i + ":" + i1);

                    }
                }, 0, 0, true);
                timePickerDialog.show();
                break;
            case R.id.tv_end://营业结束时间
                TimePickerDialog timePickerDialog1 = new TimePickerDialog(mContext, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int i, int i1) {
                        // Same formatting as the start time, written to tvEnd.
                        if (i1 < 10) {
                            tvEnd.setText(i + ":0" + i1);
                        } else
                            tvEnd.setText(i + ":" + i1);

                    }
                }, 0, 0, true);
                timePickerDialog1.show();
                break;
        }
    }

    private void picture(int bei1, int bei2) {

        // Opens the gallery for exactly one image, cropped to the bei1:bei2 ratio and compressed.
        // The result arrives in onActivityResult with request code 188, where it is matched
        // against PictureConfig.CHOOSE_REQUEST.
        PictureSelector.create(mContext)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)//最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .imageSpanCount(4)// 每行显示个数 int
                .enableCrop(true)//设置裁剪
                .compress(true)// 是否压缩 true or false
                .withAspectRatio(bei1, bei2)// 裁剪比例
                .hideBottomControls(false)// 是否显示uCrop工具栏，默认不显示
                .selectionMode(PictureConfig.MULTIPLE)//设置多选类型
                .forResult(188);
    }

    private void updata() {
        // Each form parameter is read by name from requestJson, which must hold every listed key.
        // The token and device values come from MovieUtils.
        OkHttpUtils.post().url(Cofig.url("applyMerchant")).addParams("token", MovieUtils.gettk()).addParams("device", MovieUtils.getDevice()).addParams("merchant_industry_parent", requestJson.getString("merchant_industry_parent")).addParams("merchant_industry", requestJson.getString("merchant_industry")).addParams("merchant_longitude", requestJson.getString("merchant_longitude")).addParams("merchant_latitude", requestJson.getString("merchant_latitude")).addParams("merchant_contacts", requestJson.getString("merchant_contacts")).addParams("merchant_tel", requestJson.getString("merchant_tel")).addParams("merchant_name", requestJson.getString("merchant_name")).addParams("merchant_phone", requestJson.getString("merchant_phone")).addParams("merchant_worktime", requestJson.getString("merchant_worktime")).addParams("merchant_address", requestJson.getString("merchant_address")).addParams("merchant_logo", requestJson.getString("merchant_logo")).build().execute(new MyCallBack3(mContext, false, false) {
            @Override
            protected void myResponse(BaseBean bean, int id) {
                Log.d("sssss", "myResponse: " + bean.toString());
                // On success, closes the screen held in ActivitySJRZ.instance if set, opens
                // HomeActivity and finishes this screen. Otherwise the server's message is shown.
                if (bean.isSuccess()) {
                    if (ActivitySJRZ.instance != null) {
                        ActivitySJRZ.instance.finish();
                    }
                    Intent intent = new Intent(mContext, HomeActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    ToastUtils.show(bean.getMsg());
                }
            }

            @Override
            public void myError(Call call, Exception e, int id) {
                Log.d("sssss", "myResponse: " + e.toString());
                ToastUtils.show("网络连接异常");
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only results with RESULT_OK are handled, so a cancelled pick leaves url and the logo
        // unchanged.
        if (resultCode == RESULT_OK) {

            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // Uses the compressed path of the single picked image, since picture() turns
                    // compression on.
                    getSCYHTX(selectList.get(0).getCompressPath());
                    break;
            }
        }
    }

    public void getSCYHTX(String path) {
        // The loading dialog is cancelled on every outcome of the upload: error, success and
        // rejected response.
        LoadingDialog loadingDialog = new LoadingDialog(mContext);
        loadingDialog.getTvTitle().setText("上传图片中...");
        loadingDialog.show();
        loadingDialog.show();

        // The File is rebuilt from the directory and name parts of the path, and the same name is
        // sent as the upload's file name.
        File files = new File(DataUtils.getFileUri(path), DataUtils.getFileName(path));
        OkHttpUtils.post().url(Cofig.url("uploadOrderImage")).addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice()).addFile("file", DataUtils.getFileName(path), files)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Logger.e(DataUtils.dataIsEmpty(e.getMessage()));
                loadingDialog.cancel();
                url = "";
                RxToast.info("上传失败请重新上传");
            }

            @Override
            public void onResponse(String response, int id) {
                Logger.d(response);
                ApiTPSC tpsc = JSON.parseObject(response, ApiTPSC.class);
                // Success stores the returned address in url and shows it in ivIcon. Any failure
                // clears url, which blocks submission until a later upload succeeds.
                if (tpsc.isSuccess()) {
                    loadingDialog.cancel();
                    Logger.d(tpsc.getData());
                    url = tpsc.getData();
                    DataUtils.MyGlide(mContext, ivIcon, tpsc.getData(), 0);

                } else {
                    loadingDialog.cancel();
                    url = "";
                    RxToast.info("上传失败请重新上传");
                }

            }
        });
    }
}
