/*
 * Shows a paged list of buyer orders of the type passed in the arguments, fetched from the
 * mallOrderList endpoint. onLazyLoad builds the adapter and its listeners, then requests page 0.
 * Pull-to-refresh resets to page 0, load-more increments the page, and the adapter's updateState
 * callback re-requests the current page with isRefresh2 set. Each reply goes to setData or
 * setDataFail, which read the shared page, isRefresh and isRefresh2 fields to replace, append or
 * overwrite rows, then stop both refresh animations. Tapping a row opens its detail screen with
 * that row's order index.
 */
package com.example.xxmdb.fragment.a4_12;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.xxmdb.R;
import com.example.xxmdb.activity.a4_12.BuyerOrderDetailActivity;
import com.example.xxmdb.adapter.a4_12.DDLBBuyerAdapter;
import com.example.xxmdb.bean.BaseBean;
import com.example.xxmdb.bean.a4_12.ApiDDLBean;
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

public class FragmentBuyerOrderList extends com.example.mylibrary.a4_12.BaseLazyLoadFragment {

    @BindView(R.id.swipeLayout)
    SmartRefreshLayout mSwipeRefreshLayout;
    private DDLBBuyerAdapter mAdapter;

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;

    /**
     * Zero-based page number sent with each request. It is raised before a load-more request and
     * lowered again when that load returns nothing or fails, so the next load-more asks for the
     * same page.
     */
    int page = 0;
    /**
     * Used only to place rows when overwriting in place; the request itself sends no page size.
     */
    int PAGE_SIZE = 20;
    boolean isRefresh = true;//是否刷新   true刷新 false加载
    boolean isRefresh2 = false;//是否是更新状态

    /**
     * Default when there are no arguments. initEvent replaces it with the "type" argument, which
     * is null if the key is absent.
     */
    String type = "0";

    public FragmentBuyerOrderList() {
    }

    /**
     * Storing the state in the arguments lets a fragment that the system recreates through the
     * no-argument constructor read it again in initEvent.
     */
    public static FragmentBuyerOrderList newInstance(String state) {
        FragmentBuyerOrderList fragment = new FragmentBuyerOrderList();
        Bundle args = new Bundle();
        args.putString("type", state);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setView() {
        return R.layout.fragment_order_list;
    }

    @Override
    public void initEvent(View view) {
        ButterKnife.bind(this, view);
        if (getArguments() != null) {
            type = getArguments().getString("type");
        }
    }

    @Override
    public void onLazyLoad() {

        initAdapter();
        // Each lazy load starts over from the first page as a refresh, so the reply replaces the
        // list.
        page = 0;
        isRefresh = true;
        // Queues the first request on the layout's message queue, so it runs after the current
        // view setup returns.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                initdata();
            }
        });

    }

    private void initdata() {

        // The page value is read when the request is built, but isRefresh is read only when the
        // reply arrives, so a refresh or load-more started in between decides how this reply is
        // applied.
        OkHttpUtils.post().url(Cofig.url("order/mallOrderList"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .addParams("type", type)
                .addParams("page", page + "")
                .build()
                .execute(new MyCallBack3(mContext, false, true) {
                    @Override
                    protected void myResponse(BaseBean bean, int id) {
                        ApiDDLBean usBean = JSON.parseObject(bean.getData(), ApiDDLBean.class);
                        List<ApiDDLBean.ListBean> s = usBean.getList();
                        setData(isRefresh, s);
                    }

                    @Override
                    public void myError(Call call, Exception e, int id) {
                        setDataFail(isRefresh);
                    }
                });

    }


    private void initAdapter() {

        // A new adapter is created on every lazy load, which drops any rows and listeners from
        // before.
        mAdapter = new DDLBBuyerAdapter(type);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setUpdateStates(new DDLBBuyerAdapter.updateStates() {
            @Override
            public void updateState() {
                Log.e("dfdfdf", "updateState: ");
                // Only isRefresh2 changes here. If isRefresh is still true, the reply replaces the
                // whole list; otherwise its rows overwrite those of the current page.
                isRefresh2 = true;
                initdata();
            }
        });


        mSwipeRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {

                page++;
                isRefresh = false;

                // The page was already raised, so the delayed request asks for the next page.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        initdata();
                    }
                }, 500);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 0;
                isRefresh = true;
                // Load-more is switched off while refreshing. setData turns it back on when the
                // first page has rows, and setDataFail turns it back on after a failed refresh.
                mAdapter.setEnableLoadMore(false);
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        initdata();
                    }
                }, 1000);


            }
        });


        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ApiDDLBean.ListBean item = (ApiDDLBean.ListBean) adapter.getItem(position);

                Intent intent = new Intent(getActivity(), BuyerOrderDetailActivity.class);
                // The order index is passed as a string extra.
                intent.putExtra("order_index", item.getOrder_index() + "");
                startActivity(intent);
            }
        });

    }

    private void setData(boolean isRefresh, List<ApiDDLBean.ListBean> s) {
        // A null list counts as zero rows, so a missing list is handled like an empty page.
        int size = s == null ? 0 : s.size();

        if (isRefresh) {
            mAdapter.setNewData(s);

            if (size > 0) {
                mAdapter.setEnableLoadMore(true);
            } else {
                // An empty first page shows a placeholder whose click re-requests with the current
                // page and flags.
                mAdapter.setEmptyView(DataView.Empty(mContext, new DataView.MyOnClickListener() {
                    @Override
                    public void onClick() {

                        initdata();
                    }
                }, R.mipmap.zhangwushuju));
            }
            // Clearing the flag here stops a pending in-place overwrite from being applied to a
            // later load-more reply.
            isRefresh2 = false;
        } else {
            if (size > 0) {

                if (isRefresh2) {
                    for (int i = 0; i < size; i++) {

                        // Rows are overwritten in place at page * PAGE_SIZE + i; with page
                        // 1, a 20-row reply fills rows 20 to 39.
                        mAdapter.setData(page * PAGE_SIZE + i, s.get(i));
                    }
                    isRefresh2 = false;
                } else {
                    mAdapter.addData(s);
                }
            } else {
                // An empty load-more undoes the increment; for example, if page 2 returns nothing,
                // page goes back to 1 and the next load-more asks for page 2 again.
                page--;
            }
        }
        // Both calls run after every reply, so whichever animation, refresh or load-more, is
        // running is stopped.
        mSwipeRefreshLayout.finishRefresh();
        mSwipeRefreshLayout.finishLoadMore();
    }

    private void setDataFail(boolean isRefresh) {

        // A failed refresh shows the retry placeholder, while a failed load-more marks the
        // adapter's footer as failed and rolls the page back.
        if (isRefresh) {
            mAdapter.setEnableLoadMore(true);
            mAdapter.setEmptyView(DataView.Empty(mContext, new DataView.MyOnClickListener() {
                @Override
                public void onClick() {

                    initdata();

                }
            }, R.mipmap.zhangwushuju));

        } else {
            mAdapter.loadMoreFail();
            page--;
        }
        mSwipeRefreshLayout.finishRefresh();
        mSwipeRefreshLayout.finishLoadMore();

    }
}
