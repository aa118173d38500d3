/*
 * Lists courses matching the search text passed as the "goods_name" extra, fetched page by page
 * from course/getCourseList in "look desc" order. Pull-to-refresh resets page to 1 and reloads
 * after one second, and load-more advances page; both call addData. Its callback hands the parsed
 * list to setData, which replaces or appends rows, and it rolls page back when a load-more fails.
 * Leaving finishes ActivitySearch.intend, when it is set, and opens a fresh ActivitySearch with
 * type "4".
 */
package com.example.xxmdb.activity.a6_8.study;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.example.xxmdb.R;
import com.example.xxmdb.activity.ActivityBase;
import com.example.xxmdb.activity.a6_8.ActivitySearch;
import com.example.xxmdb.adapter.a6_9.MissionStudy2Adapter;
import com.example.xxmdb.bean.BaseBean;
import com.example.xxmdb.bean.a6.MissionStudy;
import com.example.xxmdb.net.Cofig;
import com.example.xxmdb.net.MovieUtils;
import com.example.xxmdb.net.MyCallBack3;
import com.example.xxmdb.tools.DataView;
import com.example.xxmdb.tools.RxToast;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

import okhttp3.Call;

public class ActivityMissionStudyFind extends ActivityBase {
    private String TAG = "ActivityMissionCenterFind";


    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.center_smart)
    SmartRefreshLayout sMart;


    /**
     * Read by the response callback when it arrives, not when the request is sent, to choose
     * between replacing and appending and whether to undo a page increment.
     */
    boolean isRefresh = true;

    /**
     * One-based page number sent with each request; PAGE_SIZE is both the requested limit and the
     * threshold for detecting the last page.
     */
    private int page = 1;
    private int PAGE_SIZE = 10;
    private MissionStudy2Adapter mAdapter;

    @BindView(R.id.text_find)
    TextView textFind;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mission_study_find);
        ButterKnife.bind(this);
        initView();
        // The first request uses page 1 with isRefresh true, so its result replaces the adapter's
        // data.
        addData();
    }


    protected void initView() {
        textFind.setText(getIntent().getStringExtra("goods_name"));
        recycler.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MissionStudy2Adapter();
        recycler.setAdapter(mAdapter);
        sMart.setRefreshHeader(new MaterialHeader(this));
        sMart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                isRefresh = false;
                addData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                isRefresh = true;
                // The reload waits 1000 ms on a Handler for the main thread.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        addData();
                    }
                }, 1000);

            }
        });


    }

    private void addData() {
        // The name filter is read back from textFind, which initView filled from the extra.
        OkHttpUtils.post().url(Cofig.url("course/getCourseList"))
                .addParams("token", MovieUtils.gettk())
                .addParams("name", textFind.getText().toString())
                .addParams("page", page + "")
                .addParams("limit", PAGE_SIZE + "")
                .addParams("order", "look desc")//排序
                .build()
                .execute(new MyCallBack3(mContext, false, false) {
                    @Override
                    protected void myResponse(BaseBean data, int id) {
                        if (data.isSuccess()) {
                            List<MissionStudy> userBeans = JSON.parseArray(data.getData(), MissionStudy.class);
                            setData(isRefresh, userBeans);
                        } else {
                            // A failed load-more undoes its increment: page 3 failing leaves page
                            // at 2, so the next load-more asks for page 3 again. A refresh keeps
                            // page at 1.
                            if (!isRefresh) page--;
                            RxToast.success(data.getMsg());
                        }
                        // Both indicators are stopped whichever one started the request.
                        sMart.finishRefresh();
                        sMart.finishLoadMore();
                    }

                    @Override
                    public void myError(Call call, Exception e, int id) {
                        if (!isRefresh) page--;
                        sMart.finishRefresh();
                        sMart.finishLoadMore();
                    }
                });
    }

    /**
     * A null list counts as size 0. A refresh replaces the rows and enables load-more if anything
     * came back; otherwise it shows an empty view whose click calls addData again. A load-more
     * appends only non-empty pages. A page shorter than PAGE_SIZE marks the end: 7 rows with
     * PAGE_SIZE 10 call loadMoreEnd, while exactly 10 call loadMoreComplete so another page can be
     * requested.
     */
    private void setData(boolean isRefresh, List<MissionStudy> data) {
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            mAdapter.setNewData(data);
            if (size > 0) {
                mAdapter.setEnableLoadMore(true);
            } else {
                mAdapter.setEmptyView(DataView.Empty(mContext, new DataView.MyOnClickListener() {
                    @Override
                    public void onClick() {
                        addData();
                    }
                }));
            }
        } else {
            if (size > 0) {
                mAdapter.addData(data);
            }
        }
        if (size < PAGE_SIZE) {
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @OnClick({R.id.back, R.id.quit_image})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.quit_image:
            case R.id.back:
                if (ActivitySearch.intend != null) {
                    ActivitySearch.intend.finish();
                    Intent intent = new Intent(mContext, ActivitySearch.class);
                    intent.putExtra("type", "4");
                    startActivity(intent);
                }
                finish();
                break;
        }
    }

    /**
     * Replaces any recorded search activity with a new ActivitySearch of type "4" before
     * finishing, rather than only returning to the previous screen.
     */
    @Override
    public void onBackPressed() {
        if (ActivitySearch.intend != null) {
            ActivitySearch.intend.finish();
            Intent intent = new Intent(mContext, ActivitySearch.class);
            intent.putExtra("type", "4");
            startActivity(intent);
        }
        finish();
    }
}
