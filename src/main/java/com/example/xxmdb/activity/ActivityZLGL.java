/*
 * Lets a merchant view and edit their store profile. onCreate asks for fine location permission
 * and calls data(), which fetches the merchant record, fills the form, stores the address and
 * "longitude,latitude" in PreferencesManager, and then calls ditu() to draw a static map from
 * them. Tapping the address row opens ActivityDDXZ, and on return onResume re-reads those
 * preferences through ditu(). Tapping the logo opens a gallery picker whose result getSCYHTX
 * uploads into urlLogo. The save button validates the fields, packs them with locationArray and
 * urlLogo into requestJson, and updata() posts that as "info".
 */
package com.example.xxmdb.activity;

import android.Manifest;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.xxmdb.R;
import com.example.xxmdb.bean.ApiTPSC;
import com.example.xxmdb.bean.ApiZLGL;
import com.example.xxmdb.bean.BaseBean;
import com.example.xxmdb.dialog.LoadingDialog;
import com.example.xxmdb.map.ActivityDDXZ;
import com.example.xxmdb.net.Cofig;
import com.example.xxmdb.net.MovieUtils;
import com.example.xxmdb.net.MyCallBack3;
import com.example.xxmdb.tools.DataUtils;
import com.example.xxmdb.tools.MyLogin;
import com.example.xxmdb.tools.PreferencesManager;
import com.example.xxmdb.tools.RxToast;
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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class ActivityZLGL extends ActivityBase {
    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.et_mdmc)
    EditText etMdmc;
    @BindView(R.id.et_lxr)
    EditText etLxr;
    @BindView(R.id.et_lxdh)
    EditText etLxdh;
    @BindView(R.id.tv_mddz)
    TextView tvMddz;
    @BindView(R.id.fl_dz)
    FrameLayout flDz;
    @BindView(R.id.et_xxdz)
    EditText etXxdz;
    @BindView(R.id.iv_dptx)
    ImageView ivIcon;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.iv_jtdt)
    ImageView ivJtdt;
    @BindView(R.id.fl_rzhy)
    FrameLayout flRzhy;
    @BindView(R.id.fl_hylx)
    FrameLayout flHylx;
    @BindView(R.id.tv_start)
    TextView tvStart;
    @BindView(R.id.tv_end)
    TextView tvEnd;
    /**
     * Default "lng,lat" pair that ditu() overwrites with the stored LOCATION before the map or
     * locationArray uses it.
     */
    String jwd = "113.76075,34.756401";
    String address = "";
    /**
     * jwd split at commas: index 0 is longitude and 1 is latitude, matching the order data()
     * stores them in. It stays null until ditu() first runs, and then saving sends no coordinates.
     */
    String[] locationArray;
    int icon = 0;
    
    Map<String, String> ids = new HashMap<>();
    Map<String, String> idshylx = new HashMap<>();
    
    /**
     * Filled by the save branch of onViewClicked and serialized by updata() as the "info"
     * parameter. The same object is reused, so a later save overwrites the same keys.
     */
    JSONObject requestJson = new JSONObject();
    
    List<String> names;
    
    @BindView(R.id.tv_rzhy)
    TextView tvRzhy;
    @BindView(R.id.tv_hylx)
    TextView tvHylx;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_txzl);
        // Binding must come after setContentView, because the views are looked up in the window's
        // content and the required lookups would fail before the layout exists.
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(mContext);
        rxTitle.setTitle("资料管理");
        btnNext.setText("保存");
        // The permission request does not wait for an answer; data() runs straight away.
        initPermission();
        data();
    }
    
    
    /**
     * Loads the current profile using the stored token and merchant_id and fills the form. On
     * success it writes the address and "longitude,latitude" to PreferencesManager and only then
     * calls ditu(), which reads them back, so the map, locationArray and etXxdz reflect the
     * server's values.
     */
    private void data() {
        OkHttpUtils.post().url(Cofig.url("getMerchantInfo"))
                .addParams("token", MovieUtils.gettk())
                .addParams("merchant_id", DataUtils.SJXX("merchant_id"))
                .build().execute(new MyCallBack3(mContext, true, true) {
            @Override
            protected void myResponse(BaseBean bean, int id) {
                if (bean.isSuccess()) {
                    ApiZLGL apiZLGL = JSON.parseObject(bean.getData(), ApiZLGL.class);
                    
                    // Both industry names are only displayed; neither is added to requestJson on
                    // save.
                    tvRzhy.setText(apiZLGL.getMerchant_industry_parent_name());
                    tvHylx.setText(apiZLGL.getMerchant_industry_name());
                    
                    etMdmc.setText(apiZLGL.getMerchant_name());
                    etLxr.setText(apiZLGL.getMerchant_contacts());
                    etLxdh.setText(apiZLGL.getMerchant_tel());
                    
                    if (!TextUtils.isEmpty(apiZLGL.getMerchant_worktime())) {
                        // Work time is held as "start-end". For example "9:00-18:30" gives "9:00"
                        // and "18:30", the same form the save branch writes back.
                        String[] arr = apiZLGL.getMerchant_worktime().split("-");
                        Logger.d(arr.length);
                        tvStart.setText(arr[0]);
                        tvEnd.setText(arr[1]);
                    }
                    etXxdz.setText(apiZLGL.getMerchant_address());
                    // The label only reports whether the server already has an address.
                    if (!TextUtils.isEmpty(apiZLGL.getMerchant_address())) {
                        tvMddz.setText("已选择");
                    } else {
                        tvMddz.setText("请选择");
                    }
                    DataUtils.MyGlide(mContext, ivIcon, apiZLGL.getLogo(), 0);
                    // Keeping the server's logo URL lets a save without a new upload pass the logo
                    // check.
                    urlLogo = apiZLGL.getLogo();
                    
                    PreferencesManager.getInstance().putString(Cofig.ADDRESS, apiZLGL.getMerchant_address());
                    // Joined as "longitude,latitude" so that ditu() can split it into
                    // locationArray[0] and [1].
                    PreferencesManager.getInstance().putString(Cofig.LOCATION, apiZLGL.getMerchant_longitude() + "," + apiZLGL.getMerchant_latitude());
                    // Must follow both puts above, since ditu() reads these preferences.
                    ditu();
                    
                    
                }
            }
            
            @Override
            public void myError(Call call, Exception e, int id) {
            
            }
        });
        
    }
    
    
    /**
     * Posts requestJson as a JSON string under "info", together with token and merchant_id. Only a
     * successful response shows the server message and closes the screen; otherwise the form stays
     * open for another try.
     */
    private void updata() {
        Log.d("sssss", "apiZLGL: " + requestJson.toString());
        
        OkHttpUtils.post().url(Cofig.url("updateMerchantInfo"))
                .addParams("token", MovieUtils.gettk())
                .addParams("merchant_id", DataUtils.SJXX("merchant_id"))
                .addParams("info", requestJson.toString())
                .build().execute(new MyCallBack3(mContext, true, true) {
            @Override
            protected void myResponse(BaseBean bean, int id) {
                if (bean.isSuccess()) {
                    RxToast.success(bean.getMsg());
                    finish();
                }
            }
            
            @Override
            public void myError(Call call, Exception e, int id) {
            
            }
        });
        
    }
    
    
    /**
     * Remote URL of the store logo, set from the server in data() or from an upload in getSCYHTX;
     * while it is empty, saving is refused.
     */
    private String urlLogo = "";
    
    /**
     * One click handler for all bound clickable views, dispatched on the view id; ids without
     * their own case reach default.
     */
    @OnClick({R.id.fl_dz, R.id.btn_next, R.id.iv_dptx, R.id.fl_rzhy, R.id.fl_hylx, R.id.tv_start, R.id.tv_end})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_start:
                // Opens a 24-hour picker starting at 00:00 and writes the chosen time into
                // tvStart.
                new TimePickerDialog(mContext, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int i, int i1) {
                        // Minutes are padded to two digits but hours are not: 9 h 5 min gives
                        // "9:05" and 14 h 30 min gives "14:30".
                        if (i1 < 10) {
                            tvStart.setText(i + ":" + "0" + i1);
                        } else {
                            tvStart.setText(i + ":" + i1);
                        }
                    }
                }, 0, 0, true).show();
                break;
            case R.id.iv_dptx:
                icon = 3;
                picture();
                break;
            case R.id.tv_end:
                new TimePickerDialog(mContext, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int i, int i1) {
                        if (i1 < 10) {
                            tvEnd.setText(i + ":" + "0" + i1);
                        } else {
                            tvEnd.setText(i + ":" + i1);
                        }
                    }
                }, 0, 0, true).show();
                break;
            case R.id.fl_dz:
                // Records that the address picker was opened, so that when this screen resumes
                // ditu() redraws the map and address from the stored preferences.
                flog = true;
                startActivity(new Intent(mContext, ActivityDDXZ.class));
                break;
            case R.id.btn_next:
                // Checks run in order and stop at the first failure: store name, then phone, then
                // detailed address, then logo.
                if (etMdmc.getText().toString().length() == 0) {
                    RxToast.success("请填写门店名称");
                } else if (etLxdh.getText().toString().length() == 0) {
                    RxToast.success("请填写门店电话");
                } else if (etXxdz.getText().toString().length() == 0) {
                    RxToast.success("请填写详细地址");
                } else if (RxDataTool.isEmpty(urlLogo)) {
                    RxToast.success("请上传店铺头像");
                } else {
                    // Coordinates are added only after ditu() has split a location: [0] is
                    // longitude and [1] is latitude.
                    if (locationArray != null) {
                        requestJson.put("merchant_longitude", locationArray[0]);
                        requestJson.put("merchant_latitude", locationArray[1]);
                    }
                    requestJson.put("merchant_name", etMdmc.getText());
                    requestJson.put("merchant_tel", etLxdh.getText());
                    // Rebuilt in the same "start-end" form that data() splits on load.
                    requestJson.put("merchant_worktime", tvStart.getText() + "-" + tvEnd.getText());
                    requestJson.put("merchant_address", etXxdz.getText());
                    requestJson.put("logo", urlLogo);
                    Logger.json(requestJson.toJSONString());
                    // updata() serializes requestJson, so every put above has to happen first.
                    updata();
                }
                break;
            default:
                break;
        }
    }
    
    /**
     * Opens the image gallery with 1:1 cropping and compression. The result comes back in
     * onActivityResult under request code 188, which must match the check made there.
     */
    private void picture() {
        PictureSelector.create(mContext)
                .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .maxSelectNum(4)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .enableCrop(true)// 是否裁剪
                .compress(true)// 是否压缩
                .withAspectRatio(1, 1)// 裁剪比例
                .hideBottomControls(false)// 是否显示uCrop工具栏
                .selectionMode(PictureConfig.MULTIPLE)// 多选or单选PictureConfig.MULTIPLE : PictureConfig.SINGLE
                .forResult(188);
        // 结果回调onActivityResult code
    }
    
    
    /**
     * False until the address row is tapped; after that, every onResume calls ditu().
     */
    boolean flog = false;
    
    @Override
    protected void onResume() {
        super.onResume();
        if (flog)
            ditu();
    }
    
    /**
     * Reads the stored location and address, splits the location into locationArray, builds a
     * zoom-13, 750×300 static-map image URL, loads it into ivJtdt, and puts the stored address
     * into etXxdz.
     */
    private void ditu() {
        jwd = PreferencesManager.getInstance().getString(Cofig.LOCATION);
        // For example "12.5,40.25" gives locationArray[0] = "12.5" and [1] = "40.25".
        locationArray = jwd.split(",");
        address = PreferencesManager.getInstance().getString(Cofig.ADDRESS);
        // The same "lng,lat" string is used for both the map centre and the marker.
        // The static-map host is the MAP setting when one is stored (e.g. the stand-in's placeholder map).
        String map = PreferencesManager.getInstance().getString("MAP");
        // An empty MAP preference falls back to the default host. Because the path is appended
        // directly, a stored host needs its trailing "/".
        String url = (map.isEmpty() ? "https://restapi.amap.com/" : map) + "v3/staticmap?location=" + jwd + "&zoom=13&size=750*300&markers=mid,,A:" + jwd + "&key=YOUR_AMAP_KEY";
        DataUtils.MyGlide(mContext, ivJtdt, url, 0);
        // Replaces whatever is in the detailed-address field with the stored address.
        etXxdz.setText(address);
    }
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes are ignored; 188 is the code picture() uses.
        if (resultCode == RESULT_OK && requestCode == 188) {
            List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
            // Only the first selected image is uploaded, using its compressed path, since
            // compression is turned on in picture().
            getSCYHTX(images.get(0).getCompressPath());
            MyLogin.e("pan", "222+++" + images.get(0).getPath());
        }
    }
    
    /**
     * 上传图片并设为店铺头像
     */
    public void getSCYHTX(String url) {
        // The dialog is cancelled on every outcome below: in onError and in both branches of
        // onResponse.
        final LoadingDialog loadingDialog = new LoadingDialog(mContext);
        loadingDialog.getTvTitle().setText("上传图片中...");
        loadingDialog.show();
        loadingDialog.show();
        // Rebuilds the file from the directory and the name that DataUtils derives from the path.
        File file = new File(DataUtils.getFileUri(url), DataUtils.getFileName(url));
        MyLogin.e("pan", "data=" + Cofig.url("uploadOrderImage"));
        // Sends a multipart field "file" along with token and device. The raw response is parsed
        // straight into ApiTPSC rather than going through MyCallBack3.
        OkHttpUtils.post().url(Cofig.url("uploadOrderImage"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .addFile("file", DataUtils.getFileName(url), file)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Logger.e(DataUtils.dataIsEmpty(e.getMessage()));
                loadingDialog.cancel();
                RxToast.info("上传失败请重新上传");
            }
            
            @Override
            public void onResponse(String response, int id) {
                Logger.d(response);
                ApiTPSC apiTPSC = JSON.parseObject(response, ApiTPSC.class);
                if (apiTPSC.isSuccess()) {
                    loadingDialog.cancel();
                    // The returned data string is used as the image URL, both for display and
                    // later as the "logo" field on save.
                    urlLogo = apiTPSC.getData();
                    DataUtils.MyGlide(mContext, ivIcon, urlLogo, 0);
                } else {
                    loadingDialog.cancel();
                    RxToast.info("上传失败请重新上传");
                }
            }
        });
        
    }
    
    //获取定位权限
    private void initPermission() {
        // Collects the permissions not yet granted and requests only those, under request code
        // 123; if all are granted, no request is made.
        String permissions[] = {Manifest.permission.ACCESS_FINE_LOCATION};
        
        ArrayList<String> toApplyList = new ArrayList<String>();
        
        for (String perm : permissions) {
            if (PackageManager.PERMISSION_GRANTED != ContextCompat.checkSelfPermission(this, perm)) {
                toApplyList.add(perm);
                //进入到这里代表没有权限.
            }
        }
        // Sized to the missing list so that toArray fills this array in place.
        String tmpList[] = new String[toApplyList.size()];
        if (!toApplyList.isEmpty()) {
            ActivityCompat.requestPermissions(this, toApplyList.toArray(tmpList), 123);
        }
    
    }
    
    
}
