/*
 * Shows a paged feedback list fetched from account/getFeedbackList with the stored token and
 * device, PAGE_SIZE items per request. The fields page and isRefresh are shared between the
 * listeners, onResume and the async callback. onResume and pull-to-refresh reset them to page 0 in
 * replace mode, while load-more increments page and switches to append mode. initData reads both
 * fields when the reply arrives. A non-empty reply goes to setData and an empty one to
 * setDataFail, while an error rolls back a load-more page increment. Every path ends by stopping
 * the layout's refresh and load-more indicators.
 */
package com.example.xxmdb.activity.a4_12;

import android.os.Bundle;
import android.os.Handler;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.example.xxmdb.R;
import com.example.xxmdb.activity.ActivityBase;
import com.example.xxmdb.adapter.a4_12.FeedBackAdapter;
import com.example.xxmdb.bean.BaseBean;
import com.example.xxmdb.bean.a4_12.FeedBack;
import com.example.xxmdb.net.Cofig;
import com.example.xxmdb.net.MovieUtils;
import com.example.xxmdb.net.MyCallBack3;
import com.example.xxmdb.tools.DataView;
import com.example.xxmdb.tools.MyLogin;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.vondear.rxui.view.RxTitle;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

import okhttp3.Call;

public class FeedbackListActivity extends ActivityBase {

    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout mRecordYyjlSwipeLayout;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    private FeedBackAdapter adapter;

    /**
     * Zero-based page index sent as "page". It is reset to 0 on resume and refresh, incremented on
     * load-more, and decremented again when that load-more request fails.
     */
    private int page = 0;
    /**
     * Sent as "limit". setData also compares the returned count against it, so both sides must
     * agree on the page size.
     */
    private int PAGE_SIZE = 20;
    /**
     * True when the pending request should replace the list and false when it should append.
     * Because the callback reads the field rather than a captured copy, a newer refresh or
     * load-more can change the mode before an older reply lands.
     */
    boolean isRefresh = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback_list);
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(mContext);
        initAdapter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MyLogin.e("device", "token" + MovieUtils.getDevice());

        // Posting to the layout defers the request until the view is attached; it reloads the
        // first page in replace mode.
        mRecordYyjlSwipeLayout.post(new Runnable() {
            @Override
            public void run() {
                page = 0;
                isRefresh = true;
                initData();
            }
        });
    }

    /**
     * Must run after ButterKnife.bind, because it uses the bound refresh layout and recycler view.
     * It creates the adapter, wires the refresh and load-more listener, and attaches the adapter
     * to the list.
     */
    private void initAdapter() {

        adapter = new FeedBackAdapter();
        adapter.loadMoreEnd(true);

        mRecordYyjlSwipeLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                MyLogin.e("pan", "++++++++");
                // The page is advanced before the request so initData asks for the next page. On
                // failure, myError undoes this so a retry fetches the same page again.
                page++;
                isRefresh = false;
                //new一个Handler并且直接调用postDelayed执行任务
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initData();
                    }
                }, 500);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 0;
                isRefresh = true;
                // Load-more is switched off while the first page reloads. setDataFail turns it
                // back on, and so does setData when the first page is non-empty.
                adapter.setEnableLoadMore(false);
                //new一个Handler并且直接调用postDelayed执行任务
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initData();
                    }
                }, 1000);
            }
        });

        adapter.openLoadAnimation(3);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(adapter);
    }

    /**
     * Posts token, device, the current page and PAGE_SIZE. page and isRefresh are read at send
     * time for the request and again at reply time for the mode, so they must not change in
     * between.
     */
    private void initData() {
        OkHttpUtils.post()
                .url(Cofig.url("account/getFeedbackList"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .addParams("page", "" + page)
                .addParams("limit", "" + PAGE_SIZE)
                .build()
                .execute(new MyCallBack3(mContext, false, true) {
                    @Override
                    protected void myResponse(BaseBean bean, int id) {

                        // The reply's data string is parsed as a JSON array of FeedBack. An empty
                        // array is treated as "no data" and routed to setDataFail, not to setData.
                        List<FeedBack> mList = JSON.parseArray(bean.getData(), FeedBack.class);
                        if (!mList.isEmpty()) {
                            setData(isRefresh, mList);
                        } else {
                            setDataFail(isRefresh);
                        }
                    }

                    @Override
                    public void myError(Call call, Exception e, int id) {
                        // Only load-more advanced the page, so only load-more rolls it back, and
                        // the page > 0 guard keeps it from going negative. Example: load-more from
                        // page 2 sends page 3; if that fails, page returns to 2.
                        if (!isRefresh && page > 0) {
                            page--;
                        }
                        mRecordYyjlSwipeLayout.finishRefresh();
                        mRecordYyjlSwipeLayout.finishLoadMore();
                    }
                });
    }

    /**
     * In refresh mode the list is replaced with setNewData; in append mode the items are added
     * with addData. A short page, such as 12 items against PAGE_SIZE 20, calls
     * loadMoreEnd(isRefresh). A full page of 20 calls the no-argument loadMoreEnd.
     */
    private void setData(boolean isRefresh, List<FeedBack> data) {
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            adapter.setNewData(data);
            if (size > 0) {
                adapter.setEnableLoadMore(true);
            } else {
                adapter.setEmptyView(DataView.Empty(mContext, new DataView.MyOnClickListener() {
                    @Override
                    public void onClick() {
                        initData();
                    }
                }));
            }
        } else {
            if (size > 0) {
                adapter.addData(data);
            }
        }
        if (size < PAGE_SIZE) {
            adapter.loadMoreEnd(isRefresh);
        } else {
            adapter.loadMoreEnd();
        }
        // Both indicators are stopped whichever one started the request, so the layout never stays
        // in a loading state.
        mRecordYyjlSwipeLayout.finishRefresh();
        mRecordYyjlSwipeLayout.finishLoadMore();
    }

    /**
     * In refresh mode it clears the list, re-enables load-more and shows an empty view whose click
     * calls initData again with the current page and mode. In append mode it only marks the load
     * as failed and keeps the items already shown.
     */
    private void setDataFail(boolean isRefresh) {
        if (isRefresh) {
            adapter.setNewData(null);
            adapter.setEnableLoadMore(true);
            adapter.setEmptyView(DataView.Empty(mContext, new DataView.MyOnClickListener() {
                @Override
                public void onClick() {
                    initData();
                }
            }));
        } else {
            adapter.loadMoreFail();
        }
        mRecordYyjlSwipeLayout.finishRefresh();
        mRecordYyjlSwipeLayout.finishLoadMore();
    }

}
