/*
 * Shows the agent centre: three summary labels and a paged list of merchants. onCreate sets up the
 * adapter, then posts the first request so that the refresh spinner is visible. initdata posts
 * agentInfo with the intent's agent_id and the current page; each response rewrites the labels (a
 * count and two amounts formatted by DataUtils.mprice) and hands the merchant list to setData.
 * Pull-to-refresh and load-more adjust page and isRefresh before calling initdata again, and
 * setData or setDataFail decide whether rows are replaced or appended and whether more pages
 * remain. The two text buttons open ActivityTX and ActivityYEMX.
 */
package com.example.xxmdb.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.mylibrary.adapter.base.listener.OnItemClickListener;
import com.example.xxmdb.R;
import com.example.xxmdb.adapter.DLZXAdapter;
import com.example.xxmdb.bean.ApiDLZX;
import com.example.xxmdb.bean.BaseBean;
import com.example.xxmdb.net.Cofig;
import com.example.xxmdb.net.MovieUtils;
import com.example.xxmdb.net.MyCallBack3;
import com.example.xxmdb.tools.DataUtils;
import com.example.xxmdb.tools.DataView;
import com.orhanobut.logger.Logger;
import com.vondear.rxui.view.RxTitle;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

import okhttp3.Call;

/**
 * 代理中心
 */
public class ActivityDLZX extends ActivityBase {
    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.tv_tx)
    TextView tvTx;
    @BindView(R.id.tv_szmx)
    TextView tvSzmx;
    @BindView(R.id.tv_qysjs)
    TextView tvQysjs;
    @BindView(R.id.tv_jrfr)
    TextView tvJrfr;
    @BindView(R.id.tv_zyye)
    TextView tvZyye;
    @BindView(R.id.tv_ktxje)
    TextView tvKtxje;
    @BindView(R.id.rv_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    private DLZXAdapter mAdapter;

    /**
     * Zero-based page index; it is reset to 0 on refresh and incremented before each load-more
     * request.
     */
    int page = 0;
    /**
     * Used only to detect the last page: fewer rows than this end load-more.
     */
    int PAGE_SIZE = 20;
    boolean isRefresh = true;
    /**
     * Agent id from the intent; it is sent with every request and passed on to ActivityTX as
     * merchant_id.
     */
    String agent_id="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dlzx);
        ButterKnife.bind(this);
        //使用封装好的方法对左侧进行布局并结束自己
        rxTitle.setLeftFinish(mContext);
        rxTitle.setTitle("代理中心");
        agent_id=getIntent().getStringExtra("agent_id");
        initAdapter();
        // Posting waits until the view is attached so the spinner can be shown, then requests the
        // first page (page 0, isRefresh true).
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                initdata();
            }
        });
    }

    private void initdata() {
        OkHttpUtils.post().url(Cofig.url("agentInfo"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .addParams("agent_id",agent_id)
                .addParams("page",page+"")
                .build().execute(new MyCallBack3(mContext,true,true) {

            /**
             * @param baseBean 接口返回的对象
             */
            @Override
            protected void myResponse(BaseBean baseBean, int msg) {
                ApiDLZX apiDLZX=JSON.parseObject(baseBean.getData(),ApiDLZX.class);
                // The summary labels are rewritten on every response, load-more pages included.
                tvQysjs.setText(""+apiDLZX.getMer_count());
                tvJrfr.setText(DataUtils.mprice(""+apiDLZX.getMer_today_profit()));
                tvZyye.setText(DataUtils.mprice(""+apiDLZX.getMer_sum_price()));
                List<ApiDLZX.MerListBean> list=apiDLZX.getMer_list();
                setData(isRefresh,list);
            }

            @Override
            public void myError(Call call, Exception e, int msg) {
                setDataFail(isRefresh);
            }
        });
    }

    private void initAdapter(){
        //创建Adapter实例
        mAdapter = new DLZXAdapter();

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts from page 0 in replace mode; load-more stays off until setData
                // or setDataFail switches it back on.
                page = 0;
                isRefresh = true;

                //下拉刷新不需要使用数据集无法加载了
                mAdapter.setEnableLoadMore(false);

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
                // The page is advanced before the delayed request, so a failed load-more still
                // leaves it advanced.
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

        //item动画
        mAdapter.openLoadAnimation(4);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter);

        // Row taps are received but do nothing.
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
    }

    //给前端json设置到页面
    private void setData(boolean isRefresh, List<ApiDLZX.MerListBean> data) {
        // A refresh with rows replaces the data and re-enables load-more. A refresh with no rows
        // clears the old rows and shows an empty view whose tap calls initdata again. A load-more
        // appends its rows. For example, 20 rows returned keeps load-more available, while 7 rows
        // end it.
        final int size;
        if (data == null) {
            size = 0;
        } else {
            size = data.size();
        }
        if (isRefresh) {//首页或下拉刷新
            if (size > 0) {
                Logger.d("是下拉刷新");
                mAdapter.setNewData(data);//下拉刷新使用setNewData
                mAdapter.setEnableLoadMore(true);
                mSwipeRefreshLayout.setRefreshing(false);
            } else {
                //页面默认显示的空布局
                mAdapter.setNewData(null);
                mAdapter.setEmptyView(DataView.Empty(mContext, new DataView.MyOnClickListener() {
                    @Override
                    public void onClick() {
                        initdata();
                    }
                }));
            }
            mSwipeRefreshLayout.setRefreshing(false);
        } else {//上拉加载
            if (size > 0) {
                Logger.d("是上拉加载");
                mAdapter.addData(data);//内部自带刷新方法
            }
        }
        if (size < PAGE_SIZE) {
            //通过数量判断是否结束 小于设定数量消失
            Logger.d("不够一页就不显示没有更多数据布局");
            mAdapter.loadMoreEnd(isRefresh);//完毕消失
        } else {//显示点击加载更多
            Logger.d("显示更多数据布局");
            mAdapter.loadMoreComplete();
        }
    }

    /**
     * A failed refresh re-enables load-more, stops the spinner and shows a retry view; a failed
     * load-more marks the footer as failed.
     */
    private void setDataFail(boolean isRefresh) {
        if (isRefresh) {//首次进入和下拉刷新时数据加载错误显示错误布局
            Logger.d("首次进入和下拉刷新时数据加载错误显示错误布局");
            mAdapter.setEnableLoadMore(true);
            mSwipeRefreshLayout.setRefreshing(false);//下拉刷新停止刷新
            mAdapter.setEmptyView(DataView.Empty(mContext, new DataView.MyOnClickListener() {
                @Override
                public void onClick() {
                    initdata();
                }
            }));
        } else {
            Logger.d("显示加载异常布局");
            mAdapter.loadMoreFail();
        }
    }

    /**
     * tv_tx sends extract_type "2" with agent_id as merchant_id, while tv_szmx opens ActivityYEMX
     * with no extras.
     */
    @OnClick({R.id.tv_tx, R.id.tv_szmx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_tx:
                Intent intent=new Intent(mContext,ActivityTX.class);
                intent.putExtra("extract_type","2");//代理
                intent.putExtra("merchant_id",agent_id);
                startActivity(intent);
                break;
            case R.id.tv_szmx:
                startActivity(new Intent(mContext, ActivityYEMX.class));
                break;
        }
    }
}
