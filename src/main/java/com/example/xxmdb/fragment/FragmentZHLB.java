/*
 * Lists the entries returned by new/getSeatList for one classify_id. From the list the user can
 * open ActivityTJZH to add or change an entry, preview one entry's image, or preview every image
 * path returned by new/saveQRcode. The arguments set in newInstance are copied in initEvent into
 * fields and into a shared JSONObject. Both ActivityTJZH paths set region_id on that object before
 * sending it as a JSON string. The list reloads on first lazy display, on pull-down, on each
 * resume and whenever a started activity returns. The add button shows only while the list cannot
 * scroll further down.
 */
package com.example.xxmdb.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.shinichi.library.ImagePreview;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.xxmdb.R;
import com.example.xxmdb.activity.ActivityTJZH;
import com.example.xxmdb.adapter.ZHLBAdapter;
import com.example.xxmdb.bean.ApiZHLB;
import com.example.xxmdb.bean.BaseBean;
import com.example.xxmdb.net.Cofig;
import com.example.xxmdb.net.MovieUtils;
import com.example.xxmdb.net.MyCallBack3;
import com.example.xxmdb.tools.PreferencesManager;
import com.example.xxmdb.tools.RxToast;
import com.orhanobut.logger.Logger;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class FragmentZHLB extends BaseLazyLoadFragment {

    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.tv_xz)
    TextView tvXz;

    /**
     * These stay empty until initEvent copies them from the arguments, and remain empty when the
     * fragment has no arguments.
     */
    String classify_id = "";
    String title = "";
    String authorizer_appid = "";
    /**
     * Created only when arguments exist. It holds classify_id and title, and every tv_sz or tv_add
     * click overwrites its region_id before it is serialized.
     */
    JSONObject jsonObject;

    /**
     * The type argument is stored under "type" and read back in initEvent as classify_id.
     */
    public static FragmentZHLB newInstance(String type, String title, String appID) {
        FragmentZHLB chaoshiFrag = new FragmentZHLB();
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putString("title", title);
        args.putString("authorizer_appid", appID);
        chaoshiFrag.setArguments(args);
        return chaoshiFrag;
    }


    @Override
    protected int setView() {
        return R.layout.fragment_zhlb;
    }

    @Override
    public void initEvent(View view) {
        ButterKnife.bind(this, view);

        // Without arguments the three strings keep their empty defaults and jsonObject stays null.
        if (getArguments() != null) {
            jsonObject = new JSONObject();
            classify_id = getArguments().getString("type");
            title = getArguments().getString("title");
            authorizer_appid = getArguments().getString("authorizer_appid");
            jsonObject.put("classify_id", classify_id);
            jsonObject.put("title", title);

        }
    }

    @Override
    public void onLazyLoad() {
        initAdapter();
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                initdata();
            }
        });

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // canScrollVertically(1) is false once nothing more is below, and only then is the
                // add button shown.
                if (mRecyclerView.canScrollVertically(1)) {
                    tvAdd.setVisibility(View.GONE);
                } else {
                    tvAdd.setVisibility(View.VISIBLE);
                }

            }
        });
    }


    /**
     * Fetches the whole list for classify_id in one request, with no paging. Both callbacks stop
     * the spinner started in onLazyLoad or by pull-down.
     */
    private void initdata() {
        Log.d("ssssss", "initdata: ");
        OkHttpUtils.post()
                .url(Cofig.url("new/getSeatList"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .addParams("classify_id", classify_id)
                .build()
                .execute(new MyCallBack3(mContext, false, true) {
                    @Override
                    protected void myResponse(BaseBean bean, int requestId) {
                        Log.d("ssssss", "initdata: " + bean);
                        // Writes "0" under the "zh" key after each successful load; onResume
                        // compares the same key with "1".
                        PreferencesManager.getInstance().putString("zh", "0");
                        mSwipeRefreshLayout.setRefreshing(false);
                        // The data field is a JSON array parsed straight into ApiZHLB items, which
                        // replace the adapter's whole list.
                        List<ApiZHLB> apiZHLBS = JSON.parseArray(bean.getData(), ApiZHLB.class);
                        mAdapter.setNewData(apiZHLBS);
                    }

                    @Override
                    public void myError(Call call, Exception e, int requestId) {
                        mSwipeRefreshLayout.setRefreshing(false);
                    }
                });

    }

    private ZHLBAdapter mAdapter;

    private void initAdapter() {
        mAdapter = new ZHLBAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter);
        // Pull-down reloads the full list after a one-second delay; the spinner stops in whichever
        // initdata callback runs.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mAdapter.setEnableLoadMore(false);
                //这里的作用是防止下拉刷新的时候还可以上拉加载
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initdata();
                    }
                }, 1000);
            }
        });
        // These listen to child views inside a row, not to the row itself: tv_sz opens
        // ActivityTJZH, tv_yl previews the entry's image, and any other id does nothing.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ApiZHLB item = (ApiZHLB) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.tv_sz:
                        // The shared object takes this item's region_id, while tv_add sends an
                        // empty one, so ActivityTJZH receives the same JSON shape from both paths.
                        jsonObject.put("region_id", item.getRegion_id());
                        Intent intent_sz = new Intent(mContext, ActivityTJZH.class);
                        intent_sz.putExtra("json", jsonObject.toJSONString());
                        intent_sz.putExtra("authorizer_appid", authorizer_appid);
                        // Request code 18 here and 19 from tv_add are not told apart on return,
                        // because onActivityResult reloads for any result.
                        startActivityForResult(intent_sz, 18);
                        break;
                    case R.id.tv_yl:
                        ImagePreview
                                .getInstance()
                                .setContext(mContext)
                                .setImage(Cofig.cdn() + item.getRegion_url() + "?" + System.currentTimeMillis())
                                .setEnableDragClose(false)
                                .setErrorPlaceHolder(R.mipmap.icon_zwt)
                                .start();
                        break;
                    default:
                }

            }
        });


    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume; when "zh" holds "1", a second reload follows.
        initdata();
        if ("1".equals(PreferencesManager.getInstance().getString("zh"))) {
            initdata();
            Logger.d("yesResume");
        } else {
            Logger.d("onResume");
        }

    }

    @OnClick({R.id.tv_add, R.id.tv_xz})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_add://添加餐台
                // An empty region_id is sent for a new entry, replacing any id left in the shared
                // object by an earlier tv_sz click.
                jsonObject.put("region_id", "");
                Intent intent_tj = new Intent(mContext, ActivityTJZH.class);
                intent_tj.putExtra("json", jsonObject.toJSONString());
                intent_tj.putExtra("authorizer_appid", authorizer_appid);
                startActivityForResult(intent_tj, 19);
                break;
            case R.id.tv_xz://全部下载二维码
                saveQRcode();
                break;
            default:
        }
    }

    /**
     * Asks the server for image paths for this classify_id, then previews all of them starting at
     * the first.
     */
    private void saveQRcode() {
        OkHttpUtils.post()
                .url(Cofig.url("new/saveQRcode"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .addParams("classify_id", classify_id)
                .build()
                .execute(new MyCallBack3(mContext, true, true) {
                    @Override
                    protected void myResponse(BaseBean bean, int requestId) {
                        // Each array element is a path joined to the CDN base. An empty array
                        // shows a toast instead of the preview.
                        JSONArray jsonArray = JSON.parseArray(bean.getData());
                        List<String> photos = new ArrayList<>();
                        for (int i = 0; i < jsonArray.size(); i++) {
                            photos.add(Cofig.cdn() + jsonArray.getString(i));
                        }
                        if (photos.size() == 0) {
                            RxToast.success("请先添加桌号");
                        } else {
                            ImagePreview
                                    .getInstance()
                                    .setContext(mContext)
                                    .setIndex(0) // 设置初始显示的图片索引
                                    .setImageList(photos)
                                    .setEnableDragClose(true)
                                    .setErrorPlaceHolder(R.mipmap.icon_zwt)
                                    .start(); // 启动
                        }


                    }

                    @Override
                    public void myError(Call call, Exception e, int requestId) {

                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads after any returning activity, whatever requestCode or resultCode it carries, so
        // changes made in ActivityTJZH appear in the list.
        initdata();
    }
}
