/*
 * Shows a settings screen that loads classifications from the server into tabs, each backed by a
 * FragmentZHLB page, and lets the user change a logo image and a colour choice. onCreate wires the
 * ViewPager to the TabLayout and calls initData, which fetches the region list and the current
 * colour in parallel. When the region list arrives, getDataAk fetches the seat list for every
 * classification into apiZHLBS2. The logo path runs picture, then onActivityResult, then
 * getSCYHTX, then logo. The colour path runs the select dialog, then upDataColor, then showColor.
 * Before each write request, logo, upDataColor and showLoding first fetch an authorizer access
 * token through getAutoATK, using the authorizer_appid read from the launching intent.
 */
package com.example.xxmdb.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.shinichi.library.ImagePreview;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.xxmdb.R;
import com.example.xxmdb.adapter.TABFragmentPagerAdapter;
import com.example.xxmdb.bean.ApiTPSC;
import com.example.xxmdb.bean.ApiZHLB;
import com.example.xxmdb.bean.ApiZHLB2;
import com.example.xxmdb.bean.ApiZHQY;
import com.example.xxmdb.bean.BaseBean;
import com.example.xxmdb.dialog.LoadingDialog;
import com.example.xxmdb.dialog.SeelctColorDialog;
import com.example.xxmdb.dialog.ShowUpdataImage;
import com.example.xxmdb.fragment.FragmentZHLB;
import com.example.xxmdb.net.Cofig;
import com.example.xxmdb.net.MovieUtils;
import com.example.xxmdb.net.MyCallBack3;
import com.example.xxmdb.tools.DataUtils;
import com.example.xxmdb.tools.MyLogin;
import com.example.xxmdb.tools.PreferencesManager;
import com.example.xxmdb.tools.RxActivityTool;
import com.example.xxmdb.tools.RxToast;
import com.google.android.material.tabs.TabLayout;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.orhanobut.logger.Logger;
import com.vondear.rxui.view.RxTitle;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * mContext, used for every dialog, picker and request callback below, is not declared here, so it
 * is inherited through ActivityBase.
 */
public class ActivityCZGL extends ActivityBase {

