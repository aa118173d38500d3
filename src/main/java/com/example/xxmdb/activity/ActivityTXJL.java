/*
 * Lists withdrawal records in pages of 20 from the "withdrawList" endpoint, with pull-to-refresh
 * and load-more. The refresh and load-more listeners set the shared page and isRefresh fields,
 * then call initdata after a delay. initdata snapshots those fields, and its callback passes the
 * result to setData or setDataFail only if the fields are unchanged. setDataFail rolls page back
 * after a failed load-more so the next attempt asks for the same page. The first load is posted on
 * the swipe layout so the spinner shows once the layout is ready.
 */
package com.example.xxmdb.activity;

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
import com.example.mylibrary.adapter.base.listener.OnItemClickListener;
import com.example.xxmdb.R;
import com.example.xxmdb.adapter.TXJLAdapter;
import com.example.xxmdb.bean.ApiTXJL;
import com.example.xxmdb.bean.BaseBean;
import com.example.xxmdb.net.Cofig;
import com.example.xxmdb.net.MovieUtils;
import com.example.xxmdb.net.MyCallBack3;
import com.example.xxmdb.tools.DataView;
import com.vondear.rxui.view.RxTitle;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

import okhttp3.Call;

public class ActivityTXJL extends ActivityBase {

    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rv_list)
    RecyclerView mRecyclerView;
    private TXJLAdapter mAdapter;
    /**
     * Zero-based page index: reset to 0 on refresh and incremented on load-more.
     */
    int page = 0;
    /**
     * A page with fewer rows than this is treated as the last one.
     */
    int PAGE_SIZE = 20;
    /**
     * True while the pending request replaces the list, false while it appends to it.
     */
    boolean isRefresh = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yemx);
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(mContext);

        rxTitle.setTitle("提现记录");
        initAdapter();
        // Posting defers the spinner and the first request until the swipe layout has been
        // attached and laid out.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                initdata();
            }
        });
    }

    private void initdata() {
        // page is sent as text. The callback uses the page and isRefresh values from when the
        // request was made.
        final int reqPage = page;
        final boolean reqRefresh = isRefresh;
        // extract_type is always "1". MyCallBack3 is created with flags false and true, and hands
        // parsed results to myResponse or failures to myError.
        OkHttpUtils.post().url(Cofig.url("withdrawList")).addParams("token", MovieUtils.gettk()).addParams("device", MovieUtils.getDevice()).addParams("page", page + "").addParams("extract_type", "1").build().execute(new MyCallBack3(mContext, false, true) {
            @Override
            protected void myResponse(BaseBean bean, int id) {
                ApiTXJL apiTXJL = JSON.parseObject(bean.getData(), ApiTXJL.class);

                // A response for a request superseded by a later refresh or load-more is ignored.
                if (reqPage != page || reqRefresh != isRefresh) {
                    return;
                }
                setData(reqRefresh, apiTXJL.getList());
            }

            @Override
            public void myError(Call call, Exception e, int id) {
                // The same staleness check applies to failures, so an outdated error neither rolls
                // back page nor shows the empty view.
                if (reqPage != page || reqRefresh != isRefresh) {
                    return;
                }
                setDataFail(reqRefresh);

            }
        });
    }
    private void initAdapter() {
        mAdapter = new TXJLAdapter();
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 0;
                isRefresh = true;
                // Load-more stays disabled during the one-second wait before the refresh request,
                // so a load-more cannot start in that gap.
                mAdapter.setEnableLoadMore(false);//下拉刷新时不触发加载更多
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
                // The page is advanced before the request is sent; setDataFail undoes this if that
                // request fails.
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
        // Item taps are registered but do nothing.
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {


            }
        });
    }

    /**
     * The parameter shadows the field; callers pass the snapshot taken when the request was made.
     * A null list counts as size 0.
     */
    private void setData(boolean isRefresh, List<ApiTXJL.ListBean> data) {
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            mAdapter.setNewData(data);
            mSwipeRefreshLayout.setRefreshing(false);
            // Load-more is turned back on only when the first page has rows. An empty first page
            // shows an empty view whose tap requests again with the current page and isRefresh.
            if (size > 0) {
                mAdapter.setEnableLoadMore(true);

            } else {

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
        // Example: 20 rows calls loadMoreComplete, so another page can be requested. 7 rows on
        // page 0 calls loadMoreEnd(true); 7 rows on a later page calls loadMoreEnd(false).
        if (size < PAGE_SIZE) {
            //第一页如果不够一页就不显示没有更多数据布局
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }


    }

    private void setDataFail(boolean isRefresh) {
        if (isRefresh) {
            // A failed refresh re-enables load-more, which the refresh listener had disabled, and
            // shows an empty view that retries on tap.
            mAdapter.setEnableLoadMore(true);
            mSwipeRefreshLayout.setRefreshing(false);
            mAdapter.setEmptyView(DataView.Empty(mContext, new DataView.MyOnClickListener() {
                @Override
                public void onClick() {
                    initdata();
                }
            }));
        } else {
            // Undoes the increment from onLoadMoreRequested so a retry fetches the same page. For
            // example, a failed page 3 sets page back to 2, and the next load-more asks for 3
            // again.
            page--;
            mAdapter.loadMoreFail();
        }

    }
}
