/*
 * Shows the server's set-meal list in a swipe-to-refresh RecyclerView and lets the user add,
 * delete, rename or reprice an entry. Every load goes through initData, which requests the current
 * page; its response reaches setData, or setDataFail on error, and both read isRefresh to decide
 * whether to replace rows or extend the list. Pull-to-refresh resets page to 0 and load-more
 * increments it. Deletions, edits and returning from the add screen set isRefresh to true before
 * reloading, but only onActivityResult and pull-to-refresh also reset page. The shared page,
 * isRefresh and dishes_list fields carry state between the listeners and the network callbacks.
 */
package com.example.xxmdb.activity;

import android.content.Intent;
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
import com.example.xxmdb.adapter.PACKAGEAdapter;
import com.example.xxmdb.bean.ApiLISTINFO;
import com.example.xxmdb.bean.BaseBean;
import com.example.xxmdb.dialog.SureDialog;
import com.example.xxmdb.dialog.SureETDialog;
import com.example.xxmdb.net.Cofig;
import com.example.xxmdb.net.MovieUtils;
import com.example.xxmdb.net.MyCallBack3;
import com.example.xxmdb.tools.DataUtils;
import com.example.xxmdb.tools.DataView;
import com.example.xxmdb.tools.RxToast;
import com.orhanobut.logger.Logger;
import com.vondear.rxtool.RxDataTool;
import com.vondear.rxui.view.RxTitle;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

import okhttp3.Call;

/*
 * 套餐设置界面
 * */
public class ActivityPackageSettings extends ActivityBase {

    @BindView(R.id.package_setting_rxtitle)
    RxTitle mPackageSettingRxtitle;
    @BindView(R.id.pagekage_sttings_swipe)
    SwipeRefreshLayout mPagekageSttingsSwipe;
    @BindView(R.id.pageage_stting_recycler)
    RecyclerView mPageageSttingRecycler;
    /**
     * Replaced with the list from each response, so it holds only the latest page; the item
     * actions look up tao_can_id in it by the tapped adapter position.
     */
    private List<ApiLISTINFO.ListBean> dishes_list;

