/*
 * Shows the merchant's activity list from the sendGoodsList endpoint in a swipe-to-refresh
 * RecyclerView, plus a switch that mirrors the reply's is_able flag and posts changes through
 * boundSwitch. Pull-to-refresh, load-more, the title's add button, the empty view's retry and a
 * GiftsSettingActivity.SUCCESS result all call initdata. Its callback passes the reply to setData,
 * or to setDataFail on a null parse or a network error. The shared isRefresh flag, set by
 * whichever trigger ran last, tells those two methods whether to replace the list or append to it.
 */
package com.example.xxmdb.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Switch;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.xxmdb.R;
import com.example.xxmdb.adapter.MZHDAdapter;
import com.example.xxmdb.bean.ApiMZHD;
import com.example.xxmdb.bean.BaseBean;
import com.example.xxmdb.bean.TestBean;
import com.example.xxmdb.net.Cofig;
import com.example.xxmdb.net.MovieUtils;
import com.example.xxmdb.net.MyCallBack3;
import com.example.xxmdb.tools.DataUtils;
import com.example.xxmdb.tools.DataView;
import com.example.xxmdb.tools.MyLogin;
import com.example.xxmdb.tools.RxToast;
import com.orhanobut.logger.Logger;
import com.vondear.rxui.view.RxTitle;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * The context used throughout, mContext, is inherited rather than declared here.
 */