    /**
     * Pager adapter that starts empty; initData hands it the rebuilt fragments list through
     * setData once the region list arrives.
     */
    TABFragmentPagerAdapter mAdapter;
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    /**
     * Pages, kept index-aligned with listTitles and apiZHQIES: entry i belongs to classification i
     * of the last getRegionList response.
     */
    private List<Fragment> fragments;
    /**
     * Tab titles taken from each classification's name, cleared and refilled on every initData
     * response.
     */
    private List<String> listTitles;
    /**
     * Classifications from the last getRegionList response; null until that first response
     * arrives, and getDataAk is only called after it is set.
     */
    private List<ApiZHQY> apiZHQIES;
    /**
     * Progress dialog that showLoding updates per processed entry and dismisses after the last
     * one.
     */
    private ShowUpdataImage showDialogBBGX;
    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.iv_add)
    ImageView ivAdd;

    /**
     * Index of the current tab, written by both the tab listener and the page listener; it is 0
     * when onCreate calls setCurrentItem.
     */
    int page = 0;
    /**
     * URL of the preview image, built in onCreate and opened full screen when ivImg is tapped.
     */
    String imgurl = "";
    @BindView(R.id.tv_logo)
    TextView tvLogo;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.view_color)
    View viewColor;

    /**
     * Read once from the intent extra, then sent to every getAutoATK call and passed into every
     * FragmentZHLB.
     */
    private String authorizer_appid;//授权回调地址id

    /**
     * Colour index last confirmed by the server; stays 0 until getColor succeeds and is
     * pre-selected when the colour dialog opens.
     */
    private int selectShow = 0;
    /**
     * Flat list of seats across all classifications, appended by getDataAk callbacks and read by
     * index in showLoding.
     */
    private List<ApiZHLB2> apiZHLBS2 = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_czgl);
        // Binding must happen before rxTitle and the other @BindView fields are touched, or they
        // are still null.
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(this);

        authorizer_appid = getIntent().getStringExtra("authorizer_appid");


        listTitles = new ArrayList<>();
        fragments = new ArrayList<>();

        // The adapter has no pages yet at this point; tabs and fragments are only added after the
        // region list response.
        mAdapter = new TABFragmentPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(mAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.setTabsFromPagerAdapter(mAdapter);
        mViewPager.setCurrentItem(page);
        mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        // Keeps page and the pager in step with the tapped tab, and resets the custom tab view,
        // which initData inflates from item_tab. The title stays black and tv_state is hidden
        // whether the tab is selected or unselected.
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mViewPager.setCurrentItem(tab.getPosition());
                page = tab.getPosition();
                View view = tab.getCustomView();
                // Tabs without a custom view are skipped, so only tabs built in initData get this
                // styling.
                if (view != null) {
                    TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
                    TextView tv_state = (TextView) view.findViewById(R.id.tv_state);
                    tv_title.setTextColor(getResources().getColor(R.color.black));
                    tv_state.setBackgroundResource(R.color.zhuti);
                    tv_state.setVisibility(View.GONE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                page = tab.getPosition();
                if (view != null) {
                    TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
                    TextView tv_state = (TextView) view.findViewById(R.id.tv_state);
                    tv_title.setTextColor(getResources().getColor(R.color.black));
                    tv_state.setVisibility(View.GONE);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Swiping the pager selects the matching tab, so both controls report the same page index.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                page = position;
                mTabLayout.getTabAt(position).select();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The demo image URL is the CDN base from Cofig.cdn() plus a fixed path; it is loaded into
        // ivImg here and reused by the preview on tap.
        imgurl = Cofig.cdn()+"/OffStore/demo/DEMO.png";
        MyLogin.e("pan", "imgurl" + imgurl);
        DataUtils.MyGlide(mContext, ivImg, imgurl, 0);
        // Created up front so showLoding can update its progress and dismiss it from inside
        // network callbacks.
        showDialogBBGX = new ShowUpdataImage(this);
        // Runs last, so the views, listeners and adapter are all ready before any response
        // callback touches them.
        initData();
    }

    /**
     * Changes the logo in two requests. First it fetches an authorizer access token for
     * authorizer_appid. Then it posts new/addLogo with the app token, the uploaded image URL and
     * that access token. The loading dialog is cancelled on each branch the code handles: a
     * request error, a non-"0" code, a null token, and both outcomes of the addLogo call.
     */
    private void logo(String image) {
        LoadingDialog loadingDialog = new LoadingDialog(mContext);
        loadingDialog.getTvTitle().setText("修改数据中...");
        loadingDialog.show();
        MyLogin.e("pan", "authorizer_appid=" + authorizer_appid);
        OkHttpUtils.get().url(Cofig.cdns() + "holoadmin/api.php?c=wechat_third/getAutoATK").addParams("authorizer_appid", authorizer_appid).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                MyLogin.e("pan", "刷新调用密令error=" + e.toString());
                RxToast.error("刷新调用密令失败");
                loadingDialog.cancel();
            }

            @Override
            public void onResponse(String response, int i) {
                MyLogin.e("pan", "获取调用密令=" + response);
                JSONObject object = JSON.parseObject(response);
                // fastjson's getString returns the value's string form, so a numeric 0 in the JSON
                // also passes this check.
                if ("0".equals(object.getString("code"))) {
                    JSONObject object1 = object.getJSONObject("data");
                    String authorizer_access_token = object1.getString("authorizer_access_token");
                    // A response with code "0" but no token shows an error toast and skips
                    // addLogo.
                    if (authorizer_access_token != null) {
                        MyLogin.e("pan", "token" + MovieUtils.gettk() + "\n url=" + image);
                        OkHttpUtils.post().url(Cofig.url("new/addLogo"))
                                .addParams("token", MovieUtils.gettk())
                                .addParams("url", image)
                                .addParams("access_token", authorizer_access_token)
                                .build()
                                .execute(new MyCallBack3(mContext, false, false) {
                                    @Override
                                    protected void myResponse(BaseBean data, int id) {
                                        // The server's message is shown as it is, whether it
                                        // reports success or failure.
                                        RxToast.info(data.getMsg());
                                        loadingDialog.cancel();
                                    }

                                    @Override
                                    public void myError(Call call, Exception e, int id) {
                                        loadingDialog.cancel();
                                    }
                                });
                    } else {
                        RxToast.error("调用密令失败");
                        loadingDialog.cancel();
                    }
                } else {
                    RxToast.error("刷新调用密令失败:" + object.getString("msg"));
                    loadingDialog.cancel();

                }
            }
        });

    }


    /**
     * Sends the seat at index through two addModifySeat calls. The first is a POST with type_of
     * "3", whose returned data supplies region_number, min_people, max_people, region_name and
     * type. Then an access token is fetched, and the same fields go out in a GET with type_of "2"
     * and the token. Entries are handled one at a time by recursing on index+1. For example, with
     * 3 entries starting at 0, progress is reported as (0,3), then (1,3), and after entry 2 the
     * dialog is dismissed. index must be below apiZHLBS2.size().
     */
    private void showLoding(int index) {
        String region_id = apiZHLBS2.get(index).getRegion_id();
        String classify_id = apiZHLBS2.get(index).getClassify_id();

        OkHttpUtils
                .post()
                .url(Cofig.url("new/addModifySeat"))
                .addParams("token", MovieUtils.gettk())
                .addParams("classify_id", classify_id)
                .addParams("region_id", region_id)
                .addParams("type_of", "3")
                .build()
                .execute(new MyCallBack3(mContext, false, true) {
                    @Override
                    protected void myResponse(BaseBean data, int id) {
                        Log.e("ssssss", "myResponse: " + data);
                        // Data from the first call, captured by the nested callbacks below so its
                        // fields can be copied into the second call.
                        JSONObject jsonObject = JSON.parseObject(data.getData());
                        OkHttpUtils.get().url(Cofig.cdns() + "holoadmin/api.php?c=wechat_third/getAutoATK").addParams("authorizer_appid", authorizer_appid).build().execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int i) {
                                MyLogin.e("pan", "刷新调用密令error=" + e.toString());
                                RxToast.error("刷新调用密令失败");

                            }

                            @Override
                            public void onResponse(String response, int i) {
                                MyLogin.e("pan", "获取调用密令=" + response);
                                JSONObject object = JSON.parseObject(response);
                                // A non-"0" code, a missing token or a request error at any step
                                // shows at most a toast and does not move on to the next entry.
                                if ("0".equals(object.getString("code"))) {
                                    JSONObject object1 = object.getJSONObject("data");
                                    String authorizer_access_token = object1.getString("authorizer_access_token");
                                    if (authorizer_access_token != null) {
                                        MyLogin.e("pan", "authorizer_access_toke=" + authorizer_access_token);
                                        OkHttpUtils.get()
                                                .url(Cofig.url("new/addModifySeat"))
                                                .addParams("token", MovieUtils.gettk())
                                                .addParams("classify_id", classify_id)
                                                .addParams("region_id", region_id)
                                                .addParams("region_number", jsonObject.getString("region_number"))
                                                .addParams("min_people", jsonObject.getString("min_people"))
                                                .addParams("max_people", jsonObject.getString("max_people"))
                                                .addParams("region_name", jsonObject.getString("region_name"))
                                                .addParams("type", jsonObject.getString("type"))
                                                .addParams("type_of", "2")
                                                .addParams("access_token", authorizer_access_token)
                                                .build()
                                                .execute(new MyCallBack3(mContext, false, false) {
                                                    @Override
                                                    protected void myResponse(BaseBean data, int id) {
                                                        MyLogin.e("pan", "data=" + data);
                                                        // Written as "1" on every response of the second
                                                        // call; getDataAk writes "0" to the same key each
                                                        // time it reloads seats.
                                                        PreferencesManager.getInstance().putString("zh", "1");

                                                        RxToast.info(data.getMsg());
                                                        data.isSuccess();
                                                        // Moves on only while a later entry exists; for size
                                                        // 3 and index 2, 3 > 3 is false, so the dialog is
                                                        // dismissed instead.
                                                        if (apiZHLBS2.size() > (index + 1)) {
                                                            showDialogBBGX.setSharedProNumber(index, apiZHLBS2.size());
                                                            showLoding(index + 1);
                                                        } else {
                                                            showDialogBBGX.dismiss();
                                                        }

                                                    }

                                                    @Override
                                                    public void myError(Call call, Exception e, int id) {
                                                    }
                                                });
                                    } else {
                                        RxToast.error("调用密令失败");

                                    }
                                } else {
                                    RxToast.error("刷新调用密令失败:" + object.getString("msg"));

                                }
                            }
                        });
                    }

                    @Override
                    public void myError(Call call, Exception e, int id) {

                    }

                });


    }

    /**
     * Starts two independent requests whose callbacks may arrive in either order. The region list
     * rebuilds titles, fragments and tabs, then triggers getDataAk. The colour request sets
     * selectShow and the colour indicator.
     */
    private void initData() {
        OkHttpUtils.post().url(Cofig.url("new/getRegionList")).addParams("token", MovieUtils.gettk()).build().execute(new MyCallBack3(mContext, false, true) {
            @Override
            protected void myResponse(BaseBean data, int id) {
                apiZHQIES = JSON.parseArray(data.getData(), ApiZHQY.class);
                // Everything is cleared first, so a repeated call from onActivityResult rebuilds
                // the tabs instead of appending duplicates.
                listTitles.clear();
                fragments.clear();
                mTabLayout.removeAllTabs();
                for (int i = 0; i < apiZHQIES.size(); i++) {
                    listTitles.add(apiZHQIES.get(i).getClassify_name());
                    fragments.add(FragmentZHLB.newInstance(apiZHQIES.get(i).getClassify_id(), apiZHQIES.get(i).getClassify_name(), authorizer_appid));
                }

                // More than four classifications scroll, four or fewer share the width; for
                // example 5 gives MODE_SCROLLABLE and 3 gives MODE_FIXED.
                if (apiZHQIES.size() > 4) {
                    mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
                } else {
                    mTabLayout.setTabMode(TabLayout.MODE_FIXED);
                }
                //定义tab对应的标题
                for (int i = 0; i < listTitles.size(); i++) {
                    TabLayout.Tab tab = mTabLayout.newTab();
                    // Each tab gets an item_tab custom view with only tv_title filled in; the tab
                    // listener later looks up tv_title and tv_state in this view.
                    View view = LayoutInflater.from(mContext).inflate(R.layout.item_tab, null);
                    TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
                    tv_title.setText(listTitles.get(i));
                    tab.setCustomView(view);
                    mTabLayout.addTab(tab);
                }
                mAdapter.setData(fragments);
                // Seats from an earlier load are dropped before getDataAk refills the list, so a
                // reload does not accumulate stale entries.
                apiZHLBS2.clear();
                getDataAk();

            }

            @Override
            public void myError(Call call, Exception e, int id) {

            }
        });

        //获取颜色
        OkHttpUtils.post().url(Cofig.url("merchant/getColor")).addParams("token", MovieUtils.gettk()).build().execute(new MyCallBack3(mContext, false, true) {
            @Override
            protected void myResponse(BaseBean data, int id) {
                if (data.isSuccess()) {
                    // The colour data must be an integer string; for example "3" sets selectShow
                    // to 3 and shows shape_item3.
                    selectShow = Integer.parseInt(data.getData());
                    showColor(data.getData());
                } else {
                    RxToast.error(data.getMsg());
                }
            }

            @Override
            public void myError(Call call, Exception e, int id) {

            }
        });
    }

    /**
     * Sends one getSeatList request for each classification, all in flight at once. Each response
     * appends its seats to apiZHLBS2, so the list's order follows the order in which responses
     * arrive, not tab order. classify_id is a fresh local on each pass, so every callback tags its
     * rows with its own classification.
     */
    private void getDataAk() {

        for (int i = 0; i < apiZHQIES.size(); i++) {
            String classify_id = apiZHQIES.get(i).getClassify_id();


            OkHttpUtils
                    .post()
                    .url(Cofig.url("new/getSeatList"))
                    .addParams("token", MovieUtils.gettk())
                    .addParams("device", MovieUtils.getDevice())
                    .addParams("classify_id", classify_id)
                    .build()
                    .execute(new MyCallBack3(mContext, false, true) {
                        @Override
                        protected void myResponse(BaseBean data, int id) {
                            Log.d("ssssss", "initdata: " + data);
                            PreferencesManager.getInstance().putString("zh", "0");
                            // Each seat row is copied into an ApiZHLB2 with the region id, number
                            // and url, plus the classify_id of this request, which showLoding
                            // later sends back.
                            List<ApiZHLB> apiZHLBS = JSON.parseArray(data.getData(), ApiZHLB.class);
                            for (int j = 0; j < apiZHLBS.size(); j++) {
                                ApiZHLB2 apiZHLB2 = new ApiZHLB2();
                                apiZHLB2.setClassify_id(classify_id);
                                apiZHLB2.setRegion_id(apiZHLBS.get(j).getRegion_id());
                                apiZHLB2.setRegion_number(apiZHLBS.get(j).getRegion_number());
                                apiZHLB2.setRegion_url(apiZHLBS.get(j).getRegion_url());
                                apiZHLBS2.add(apiZHLB2);
                            }

                        }

                        @Override
                        public void myError(Call call, Exception e, int id) {

                        }

                    });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The adapter is refreshed for every result, before any reload that follows.
        mAdapter.notifyDataSetChanged();
        // Request code 1 comes from the iv_add click that opens ActivityQYGL; any result code for
        // it reloads the tabs and colour.
        if (requestCode == 1) {
            initData();
        }
        switch (resultCode) {
            case Activity.RESULT_OK:
                switch (requestCode) {
                    // 188 is the request code that picture() passes to forResult.
                    case 188:
                        // 图片、视频、音频选择结果回调
                        List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
                        // The picker allows exactly one image, so the first entry is the chosen
                        // one, and its compressed path is used because picture() enables
                        // compression.
                        LocalMedia media = images.get(0);
                        String path = media.getCompressPath();
                        getSCYHTX(path);
                        break;
                }
                break;
        }
    }

    /**
     * Opens the image picker for a single image, cropped to 1:1 and compressed, with four
     * thumbnails per row; the result comes back to onActivityResult under request code 188.
     */
    private void picture() {
        PictureSelector.create(mContext)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .imageSpanCount(4)// 每行显示个数 int
                .enableCrop(true)// 是否裁剪 true or false
                .compress(true)// 是否压缩 true or false
                .withAspectRatio(1, 1)// int 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .hideBottomControls(false)// 是否显示uCrop工具栏，默认不显示 true or false
                .selectionMode(2)// 单选 or 多选 PictureConfig.SINGLE PictureConfig.MULTIPLE
                .forResult(188);//结果回调onActivityResult code
    }

    /**
     * Handles the four clickable views: iv_add opens region management, iv_img previews the demo
     * image, tv_logo starts the logo upload, and linear_select opens the colour dialog.
     */
    @OnClick({R.id.iv_add, R.id.iv_img, R.id.tv_logo, R.id.linear_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_add:
                // Uses request code 1, so returning from ActivityQYGL triggers initData in
                // onActivityResult.
                RxActivityTool.skipActivityForResult(mContext, ActivityQYGL.class, 1);
                break;
            case R.id.iv_img:
                // Shows imgurl full screen, closable by dragging, with icon_zwt in place of an
                // image that fails to load.
                ImagePreview.getInstance()
                        .setContext(mContext)
                        .setImage(imgurl)
                        .setEnableDragClose(true)
                        .setErrorPlaceHolder(R.mipmap.icon_zwt)
                        .start();
                break;
            case R.id.tv_logo:
                picture();
                break;
            case R.id.linear_select:
                // Full-width bottom dialog that opens with the current server colour, selectShow,
                // pre-selected.
                SeelctColorDialog seelctColorDialog = new SeelctColorDialog(mContext, 1.0f, Gravity.BOTTOM);
                seelctColorDialog.setSelect(selectShow);
                seelctColorDialog.setFullScreenWidth();
                seelctColorDialog.show();
                seelctColorDialog.setListener(new SeelctColorDialog.onItemClickListener() {
                    @Override
                    public void onClick(int position, String mLlalistdata) {
                        MyLogin.e("pan", "选择的颜色是" + position + "--" + mLlalistdata);
                        // Only the position is sent to the server; the list text is only logged.
                        upDataColor(position);


                    }
                });
                break;
        }
    }

    /**
     * Saves the chosen colour. It first fetches an authorizer access token, then posts
     * merchant/setColor with color_num and that token. Only when the response reports success are
     * selectShow and the indicator updated, so a failed save leaves the previous colour showing.
     * The loading dialog is cancelled on every branch the code handles.
     */
    private void upDataColor(int select) {
        LoadingDialog loadingDialog = new LoadingDialog(mContext);
        loadingDialog.getTvTitle().setText("修改数据中...");
        loadingDialog.show();

        OkHttpUtils.get().url(Cofig.cdns() + "holoadmin/api.php?c=wechat_third/getAutoATK").addParams("authorizer_appid", authorizer_appid).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                MyLogin.e("pan", "刷新调用密令error=" + e.toString());
                RxToast.error("刷新调用密令失败");
                loadingDialog.cancel();
            }

            @Override
            public void onResponse(String response, int i) {
                MyLogin.e("pan", "获取调用密令=" + response);
                JSONObject object = JSON.parseObject(response);
                if ("0".equals(object.getString("code"))) {
                    JSONObject object1 = object.getJSONObject("data");
                    String authorizer_access_token = object1.getString("authorizer_access_token");
                    if (authorizer_access_token != null) {
                        OkHttpUtils
                                .post()
                                .url(Cofig.url("merchant/setColor"))
                                .addParams("token", MovieUtils.gettk())
                                .addParams("color_num", "" + select)
                                .addParams("access_token", authorizer_access_token)
                                .build()
                                .execute(new MyCallBack3(mContext, false, true) {
                                    @Override
                                    protected void myResponse(BaseBean data, int id) {

                                        // The server message is shown as a success toast whatever
                                        // isSuccess returns; the check below decides whether local
                                        // state changes.
                                        RxToast.success(data.getMsg());
                                        if (data.isSuccess()) {
                                            selectShow = select;
                                            // The int is turned into a string so it goes through
                                            // the same mapping as the getColor response; for
                                            // example 5 becomes "5" and shape_item5.
                                            showColor("" + select);
                                        }
                                        loadingDialog.cancel();
                                    }

                                    @Override
                                    public void myError(Call call, Exception e, int id) {
                                        loadingDialog.cancel();
                                    }
                                });
                    } else {
                        RxToast.error("调用密令失败");
                        loadingDialog.cancel();
                    }
                } else {
                    RxToast.error("刷新调用密令失败:" + object.getString("msg"));
                    loadingDialog.cancel();

                }
            }
        });

    }


    /**
     * Maps the strings "1" to "14" to the drawables shape_item1 to shape_item14. Any other value,
     * such as "0" or "15", matches no case and leaves the background unchanged.
     */
    private void showColor(String mLlalistdata) {
        switch (mLlalistdata) {
            case "1":
                viewColor.setBackground(getResources().getDrawable(R.drawable.shape_item1));
                break;
            case "2":
                viewColor.setBackground(getResources().getDrawable(R.drawable.shape_item2));
                break;
            case "3":
                viewColor.setBackground(getResources().getDrawable(R.drawable.shape_item3));
                break;
            case "4":
                viewColor.setBackground(getResources().getDrawable(R.drawable.shape_item4));
                break;
            case "5":
                viewColor.setBackground(getResources().getDrawable(R.drawable.shape_item5));
                break;
            case "6":
                viewColor.setBackground(getResources().getDrawable(R.drawable.shape_item6));
                break;
            case "7":
                viewColor.setBackground(getResources().getDrawable(R.drawable.shape_item7));
                break;
            case "8":
                viewColor.setBackground(getResources().getDrawable(R.drawable.shape_item8));
                break;
            case "9":
                viewColor.setBackground(getResources().getDrawable(R.drawable.shape_item9));
                break;
            case "10":
                viewColor.setBackground(getResources().getDrawable(R.drawable.shape_item10));
                break;
            case "11":
                viewColor.setBackground(getResources().getDrawable(R.drawable.shape_item11));
                break;
            case "12":
                viewColor.setBackground(getResources().getDrawable(R.drawable.shape_item12));
                break;
            case "13":
                viewColor.setBackground(getResources().getDrawable(R.drawable.shape_item13));
                break;
            case "14":
                viewColor.setBackground(getResources().getDrawable(R.drawable.shape_item14));
                break;
        }
    }


    /**
     * Uploads the picked image as a multipart file to uploadOrderImage, along with the token and
     * device. On success, the data string from the response is passed to logo and sent there as
     * the url parameter. This dialog is cancelled before logo opens its own, and a failure shows a
     * retry toast.
     */
    public void getSCYHTX(final String path) {
        LoadingDialog loadingDialog = new LoadingDialog(mContext);
        loadingDialog.getTvTitle().setText("上传图片中...");
        loadingDialog.show();
        loadingDialog.show();
        // Rebuilds the file from the directory and file name that DataUtils derives from the
        // picker path; the same name is used as the upload part's file name.
        File file = new File(DataUtils.getFileUri(path), DataUtils.getFileName(path));
        OkHttpUtils.post().url(Cofig.url("uploadOrderImage")).addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice()).addFile("file", DataUtils.getFileName(path), file).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                Logger.e(DataUtils.dataIsEmpty(e.getMessage()));
                loadingDialog.cancel();
                RxToast.info("上传失败请重新上传");

            }
            @Override
            public void onResponse(String response, int i) {
                Logger.d(response);
                // The whole response is parsed into ApiTPSC, whose isSuccess decides between
                // starting logo and showing the retry toast.
                ApiTPSC apiTPSC = JSON.parseObject(response, ApiTPSC.class);
                boolean success = apiTPSC.isSuccess();
                if (success) {
                    loadingDialog.cancel();
                    String data = apiTPSC.getData();
                    Logger.d(data);
                    logo(data);
                } else {
                    loadingDialog.cancel();
                    RxToast.info("上传失败请重新上传");
                }
            }
        });
    }
}
