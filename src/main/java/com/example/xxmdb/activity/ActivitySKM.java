/*
 * Shows a merchant's payment QR code and lets the user save an image of it. onCreate reads the
 * merchant id and name from the launching Intent and requests the QR image path from the
 * "newQrcode" endpoint with the session token. It loads the image into ivEwm and captures
 * linearSave into bitmap. The save button only acts once bitmap is non-empty; it snapshots llSave
 * and writes it to external storage. When write permission is missing it asks for it first, and
 * onRequestPermissionsResult then saves that same snapshot.
 */
package com.example.xxmdb.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.xxmdb.R;
import com.example.xxmdb.activity.a7_1.CollectionRecordActivity;
import com.example.xxmdb.dialog.LoadingDialog;
import com.example.xxmdb.net.Cofig;
import com.example.xxmdb.net.MovieUtils;
import com.example.xxmdb.tools.DataUtils;
import com.example.xxmdb.tools.MyLogin;
import com.example.xxmdb.tools.NoDoubleClickUtils;
import com.example.xxmdb.tools.RxToast;
import com.example.xxmdb.tools.SimpleUtils;
import com.vondear.rxtool.RxDataTool;
import com.vondear.rxui.view.RxTitle;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class ActivitySKM extends ActivityBase {
    @BindView(R.id.rx_title)
    RxTitle rxTitle;

    @BindView(R.id.iv_ewm)
    ImageView ivEwm;

    private String merchant_id;
    private String merchant_name = "";
    @BindView(R.id.ll_save)
    LinearLayout llSave;
    /**
     * bitmap only marks that a QR response succeeded; cacheBitmapFromView is the image actually
     * written, shared by the click handler and the permission callback.
     */
    private Bitmap bitmap, cacheBitmapFromView;
    /**
     * Request code that lets onRequestPermissionsResult match the storage permission reply.
     */
    private static final int MY_ADD_CASE_CALL_PHONE = 6;

    @BindView(R.id.tv_sjmc)
    TextView tvSjmc;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.linear_save)
    LinearLayout linearSave;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_skm);
        // Binding must run before any bound view is touched below, or those fields are still null.
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(mContext);
        merchant_id = getIntent().getStringExtra("merchant_id");
        merchant_name = getIntent().getStringExtra("merchant_name");
        tvSjmc.setText("向"+merchant_name+"付款");
        tvName.setText("打开微信[扫一扫]");
        // The title's right text opens the collection record screen.
        rxTitle.setRightTextOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, CollectionRecordActivity.class));
            }
        });
        // The dialog is cancelled in both the error and the response callback, so it closes
        // whichever way the request ends.
        LoadingDialog loadingDialog = new LoadingDialog(mContext);
        loadingDialog.show();
        OkHttpUtils.get()
                .url(Cofig.url("newQrcode"))
                .addParams("token", MovieUtils.gettk())
                .addParams("QRCodeContent", merchant_id)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        MyLogin.e("pan","请求到数据异常"+e.toString());
                        loadingDialog.cancel();
                    }

                    @Override
                    public void onResponse(String response, int i) {
                        MyLogin.e("pan", "请求到数据response" + response);
                        JSONObject jsonObject = JSON.parseObject(response);
                        // When success is false, the server's msg is shown as an error toast and
                        // bitmap stays null, so saving stays disabled.
                        if (jsonObject.getBoolean("success")) {
                            String img = jsonObject.getString("data");
                            // Relative paths get the CDN prefix, e.g. "/qr/1.png" becomes
                            // Cofig.cdn() + "/qr/1.png", while a value starting with "http" is
                            // used unchanged.
                            if (!img.startsWith("http")) {
                                img = Cofig.cdn() + img;
                            }

                            DataUtils.MyGlide(mContext, ivEwm, img, 0);

                            // Assigning bitmap here is what later lets onViewClicked proceed.
                            bitmap = SimpleUtils.getCacheBitmapFromView(linearSave);
                        } else {
                            RxToast.error(jsonObject.getString("msg"));
                        }
                        loadingDialog.cancel();
                    }
                });

    }

    @OnClick(R.id.text_down)
    public void onViewClicked() {
        MyLogin.e("pan","11111111111");
        // Nothing happens until a QR request has succeeded.
        if (!RxDataTool.isEmpty(bitmap)) {
            MyLogin.e("pan","22222222222222");
            // The snapshot is taken before the debounce and permission checks so the permission
            // callback can save the same image.
            cacheBitmapFromView = SimpleUtils.getCacheBitmapFromView(llSave);
            // Rapid repeated taps are ignored, which avoids saving duplicate files.
            if (!NoDoubleClickUtils.isDoubleClick()) {
                MyLogin.e("pan","33333333333333333");
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this,
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            MY_ADD_CASE_CALL_PHONE);
                } else {
                    MyLogin.e("pan","4444444444444444");
                    SimpleUtils.saveBitmapToSdCard(mContext, cacheBitmapFromView, "styleOne");
                }
            }
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case MY_ADD_CASE_CALL_PHONE:
                // Only the first result is checked because the request asks for a single
                // permission; an empty array, as when the request is interrupted, counts as
                // denied.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {// Permission
                    // Granted
                    MyLogin.e("pan", "权限获取");
                    // Saves the snapshot captured in onViewClicked before the permission prompt
                    // appeared.
                    SimpleUtils.saveBitmapToSdCard(mContext, cacheBitmapFromView, "styleOne");
                } else {// Permission Denied
                    RxToast.error("权限拒绝");
                }
                break;
            default:
                break;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
