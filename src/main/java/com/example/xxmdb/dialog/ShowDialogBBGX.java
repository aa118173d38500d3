/*
 * Presents an app-update prompt built from a JSON object: it lists the entries of update_content,
 * hides the dismiss text and blocks cancelling when force_update is true, and on the download
 * button fetches the APK at new_url. The path field links the click handler and the download
 * callback: it is empty until a download finishes and passes the signature check, after which the
 * next click installs that file instead of downloading again. isSignedLikeThisApp gates both the
 * install and the stored path.
 */
package com.example.xxmdb.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.xxmdb.R;
import com.orhanobut.logger.Logger;
import com.vondear.rxtool.RxAppTool;
import com.vondear.rxtool.RxDataTool;
import com.vondear.rxui.view.dialog.RxDialog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;
import java.util.Arrays;

import okhttp3.Call;

public class ShowDialogBBGX extends RxDialog {
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_gx_content)
    TextView tvGxContent;
    @BindView(R.id.tv_ljgx)
    TextView tvLjgx;
    @BindView(R.id.tv_yhzs)
    TextView tvYhzs;
    /**
     * Absolute path of the last verified download; reset to empty whenever a file fails the
     * signature check so the next click downloads again.
     */
    String path="";
    private JSONObject jsonObject;

    public ShowDialogBBGX(Context context, float alpha, int gravity) {
        super(context, alpha, gravity);
        initview();
    }
    public ShowDialogBBGX(Context context, int themeResId) {
        super(context, themeResId);
        initview();
    }

    /**
     * initview reads update_content and force_update from this object, and downLoadApp later reads
     * new_url.
     */
    public ShowDialogBBGX(Context context,JSONObject jsonObject) {
        super(context);
        this.jsonObject=jsonObject;
        Logger.d(jsonObject.toJSONString());
        initview();
    }

    public ShowDialogBBGX(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initview();
    }

    private void initview() {
        View view= LayoutInflater.from(mContext).inflate(R.layout.show_dialog_bbgx,null);
        // Fills the four @BindView fields from the inflated view; they must be set before
        // tvGxContent and the buttons are used below.
        ButterKnife.bind(this,view);
        JSONArray jsonArray=jsonObject.getJSONArray("update_content");
        String content="<p>更新内容：</p>";
        // Indices start at 0 and are written directly before each item, so ["a","b"] produces the
        // heading paragraph followed by <p>0a</p><p>1b</p>.
        for (int i=0;i<jsonArray.size();i++){
            content=content+ "<p>"+ i+jsonArray.get(i)+"</p>";
        }
        tvGxContent.setText(Html.fromHtml(content));
        tvYhzs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvLjgx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Three cases: no file yet, so download; a stored file that still matches this
                // app's signatures, so install it; otherwise remove the stored file, clear path
                // and fetch a fresh copy.
                if (RxDataTool.isEmpty(path)){
                    downLoadApp();
                }else if (isSignedLikeThisApp(path)){
                    RxAppTool.installApp(mContext,path);
                }else{
                    new File(path).delete();
                    path="";
                    downLoadApp();
                }

            }
        });
        // A forced update makes the dialog non-cancelable by back or outside touch and hides the
        // dismiss text, leaving only the download button.
        boolean isQzgx=jsonObject.getBoolean("force_update");
        if (isQzgx){
            setCanceledOnTouchOutside(false);
            setCancelable(false);
            tvYhzs.setVisibility(View.GONE);
        }
        setContentView(view);
    }

    private void downLoadApp() {
        OkHttpUtils.get()
                .url(jsonObject.getString("new_url"))
                .build()
                .execute(new FileCallBack(Environment.getExternalStorageDirectory().getAbsolutePath(),"TSWC.apk") {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Logger.d(e.getMessage());
                        tvLjgx.setText("下载失败，点击重试");
                    }

                    @Override
                    public void inProgress(float progress, long total, int id) {
                        // progress is a 0 to 1 fraction; casting truncates, so 0.437 shows 43.
                        int jd= (int) (progress*100);
                        tvLjgx.setText("已下载"+jd+"%");

                    }

                    @Override
                    public void onResponse(File file, int id) {
                        Logger.d(file.getAbsolutePath());
                        // Verifies the finished file before remembering or installing it; on
                        // mismatch the file is deleted and the button keeps its last progress
                        // text.
                        if (!isSignedLikeThisApp(file.getAbsolutePath())){
                            Logger.d("apk signature does not match installed app");
                            file.delete();
                            path="";
                            return;
                        }
                        path=file.getAbsolutePath();
                        tvLjgx.setText("立即安装");
                        RxAppTool.installApp(mContext,file.getAbsolutePath());
                    }
                });
    }

    /**
     * Returns true only when the APK at apkPath can be parsed, carries signatures, has this app's
     * package name, and its signature array equals the installed package's in the same order; any
     * failure, including an unknown package, gives false.
     */
    private boolean isSignedLikeThisApp(String apkPath) {
        PackageManager pm = mContext.getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(apkPath, PackageManager.GET_SIGNATURES);
        if (archive == null || archive.signatures == null || !mContext.getPackageName().equals(archive.packageName)) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(mContext.getPackageName(), PackageManager.GET_SIGNATURES);
            return installed.signatures != null && Arrays.equals(archive.signatures, installed.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
