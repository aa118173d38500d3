/*
 * Lists the merchant's customer comments in a pull-to-refresh list with paged load-more. Each
 * resume and each pull-down resets page to 0 and sets isRefresh, while load-more increments page
 * and clears isRefresh. initdata posts the token, device, merchant id and page to
 * "merchant/getMerCommentList". Its reply goes to setData or setDataFail, which use isRefresh to
 * decide whether to replace or append rows and which update page and the adapter's load-more
 * state. isRefresh is read when the reply arrives, not when the request is sent.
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
import com.example.xxmdb.R;
import com.example.xxmdb.adapter.PJLBAdapter;
import com.example.xxmdb.bean.ApiPJLB;
import com.example.xxmdb.bean.BaseBean;
import com.example.xxmdb.net.Cofig;
import com.example.xxmdb.net.MovieUtils;
import com.example.xxmdb.net.MyCallBack3;
import com.example.xxmdb.tools.DataUtils;
import com.example.xxmdb.tools.DataView;
import com.hjq.toast.ToastUtils;
import com.vondear.rxui.view.RxTitle;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

import okhttp3.Call;

public class ActivityGKPJ extends ActivityBase {

    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    PJLBAdapter mAdapter;

    /**
     * Zero-based page index sent to the server. It is stepped back after a failed load-more, so
     * the next attempt asks for the same page.
     */
    int page = 0;
    /**
     * A reply with fewer rows than this is treated as the last page.
     */
    int PAGE_SIZE = 20;
    /**
     * True when the next reply should replace the list; false when it should be appended.
     */
    boolean isRefresh = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gkpj);
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(mContext);
        initAdapter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Posted so the spinner is set once the layout is attached. This runs on every resume,
        // reloading from the first page.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                page = 0;
                isRefresh = true;
                initdata();
            }
        });
    }

    private void initdata() {
        OkHttpUtils.post().url(Cofig.url("merchant/getMerCommentList")).
                addParams("token", MovieUtils.gettk()).
                addParams("device", MovieUtils.getDevice()).
                addParams("merchant_id", DataUtils.SJXX("merchant_id")).
                addParams("page", page + "").
                build().execute(new MyCallBack3(mContext, false, false) {
            @Override
            protected void myResponse(BaseBean bean, final int id) {
                // A non-success reply shows the message and is then handled as a failure.
                if (bean.isSuccess()) {
                    List<ApiPJLB> mlist = JSON.parseArray(bean.getData(), ApiPJLB.class);
                    setData(isRefresh, mlist);
                } else {
                    ToastUtils.show(bean.getMsg());
                    setDataFail(isRefresh);
                }
            }

            @Override
            public void myError(Call call, Exception e, final int id) {
                setDataFail(isRefresh);
            }
        });
    }


    private void initAdapter() {
        mAdapter = new PJLBAdapter();


        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-down always restarts from page 0 and sends the request after a 1000 ms
                // delay.
                page = 0;
                isRefresh = true;
                // Turning load-more off here keeps an append from overlapping a refresh. setData
                // turns it back on once rows arrive.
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
                // page is incremented before the request. Example: after page 0 loads, load-more
                // asks for page 1, and if that fails setDataFail puts page back to 0.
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
        // Item clicks are registered but do nothing.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(final BaseQuickAdapter adapter, final View view, final int position) {

            }
        });
    }

    private void setData(boolean isRefresh, List<ApiPJLB> mlist) {
        // A null list counts as zero rows, so it takes the empty-list path.
        int size = mlist == null ? 0 : mlist.size();
        if (isRefresh) {
            mAdapter.setNewData(mlist);
            mSwipeRefreshLayout.setRefreshing(false);
            if (size > 0) {//列表有数据
                mAdapter.setEnableLoadMore(true);//启用加载更多
            } else {//列表无数据
                // The "no comments" empty view is shown only when a refresh returns zero rows.
                mAdapter.setEmptyView(DataView.Empty(mContext, "暂时没有评论"));
            }
            mSwipeRefreshLayout.setRefreshing(false);
        } else {
            if (size > 0) {
                mAdapter.addData(mlist);
            }
        }
        // Example: 20 rows calls loadMoreComplete, so another load-more can fire; 7 rows calls
        // loadMoreEnd with isRefresh, marking that there is nothing further to load.
        if (size < PAGE_SIZE) {
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    private void setDataFail(boolean isRefresh) {
        if (isRefresh) {
            mAdapter.setEnableLoadMore(true);//失败那暂时还是启用加载吧
            mSwipeRefreshLayout.setRefreshing(false);
            // The retry view's click calls initdata again with page still 0 and isRefresh still
            // true, so it repeats the refresh.
            mAdapter.setEmptyView(DataView.Empty(mContext, new DataView.MyOnClickListener() {
                @Override
                public void onClick() {
                    initdata();
                }
            }));
        } else {
            // Undoes the increment made in onLoadMoreRequested before the adapter shows the
            // load-more failure.
            page--;
            mAdapter.loadMoreFail();
        }
    }

}
