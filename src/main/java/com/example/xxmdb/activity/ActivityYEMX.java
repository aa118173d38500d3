/*
 * Fills a list page by page from merBalanceList. A pull-to-refresh restarts at page 0 and replaces
 * the rows, and reaching the list's end requests the next page and appends it. page and isRefresh
 * describe the latest request. Each request copies them, and its reply is dropped if they have
 * changed since it was sent. setData and setDataFail turn the reply's size, or its failure, into
 * the adapter's load-more state.
 */
package com.example.xxmdb.activity;

import android.os.Bundle;
import android.os.Handler;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.xxmdb.R;
import com.example.xxmdb.adapter.YEMXAdapter;
import com.example.xxmdb.bean.ApiYEMX;
import com.example.xxmdb.bean.BaseBean;
import com.example.xxmdb.net.Cofig;
import com.example.xxmdb.net.MovieUtils;
import com.example.xxmdb.net.MyCallBack3;
import com.example.xxmdb.tools.DataView;
import com.vondear.rxui.view.RxTitle;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

import okhttp3.Call;

/**
 * 余额明细: paged list of balance movements (pages from 0, up to PAGE_SIZE items each).
 */
public class ActivityYEMX extends ActivityBase {

    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rv_list)
    RecyclerView mRecyclerView;
    private YEMXAdapter mAdapter;
    /**
     * This is the page to request. It is raised before a load-more and lowered again when that
     * load-more fails.
     */
    int page = 0;
    /**
     * A reply with fewer items than this is treated as the last page.
     */
    int PAGE_SIZE = 20;
    /**
     * True while the latest request is a refresh. Together with page, it identifies stale replies.
     */
    boolean isRefresh = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yemx);
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(mContext);
        rxTitle.setTitle("余额明细");
        initAdapter();
        // Posted, so it runs after the layout's first pass and the spinner is visible while the
        // first page loads.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                initdata();
            }
        });
    }

    private void initdata() {
        // Snapshot of this request's page and mode. A refresh or load-more started later changes
        // the fields, and the comparisons below then drop this reply.
        final int reqPage = page;
        final boolean reqRefresh = isRefresh;
        OkHttpUtils.post().url(Cofig.url("merBalanceList"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .addParams("page", page + "")
                .build().execute(new MyCallBack3(mContext, false, true) {
            @Override
            protected void myResponse(BaseBean bean, int id) {
                // data is {list: [...]}, one ApiYEMX.ListBean per movement.
                List<ApiYEMX.ListBean> list = JSON.parseArray(JSON.parseObject(bean.getData()).getString("list"), ApiYEMX.ListBean.class);
                // A response for a request superseded by a later refresh or load-more is ignored.
                if (reqPage != page || reqRefresh != isRefresh) {
                    return;
                }
                // The snapshot's mode is passed on, not the field, so setData treats the reply as
                // the kind of request it answers.
                setData(reqRefresh, list);
            }

            @Override
            public void myError(Call call, Exception e, int id) {
                if (reqPage != page || reqRefresh != isRefresh) {
                    return;
                }
                setDataFail(reqRefresh);
            }
        });
    }

    private void initAdapter() {
        mAdapter = new YEMXAdapter();
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 0;
                isRefresh = true;
                mAdapter.setEnableLoadMore(false);//下拉刷新时不触发加载更多
                // page and isRefresh change at once, before the one-second delay, so a load-more
                // reply still in flight no longer matches and is dropped.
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
                // Raised before the delayed fetch, so page names the page being asked for: after
                // page 0 has loaded, the first load-more requests page 1.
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
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter);
    }

    private void setData(boolean isRefresh, List<ApiYEMX.ListBean> data) {
        // A null list counts as empty, so loading still ends through the size check below.
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            mAdapter.setNewData(data);
            mSwipeRefreshLayout.setRefreshing(false);
            if (size > 0) {
                mAdapter.setEnableLoadMore(true);
            } else {
                // When the first page is empty, an empty view offers a retry that calls initdata
                // with the current page and isRefresh.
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
        // Example: 20 items call loadMoreComplete, which allows the next page; 7 items call
        // loadMoreEnd with this call's isRefresh as the flag.
        if (size < PAGE_SIZE) {
            //第一页如果不够一页就不显示没有更多数据布局
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    private void setDataFail(boolean isRefresh) {
        if (isRefresh) {
            // onRefresh switched load-more off, so a failed refresh has to switch it back on
            // besides showing the retry view.
            mAdapter.setEnableLoadMore(true);
            mSwipeRefreshLayout.setRefreshing(false);
            mAdapter.setEmptyView(DataView.Empty(mContext, new DataView.MyOnClickListener() {
                @Override
                public void onClick() {
                    initdata();
                }
            }));
        } else {
            // Undoes the increment made in onLoadMoreRequested, so the next load-more asks for the
            // same page again.
            page--;
            mAdapter.loadMoreFail();
        }
    }
}
