/*
 * Lists a merchant's marketing activities in a RecyclerView with pull-to-refresh and paged
 * loading. onCreate builds the adapter and posts the first load. initdata sends the current page,
 * and the callback hands the list to setData or setDataFail according to the isRefresh flag. The
 * refresh and load-more listeners set page and isRefresh before a delayed initdata call, so both
 * fields are shared state that each response reads when it arrives. Tapping a row opens a screen
 * chosen by its activity_type.
 */
package com.example.xxmdb.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.xxmdb.R;
import com.example.xxmdb.adapter.YXGLAdapter;
import com.example.xxmdb.bean.ApiHDLB;
import com.example.xxmdb.bean.BaseBean;
import com.example.xxmdb.net.Cofig;
import com.example.xxmdb.net.MovieUtils;
import com.example.xxmdb.net.MyCallBack3;
import com.example.xxmdb.tools.DataUtils;
import com.example.xxmdb.tools.DataView;
import com.orhanobut.logger.Logger;
import com.vondear.rxui.view.RxTitle;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

import okhttp3.Call;

public class ActivityYXGL extends ActivityBase {
    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.rv_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    private YXGLAdapter mAdapter;
    /**
     * Zero-based page number sent with each request, reset to 0 on refresh and incremented on each
     * load-more.
     */
    int page = 0;
    /**
     * A response shorter than this is taken to be the last page.
     */
    int PAGE_SIZE = 20;
    /**
     * Tells setData and setDataFail whether the response replaces the list or appends to it, and
     * it is read when the response arrives, not when the request is sent.
     */
    boolean isRefresh = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yxgl);
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(mContext);
        initAdapter();
        // Posting runs after the layout is attached, so the refresh spinner can be shown before
        // the first page-0 load.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                initdata();
            }
        });
    }

    private void initdata() {
        // The page parameter selects which slice the server returns, using the shared page field
        // at send time.
        OkHttpUtils.post().url(Cofig.url("merchantActivityList"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .addParams("merchant_id", DataUtils.SJXX("merchant_id"))
                .addParams("page", page + "")
                .build().execute(new MyCallBack3(mContext, false, true) {
            @Override
            protected void myResponse(BaseBean response, int id) {
                ApiHDLB api = JSON.parseObject(response.getData(), ApiHDLB.class);
                List<ApiHDLB.ListBean> list = api.getList();
                setData(isRefresh, list);

            }

            @Override
            public void myError(Call call, Exception e, int id) {
                setDataFail(isRefresh);
            }
        });
    }

    private void initAdapter() {
        mAdapter = new YXGLAdapter();
        //第一步，设置下拉监听
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Going back to page 0 with isRefresh true makes setData replace the list instead
                // of appending to it.
                page = 0;
                isRefresh = true;
                // Paging is disabled while a refresh is pending and is turned back on by setData
                // or setDataFail.
                mAdapter.setEnableLoadMore(false);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initdata();
                    }
                }, 1000);
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is advanced before the request, so initdata asks for the next slice.
                page++;
                isRefresh = false;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initdata();
                    }
                }, 500);
            }
        });
        mAdapter.openLoadAnimation(4);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ApiHDLB.ListBean info = (ApiHDLB.ListBean) adapter.getItem(position);
                // Type "1" opens ActivityHBC with no extras, types "2" to "5" pass
                // merchant_activity_id as "activity_id", and any other value does nothing.
                switch (info.getActivity_type()) {
                    case "1":
                        Intent intent = new Intent(mContext, ActivityHBC.class);
                        startActivity(intent);
                        break;
                    case "2":
                        Intent intent1 = new Intent(mContext, ActivityMJHD.class);
                        intent1.putExtra("activity_id", info.getMerchant_activity_id());
                        startActivity(intent1);
                        break;
                    case "3":
                        Intent intent2 = new Intent(mContext, ActivityMZHD.class);
                        intent2.putExtra("activity_id", info.getMerchant_activity_id());
                        startActivity(intent2);
                        break;
                    case "4":
                        Intent intent3 = new Intent(mContext, ActivitySDYH.class);
                        intent3.putExtra("activity_id", info.getMerchant_activity_id());
                        startActivity(intent3);
                        break;
                    case "5":
                        Intent intent4 = new Intent(mContext, ActivityCZSZ.class);
                        intent4.putExtra("activity_id", info.getMerchant_activity_id());
                        startActivity(intent4);
                        break;
                }
            }
        });
    }


    /**
     * On refresh, a non-empty list replaces the adapter data and an empty one shows a retry view.
     * On load-more, only a non-empty list is appended. In both cases the page size decides whether
     * paging continues.
     */
    private void setData(boolean isRefresh, List<ApiHDLB.ListBean> data) {
        int size = data == null ? 0 : data.size();
        if (isRefresh) {//下拉刷新
            if (size > 0) {
                Logger.d("是下拉刷新");
                mAdapter.setNewData(data);
                mAdapter.setEnableLoadMore(true);//重新开启可以上拉以键
                mSwipeRefreshLayout.setRefreshing(false);
            } else {
                mAdapter.setEmptyView(DataView.Empty(mContext, new DataView.MyOnClickListener() {
                    @Override
                    public void onClick() {
                        initdata();
                    }
                }));
            }
            // Stops the spinner in both refresh branches, including the empty case, where it is
            // not stopped earlier.
            mSwipeRefreshLayout.setRefreshing(false);
        } else {//上拉加载
            if (size > 0) {
                Logger.d("是上拉加载");
                mAdapter.addData(data);
            }
        }
        // For example, 13 rows end paging and 20 rows leave it open, so an empty or short
        // load-more response ends paging too.
        if (size < PAGE_SIZE) {//如果返回的数据小于每页多少条时显示暂无更多数据确保再没有更多数据时不继续触发加载更多
            Logger.d("不够一页就不显示没有更多数据布局");
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            Logger.d("显示更多数据布局");
            mAdapter.loadMoreComplete();
        }
    }

    /**
     * On a refresh, paging is re-enabled and a retry view is shown; on a load-more, only the
     * adapter's load-more failure state is set.
     */
    private void setDataFail(boolean isRefresh) {
        if (isRefresh) {
            Logger.d("首次进入和下拉刷新时数据加载错误显示错误布局");
            mAdapter.setEnableLoadMore(true);
            mSwipeRefreshLayout.setRefreshing(false);
            mAdapter.setEmptyView(DataView.Empty(mContext, new DataView.MyOnClickListener() {
                @Override
                public void onClick() {
                    initdata();
                }
            }));
        } else {
            Logger.d("显示加载异常布局");
            mAdapter.loadMoreFail();
        }
    }
}
