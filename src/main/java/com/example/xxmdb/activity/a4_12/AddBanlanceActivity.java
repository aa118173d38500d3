/*
 * Shows a paged list of recharge records from order/getRechargeList, with pull-to-refresh and
 * load-more on a SmartRefreshLayout. The page and isRefresh fields are shared between the
 * listener, the request and setData. Refresh resets the page to 0 and replaces the adapter's data.
 * Load-more advances the page and appends. Every result path ends both the refresh and load-more
 * spinners.
 */
package com.example.xxmdb.activity.a4_12;

import android.os.Bundle;
import android.os.Handler;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.example.xxmdb.R;
import com.example.xxmdb.activity.ActivityBase;
import com.example.xxmdb.adapter.a4_12.AddBanlanceAdapter;
import com.example.xxmdb.bean.BaseBean;
import com.example.xxmdb.bean.a4_12.AddBanlance;
import com.example.xxmdb.net.Cofig;
import com.example.xxmdb.net.MovieUtils;
import com.example.xxmdb.net.MyCallBack3;
import com.example.xxmdb.tools.DataView;
import com.example.xxmdb.tools.RxToast;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

import okhttp3.Call;

public class AddBanlanceActivity extends ActivityBase {
    @BindView(R.id.recyclerview)
    RecyclerView mRecycle;
    @BindView(R.id.swipeLayout)
    SmartRefreshLayout mSmart;
    /**
     * Zero-based page sent to the server; onRefresh resets it to 0 and onLoadMore increments it.
     */
    private int page = 0;
    private AddBanlanceAdapter adapter;
    /**
     * Tells setData whether to replace or append, and tells myError whether to roll back the page.
     */
    boolean isRefresh = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_banlance);
        ButterKnife.bind(this);

        mRecycle.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AddBanlanceAdapter();
        mRecycle.setAdapter(adapter);

        mSmart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page moves forward before the request, so a failure has to undo it.
                page++;
                isRefresh = false;
                initData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 0;
                isRefresh = true;
                // The refresh request starts after a 1000 ms delay; page and isRefresh are set at
                // once, so a load-more in that window could change them first.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initData();
                    }
                }, 1000);
            }
        });

        // First load: page 0 with isRefresh true, so the data replaces the empty adapter.
        initData();
    }

    private void initData() {
        OkHttpUtils.post().url(Cofig.url("order/getRechargeList"))
                .addParams("token", MovieUtils.gettk())
                .addParams("page",""+page)
                .build()
                .execute(new MyCallBack3(mContext, false, false) {
                    @Override
                    protected void myResponse(BaseBean bean, int id) {
                        if (bean.isSuccess()){
                            // The record list is parsed from the data string of the common
                            // response bean.
                            List<AddBanlance> banlances = JSON.parseArray(bean.getData(), AddBanlance.class);
                            setData(isRefresh,banlances);
                        } else {
                            RxToast.info("请求失败");
                            mSmart.finishRefresh();
                            mSmart.finishLoadMore();
                        }
                    }

                    @Override
                    public void myError(Call call, Exception e, int id) {
                        // Only load-more rolls back the page: after a failed page-2 request the
                        // page returns to 1, so the next load-more asks for page 2 again.
                        if (!isRefresh) {
                            page--;
                        }
                        RxToast.info("网络错误");
                        mSmart.finishRefresh();
                        mSmart.finishLoadMore();
                    }

                });

    }

    /**
     * size treats a null list like an empty one, so both cases take the no-data branches.
     */
    private void setData(boolean isRefresh, List<AddBanlance> data) {
        int size;
        if (data == null) {
            size = 0;
        } else {
            size = data.size();
        }
        // On refresh the adapter gets the new list even when it is empty, and an empty-state view
        // shows only then.
        if (isRefresh) {
            adapter.setNewData(data);
            if (size > 0) {
                adapter.setEnableLoadMore(true);
            } else {
                //请求没有数据的时候数据
                adapter.setEmptyView(DataView.Empty(mContext, "暂无记录"));
            }
        } else {
            // An empty later page adds nothing and only shows a "no more data" toast; the page
            // counter stays advanced.
            if (size > 0) {
                adapter.addData(data);
            } else {
                RxToast.info("没有更多数据");
            }
        }
        // Both finish calls run whatever mode was active, so neither spinner stays visible.
        mSmart.finishRefresh();
        mSmart.finishLoadMore();
    }

    @OnClick(R.id.image_black)
    public void onViewClicked() {
        finish();
    }
}
