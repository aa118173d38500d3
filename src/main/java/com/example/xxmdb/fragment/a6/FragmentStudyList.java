/*
 * Shows a course list for one classif_id, loaded from course/getCourseList in pages sorted by
 * "look desc". Pull-to-refresh restarts at the first page and load-more appends the next one. The
 * shared fields page and isRefresh are set before each initdata call and read again when the
 * response arrives, so setData and setDataFail know whether to replace or append. initEvent binds
 * the views and reads the argument before onLazyLoad builds the adapter and posts the first
 * request.
 */
package com.example.xxmdb.fragment.a6;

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
import com.example.xxmdb.adapter.a6_9.MissionStudy2Adapter;
import com.example.xxmdb.bean.BaseBean;
import com.example.xxmdb.bean.a6.MissionStudy;
import com.example.xxmdb.fragment.BaseLazyLoadFragment;
import com.example.xxmdb.net.Cofig;
import com.example.xxmdb.net.MyCallBack3;
import com.example.xxmdb.tools.DataView;
import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

import okhttp3.Call;

public class FragmentStudyList extends BaseLazyLoadFragment {
    @BindView(R.id.swipeLayout)
    SmartRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    /**
     * page is one-based, as course/getCourseList counts, and sent as is; PAGE_SIZE is both the
     * request limit and the end-of-list threshold in setData.
     */
    int page = 1;
    int PAGE_SIZE = 20;
    /**
     * True means the next response replaces the list; false means it is appended.
     */
    boolean isRefresh = true;
    private MissionStudy2Adapter mAdapter;

    /**
     * Stays "" when the fragment was created without arguments, and is then sent as an empty
     * filter.
     */
    String classif_id = "";

    /**
     * Passing the id through arguments lets it survive the fragment being recreated; initEvent
     * reads it back.
     */
    public static FragmentStudyList newInstance(String classif_id) {
        FragmentStudyList fragment = new FragmentStudyList();
        Bundle bundle = new Bundle();
        bundle.putString("classif_id", classif_id);
        fragment.setArguments(bundle);
        return fragment;
    }

    private String TAG = "FragmentStudyList";

    @Override
    protected int setView() {
        return R.layout.fragment_order_list;
    }

    @Override
    public void initEvent(View view) {
        ButterKnife.bind(this, view);
        if (getArguments() != null) {
            classif_id = getArguments().getString("classif_id");
        }
    }

    @Override
    public void onLazyLoad() {
        initAdapter();
        page = 1;
        isRefresh = true;
        // Runs initdata on a later main-thread pass rather than inside onLazyLoad itself.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                initdata();
            }
        });
    }

    private void initdata() {
        // page and PAGE_SIZE are sampled when the request is built; the callbacks read isRefresh
        // when the response arrives.
        OkHttpUtils.post().url(Cofig.url("course/getCourseList"))
                .addParams("order", "look desc")
                .addParams("page", "" + page)
                .addParams("limit", "" + PAGE_SIZE)
                .addParams("classif_id", classif_id)
                .build()
                .execute(new MyCallBack3(mContext, false, false) {
                    @Override
                    protected void myResponse(BaseBean bean, int id) {
                        // A response marked unsuccessful only shows its message and leaves the
                        // list as it was.
                        if (bean.isSuccess()) {
                            List<MissionStudy> datas = JSON.parseArray(bean.getData(), MissionStudy.class);

                            setData(isRefresh, datas);
                        } else {
                            ToastUtils.show(bean.getMsg());
                        }
                    }

                    @Override
                    public void myError(Call call, Exception e, int id) {
                        // A failed load-more steps page back, so the next load-more asks for the
                        // same page: if page 3 fails, page returns to 2 and the next request
                        // increments it to 3 again.
                        if (!isRefresh) {
                            page--;
                        }
                        setDataFail(isRefresh);
                        mSwipeRefreshLayout.finishRefresh();
                        mSwipeRefreshLayout.finishLoadMore();
                    }
                });
    }

    private void initAdapter() {

        mAdapter = new MissionStudy2Adapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter);


        mSwipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh restarts at page 1; load more stays off until setData turns it on for a
                // non-empty first page.
                page = 1;
                isRefresh = true;

                mAdapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载

                // Waits one second before requesting page 1.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initdata();
                    }
                }, 1000);
            }
        });

        //设置上拉加载监听
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Advances before requesting so initdata sends the next page, and isRefresh false
                // makes setData append.
                page++;
                isRefresh = false;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initdata();
                    }
                }, 500); //加载速度
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
    }

    /**
     * Replaces or appends the page, then tells the adapter whether more pages may exist, and
     * finishes both indicators in every case.
     */
    private void setData(boolean isRefresh, List<MissionStudy> data) {
        final int size = data == null ? 0 : data.size();

        if (isRefresh) {
            mAdapter.setNewData(data);
            // An empty first page shows a retry view instead of enabling load-more; tapping it
            // re-requests with the current page and isRefresh.
            if (size > 0) {
                mAdapter.setEnableLoadMore(true);
            } else {
                mAdapter.setEmptyView(DataView.Empty(mContext, new DataView.MyOnClickListener() {
                    @Override
                    public void onClick() {
                        initdata();
                    }
                }));
            }
        } else {
            // In append mode an empty page adds nothing but still ends loading below.
            if (size > 0) {
                mAdapter.addData(data);
            }
        }

        // With PAGE_SIZE 20, a page of 20 completes loading and allows another load-more, while a
        // page of 7 ends it; isRefresh tells the adapter whether that short page was the first
        // one.
        if (size < PAGE_SIZE) {
            //第一页如果不够一页就不显示没有更多数据布局
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
        mSwipeRefreshLayout.finishRefresh();
        mSwipeRefreshLayout.finishLoadMore();
    }

    /**
     * A failed refresh re-enables load-more and shows a retry view; a failed load-more marks the
     * footer as failed instead.
     */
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
            mAdapter.loadMoreFail();
        }
    }
}