    private PACKAGEAdapter mPackageAdapter;
    /**
     * Page number sent with each list request, starting at 0.
     */
    int page = 0;
    /**
     * Used only locally: a response with fewer rows than this is treated as the last page in
     * setData, and it is not sent to the server.
     */
    int PAGE_SIZE = 10;
    /**
     * Read by the callbacks when the response arrives, not when the request starts: true means
     * replace the rows or show the empty view, false means append or mark load-more as failed. It
     * starts true so the first load replaces.
     */
    boolean isRefresh = true;
    private String TAG = "ActivityPackageSettings";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_package_settings);
        ButterKnife.bind(this);
        mPackageSettingRxtitle.setLeftFinish(mContext);
        initAdapter();
        // Posting to the layout defers the spinner and the first request until the view has been
        // attached and can run queued work.
        mPagekageSttingsSwipe.post(new Runnable() {
            @Override
            public void run() {
                mPagekageSttingsSwipe.setRefreshing(true);
                initData();
            }
        });
        //添加套餐
        mPackageSettingRxtitle.setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SureETDialog sureETDialog = new SureETDialog(mContext);
                sureETDialog.show();
                sureETDialog.setData("添加套餐", "文案不超4个汉字", "输入套餐名称，例套餐一或芝士套餐", 4);
                sureETDialog.setSureListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A name that is empty or contains any space, such as "套餐 一", only shows
                        // an error and keeps the dialog open. A valid name is passed to the dish
                        // screen with request code 1, and onActivityResult reloads the list when
                        // that screen returns.
                        if (RxDataTool.isEmpty(sureETDialog.getEtInput().getText().toString()) || sureETDialog.getEtInput().getText().toString().contains(" ")) {
                            RxToast.error(("内容不能为空和有空格"));
                        } else
                        {
                            Intent intent = new Intent(ActivityPackageSettings.this, ActivityDISHES.class);
                            intent.putExtra("tao_can_name", sureETDialog.getEtInput().getText().toString());
                            startActivityForResult(intent, 1);
                            sureETDialog.cancel();
                            sureETDialog.dismiss();
                        }
                    }
                });
                sureETDialog.setCancelListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        sureETDialog.cancel();
                        sureETDialog.dismiss();
                    }
                });
            }
        });
        // Taps on a row's child views are dispatched by view id: delete, rename or change price.
        mPackageAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.package_setting_delet: {
                        DataUtils.myDialog(mContext, "删除该套餐", "是否删除该套餐？", "取消", "确定", new DataUtils.MyOnClickListener() {
                            @Override
                            public void SureClick(final SureDialog dialog) {
                                dialog.cancel();
                                // The confirm dialog closes before the request is sent. The id
                                // comes from dishes_list at the captured position, so the position
                                // must match an index in the most recently fetched list.
                                OkHttpUtils.get().url(Cofig.url("taocan/delTaocan"))
                                        .addParams("token", MovieUtils.gettk())
                                        .addParams("tao_can_id", dishes_list.get(position).getTao_can_id())
                                        .build().execute(new MyCallBack3(mContext, true, false) {
                                    @Override
                                    protected void myResponse(BaseBean bean, int code) {
                                        if (!bean.isSuccess()) {
                                            RxToast.error(bean.getMsg());
                                            return;
                                        }
                                        RxToast.success(bean.getMsg());
                                        // When the deleted row was the last one shown, it is
                                        // removed locally and an empty view with retry is shown
                                        // instead of reloading. For example, with one row left,
                                        // the list simply becomes empty.
                                        if (mPackageAdapter.getData().size() == 1) {
                                            mPackageAdapter.remove(0);
                                            mPackageAdapter.setEmptyView(DataView.Empty(mContext, new DataView.MyOnClickListener() {
                                                @Override
                                                public void onClick() {
                                                    initData();
                                                }
                                            }));
                                        } else {
                                            // With other rows left, the whole list is fetched
                                            // again and replaces the rows.
                                            isRefresh = true;
                                            initData();
                                        }
                                    }

                                    // Request errors leave the list unchanged here.
                                    @Override
                                    public void myError(Call call, Exception e, int code) {

                                    }
                                });

                            }


                            @Override
                            public void CancelClick(SureDialog dialog) {
                                dialog.cancel();
                            }
                        });
                        break;
                    }
                    case R.id.package_setting_xiugai_name: {
                        SureETDialog sureETDialog = new SureETDialog(mContext);
                        sureETDialog.show();
                        sureETDialog.setData("添加套餐", "文案不超4个汉字", "输入套餐名称，例套餐一或芝士套餐", 4);
                        sureETDialog.setSureListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (RxDataTool.isEmpty(sureETDialog.getEtInput().getText().toString()) || sureETDialog.getEtInput().getText().toString().contains(" ")) {
                                    RxToast.error(("内容不能为空和有空格"));
                                } else {
                                    // Renaming sends the new name together with the row's
                                    // tao_can_id. The list is reloaded after any response, whether
                                    // it succeeds or fails, and page keeps its current value.
                                    OkHttpUtils.get().url(Cofig.url("taocan/editTaocanName"))
                                            .addParams("token", MovieUtils.gettk())
                                            .addParams("tao_can_id", dishes_list.get(position).getTao_can_id())
                                            .addParams("tao_can_name", sureETDialog.getEtInput().getText().toString())
                                            .build().execute(new MyCallBack3(mContext, true, false) {
                                        @Override
                                        protected void myResponse(BaseBean bean, int code) {
                                            if (bean.isSuccess()) {
                                                RxToast.success(bean.getMsg());
                                            } else {
                                                RxToast.error(bean.getMsg());
                                            }
                                            isRefresh = true;
                                            initData();
                                            sureETDialog.cancel();
                                            sureETDialog.dismiss();
                                        }

                                        @Override
                                        public void myError(Call call, Exception e, int code) {

                                        }
                                    });
                                    // The dialog is cancelled as soon as the request is sent;
                                    // myResponse cancels and dismisses it again when the answer
                                    // arrives.
                                    sureETDialog.cancel();
                                }
                            }
                        });
                        sureETDialog.setCancelListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                sureETDialog.cancel();
                                sureETDialog.dismiss();
                            }
                        });
                        break;
                    }
                    // This is the last case, so leaving the block also leaves the switch without a
                    // break.
                    case R.id.modify_price: {
                        final SureETDialog sureETDialog = new SureETDialog(mContext);
                        sureETDialog.show();
                        sureETDialog.setData("修改套餐价格", "", "输入套餐的价格", 4);
                        sureETDialog.setSureListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (RxDataTool.isEmpty(sureETDialog.getEtInput().getText().toString()) || sureETDialog.getEtInput().getText().toString().contains(" ")) {
                                    RxToast.error(("内容不能为空和有空格"));
                                } else {
                                    // The price goes to the same endpoint as the rename but under
                                    // the tao_can_price parameter. Its value is the typed text
                                    // after DataUtils.mul100, and the field goes through the same
                                    // empty and space check as the name.
                                    OkHttpUtils.get().url(Cofig.url("taocan/editTaocanName"))
                                            .addParams("token", MovieUtils.gettk())
                                            .addParams("tao_can_id", dishes_list.get(position).getTao_can_id())
                                            .addParams("tao_can_price", DataUtils.mul100(sureETDialog.getEtInput().getText().toString()))
                                            .build().execute(new MyCallBack3(mContext, true, false) {
                                        @Override
                                        protected void myResponse(BaseBean bean, int code) {
                                            if (bean.isSuccess()) {
                                                RxToast.success(bean.getMsg());
                                            } else {
                                                RxToast.error(bean.getMsg());
                                            }
                                            isRefresh = true;
                                            initData();
                                            sureETDialog.cancel();
                                            sureETDialog.dismiss();
                                        }

                                        @Override
                                        public void myError(Call call, Exception e, int code) {

                                        }
                                    });
                                    sureETDialog.cancel();
                                    sureETDialog.dismiss();
                                }
                            }
                        });
                    }
                }

            }
        });
    }


    /**
     * The request carries the token and the page; whether the response replaces or appends rows
     * depends on the isRefresh field when it arrives.
     */
    private void initData() {
        // page is sent as a decimal string, for example "0" for the first page. The request uses
        // MyCallBack3 with false, false, while the edit and delete requests use true, false.
        OkHttpUtils.get().url(Cofig.url("taocan/taoListInfo")).addParams("token", MovieUtils.gettk()).addParams("page", page + "").build().execute(new MyCallBack3(mContext, false, false) {
            @Override
            protected void myResponse(BaseBean bean, int code) {
                // The data field is parsed with fastjson; a missing list is treated as zero rows
                // by setData.
                ApiLISTINFO listinfo = JSON.parseObject(bean.getData(), ApiLISTINFO.class);
                dishes_list = listinfo.getList();
                setData(isRefresh, dishes_list);
            }

            @Override
            public void myError(Call call, Exception e, int code) {
                setDataFail(isRefresh);
            }
        });
    }

    private void initAdapter() {
        mPackageAdapter = new PACKAGEAdapter(mContext);
        //监听下拉刷新
        mPagekageSttingsSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 0;
                isRefresh = true;
                // Load-more stays off during a pull-to-refresh and is turned back on by setData
                // when rows arrive or by setDataFail.
                mPackageAdapter.setEnableLoadMore(false);
                // The reload starts 1000 ms after the pull.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initData();
                    }
                }, 1000);

            }
        });
        //监听加载更多
        mPackageAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Moving to the next page and clearing isRefresh makes the coming response append
                // instead of replace.
                page++;
                isRefresh = false;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initData();
                    }
                }, 500);
            }
        });
        mPackageAdapter.openLoadAnimation(2);
        mPageageSttingRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        mPageageSttingRecycler.setAdapter(mPackageAdapter);
    }

    /**
     * Worked cases: a refresh with 10 rows replaces the data, turns load-more on and calls
     * loadMoreComplete, because 10 is not less than 10. A load-more with 3 rows appends them and
     * calls loadMoreEnd(false). A refresh with 0 rows shows the empty view with a retry that calls
     * initData, then loadMoreEnd(true).
     */
    private void setData(boolean isRefresh, List<ApiLISTINFO.ListBean> Data) {
        int size = Data == null ? 0 : Data.size();
        Logger.d("获取数据的长度==" + size + ",isRefresh=" + isRefresh);
        if (isRefresh) {
            if (size > 0) {
                Logger.d("是下拉刷新");
                mPackageAdapter.setNewData(Data);
                mPackageAdapter.setEnableLoadMore(true);
                mPagekageSttingsSwipe.setRefreshing(false);


            } else {
                Logger.d("-----------------------家都是你打");
                mPackageAdapter.setEmptyView(DataView.Empty(mContext, new DataView.MyOnClickListener() {
                    @Override
                    public void onClick() {
                        initData();
                    }
                }));
            }
            // The spinner is stopped on every refresh outcome, including the empty one.
            mPagekageSttingsSwipe.setRefreshing(false);
        } else {
            if (size > 0) {
                Logger.d("是上拉加载");
                mPackageAdapter.addData(Data);
            }
        }
        // Passing isRefresh means a short page that came from a refresh does not show the
        // no-more-data footer, which the log text also states, while a short page from load-more
        // does show it.
        if (size < PAGE_SIZE) {
            Logger.d("不够一页就不显示没有更多数据布局");
            mPackageAdapter.loadMoreEnd(isRefresh);
        } else {
            Logger.d("显示更多数据布局");
            mPackageAdapter.loadMoreComplete();
        }
    }


    /**
     * 异常数据处理
     *
     * @param isRefresh
     */
    private void setDataFail(boolean isRefresh) {
        // When a first load or a refresh fails, load-more is turned back on, the spinner stops and
        // the empty view's retry calls initData again. When a load-more fails, the adapter shows
        // its failure footer; page has already been incremented and is not rolled back.
        if (isRefresh) {
            Logger.d("首次进入和下拉刷新时数据加载错误显示错误布局");
            mPackageAdapter.setEnableLoadMore(true);
            mPagekageSttingsSwipe.setRefreshing(false);
            mPackageAdapter.setEmptyView(DataView.Empty(mContext, new DataView.MyOnClickListener() {
                @Override
                public void onClick() {
                    initData();
                }
            }));
        } else {
            Logger.d("显示加载异常布局");
            mPackageAdapter.loadMoreFail();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The list is reloaded for every result, including a cancelled one, and replaces the rows.
        page = 0;
        isRefresh = true;
        initData();
    }
}
