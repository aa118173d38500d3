/*
 * Shows one paged list from the new/getRankingList endpoint, filtered by a type string taken from
 * the fragment arguments. When the lazy-load hook fires, the adapter and the SmartRefreshLayout
 * listeners are set up and page 1 is requested. Pull-to-refresh and load-more both change the
 * shared page and isRefresh fields, then call the same request method. The response callback
 * passes the parsed rows to setData, or on error calls setDataFail; both update the adapter and
 * stop the refresh animations.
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
import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.xxmdb.R;
import com.example.xxmdb.adapter.PHLBAdapter;
import com.example.xxmdb.bean.ApiPHLB;
import com.example.xxmdb.bean.BaseBean;
import com.example.xxmdb.net.Cofig;
import com.example.xxmdb.net.MovieUtils;
import com.example.xxmdb.net.MyCallBack3;
import com.example.xxmdb.tools.DataView;
import com.example.xxmdb.tools.MyLogin;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

import okhttp3.Call;

public class FragmentPHLB extends BaseLazyLoadFragment {


    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    /**
     * Pages start at 1 here. PAGE_SIZE is sent as the limit, and it is also compared with the
     * returned count to decide whether more pages exist.
     */
    int page = 1;
    int PAGE_SIZE = 20;
    /**
     * True for the first load and for pull-to-refresh, false for load-more. The response callback
     * reads it when the reply arrives, not when the request was sent.
     */
    boolean isRefresh = true;
    private PHLBAdapter mAdapter;
    String type = "0";

    /**
     * The type travels in the fragment arguments so it survives recreation. initEvent copies it
     * into the type field; without arguments, the default "0" stays in place.
     */
    public static FragmentPHLB newInstance(String Type){
        FragmentPHLB fragmentPHLB = new FragmentPHLB();
        Bundle bundle = new Bundle();
        bundle.putString("type",Type);
        fragmentPHLB.setArguments(bundle);
        return fragmentPHLB;
    }

    @Override
    public void initEvent(View view) {
        ButterKnife.bind(this,view);
        if (getArguments()!=null){
            type = getArguments().getString("type");
        }
    }

    @Override
    public void onLazyLoad() {
        // The adapter must exist before any request, because setData and setDataFail both write to
        // it.
        initAdapter();
        page = 1;
        isRefresh = true;
        smartRefresh.post(new Runnable() {
            @Override
            public void run() {
                initdata();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void initdata() {
        MyLogin.e("pan","type="+type);
        OkHttpUtils.post().url(Cofig.url("new/getRankingList"))
                .addParams("token",MovieUtils.gettk())
                .addParams("device",MovieUtils.getDevice())
                .addParams("limit",PAGE_SIZE+"")
                .addParams("page",page+"")
                .addParams("type",type)
                .build().execute(new MyCallBack3(mContext,false,true) {
            @Override
            protected void myResponse(BaseBean bean, int id) {
                List<ApiPHLB> list = JSON.parseArray(bean.getData(),ApiPHLB.class);
                setData(isRefresh,list);
            }

            @Override
            public void myError(Call call, Exception e, int id) {
                setDataFail(isRefresh);
            }
        });
    }
    private void initAdapter() {
        mAdapter = new PHLBAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter);
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is advanced before the request. If the request fails, setDataFail steps
                // it back, so the next load-more asks for the same page again.
                page++;
                isRefresh = false;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initdata();
                    }
                },500);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh restarts from page 1 after a one-second delay. The new first page then
                // replaces the adapter contents in setData.
                page = 1;
                isRefresh = true;
                mAdapter.setEnableLoadMore(false);
                //这里的作用是防止下拉刷新的时候还可以上拉加载
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initdata();
                    }
                },1000);
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
    }
    private void setData(boolean refresh, List<ApiPHLB> list) {
        // A null list counts as size 0, so it never reaches addData and is handled as the last
        // page.
        final int size = list == null ? 0 : list.size();
        if (refresh) {
            mAdapter.setNewData(list);
            if (size > 0) {
                mAdapter.setEnableLoadMore(true);
            } else {
                // An empty first page shows the empty view. Clicking it reruns the request with
                // the current page and refresh flag.
                mAdapter.setEmptyView(DataView.Empty(mContext, new DataView.MyOnClickListener() {
                    @Override
                    public void onClick() {
                        initdata();
                    }
                }));
            }
        } else {
            if (size > 0) {
                mAdapter.addData(list);
            }
        }
        // Example: with PAGE_SIZE 20, a reply of 20 rows keeps paging open through
        // loadMoreComplete, while a reply of 7 or 0 rows ends it.
        if (size < PAGE_SIZE) {
            //第一页如果不够一页就不显示没有更多数据布局
            mAdapter.loadMoreEnd(refresh);
        } else {
            mAdapter.loadMoreComplete();
        }
        // Both finish calls run on every path, so the animation of whichever gesture started the
        // request is stopped.
        smartRefresh.finishLoadMore();
        smartRefresh.finishRefresh();
    }
    private void setDataFail(boolean refresh) {
        if (refresh) {
            mAdapter.setEnableLoadMore(true);
            mAdapter.setEmptyView(DataView.Empty(mContext, new DataView.MyOnClickListener() {
                @Override
                public void onClick() {
                    initdata();
                }
            }));
        } else {
            // Example: a failed page 3 leaves page at 2, so the counter keeps pointing at the last
            // page that loaded.
            page--;
            mAdapter.loadMoreFail();
        }
        smartRefresh.finishLoadMore();
        smartRefresh.finishRefresh();
    }
    @Override
    protected int setView() {
        return R.layout.activity_recyclerview;
    }
}
