/*
 * A paged order list filtered by the status code in the "type" argument. onLazyLoad builds the
 * adapter and requests page 0. Pull-to-refresh resets to page 0, and load-more advances the page;
 * both go through initdata, which posts to new/getOrderList. The shared page and isRefresh fields
 * tell setData or setDataFail whether to replace or append the list. Tapping a row opens
 * ActivityDDXQ with that order's index.
 */
package com.example.xxmdb.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.xxmdb.R;
import com.example.xxmdb.activity.ActivityDDXQ;
import com.example.xxmdb.adapter.DDLBAdapter;
import com.example.xxmdb.bean.ApiDDLB;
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

public class FragmentDDLB extends BaseLazyLoadFragment {
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    private DDLBAdapter mAdapter;
    /**
     * Zero-based page number sent to the server. It is changed by the refresh and load-more
     * handlers and read when the request is built.
     */
    int page=0;
    /**
     * A response with fewer items than this is treated as the last page.
     */
    int PAGE_SIZE = 20;
    boolean isRefresh = true;
    /**
     * Sent as mer_status; it stays "0" when the fragment has no arguments.
     */
    String type="0";
    /**
     * Keeps the status in the arguments Bundle rather than a constructor parameter, so it is
     * restored when Android recreates the fragment.
     */
    public static FragmentDDLB newInstance(String type){
        FragmentDDLB fragmentGOODS = new FragmentDDLB();
        Bundle bundle = new Bundle();
        bundle.putString("type",type);
        fragmentGOODS.setArguments(bundle);
        return fragmentGOODS;
    }

    @Override
    protected int setView() {
        return R.layout.activity_recyclerview  ;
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
        page=0;
        isRefresh = true;
        // Posted to the refresh layout so the first request runs in a later main-thread pass,
        // after onLazyLoad has returned.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                 initdata();
            }
        });

    }
    private void initdata() {
        OkHttpUtils.post().url(Cofig.url("new/getOrderList"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .addParams("mer_status", type)
                .addParams("page", page+"")
                .build()
                .execute(new MyCallBack3(mContext,false,true) {


                    @Override
                    protected void myResponse(BaseBean bean, int id) {
                        // bean.getData holds a JSON array, and fastjson maps each element to
                        // ApiDDLB.
                        List<ApiDDLB> apiSPLB = JSON.parseArray(bean.getData(),ApiDDLB.class);
                        // isRefresh is read when the response arrives, so it reflects the last
                        // refresh or load-more gesture before the request.
                        setData(isRefresh,apiSPLB);
                    }

                    @Override
                    public void myError(Call call, Exception e, int id) {
                        setDataFail(isRefresh);
                    }
                });
    }

private void initAdapter(){
    mAdapter = new DDLBAdapter();
    mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
    mRecyclerView.setAdapter(mAdapter);
    mSwipeRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
        @Override
        public void onLoadMore(RefreshLayout refreshLayout) {
            // The page advances before the request; setDataFail steps it back, so a failed page is
            // asked for again with the same number.
            page++;
            isRefresh = false;
            new Handler().postDelayed(new Runnable()
            {
                public void run() {
                    initdata();
                }
            }, 500);
        }

        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            page=0;
            isRefresh = true;
            // Load-more stays off while page 0 reloads; setData turns it back on when the first
            // page is not empty.
            mAdapter.setEnableLoadMore(false);
            new Handler().postDelayed(new Runnable()
            {
                public void run() {
                    initdata();
                }
            }, 1000);
        }
    });
    mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            ApiDDLB item = (ApiDDLB) adapter.getItem(position);
            Intent intent = new Intent(mContext,ActivityDDXQ.class);
            intent.putExtra("order_index",item.getMer_order_index());
            startActivity(intent);
        }
    });
}
    private void setData(boolean isRefresh, List<ApiDDLB> data) {
        // A null list is treated as zero items, so it takes the same paths as an empty page.
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            // Replaces the whole list even when it is empty. The empty view's retry calls initdata
            // again with the current page, which is 0 here.
            mAdapter.setNewData(data);
            if (size > 0) {
                mAdapter.setEnableLoadMore(true);
            } else {
                mAdapter.setEmptyView(DataView.Empty(mContext,new DataView.MyOnClickListener() {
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
        // A full page, e.g. exactly 20 items, calls loadMoreComplete so one more page can be asked
        // for, even if it turns out empty. 7 items ends paging.
        if (size < PAGE_SIZE) {
            //第一页如果不够一页就不显示没有更多数据布局
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
        // Both spinners are stopped whichever gesture started the request.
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
            // Undoes the page++ from onLoadMore so the next load-more retries the same page.
            page--;
            mAdapter.loadMoreFail();
        }
        mSwipeRefreshLayout.finishRefresh();
        mSwipeRefreshLayout.finishLoadMore();
    }

}
