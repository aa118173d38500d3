/*
 * Shows a paged list of red-packet records fetched from "order/getRedBagList" using the saved
 * token and a page number. onCreate sets up the RecyclerView, the adapter and the refresh layout,
 * then loads page 0. A pull-to-refresh resets to page 0 and reloads after one second, and
 * load-more moves to the next page first. Each request's callback goes to setData on success or to
 * onLoadFailed otherwise, and both stop the refresh and load-more animations. The fields page and
 * isRefresh carry the current request's mode into the callback, so they are set before every
 * initData call.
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
import com.example.xxmdb.adapter.a4_12.RedPackAdapter;
import com.example.xxmdb.bean.BaseBean;
import com.example.xxmdb.bean.a4_12.RedPacket;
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

public class RedPacketRecordActivity extends ActivityBase {

    @BindView(R.id.recyclerview)
    RecyclerView mRecycle;
    @BindView(R.id.swipeLayout)
    SmartRefreshLayout mSmart;
    private RedPackAdapter adapter;
    /**
     * Zero-based page number sent as "page": the first load and every refresh send "0", and each
     * load-more sends one more.
     */
    private int page=0;
    /**
     * Read by the callback: true replaces the whole list, false appends to it.
     */
    boolean isRefresh=true;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_packet_record);
        ButterKnife.bind(this);
        mRecycle.setLayoutManager(new LinearLayoutManager(this));
        adapter=new RedPackAdapter();
        mRecycle.setAdapter(adapter);
        mSmart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request goes out; if the request fails,
                // onLoadFailed lowers it again so the next load-more asks for the same page.
                page++;
                isRefresh=false;
                initData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page=0;
                isRefresh=true;
                // page and isRefresh are already set, so the request that runs 1000 ms later
                // reloads page 0 and replaces the list.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initData();
                    }
                }, 1000);
            }
        });
        initData();

    }

    private void initData() {
        OkHttpUtils.post()
                .url(Cofig.url("order/getRedBagList"))
                .addParams("token", MovieUtils.gettk())
                .addParams("page",page+"")
                .build()
                .execute(new MyCallBack3(mContext,false,false) {
                    @Override
                    protected void myResponse(BaseBean response, int id) {
                        // Only a successful response reaches setData; any other response shows its msg and ends the load as failed.
                        if (response.isSuccess()){
                            List<RedPacket> redPacketList = JSON.parseArray(response.getData(), RedPacket.class);
                            setData(isRefresh,redPacketList);
                        } else {
                            RxToast.info(response.getMsg());
                            onLoadFailed();
                        }
                    }

                    @Override
                    public void myError(Call call, Exception e, int id) {
                        onLoadFailed();
                    }
                });
    }

    /**
     * Undoes the increment a failed load-more made, e.g. load-more from page 1 sets page to 2, the
     * request fails and page returns to 1. The page > 0 guard keeps a failed refresh at page 0.
     */
    private void onLoadFailed() {
        if (!isRefresh && page > 0) {
            page--;
        }
        mSmart.finishRefresh();
        mSmart.finishLoadMore();
    }

    private void setData(boolean isRefresh, List<RedPacket> list) {
        // A null list is counted as size 0, so it takes the same path as an empty one.
        int size = list == null ? 0 : list.size();
        // A refresh replaces the adapter data even with an empty result and then shows the "暂无记录"
        // empty view. A load-more with nothing returned only shows a toast, and page keeps its
        // raised value.
        if (isRefresh) {
            adapter.setNewData(list);
            if (size > 0) {
                adapter.setEnableLoadMore(true);
            } else {
                adapter.setEmptyView(DataView.Empty(mContext, "暂无记录"));
            }
        } else {
            if (size > 0) {
                adapter.addData(list);
            } else {
                RxToast.info("没有更多数据");
            }
        }
        // Both finish calls run whichever mode started the load.
        mSmart.finishRefresh();
        mSmart.finishLoadMore();
    }

    @OnClick(R.id.image_black)
    public void onViewClicked() {
        finish();
    }
}
