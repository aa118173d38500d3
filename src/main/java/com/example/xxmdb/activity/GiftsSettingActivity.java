/*
 * Loads the merchant's dishes from "getDishList" page by page and lets the user pick the ones to
 * give away through GiftAdapter. The adapter's check callback stores the chosen id string and
 * shows its price. The button sends those ids with the activity id from the "id" extra to
 * "addSendGoodsIds", sets SUCCESS when the server reports success, and finishes. The fields page
 * and isRefresh are shared by the refresh and load-more listeners and the network callbacks: the
 * listeners set them and initData, setData and setDataFail read them.
 */
package com.example.xxmdb.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.example.xxmdb.R;
import com.example.xxmdb.adapter.GiftAdapter;
import com.example.xxmdb.bean.BaseBean;
import com.example.xxmdb.bean.GiftSettingBean;
import com.example.xxmdb.dialog.SureETDialog;
import com.example.xxmdb.net.Cofig;
import com.example.xxmdb.net.MovieUtils;
import com.example.xxmdb.net.MyCallBack3;
import com.example.xxmdb.tools.DataUtils;
import com.example.xxmdb.tools.DataView;
import com.example.xxmdb.tools.RxToast;
import com.orhanobut.logger.Logger;
import com.vondear.rxui.view.RxTitle;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

import okhttp3.Call;

//赠品设置
public class GiftsSettingActivity extends ActivityBase {

    @BindView(R.id.dishes_rxtitle)
    RxTitle mDishesRxtitle;
    @BindView(R.id.dishes_swipe)
    SwipeRefreshLayout mDishesSwipe;
    @BindView(R.id.dishes_recycler)
    RecyclerView mDishesRecycler;
    @BindView(R.id.dishes_button_text)
    TextView mDishesButtonText;
    @BindView(R.id.tv_price)
    TextView mTVPrice;

    private GiftAdapter mDishesAdapter;
    private List<GiftSettingBean.ListEntity> list;
    /**
     * Starts at 0, is reset to 0 on refresh and is increased by load more. It is sent as the
     * "page" parameter.
     */
    int page = 0;
    /**
     * A page with fewer than 20 rows is taken as the last one.
     */
    int PAGE_SIZE = 20;
    /**
     * Holds the mode of the most recent trigger. Callbacks read it when they return, not when
     * their request was made.
     */
    boolean isRefresh = true;
    private SureETDialog sureETDialog;
    private String taoCanId = "-1";
    private String taoCanName;
    private String taoCanPrice;
    private double tempPrice;
    /**
     * Null until the adapter callback fires. Each callback replaces the value, so it holds only
     * the latest string the adapter passes.
     */
    private String goods_ids;

    /**
     * The length argument is stored as the "id" extra, which is later sent as activity_id. Request
     * code 123 identifies the result for the caller.
     */
    public static void start(Activity activity, String length) {
        Intent intent = new Intent(activity, GiftsSettingActivity.class);
        intent.putExtra("id", length);
        activity.startActivityForResult(intent, 123);


    }

