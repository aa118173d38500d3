/*
 * Shows one study item passed in the intent under "databen". Type 1 plays its video with a cover
 * image, and type 2 loads its content address in a WebView. onCreate binds the views, then
 * initView reads the item and stores course_index. initData then posts that index to
 * course/addCourseLook. The order matters, because initData reads the course_index that initView
 * sets. Leaving the screen's foreground releases every video player.
 */
package com.example.xxmdb.activity.a6_8.study;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.Jzvd;

import com.bumptech.glide.Glide;
import com.example.xxmdb.R;
import com.example.xxmdb.activity.ActivityBase;
import com.example.xxmdb.bean.a6.MissionStudy;
import com.example.xxmdb.fragment.a4_12.MyJzvdStd;
import com.example.xxmdb.net.Cofig;
import com.example.xxmdb.tools.MyLogin;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class ActivityStudyVideo extends ActivityBase {

    private String TAG = "ActivityVideo";

    @BindView(R.id.tv_sousuo)
    TextView tvSousuo;
    @BindView(R.id.jz_video)
    MyJzvdStd jzVideo;
    @BindView(R.id.description)
    WebView descri;
    /**
     * Set by initView from the intent's item and sent by initData.
     */
    private String course_index;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_study_video);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    @SuppressWarnings("RestrictedApi")
    protected void initView() {
        // The launching intent must carry a MissionStudy under "databen", and its type must parse
        // as an integer.
        MissionStudy bean = (MissionStudy) getIntent().getSerializableExtra("databen");
        tvSousuo.setText(bean.getName());
        course_index = bean.getCourse_index();
        // A type other than 1 or 2 leaves both the player and the WebView as the layout declares
        // them.
        if (Integer.parseInt(bean.getType()) == 1) {
            jzVideo.setVisibility(View.VISIBLE);
            /**
             * 设置小视频封面的缩放样式
             * */
        jzVideo.setVideoImageDisplayType(0);
        String url = bean.getVideo_url();
        String img = bean.getCover();
        // A relative path is prefixed with the CDN base: "/v/a.mp4" becomes Cofig.cdn() +
        // "/v/a.mp4". Anything starting with "http", including "https", is kept as is.
        if (!url.startsWith("http")){
            url = Cofig.cdn() + url;
        }
        if (!img.startsWith("http")){
            img = Cofig.cdn() + img;
        }
        MyLogin.e("pan","video_url="+url);
        // The player gets an empty title.
        jzVideo.setUp(url, "");
        Glide.with(jzVideo.getContext())
                .load(img)
                .into(jzVideo.thumbImageView);
        // Simulating a press on the start button begins playback as soon as the screen opens,
        // without waiting for the user.
        jzVideo.startButton.performClick();
        } else if (Integer.parseInt(bean.getType()) == 2){
            MyLogin.e("pan","countent="+bean.getContent());
            bit2(bean.getContent());
        }

    }

    /**
     * This call is fire and forget: both callbacks are empty, so a failed or rejected request has
     * no visible effect.
     */
    protected void initData() {
        OkHttpUtils
                .post()
                .url(Cofig.url("course/addCourseLook"))
                .addParams("course_index", course_index)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {

                    }
                });

    }

    /**
     * The parameter holds the item's content address. Relative addresses get the same CDN prefix
     * as the video.
     */
    private void bit2(String img) {
        descri.setVisibility(View.VISIBLE);
        if (!img.startsWith("http")){
            img = Cofig.cdn() + img;
        }
        MyLogin.e(TAG,"content = "+img);
        WebSettings settings = descri.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setBuiltInZoomControls(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setBlockNetworkImage(false);
        // The mixed-content setting only exists from Lollipop on. It lets an https page load http
        // resources.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        descri.loadUrl(img);
        // Links followed after this point go through the client below and stay in this WebView.
        descri.setWebViewClient(new webViewClient());

    }

    /**
     * Keeps every navigation inside the description WebView instead of handing it to another app.
     */
    private class webViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // 在当前WebView内继续加载跳转的网页
            view.loadUrl(url);
            // Returning true marks the navigation as handled, since loadUrl above has already
            // started it.
            return true;
        }
    }
    @OnClick(R.id.image_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback stops whenever the activity is paused. Nothing here restarts it on resume.
        Jzvd.releaseAllVideos();
    }
}
