/*
 * Frequently-asked-questions screen showing each question as a title row that expands to one
 * answer row. onResume posts initdata, which clears the shared list and fetches the whole issue
 * list without paging. Pull-to-refresh resets page and calls initdata after one second. Load-more
 * increments page and, after half a second, addMore asks for that page with limit 20 and appends
 * to the same list. Both loaders finish the refresh and load-more animations on success and on
 * error.
 */
package com.example.xxmdb.activity;

import android.os.Bundle;
import android.os.Handler;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.mylibrary.adapter.base.entity.MultiItemEntity;
import com.example.xxmdb.R;
import com.example.xxmdb.adapter.CJWTExpandableItemAdapter;
import com.example.xxmdb.bean.BaseBean;
import com.example.xxmdb.bean.Level0Item;
import com.example.xxmdb.bean.Level1Item;
import com.example.xxmdb.net.Cofig;
import com.example.xxmdb.net.MyCallBack3;
import com.example.xxmdb.tools.MyLogin;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.vondear.rxui.view.RxTitle;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;

import okhttp3.Call;

public class ActivityCJWT extends ActivityBase {
    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout mRecordYyjlSwipeLayout;
    @BindView(R.id.rv)
    RecyclerView mRecyclerView;
    private CJWTExpandableItemAdapter adapter;
    /**
     * Single list shared by both loaders: initdata empties and refills it, while addMore appends
     * to it.
     */
    private ArrayList<MultiItemEntity> res;
    //加载更多部分
    private int page = 1;
    /**
     * Sent as "limit" by addMore only.
     */
    private int PAGE_SIZE = 20;
    boolean isRefresh = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cjwt);
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(mContext);
        initAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Posting to the layout delays the load until the view is attached. Because it is in
        // onResume, every return to the screen reloads the list from scratch.
        mRecordYyjlSwipeLayout.post(new Runnable() {
            @Override
            public void run() {
                initdata();
            }
        });
    }

    private void initdata() {
        if (res == null) {
            res = new ArrayList<MultiItemEntity>();
        }
        // The list is emptied in place and the existing adapter is told at once, so it never reads
        // rows that were just removed.
        res.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

        /**
         * 常见问题列表
         */
        OkHttpUtils.post().url(Cofig.cdns() + "OffStoreMapi/api.php?c=common_issue/issueListV2")
                .build().execute(new MyCallBack3(mContext,true,true) {
            @Override
            protected void myResponse(BaseBean bean, int code) {

                JSONArray jsonObject = JSON.parseArray(bean.getData());
                for (int i = 0; i < jsonObject.size(); i++) {
                    JSONObject json = jsonObject.getJSONObject(i);
                    // The second argument is the 1-based position within this reply: the first
                    // item gets "1", the third "3".
                    Level0Item level0Item = new Level0Item(json.getString("title"), (i + 1) + "");
                    level0Item.addSubItem(new Level1Item(json.getString("describe")));
                    res.add(level0Item);
                }


                // Each full load builds a fresh adapter over the same list and replaces the
                // previous one, then opens the first question.
                adapter = new CJWTExpandableItemAdapter(res);

                mRecyclerView.setAdapter(adapter);
                adapter.expand(0);
                // Both are finished because this load can come from the first resume, a
                // pull-to-refresh or a load-more.
                mRecordYyjlSwipeLayout.finishRefresh();
                mRecordYyjlSwipeLayout.finishLoadMore();
            }

            @Override
            public void myError(Call call, Exception e, int code) {
                mRecordYyjlSwipeLayout.finishRefresh();
                mRecordYyjlSwipeLayout.finishLoadMore();
            }
        });
    }

    private void addMore() {
        OkHttpUtils.post().url(Cofig.cdns() + "OffStoreMapi/api.php?c=common_issue/issueListV2")
                .addParams("limit", PAGE_SIZE + "")
                .addParams("page", page + "")
                .build().execute(new MyCallBack3(mContext,true,true) {
            @Override
            protected void myResponse(BaseBean bean, int code) {

                JSONArray jsonObject = JSON.parseArray(bean.getData());
                for (int i = 0; i < jsonObject.size(); i++) {
                    JSONObject json = jsonObject.getJSONObject(i);
                    // Numbering restarts at "1" for every page, since i counts only within this
                    // reply.
                    Level0Item level0Item = new Level0Item(json.getString("title"), (i + 1) + "");
                    level0Item.addSubItem(new Level1Item(json.getString("describe")));
                    res.add(level0Item);
                }

                // Adapter is still null only if no full load has yet produced one; otherwise the
                // appended rows are shown by a notify.
                if (adapter == null) {
                    adapter = new CJWTExpandableItemAdapter(res);
                    mRecyclerView.setAdapter(adapter);
                    adapter.expand(0);
                } else {
                    adapter.notifyDataSetChanged();
                }

                mRecordYyjlSwipeLayout.finishRefresh();
                mRecordYyjlSwipeLayout.finishLoadMore();
            }

            @Override
            public void myError(Call call, Exception e, int code) {
                // Undoes the increment from onLoadMore, so the next load-more asks for the same
                // page again. For example, page 2 fails, page returns to 1, and the next load-more
                // requests 2 again.
                page--;
                mRecordYyjlSwipeLayout.finishRefresh();
                mRecordYyjlSwipeLayout.finishLoadMore();
            }
        });
    }

    private void initAdapter() {

        mRecordYyjlSwipeLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                MyLogin.e("pan", "++++++++");
                // The page is raised before the request; addMore reads it when the delayed task
                // runs.
                page++;
                isRefresh = false;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        addMore();
                    }
                }, 500);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Reset to the start value of 1. initdata() sends no page, so the value
                // only affects the next load-more, which then asks for page 2.
                page = 1;
                isRefresh = true;
                if (adapter != null) {
                    // Load-more on the adapter is switched off while a refresh is pending.
                    adapter.setEnableLoadMore(false);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initdata();
                    }
                }, 1000);

            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

}