public class ActivityMZHD extends ActivityBase {
    /**
     * These bound views are filled by ActivityMZHD_ViewBinding when ButterKnife.bind runs in
     * onCreate, and are null before that.
     */
    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.bond_switch)
    Switch mBondSwitch;
    @BindView(R.id.rv_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    private MZHDAdapter mAdapter;
    int page = 0;
    int PAGE_SIZE = 20;
    /**
     * True makes setData replace the list and stop the spinner, and makes setDataFail show the
     * empty view. False makes setData append and setDataFail mark load-more as failed. It starts
     * true, so the first load replaces the list.
     */
    boolean isRefresh = true;
    List<TestBean> list = new ArrayList<>();
    /**
     * Holds the most recent list parsed from sendGoodsList. It is assigned in initdata's callback.
     */
    List<ApiMZHD.ListBean> listBeans;
    /**
     * Raised only around the rollback in boundSwitch's error handler, so that the switch listener
     * returns early instead of posting again.
     */
    boolean switchFromCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mjhd);
        // Binding must come before any use of rxTitle, the switch, the list or the refresh layout
        // below.
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(mContext);
        rxTitle.setTitle("满赠活动");
        // The adapter must exist before any initdata callback reaches setData or setDataFail.
        initAdapter();
        // Posting waits until the layout is attached, so the refresh spinner can show before the
        // first request.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                initdata();
            }
        });
        //右侧添加按钮
        rxTitle.setRightOnClickListener(v -> {
            // Sends only the token and merchant_id. A successful reply reloads the list, a failed
            // reply shows the server message, and a network error is ignored.
            OkHttpUtils.post().url(Cofig.url("addSendGoodsActivity"))
                    .addParams("token", MovieUtils.gettk())
                    .addParams("merchant_id", DataUtils.SJXX("merchant_id"))
                    .build().execute(new MyCallBack3(mContext, false, false) {
                @Override
                protected void myResponse(BaseBean bean, int id) {
                    if (bean.isSuccess()) {
                        RxToast.success(bean.getMsg());
                        initdata();
                    } else {
                        RxToast.error(bean.getMsg());
                    }
                }

                @Override
                public void myError(Call call, Exception e, int id) {

                }
            });
        });

        // The checked state maps to merchant_type "0" and the unchecked state to "1".
        mBondSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (switchFromCode) {
                return;
            }
            if (isChecked) {
                boundSwitch("0");
            } else {
                boundSwitch("1");

            }
        });
        initdata();
    }

    /**
     * A failed reply only shows its message and leaves the switch as the user set it. Only a
     * network error puts the switch back.
     */
    private void boundSwitch(String type) {
        OkHttpUtils.post().url(Cofig.url("switchSendGoods"))
                .addParams("token", MovieUtils.gettk())
                .addParams("merchant_type", type)
                .addParams("merchant_id", DataUtils.SJXX("merchant_id"))
                .build().execute(new MyCallBack3(mContext, false, false) {
            @Override
            protected void myResponse(BaseBean bean, int id) {
                if (!bean.isSuccess()) {
                    RxToast.error(bean.getMsg());
                }
            }

            @Override
            public void myError(Call call, Exception e, int id) {
                // Rollback example: type "0" was sent for an on switch, so the switch is set back
                // to unchecked. The flag must be lowered again afterwards, or later user toggles
                // would post nothing.
                switchFromCode = true;
                mBondSwitch.setChecked(!"0".equals(type));
                switchFromCode = false;
                RxToast.error("网络异常，请重试");
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * The request carries no page or size. PAGE_SIZE only decides, in setData, whether the
     * load-more end footer is shown.
     */
    final void initdata() {
        // Sends token, device and merchant_id, then parses the reply's data field into ApiMZHD.
        OkHttpUtils.post().url(Cofig.url("sendGoodsList"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .addParams("merchant_id", DataUtils.SJXX("merchant_id"))
                .build().execute(new MyCallBack3(mContext, false, false) {
            @Override
            protected void myResponse(BaseBean bean, int id) {
                ApiMZHD apiMZHD = JSON.parseObject(bean.getData(), ApiMZHD.class);
                // A reply whose data parses to null takes the same failure path as a network
                // error.
                if (apiMZHD == null) {
                    setDataFail(isRefresh);
                    return;
                }
                // An is_able of "1" checks the switch, and any other value unchecks it.
                if (apiMZHD.getIs_able().equals("1")) {
                    mBondSwitch.setChecked(true);
                } else {
                    mBondSwitch.setChecked(false);
                }
                listBeans = apiMZHD.getList();
                // The current value of isRefresh decides whether these items replace the list or
                // are appended to it.
                setData(isRefresh, listBeans);
            }

            @Override
            public void myError(Call call, Exception e, int id) {
                setDataFail(isRefresh);
            }
        });
    }

    private void initAdapter() {
        mAdapter = new MZHDAdapter();
        //下拉刷新监听
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The flag is set before the delayed call so that setData replaces the list.
                // Load-more is disabled until a non-empty refresh turns it back on.
                isRefresh = true;
                mAdapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initdata();
                    }
                }, 1000);
            }
        });
        //上拉加载监听
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // False makes setData append the reply, and makes setDataFail call loadMoreFail.
                isRefresh = false;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initdata();
                    }
                }, 500);
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the delete and add child views are handled. Clicks on any other child id
                // fall through the switch.
                ApiMZHD.ListBean listBean = (ApiMZHD.ListBean) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.iv_delete:
                        // The row is removed only after the server confirms the delete.
                        delete(position, listBean.getActivity_id());
                        break;
                    case R.id.ll_add:
                        // The editor it opens reports back through onActivityResult, where a
                        // SUCCESS result triggers a reload.
                        GiftsSettingActivity.start(mContext, listBean.getActivity_id());
                        break;

                }
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter);


    }

    /**
     * 	删除满赠活动
     */
    public void delete(int position, String ids) {
        // The position is captured when the request is sent. On success that row is removed from
        // the adapter without reloading the list, and a network error is ignored.
        OkHttpUtils.post().url(Cofig.url("delSendGoodsActivity"))
                .addParams("token", MovieUtils.gettk())
                .addParams("activity_id", ids)
                .build().execute(new MyCallBack3(mContext, false, false) {
            @Override
            protected void myResponse(BaseBean bean, int id) {
                if (!bean.isSuccess()) {
                    RxToast.error(bean.getMsg());
                    return;
                }
                RxToast.success(bean.getMsg());
                mAdapter.remove(position);
            }

            @Override
            public void myError(Call call, Exception e, int id) {

            }
        });
    }

    /**
     * A null list counts as size 0. On refresh, the data replaces the list, even when empty, and
     * the spinner stops. On load-more it is appended to the list.
     */
    private void setData(boolean isRefresh, List<ApiMZHD.ListBean> data) {


        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            // This runs even when the data is null or empty, so a refresh can clear the list.
            mAdapter.setNewData(data);
            if (size > 0) {
                Logger.d("是下拉刷新");
                // Load-more is turned back on, since the refresh listener disabled it, but only
                // when the refresh brought back items.
                mAdapter.setEnableLoadMore(true);
                mSwipeRefreshLayout.setRefreshing(false);

            }

            // The spinner stops on every refresh, including an empty one.
            mSwipeRefreshLayout.setRefreshing(false);
        } else {
            // An empty load-more reply adds nothing.
            if (size > 0) {
                Logger.d("是上拉加载");
                mAdapter.addData(data);
            }
        }

        // The reply is the whole list, so load-more always ends. With PAGE_SIZE 20, a reply of 12
        // items hides the end footer on the first page, and a reply of 20 shows it.
        if (size < PAGE_SIZE) {
            //第一页如果不够一页就不显示没有更多数据布局
            Logger.d("不够一页就不显示没有更多数据布局");
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            Logger.d("显示更多数据布局");
            mAdapter.loadMoreEnd(false);
        }
    }

    /**
     * On refresh, this re-enables load-more, stops the spinner and installs an empty view whose
     * click calls initdata with whatever isRefresh holds at that time.
     */
    private void setDataFail(boolean isRefresh) {
        if (isRefresh) {
            Logger.d("首次进入和下拉刷新时数据加载错误显示错误布局");
            mAdapter.setEnableLoadMore(true);
            mSwipeRefreshLayout.setRefreshing(false);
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        MyLogin.e("pan", "++++++++++++++++++++++++");
        // Only resultCode is checked, and requestCode is ignored. The steps match pull-to-refresh,
        // but the spinner is not shown.
        if (resultCode == GiftsSettingActivity.SUCCESS) {
            isRefresh = true;
            mAdapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    initdata();
                }
            }, 1000);

        }
    }

}
