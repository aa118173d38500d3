/*
 * Shows a paged list of records fetched from the subscribe/getMerSubscribeList endpoint, with
 * pull-to-refresh and load-more. The fields page and isRefresh are shared state: the
 * refresh/load-more listener and onResume set them, then initData sends the request with them and
 * its callback routes the parsed list to setData or setDataFail, which update the adapter and
 * close the refresh layout's spinners. Page size is 20 rows per request, and a failed load-more
 * steps page back so the same page is asked for again.
 */
package com.example.xxmdb.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.example.xxmdb.R;
import com.example.xxmdb.adapter.YYJLAdapter;
import com.example.xxmdb.bean.ApiYYJL;
import com.example.xxmdb.bean.BaseBean;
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

public class ActivityYYJL extends com.vondear.rxui.activity.ActivityBase {
    @BindView(R.id.record_yyjl_title)
    RxTitle mRecordYyjlTitle;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout mRecordYyjlSwipeLayout;
    @BindView(R.id.record_yyjl_recyclerView)
    RecyclerView mRecordYyjlRecyclerView;
    private YYJLAdapter mYyjlAdapter;
    /**
     * 1-based page number sent with each request; advanced by load-more, reset to 1 by refresh and
     * resume.
     */
    int page = 1;
    int PAGE_SIZE = 20;
    /**
     * True while the pending request is a refresh of page 1 rather than an append; the callbacks
     * read it when the response arrives.
     */
    boolean isRefresh = true;
    private List<ApiYYJL.ListBean> list;

    @SuppressLint("InlinedApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yyjl);
        // From API 23 the layout extends under the status bar and the light-bar flag gives dark
        // status icons, readable on the white bar set below.
        if (Build.VERSION.SDK_INT >= 23) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        setStatusBarColor(ActivityYYJL.this, R.color.white);


        ButterKnife.bind(this);
        mRecordYyjlTitle.setLeftFinish(mContext);

        initAdapter();

        mYyjlAdapter.setItemOnlickInter(new YYJLAdapter.ItemOnlickInter() {
            @Override
            public void onItemClick(int position) {

            }
        });

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Deferred until the layout has been posted. It runs on every resume, so returning to this
        // screen reloads from the first page as a refresh.
        mRecordYyjlSwipeLayout.post(new Runnable() {
            @Override
            public void run() {
                page = 1;
                isRefresh = true;
                initData();
            }
        });
    }

    /**
     * Sends token, type 1, limit and page as GET query parameters; the callback uses the page and
     * isRefresh values current when the response arrives, not when it was sent.
     */
    private void initData() {
        OkHttpUtils
                .get()
                .url(Cofig.url("subscribe/getMerSubscribeList"))
                .addParams("token", MovieUtils.gettk())
                .addParams("type", "1")
                .addParams("limit", PAGE_SIZE + "")
                .addParams("page", page + "")
                .build()

                .execute(new MyCallBack3(mContext, false, true) {

                    @Override
                    protected void myResponse(BaseBean bean, int code) {

                        // An empty load-more page goes to setDataFail; an empty refresh goes to
                        // setData so the old rows are replaced.
                        List<ApiYYJL.ListBean> list = JSON.parseObject(bean.getData(), ApiYYJL.class).getList();
                        if (!list.isEmpty() || isRefresh) {
                            setData(isRefresh, list);
                        } else {
                            setDataFail(isRefresh);
                        }
                    }

                    @Override
                    public void myError(Call call, Exception e, int code) {
                        // A failed request takes the same path as an empty load-more page: page is
                        // stepped back on an append, the empty view is shown on a refresh.
                        setDataFail(isRefresh);
                    }
                });
    }

    private void initAdapter() {

        mYyjlAdapter = new YYJLAdapter();

        // Starts in the ended state with the same flag setData passes for a short first page.
        mYyjlAdapter.loadMoreEnd(true);
        mRecordYyjlSwipeLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {


                MyLogin.e("pan", "++++++++");
                // Advanced before the request and rolled back in setDataFail if it fails.
                page++;
                isRefresh = false;
                // The request is delayed 500 ms on the main thread; refresh below waits 1000 ms.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initData();
                    }
                }, 500);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts paging at 1, the same as the first load.
                page = 1;
                isRefresh = true;
                mYyjlAdapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initData();
                    }
                }, 1000);
            }
        });


        mYyjlAdapter.openLoadAnimation(3);//设置动画
        mRecordYyjlRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        mRecordYyjlRecyclerView.setAdapter(mYyjlAdapter);  //RecyclerView集成适配器





    }


    private void setData(boolean isRefresh, List<ApiYYJL.ListBean> list) {

        // A null list counts as zero rows.
        int size = list == null ? 0 : list.size();
        // Refresh replaces all rows; when it brings none, the empty view offers a retry that
        // reloads with the current page and flag.
        if (isRefresh) {
            mYyjlAdapter.setNewData(list);
            if (size > 0) {
                mYyjlAdapter.setEnableLoadMore(true);
            } else {
                mYyjlAdapter.setEmptyView(DataView.Empty(mContext, new DataView.MyOnClickListener() {
                    @Override
                    public void onClick() {
                        initData();
                    }
                }));
            }

        } else {
            // An append adds only when rows arrived, leaving existing rows untouched.
            if (size > 0) {
                mYyjlAdapter.addData(list);

            }
        }
        // Example: a refresh returning 7 rows replaces the list, enables load-more, then 7 < 20
        // calls loadMoreEnd(true); a full page of 20 calls loadMoreEnd() instead.
        if (size < PAGE_SIZE) {
            //第一页如果不够一页就不显示没有更多数据布局
            mYyjlAdapter.loadMoreEnd(isRefresh);

        } else {
            mYyjlAdapter.loadMoreEnd();
        }

        // Both spinners are closed whichever action started the request.
        mRecordYyjlSwipeLayout.finishRefresh();
        mRecordYyjlSwipeLayout.finishLoadMore();


    }

    private void setDataFail(boolean isRefresh) {
        if (isRefresh) {
            mYyjlAdapter.setEnableLoadMore(true);
            mYyjlAdapter.setEmptyView(DataView.Empty(mContext, new DataView.MyOnClickListener() {
                @Override
                public void onClick() {
                    initData();
                }
            }));
        } else {
            // Undoes the increment made in onLoadMore, e.g. a failed request for page 3 leaves
            // page at 2 so the next load-more asks for 3 again.
            page--;
            mYyjlAdapter.loadMoreFail();
        }
        mRecordYyjlSwipeLayout.finishRefresh();
        mRecordYyjlSwipeLayout.finishLoadMore();
    }

    /**
     * Sets a solid status-bar color from a color resource id; below Lollipop it does nothing.
     */
    public static void setStatusBarColor(Activity activity, int statusColor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            // 取消设置透明状态栏,使 ContentView 内容不再覆盖状态栏
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // 需要设置这个 flag 才能调用 setStatusBarColor 来设置状态栏颜色
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // 设置状态栏颜色
            window.setStatusBarColor(activity.getResources().getColor(statusColor));

        }
    }
}