    /**
     * Result code set only when the server reports that the gifts were saved.
     */
    public static int SUCCESS = 273;//添加成功

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dishes);
        ButterKnife.bind(this);
        mDishesRxtitle.setLeftFinish(mContext);
        // initData only starts the request. Its callback uses mDishesAdapter, which initAdapter
        // assigns first.
        initData();
        initAdapter();
        mDishesButtonText.setOnClickListener(v -> {
            Log.d("sssssssss", "onCreate: ss" + goods_ids);
            // Submitting with nothing checked shows an error and sends no request.
            if (TextUtils.isEmpty(goods_ids)) {
                RxToast.error("请选择赠品");
                return;
            }
            OkHttpUtils.get().url(Cofig.url("addSendGoodsIds"))
                    .addParams("token", MovieUtils.gettk())
                    .addParams("goods_ids", goods_ids)
                    .addParams("activity_id",getIntent().getStringExtra("id"))
                    .build()
                    .execute(new MyCallBack3(mContext, true, true) {
                        @Override
                        protected void myResponse(BaseBean bean, int what) {
                            RxToast.success(bean.getMsg());
                            // The screen closes whether or not saving succeeded. The caller sees
                            // SUCCESS only on success.
                            if (bean.isSuccess()){
                                setResult(SUCCESS);
                            }
                            finish();
                        }

                        @Override
                        public void myError(Call call, Exception e, int id) {
                            // A failed submit updates the list state through setDataFail, using
                            // whichever mode isRefresh currently holds.
                            setDataFail(isRefresh);
                        }
                    });
        });
    }

    private void initAdapter() {
        mDishesAdapter = new GiftAdapter();
        // A refresh resets paging and turns load more off during the one-second delay, so a
        // load-more request cannot run during the refresh.
        mDishesSwipe.setOnRefreshListener(() -> {
            page = 0;
            isRefresh = true;
            mDishesAdapter.setEnableLoadMore(false);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    initData();
                }
            }, 1000);
        });
        mDishesAdapter.setOnLoadMoreListener(() -> {
            // initData asks for this next page.
            page++;
            // Setting this to false makes setData add the page to the list instead of replacing
            // it. The request is sent half a second later.
            isRefresh = false;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    initData();
                }
            }, 500);

        });
        mDishesAdapter.openLoadAnimation(2);
        mDishesRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        mDishesRecycler.setAdapter(mDishesAdapter);
        mDishesAdapter.setCallBack(new GiftAdapter.CallCheck() {
            @Override
            public void OnItemCheckListener(String name,String price) {
                Log.d("sssssssss", "onItemClick: "+name);
                goods_ids = name;
                mTVPrice.setText("￥"+price);
            }

        });


    }

    private void initData() {
        OkHttpUtils.get().url(Cofig.url("getDishList"))
                .addParams("token", MovieUtils.gettk())
                .addParams("merchant_id", DataUtils.SJXX("merchant_id"))
                .addParams("page", page + "")
                .build().execute(new MyCallBack3(mContext, false, false) {

            @Override
            protected void myResponse(BaseBean bean, int what) {
                // list holds only the most recent page, not the whole loaded list.
                GiftSettingBean settingBean = JSON.parseObject(bean.getData(), GiftSettingBean.class);
                list = settingBean.getList();
                setData(isRefresh, list);
            }

            @Override
            public void myError(Call call, Exception e, int id) {
                setDataFail(isRefresh);
            }
        });
    }

    private void setData(boolean isRefresh, List<GiftSettingBean.ListEntity> data) {


        // A null list counts as zero rows.
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            // A refresh with rows replaces the data and turns load more back on. A refresh with no
            // rows shows an empty view that retries with the same page and mode.
            if (size > 0) {
                Logger.d("是下拉刷新");
                mDishesAdapter.setNewData(data);
                mDishesAdapter.setEnableLoadMore(true);
                mDishesSwipe.setRefreshing(false);
            } else {
                mDishesAdapter.setEmptyView(DataView.Empty(mContext, new DataView.MyOnClickListener() {
                    @Override
                    public void onClick() {
                        initData();
                    }
                }));
            }
            // The spinner stops in both refresh cases.
            mDishesSwipe.setRefreshing(false);

        } else {
            if (size > 0) {
                Logger.d("是上拉加载");
                mDishesAdapter.addData(data);
            }
        }

        // With 20 rows load more stays open, and the next page is page+1. With 7 rows loading
        // ends. On a refresh the argument is true, which hides the no-more-data view, as the log
        // message says.
        if (size < PAGE_SIZE) {
            Logger.d("不够一页就不显示没有更多数据布局");
            mDishesAdapter.loadMoreEnd(isRefresh);
        } else {
            Logger.d("显示更多数据布局");
            mDishesAdapter.loadMoreComplete();
        }


    }

    final void setDataFail(boolean isRefresh) {
        // On a refresh failure load more is turned back on, the spinner stops and a retry empty
        // view is shown. On a load-more failure only the footer is marked as failed, and the page
        // already increased stays as it is.
        if (isRefresh) {
            Logger.d("首次进入和下拉刷新时数据加载错误显示错误布局");
            mDishesAdapter.setEnableLoadMore(true);
            mDishesSwipe.setRefreshing(false);
            mDishesAdapter.setEmptyView(DataView.Empty(mContext, new DataView.MyOnClickListener() {
                @Override
                public void onClick() {
                    initData();
                }
            }));

        } else {
            Logger.d("显示加载异常布局");
            mDishesAdapter.loadMoreFail();
        }
    }
}
