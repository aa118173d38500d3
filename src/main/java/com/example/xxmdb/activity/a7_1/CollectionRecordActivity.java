/*
 * Displays a paged list in a RecyclerView inside a pull-to-refresh layout. The list is fetched
 * with a token and a page number from the year_money/getYearOrderList endpoint. A pull to refresh
 * resets the page to 0 and replaces the list; a load-more increments the page and appends. Both
 * paths share the page and isRefresh fields, which the request callback reads to choose between
 * replacing and appending. A fetch also runs on every resume.
 */
package com.example.xxmdb.activity.a7_1;

import android.os.Bundle;
import android.os.Handler;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.xxmdb.R;
import com.example.xxmdb.activity.ActivityBase;
import com.example.xxmdb.adapter.a7_1.CollectionRecordAdapter;
import com.example.xxmdb.bean.BaseBean;
import com.example.xxmdb.net.Cofig;
import com.example.xxmdb.net.MovieUtils;
import com.example.xxmdb.net.MyCallBack3;
import com.example.xxmdb.tools.DataView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.vondear.rxui.view.RxTitle;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class CollectionRecordActivity extends ActivityBase {
    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.recycle)
    RecyclerView recycler;
    @BindView(R.id.smart)
    SmartRefreshLayout mSwipeRefreshLayout;
    /**
     * Zero-based page number sent with each request. Refresh sets it to 0 and load-more increments
     * it before fetching.
     */
    private int page=0;
    private CollectionRecordAdapter adapter;
    /**
     * Read by the response callback after the request returns, so it reflects the gesture that
     * started the fetch. It is true for the first fetch from onResume.
     */
    boolean isRefresh=true;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collection_record);
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(this);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        adapter=new CollectionRecordAdapter();
        recycler.setAdapter(adapter);
        mSwipeRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                page++;
                isRefresh=false;
                initData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page=0;
                isRefresh=true;
                // The refresh fetch starts 1000 ms later, posted on the looper of the thread
                // running onRefresh.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initData();
                    }
                },1000);
            }
        });

    }

    @Override
    protected void onResume() {
        // Runs on the first resume after onCreate as well as on later returns, using whatever page
        // and isRefresh hold at that time.
        super.onResume();
        initData();
    }

    private void initData() {
        // Posts the token and the page as form parameters. The page is turned into a string by
        // concatenating it with "".
        OkHttpUtils.post().url(Cofig.url("year_money/getYearOrderList"))
                .addParams("token",MovieUtils.gettk())
                .addParams("page",""+page)
                .build().execute(new MyCallBack3(mContext,false,false) {
            @Override
            protected void myResponse(BaseBean bean, int id) {
                if (bean.isSuccess()){
                    setData(isRefresh,new ArrayList<String>());
                } else {
                    mSwipeRefreshLayout.finishRefresh();
                    mSwipeRefreshLayout.finishLoadMore();
                }

            }

            @Override
            public void myError(Call call, Exception e, int id) {
                // This undoes the increment from a failed load-more so that the next load-more
                // asks for the same page again. For example, if page 2 fails, page falls back to 1
                // and the next swipe requests 2 again. A failed refresh leaves page at 0.
                if (!isRefresh && page > 0) {
                    page--;
                }
                mSwipeRefreshLayout.finishRefresh();
                mSwipeRefreshLayout.finishLoadMore();
            }
        });
    }

    /**
     * A null result counts as size 0. On refresh the adapter's data is replaced even when empty;
     * on load-more an empty result leaves the list unchanged.
     */
    private void setData(boolean isRefresh, List<String> result) {

        int size = result == null ? 0 : result.size();
        if (isRefresh) {
            adapter.setNewData(result);
            if (size > 0) {
                adapter.setEnableLoadMore(true);
            } else {
                // The empty view is set only on a refresh that returns nothing. A load-more with
                // no items shows no empty view.
                adapter.setEmptyView(DataView.Empty(mContext,"暂无记录"));

            }
        } else {
            if (size > 0) {
                adapter.addData(result);
            }
        }
        // Both indicators are stopped whichever gesture started the fetch, since calling finish on
        // the one that is not running has no visible effect.
        mSwipeRefreshLayout.finishRefresh();
        mSwipeRefreshLayout.finishLoadMore();
    }
}
