/*
 * Lists orders from the myDishesOrder endpoint with order_type 0 and order_status 2, in pages
 * counted from 0. The lazy-load hook builds the adapter, turns on the SwipeRefreshLayout spinner
 * and fetches the first page. Pull-to-refresh resets the shared page and isRefresh fields, while
 * the adapter's load-more callback advances them; both reach the same request method after a
 * delay. Replies go to setData and errors to setDataFail, which update the adapter and the
 * spinner. A row tap opens ActivityXSDDXQ with that row's mer_order_index.
 */
package com.example.xxmdb.fragment;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.xxmdb.R;
import com.example.xxmdb.activity.ActivityXSDDXQ;
import com.example.xxmdb.adapter.XSDDLBAdapter;
import com.example.xxmdb.bean.ApiXSDDLB;
import com.example.xxmdb.bean.BaseBean;
import com.example.xxmdb.net.Cofig;
import com.example.xxmdb.net.MovieUtils;
import com.example.xxmdb.net.MyCallBack3;
import com.example.xxmdb.tools.DataView;
import com.orhanobut.logger.Logger;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

import okhttp3.Call;

public class FragmentXSDPS extends BaseLazyLoadFragment {
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    Unbinder unbinder;

    /**
     * Page numbers begin at 0. PAGE_SIZE is not part of the request and serves only as the
     * full-page threshold in setData.
     */
    int page = 0;
    int PAGE_SIZE = 20;
    private XSDDLBAdapter mAdapter;
    /**
     * The response callbacks read this flag when the reply arrives, so it decides between
     * replacing and appending the rows.
     */
    boolean isRefresh = true;//初始加载和下拉刷新
    @Override
    public void initEvent(View view) {
        unbinder = ButterKnife.bind(this, view);
    }

    @Override
    public void onLazyLoad() {
        // The adapter and listeners must be in place before the first reply, because setData and
        // setDataFail use mAdapter.
        initAdapter();
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                initdata();
            }
        });
    }


    private void initdata() {
        OkHttpUtils.post().url(Cofig.url("myDishesOrder"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .addParams("order_type", "0")
                .addParams("order_status", "2")
                .addParams("page",page+"")
                .build().execute(new MyCallBack3(mContext, false, true) {
            @Override
            protected void myResponse(BaseBean bean, int id) {
                // The rows come from the list field of the parsed object in data.
                List<ApiXSDDLB.ListBean>list = JSON.parseObject(bean.getData(),ApiXSDDLB.class).getList();
                setData(isRefresh,list);
            }

            @Override
            public void myError(Call call, Exception e, int id) {
                setDataFail(isRefresh);
            }
        });
    }
    private void initAdapter() {
        mAdapter = new XSDDLBAdapter();
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 0;
                isRefresh = true;
                // Load-more is switched off during a refresh and is turned back on by setData
                // after a non-empty first page, or by setDataFail after a failed one.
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
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The counter is advanced before the request. On failure, setDataFail decrements
                // it, so a failed page 4 leaves page at 3 and the next scroll asks for 4 again.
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
                // The item is cast to ApiXSDDLB.ListBean, the row type this adapter is filled with
                // by setData.
                ApiXSDDLB.ListBean bean = (ApiXSDDLB.ListBean) adapter.getItem(position);
                Intent intent = new Intent(mContext, ActivityXSDDXQ.class);
                intent.putExtra("mer_order_index",bean.getMer_order_index());
                startActivity(intent);
            }
        });

    }
    private void setData(boolean refresh, List<ApiXSDDLB.ListBean> list) {
        final int size = list == null ? 0 : list.size();
        if (refresh) {
            // A non-empty first page replaces all rows, re-enables load-more and stops the
            // spinner.
            if (size > 0) {
                Logger.d("是下拉刷新");
                mAdapter.setNewData(list);
                mAdapter.setEnableLoadMore(true);
                mSwipeRefreshLayout.setRefreshing(false);
            } else {
                mAdapter.setEmptyView(DataView.Empty(mContext, new DataView.MyOnClickListener() {
                    @Override
                    public void onClick() {
                        initdata();
                    }
                }));
            }
            // The spinner is stopped on both refresh branches, including an empty reply.
            mSwipeRefreshLayout.setRefreshing(false);
        } else {
            if (size > 0) {
                Logger.d("是上拉加载");
                mAdapter.addData(list);
            }
        }
        // Example: 20 rows mean a full page, and loadMoreComplete keeps paging open; 5 rows on
        // load-more call loadMoreEnd(false), and 5 rows on refresh call loadMoreEnd(true).
        if (size < PAGE_SIZE) {
            Logger.d("不够一页就不显示没有更多数据布局");
            mAdapter.loadMoreEnd(refresh);
        } else {
            Logger.d("显示更多数据布局");
            mAdapter.loadMoreComplete();
        }
    }

    private void setDataFail(boolean refresh) {
        if (refresh) {
            Logger.d("首次进入和下拉刷新时数据加载错误显示错误布局");
            mAdapter.setEnableLoadMore(true);
            mSwipeRefreshLayout.setRefreshing(false);
            // The retry view reruns the request with the current page and refresh flag, so a
            // failed first load is asked for again as page 0.
            mAdapter.setEmptyView(DataView.Empty(mContext, new DataView.MyOnClickListener() {
                @Override
                public void onClick() {
                    initdata();
                }
            }));
        } else {
            Logger.d("显示加载异常布局");
            // The rows already shown stay in the adapter; only the page counter is rolled back
            // before loadMoreFail.
            page--;
            mAdapter.loadMoreFail();
        }
    }
    @Override
    protected int setView() {
        return R.layout.fragment_qbdd;
    }
}
