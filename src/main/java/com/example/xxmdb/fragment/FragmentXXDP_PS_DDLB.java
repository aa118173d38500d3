/*
 * A lazily loaded, paged order list filtered by two values from its arguments. initEvent binds the
 * views and reads the arguments, and onLazyLoad builds the adapter and then sends the first
 * request. Refresh and load-more change the shared page and isRefresh fields and then call
 * initdata after a delay. Each reply goes to setData or setDataFail, which update the adapter and
 * close both refresh indicators.
 */
package com.example.xxmdb.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.example.xxmdb.R;
import com.example.xxmdb.adapter.XXDPDDLBAdapter;
import com.example.xxmdb.bean.ApiXXDPDDLB;
import com.example.xxmdb.bean.BaseBean;
import com.example.xxmdb.net.Cofig;
import com.example.xxmdb.net.MovieUtils;
import com.example.xxmdb.net.MyCallBack3;
import com.example.xxmdb.tools.DataView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

import okhttp3.Call;

/**
 * One tab of ActivityXSDDGL: a paged list of store orders (merMallOrderInfo is their detail). The
 * "type" argument is sent as order_status and "order_type" as order_type; "0" stands for all.
 * Tapping a goods line opens ActivityXXDP_DDXQ (done by XXDPDDLBAdapter).
 */
public class FragmentXXDP_PS_DDLB extends BaseLazyLoadFragment {
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    private XXDPDDLBAdapter mAdapter;
    /**
     * Zero-based page number. Refresh resets it to 0, and load-more increments it before sending
     * the request.
     */
    int page = 0;
    /**
     * Not sent with the request; it only decides in setData whether a page was the last one.
     */
    int PAGE_SIZE = 20;
    /**
     * The callbacks read this field when the reply arrives, so it reflects the latest refresh or
     * load-more that was started, not necessarily the one that sent the request.
     */
    boolean isRefresh = true;
    String type = "0";
    String order_type = "0";

    /**
     * Arguments set here are restored with the fragment, so a recreated instance keeps its
     * filters.
     */
    public static FragmentXXDP_PS_DDLB newInstance(String type, String order_type) {
        FragmentXXDP_PS_DDLB fragment = new FragmentXXDP_PS_DDLB();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("order_type", order_type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int setView() {
        return R.layout.activity_recyclerview;
    }

    @Override
    public void initEvent(View view) {
        ButterKnife.bind(this, view);
        if (getArguments() != null) {
            type = getArguments().getString("type");
            // Bundle.getString gives null for an absent key, which would replace the "0" default;
            // newInstance always puts both keys.
            order_type = getArguments().getString("order_type");
        }
    }

    @Override
    public void onLazyLoad() {
        // Needs the views bound in initEvent, since it uses mRecyclerView and mSwipeRefreshLayout.
        initAdapter();
        // post queues initdata on the view's message queue, so the first request starts after this
        // call has returned.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                initdata();
            }
        });
    }

    private void initdata() {
        OkHttpUtils.post().url(Cofig.url("merMallOrderList"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .addParams("order_status", type)
                .addParams("order_type", order_type)
                .addParams("page", page + "")
                .build()
                .execute(new MyCallBack3(mContext, false, true) {
                    @Override
                    protected void myResponse(BaseBean bean, int id) {
                        // A null list is treated by setData as an empty page.
                        List<ApiXXDPDDLB.ListBean> list = JSON.parseArray(bean.getData(), ApiXXDPDDLB.ListBean.class);
                        setData(isRefresh, list);
                    }

                    @Override
                    public void myError(Call call, Exception e, int id) {
                        setDataFail(isRefresh);
                    }
                });
    }

    private void initAdapter() {
        mAdapter = new XXDPDDLBAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter);
        mSwipeRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request; setDataFail lowers it again, so after
                // pages 0 and 1 a failed load-more goes 2 back to 1, and the next attempt asks for
                // 2 again.
                page++;
                isRefresh = false;
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        initdata();
                    }
                }, 500);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 0;
                isRefresh = true;
                // Load-more stays off during a refresh and is switched back on by setData for a
                // non-empty first page, or by setDataFail.
                mAdapter.setEnableLoadMore(false);
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        initdata();
                    }
                }, 1000);
            }
        });
    }

    /**
     * A refresh replaces the list and shows a retry empty view when the first page is empty.
     * Load-more appends only non-empty pages. Fewer than PAGE_SIZE rows means the last page.
     */
    private void setData(boolean isRefresh, List<ApiXXDPDDLB.ListBean> data) {
        // null counts as zero rows, so it follows the empty-page path.
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            mAdapter.setNewData(data);
            if (size > 0) {
                mAdapter.setEnableLoadMore(true);
            } else {
                // The retry view calls initdata with page still 0 and isRefresh still true, so a
                // tap repeats the first-page request.
                mAdapter.setEmptyView(DataView.Empty(mContext, new DataView.MyOnClickListener() {
                    @Override
                    public void onClick() {
                        initdata();
                    }
                }));
            }
        } else {
            if (size > 0) {
                mAdapter.addData(data);
            }
        }
        // For example, 20 rows leave load-more open for another page, and 7 rows end it; the
        // argument is true only when the short page came from a refresh.
        if (size < PAGE_SIZE) {
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
        // Both are called whichever action ran, so one method closes out either refresh or
        // load-more.
        mSwipeRefreshLayout.finishRefresh();
        mSwipeRefreshLayout.finishLoadMore();
    }

    private void setDataFail(boolean isRefresh) {
        if (isRefresh) {
            mAdapter.setEnableLoadMore(true);
            mAdapter.setEmptyView(DataView.Empty(mContext, new DataView.MyOnClickListener() {
                @Override
                public void onClick() {
                    initdata();
                }
            }));
        } else {
            // Undoes the increment made in onLoadMore, so the failed page is asked for again on
            // the next load-more.
            page--;
            mAdapter.loadMoreFail();
        }
        mSwipeRefreshLayout.finishRefresh();
        mSwipeRefreshLayout.finishLoadMore();
    }
}
