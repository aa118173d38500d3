/*
 * Shows a paged list of records from the "revenueRecord" endpoint, optionally filtered by the
 * start and end times passed in the launching intent. Pull-to-refresh resets `page` to 0 and the
 * adapter's load-more raises it by one. Both then run `initdata` after a delay, and `initdata`
 * posts the request and hands the result to `setData` or `setDataFail`. The `isRefresh` flag and
 * the `list` field are shared by the response callbacks, the scroll listener that keeps `tvTitle`
 * current, and the two delivery methods. A static `instance` lets the filter screen finish this
 * screen before opening a new one.
 */
package com.example.xxmdb.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.xxmdb.R;
import com.example.xxmdb.adapter.YSJLParentAdapter;
import com.example.xxmdb.bean.ApiTJLB;
import com.example.xxmdb.bean.BaseBean;
import com.example.xxmdb.net.Cofig;
import com.example.xxmdb.net.MovieUtils;
import com.example.xxmdb.net.MyCallBack3;
import com.example.xxmdb.tools.DataUtils;
import com.example.xxmdb.tools.DataView;
import com.example.xxmdb.tools.MyLogin;
import com.orhanobut.logger.Logger;
import com.vondear.rxtool.RxDataTool;
import com.vondear.rxui.view.RxTitle;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ActivityYSJL extends ActivityBase {
    /**
     * Set in onCreate and cleared in onDestroy only while it still points at this object, so an
     * older screen's teardown cannot null out a newer one.
     */
    public static  ActivityYSJL instance;
    @BindView(R.id.rx_title)
    RxTitle rxTitle;

    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_title)
    TextView tvTitle;


    YSJLParentAdapter mAdapter;
    /**
     * Sent as request params; both become empty strings when no start time came in the intent.
     */
    String start_time = "";
    String end_time = "";
    /**
     * Rows of the most recently received page only; the scroll listener requires it to be
     * non-empty before reading `list`.
     */
    List<ApiTJLB> apiTJLBS;
    /**
     * All rows loaded since the last refresh, in adapter order, so a first-visible position
     * indexes straight into it.
     */
    List<ApiTJLB> list;

    /**
     * Zero-based page sent with each request; after two load-mores it is 2, and a failed load-more
     * steps it back by one.
     */
    int page = 0;
    int PAGE_SIZE = 20;
    /**
     * True for the first load and pull-to-refresh, false for load-more; callbacks compare it with
     * their own captured copy to spot stale replies.
     */
    boolean isRefresh = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ysjl);
        ButterKnife.bind(this);
        instance = this;

        rxTitle.setLeftFinish(mContext);
        start_time = getIntent().getStringExtra("start_time");
        end_time = getIntent().getStringExtra("end_time");

        // A null or empty start time clears both bounds, so `addParams` never receives null and
        // the request is unfiltered.
        if (RxDataTool.isEmpty(start_time)) {
            start_time = "";
            end_time = "";
        }

        initAdapter();

        // Posting waits until the layout is attached, so the spinner set here is visible during
        // the first load.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                initdata();
            }
        });
    }


    private void initdata() {
        // A refresh empties the accumulated rows before sending, so the returned first page
        // replaces the old rows instead of being appended.
        if (isRefresh) {
            if (list == null) {
                list = new ArrayList<ApiTJLB>();
            }
            list.clear();
        }
        // Freezes the mode at send time, because the field can change while the request is in
        // flight.
        final boolean refresh = isRefresh;
        OkHttpUtils.post().url(Cofig.url("revenueRecord"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .addParams("merchant_id", DataUtils.SJXX("merchant_id"))
                .addParams("page", page + "")
                .addParams("start_time", start_time)
                .addParams("end_time", end_time)


                .build()
                .execute(new MyCallBack3(mContext, false, true) {
                    @Override
                    protected void myResponse(BaseBean bean, int id) {
                        // Drops a load-more reply that arrives after a refresh has started.
                        // Example: page 2 is pending when the user pulls down, so refresh=false
                        // and isRefresh=true, and the old page is not appended to the cleared
                        // list.
                        if (!refresh && isRefresh) return;
                        apiTJLBS = JSON.parseArray(bean.getData(), ApiTJLB.class);
                        list.addAll(apiTJLBS);
                        setData(refresh, apiTJLBS);
                    }

                    @Override
                    public void myError(Call call, Exception e, int id) {
                        if (!refresh && isRefresh) return;
                        setDataFail(refresh);
                    }
                });
    }

    private void initAdapter() {

        mAdapter = new YSJLParentAdapter();
        // Load-more is switched off during the reload so the two paginators cannot both be active;
        // the request runs 1000 ms later.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 0;
                isRefresh = true;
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
                // The page is advanced before the request is sent, and setDataFail undoes this if
                // the request fails.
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

        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(mAdapter);


        mRecyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Keeps `tvTitle` showing the time of the top visible row as the user scrolls.
                int position = linearLayoutManager.findFirstVisibleItemPosition();

                MyLogin.e("kai", "findFirstVisibleItemPosition=" + position);
                // the list is cleared while a refresh is loading, so the position may be out of range
                if (apiTJLBS != null && apiTJLBS.size() != 0 && position >= 0 && position < list.size())
                    tvTitle.setText(list.get(position).getTime());
            }
        });


        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });

    }

    /**
     * Here `isRefresh` is the captured mode and `list` is the page just received, both shadowing
     * the fields. On refresh the page replaces the adapter data; an empty first page hides
     * `tvTitle` and shows an empty view whose tap reloads. On load-more a non-empty page is
     * appended.
     */
    private void setData(boolean isRefresh, List<ApiTJLB> list) {
        if (isRefresh) {
            mAdapter.setNewData(list);
            mSwipeRefreshLayout.setRefreshing(false);
            if (list.size() != 0) {
                tvTitle.setVisibility(View.VISIBLE);
                mAdapter.setEnableLoadMore(true);
            } else {
                tvTitle.setVisibility(View.GONE);
                mAdapter.setEmptyView(DataView.Empty(mContext, new DataView.MyOnClickListener() {
                    @Override
                    public void onClick() {
                        initdata();
                    }
                }));
            }
            mSwipeRefreshLayout.setRefreshing(false);
        } else if (list.size() > 0) {
            Logger.d("是上拉加载");
            mAdapter.addData(list);
        }
        // An empty page ends load-more, and `isRefresh` is passed so an empty first page and an
        // empty later page get different footer handling. Any non-empty page, such as 5 rows on
        // page 3, only completes this round.
        if (list.size() == 0) {
            //不够一页就不显示没有更多数据布局
            Logger.d("不够一页就不显示没有更多数据布局");
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            Logger.d("显示更多数据布局");
            mAdapter.loadMoreComplete();

        }
    }

    /**
     * A failed refresh shows a retry view. A failed load-more shows the adapter's fail footer, and
     * `page` is stepped back so a retry requests the same page.
     */
    private void setDataFail(boolean isRefresh) {
        if (isRefresh) {
            Logger.d("首次进入和下拉刷新时数据加载错误显示错误布局");
            // Re-enables load-more, which onRefresh had switched off before reloading.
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
            page--;
            mAdapter.loadMoreFail();
        }
    }


    @OnClick(R.id.tv_title)
    public void onViewClicked() {
        // Opens the filter screen, which restarts this list with the chosen dates.
        startActivity(new Intent(mContext, ActivityYSJLSX.class));
    }

    @Override
    protected void onDestroy() {
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }
}
