/*
 * Shows one goods item fetched from the goodsInfo endpoint and lets the buyer start checkout.
 * onCreate reads goods_index and goods_type from the intent, and initView wires the tab pager and
 * then calls data(). The response is parsed into the api field and handed to json(), which fills
 * the text views, builds the banner in lunBoTu and loads the details page into the WebView through
 * bit(). Tapping the buy button calls buy(), which needs api to be loaded. It asks
 * order/getOrderInfo about the first SKU with a count of one and passes the extended result to
 * BuyerGoodsQRDDActivity.
 */
package com.example.xxmdb.activity.a4_12;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.xxmdb.R;
import com.example.xxmdb.activity.ActivityBase;
import com.example.xxmdb.adapter.a6_9.MultipleTypesAdapter;
import com.example.xxmdb.bean.BaseBean;
import com.example.xxmdb.bean.a4_12.ApiPTSPXQ;
import com.example.xxmdb.bean.a6.DataBean;
import com.example.xxmdb.fragment.a4_12.MyJzvdStd;
import com.example.xxmdb.net.Cofig;
import com.example.xxmdb.net.MovieUtils;
import com.example.xxmdb.net.MyCallBack3;
import com.example.xxmdb.tools.DataUtils;
import com.example.xxmdb.tools.MyLogin;
import com.example.xxmdb.tools.NumIndicator;
import com.example.xxmdb.tools.PreferencesManager;
import com.example.xxmdb.tools.RxToast;
import com.vondear.rxtool.RxDataTool;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.listener.OnPageChangeListener;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class BuyerGoodsDetailActivity extends ActivityBase {

    @BindView(R.id.tv_sp)
    TextView tvSp;
    @BindView(R.id.tv_tp)
    TextView tvTp;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.banner)
    Banner banner;
    /**
     * Page list for MyAdapter; initView creates it empty.
     */
    private ArrayList<Fragment> fragments;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_cost)
    TextView tvCost;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_xl)
    TextView tvXl;
    @BindView(R.id.tv_dz)
    TextView tvDZ;
    @BindView(R.id.text_rule_description)
    WebView text_rule_descri;

    MyJzvdStd player;
    MyAdapter myAdapter;
    /**
     * Parsed goodsInfo data. It stays null until data() gets a response, so buy() checks it before
     * any use.
     */
    ApiPTSPXQ api;
    /**
     * Both keys come from the launching intent. goods_index is sent with both requests, while
     * goods_type is only forwarded into the checkout JSON.
     */
    String goods_index = "";
    String goods_type = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buyer_goods_detail);
        // Set right after the layout is in place so other code can reach this screen through the
        // static field; onDestroy clears it again.
        instance = this;
        ButterKnife.bind(this);
        // getStringExtra returns null when the extra is absent, replacing the empty-string
        // defaults.
        goods_index = getIntent().getStringExtra("goods_index");
        goods_type = getIntent().getStringExtra("goods_type");

        initView();

    }


    private void initView() {

        fragments = new ArrayList<>();

        // Keeps the two tab labels in step with the pager: page 0 highlights tvSp, and any other
        // page highlights tvTp. A tap on a label only moves the pager, and this listener does the
        // recoloring.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    tvSp.setTextColor(getResources().getColor(R.color.white));
                    tvSp.setBackgroundResource(R.drawable.yuanjiao_blue);
                    tvTp.setTextColor(getResources().getColor(R.color.black));
                    tvTp.setBackgroundResource(R.drawable.yuanjiao_hui);
                } else {
                    tvTp.setTextColor(getResources().getColor(R.color.white));
                    tvTp.setBackgroundResource(R.drawable.yuanjiao_blue);
                    tvSp.setTextColor(getResources().getColor(R.color.black));
                    tvSp.setBackgroundResource(R.drawable.yuanjiao_hui);
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });


        // Goods data is requested only after the pager listener is in place.
        data();

    }


    private void data() {
        MyLogin.e("pan", Cofig.url("goodsInfo"));
        // Posts token, device and goods_index. The callback's myResponse maps the data string of
        // the wrapped response to ApiPTSPXQ before filling the screen.
        OkHttpUtils.post().url(Cofig.url("goodsInfo"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .addParams("goods_index", goods_index)
                .build()
                .execute(new MyCallBack3(BuyerGoodsDetailActivity.this, true, true) {
                    @Override
                    protected void myResponse(BaseBean baseBean, int id) {
                        api = JSON.parseObject(baseBean.getData(), ApiPTSPXQ.class);
                        json(api);
                    }

                    @Override
                    public void myError(Call call, Exception e, int i) {

                    }
                });


    }


    /**
     * Fills the header texts from the response. The location line joins province and city with a
     * hyphen, so province "P" and city "C" show as "P-C". The details page is loaded only when
     * goods_details is non-empty, so without it the WebView stays blank.
     */
    private void json(ApiPTSPXQ api) {

        tvTitle.setText(api.getGoods_name());

        tvPrice.setText("￥" + DataUtils.mprice3(api.getGoods_cost()));
        tvCost.setText(api.getGoods_describe());
        tvXl.setText("销量" + api.getGoods_sale());
        tvDZ.setText(api.getFahuo_province() + "-" + api.getFahuo_city());
        lunBoTu();

        String s = api.getGoods_details();
        if (!TextUtils.isEmpty(s)) {
            bit(s);
        }
    }


    /**
     * Parts of goods_icon as returned by DataUtils.splitString.
     */
    List<String> goods_album;
    /**
     * Entries handed to the banner adapter. The video, if any, is added first, so it sits at
     * position 0.
     */
    List<DataBean> list_path = new ArrayList<>();

    /**
     * 轮播图
     */
    private void lunBoTu() {
        // Builds the banner entries. Relative paths get Cofig.cdn() prepended, while a path
        // starting with "http" is used as is; for example, "img/a.jpg" becomes Cofig.cdn() +
        // "img/a.jpg".
        goods_album = DataUtils.splitString(api.getGoods_icon());

        // The video entry is added only when goods_video is non-empty. Its cover and video paths
        // get the same prefix rule, and the type value 2 sets it apart from the type-0 image
        // entries.
        if (!RxDataTool.isEmpty(api.getGoods_video())) {

            String video_path = api.getGoods_video();
            String video_cover = api.getGoods_video_cover();
            if (!video_path.startsWith("http")) {
                video_path = Cofig.cdn() + video_path;
            }
            if (!video_cover.startsWith("http")) {
                video_cover = Cofig.cdn() + video_cover;
            }
            list_path.add(new DataBean(video_cover, video_path, 2));

        }

        // One image entry per album part, kept in album order, each with an empty second field.
        for (int i = 0; i < goods_album.size(); i++) {
            String path = goods_album.get(i);
            if (!path.startsWith("http")) {
                path = Cofig.cdn() + path;
            }
            list_path.add(new DataBean(path, "", 0));
        }

        // The lifecycle observer ties the banner to this activity, and NumIndicator is placed on
        // the right.
        banner.addBannerLifecycleObserver(this)//添加生命周期观察者
                .setAdapter(new MultipleTypesAdapter(this, list_path), false).setIndicator(new NumIndicator(this)).setIndicatorGravity(IndicatorConfig.Direction.RIGHT);
        // Pauses the video when the user swipes away from position 0 and resumes it on return,
        // because a video, when present, is always the first entry. The pause call is wrapped so
        // an exception there is only logged.
        banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                Log.e("--", "position:" + position);
                if (position != 0) {
                    try {
                        JzvdStd.goOnPlayOnPause();
                    } catch (Exception e) {
                        MyLogin.e("pan", "banner图异常");
                    }
                } else {
                    JzvdStd.goOnPlayOnResume();

                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });


    }


    /**
     * Turns a relative details path into a CDN URL and loads it in the WebView. JavaScript is on,
     * file access and zoom are off, and a wide viewport with overview mode fits the page to the
     * view width.
     */
    private void bit(String s) {
        if (!s.startsWith("http")) {
            s = Cofig.cdn() + s;
        }
        MyLogin.e("pan", "url = " + s);
        WebSettings webSettings = text_rule_descri.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBlockNetworkImage(false);
        webSettings.setAllowFileAccess(false);//不允许访问本地文件
        //缩放操作
        webSettings.setBuiltInZoomControls(false); //不使用内置缩放控件
        webSettings.setSupportZoom(false);
        webSettings.setDisplayZoomControls(false); //隐藏原生的缩放控件
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true); //使用宽视口
        // setMixedContentMode exists only from API 21, so the call is guarded.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//适配5.0不允许http和https混合使用情况
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        text_rule_descri.loadUrl(s);
        text_rule_descri.setWebViewClient(new webViewClient());
    }

    /**
     * Pager adapter that serves the fragments of the given list by position.
     */
    class MyAdapter extends FragmentPagerAdapter {

        private final List<Fragment> fragments;

        public MyAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {

            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }


    }


    /**
     * The tab labels switch the pager to page 0 or 1, back closes the screen, and the buy button
     * starts checkout with goods_type.
     */
    @OnClick({R.id.tv_sp, R.id.tv_tp, R.id.iv_back, R.id.tv_ljgm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sp:

                viewPager.setCurrentItem(0);

                break;
            case R.id.tv_tp:
                viewPager.setCurrentItem(1);
                break;
            case R.id.iv_back:
                this.finish();
                break;
            case R.id.tv_ljgm:
                buy(goods_type);

                break;
        }
    }


    /**
     * Static handle to the current instance, set in onCreate and cleared in onDestroy.
     */
    public static BuyerGoodsDetailActivity instance = null;


    /**
     * Returning true after loadUrl keeps link taps inside this WebView.
     */
    private class webViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // 重写此方法表明点击网页里面的链接还是在当前的webView里跳转，不跳到浏览器那边
            view.loadUrl(url);
            return true;
        }
    }


    /**
     * Does nothing until goods data has loaded with at least one SKU price entry. Only the first
     * SKU is ordered, with a count of 1.
     */
    private void buy(String goods_type) {
        if (api == null || api.getGoods_sku_price() == null || api.getGoods_sku_price().isEmpty()) {
            return;
        }

        OkHttpUtils.post().url(Cofig.url("order/getOrderInfo"))
                .addParams("token", MovieUtils.gettk())
                .addParams("goods_index", goods_index)
                .addParams("sku_index", api.getGoods_sku_price().get(0).getSku_index())
                .addParams("goods_count", "1")
                .build()
                .execute(new MyCallBack3(BuyerGoodsDetailActivity.this, true, false) {
                    @Override
                    protected void myResponse(BaseBean baseBean, int id) {
                        MyLogin.e("pan", "获取确认订单数据" + baseBean.getData());
                        if (baseBean.isSuccess()) {

                            // The server's order data is extended with goods_index, the first SKU
                            // index and goods_type, so the confirm screen can send them back when
                            // it submits the order.
                            JSONObject JSONObject = com.alibaba.fastjson.JSON.parseObject(baseBean.getData());
                            JSONObject.put("goods_index", goods_index);
                            JSONObject.put("sku_index", api.getGoods_sku_price().get(0).getSku_index());
                            JSONObject.put("goods_type", goods_type);

                            Intent it = new Intent(mContext, BuyerGoodsQRDDActivity.class);
                            // Removing the stored address_id means the confirm screen's onResume
                            // starts without an address chosen during an earlier checkout.
                            PreferencesManager.getInstance().remove("address_id");
                            it.putExtra("QRDD2", JSONObject.toJSONString());
                            startActivity(it);
                        } else {
                            // On failure the server message is shown as a toast and no screen is
                            // opened.
                            RxToast.info(baseBean.getMsg());
                        }

                    }

                    @Override
                    public void myError(Call call, Exception e, int i) {

                    }
                });

    }


    @Override
    public void onPause() {
        super.onPause();
        // Stops every video when the screen leaves the foreground. It also resets the player's
        // shared full-screen orientation to landscape and its normal orientation to portrait.
        Jzvd.releaseAllVideos();//重置所有视频
        Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;//还原
        Jzvd.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;//还原
    }

    @Override
    protected void onDestroy() {
        // Clears the static handle only if it still points here, so destroying an older instance
        // cannot wipe a newer one.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }


}
