/*
 * Shows a paged list of orders from the myDishesOrder endpoint, filtered by order_type 1 and the
 * status from orderStatus(). The list loads on first lazy display, reloads on pull-down and grows
 * when the user reaches the end. initAdapter wires the listeners, and initdata posts the request
 * with the current page. Its callback passes the parsed list to setData, or a failure to
 * setDataFail. page and isRefresh are shared state: each listener sets them before its delayed
 * initdata call, and both result handlers read isRefresh to choose between replacing and
 * appending. Tapping a row opens ActivityXXDDXQ for that order.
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
import com.example.xxmdb.activity.ActivityXXDDXQ;
import com.example.xxmdb.adapter.XXDDLBAdapter;
import com.example.xxmdb.bean.ApiXXDDLB;
import com.example.xxmdb.bean.BaseBean;
import com.example.xxmdb.net.Cofig;
import com.example.xxmdb.net.MovieUtils;
import com.example.xxmdb.net.MyCallBack3;
import com.example.xxmdb.tools.DataView;
import com.orhanobut.logger.Logger;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

import okhttp3.Call;

public class FragmentXXYWC extends BaseLazyLoadFragment {

    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    Unbinder unbinder;
    /**
     * Zero-based page index sent with each request. It is reset to 0 on refresh, raised before
     * each load-more and lowered again when a load-more fails, so a retry asks for the same page.
     */
    int page = 0;
    /**
     * A response with fewer items than this is taken as the last page.
     */
    int PAGE_SIZE = 20;
    /**
     * True for a first load or pull-down, false for load-more. It is read when the response
     * arrives, not when the request is sent.
     */
    boolean isRefresh = true;

    @Override
    protected int setView() {
        return R.layout.fragment_qbdd;
    }

    @Override
    public void initEvent(View view) {
        unbinder = ButterKnife.bind(this, view);

    }

    @Override
    public void onLazyLoad() {
        // The adapter has to exist before the first response, since setData and setDataFail both
        // use mAdapter.
        initAdapter();
        // Posting to the view queues the spinner and the first request on the UI thread after the
        // current pass.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                initdata();
            }
        });
    }


    /** The order state this list shows: 4, completed. */
    protected String orderStatus() {
        return "4";
    }

    private void initdata() {
        // Sends page as it stands at call time; nothing in the request tells the callback which
        // page it answered.
        OkHttpUtils.post()
                .url(Cofig.url("myDishesOrder"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .addParams("order_type", "1")
                .addParams("order_status", orderStatus())
                .addParams("page", page + "")
                .build()
                .execute(new MyCallBack3(mContext, false, true) {
                    @Override
                    protected void myResponse(BaseBean bean, int requestId) {
                        // The data field is a JSON string parsed into ApiXXDDLB, and its list goes
                        // to setData, where a null list counts as zero items.
                        ApiXXDDLB apiXXDDLB = JSON.parseObject(bean.getData(), ApiXXDDLB.class);
                        setData(isRefresh, apiXXDDLB.getList());

                    }

                    @Override
                    public void myError(Call call, Exception e, int requestId) {
                        setDataFail(isRefresh);
                    }
                });


    }


    private XXDDLBAdapter mAdapter;

    private void initAdapter() {
        mAdapter = new XXDDLBAdapter();
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Back to the first page. Load-more stays off until setData or setDataFail turns
                // it on again.
                page = 0;
                isRefresh = true;
                mAdapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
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
                // Advance before the request so initdata asks for the next page.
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
                // The tapped item's mer_order_index goes to the detail activity as an extra under
                // the same key.
                ApiXXDDLB.ListBean item = (ApiXXDDLB.ListBean) adapter.getItem(position);
                Intent intent = new Intent(mContext, ActivityXXDDXQ.class);
                intent.putExtra("mer_order_index", item.getMer_order_index());
                mContext.startActivity(intent);
            }
        });
    }

    /**
     * @param refresh 判断上拉加载还是下拉刷新
     */
    private void setData(boolean refresh, List<ApiXXDDLB.ListBean> data) {
        // A null list is treated as empty, so both branches below work without a null check.
        final int size = data == null ? 0 : data.size();
        // A refresh replaces the whole list. With no items it installs an empty view instead, and
        // a click on that view reruns initdata with the current page and isRefresh values.
        if (refresh) {
            if (size > 0) {
                Logger.d("是下拉刷新");
                mAdapter.setNewData(data);
                //刷新成功后开启上拉加载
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
            mSwipeRefreshLayout.setRefreshing(false);
        } else {
            // A load-more appends only when the page brought items; an empty page leaves the list
            // as it is.
            if (size > 0) {
                Logger.d("是上拉加载");
                mAdapter.addData(data);
            }
        }
        //判断是否有下一页，PAGE_SIZE是自己定义的每页请求几条数据
        if (size < PAGE_SIZE) {
            Logger.d("不够一页就不显示没有更多数据布局");
            mAdapter.loadMoreEnd(refresh);
        } else {
            Logger.d("显示更多数据布局");
            mAdapter.loadMoreComplete();
        }
    }

    /**
     * A failed refresh re-enables load-more, which onRefresh turned off, and shows a retry view. A
     * failed load-more steps page back and puts the adapter into its failed state.
     */
    private void setDataFail(boolean refresh) {
        if (refresh) {
            Logger.d("首次进入和下拉刷新时数据加载错误显示错误布局");
            mAdapter.setEnableLoadMore(true);
            mSwipeRefreshLayout.setRefreshing(false);
            //数据加载失败的布局
            mAdapter.setEmptyView(DataView.Empty(mContext, new DataView.MyOnClickListener() {
                @Override
                public void onClick() {
                    initdata();
                }
            }));
        } else {
            Logger.d("显示加载异常布局");
            // Undoes the increment made in onLoadMoreRequested, so the adapter's retry requests
            // the page that failed.
            page--;
            mAdapter.loadMoreFail();
        }
    }

}
