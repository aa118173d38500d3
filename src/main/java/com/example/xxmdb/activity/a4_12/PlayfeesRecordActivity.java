/*
 * Shows paged membership order records from year_money/getYearOrderList and lets the user request
 * a refund on eligible rows. The fields page and isRefresh are shared between the refresh and
 * load-more listener, onResume and the async callback. onResume and refresh reset them to page 0
 * in replace mode, while load-more increments page and appends. Tapping the refund child of a row
 * opens a confirm dialog, but only when that row's can_refund is 1 and its order_status is 2.
 * Confirming posts year_money/refundYearOrder with the row's order_index. On success it sets
 * RESULTCODE with the activity's own intent and finishes.
 */
package com.example.xxmdb.activity.a4_12;

import android.content.Intent;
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
import com.example.xxmdb.activity.ActivityBase;
import com.example.xxmdb.adapter.a4_12.DredgeRecordAdapter;
import com.example.xxmdb.bean.BaseBean;
import com.example.xxmdb.bean.a4_12.PayRulesRecord;
import com.example.xxmdb.dialog.SureDialog2;
import com.example.xxmdb.net.Cofig;
import com.example.xxmdb.net.MovieUtils;
import com.example.xxmdb.net.MyCallBack3;
import com.example.xxmdb.tools.DataUtils;
import com.example.xxmdb.tools.DataView;
import com.example.xxmdb.tools.MyLogin;
import com.example.xxmdb.tools.RxToast;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.vondear.rxui.view.RxTitle;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

import okhttp3.Call;

/**
 * 会员记录
 */
public class PlayfeesRecordActivity extends ActivityBase {
    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    private DredgeRecordAdapter adapter;
    @BindView(R.id.swipeLayout)
    SmartRefreshLayout mSwipeRefreshLayout;

    /**
     * Result code returned to the caller after a successful refund.
     */
    public static final int RESULTCODE = 111;
    /**
     * Zero-based page index sent as "page". No page size is sent with it.
     */
    private int page = 0;
    boolean isRefresh = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_playfees_record);
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(PlayfeesRecordActivity.this);
        adapter = new DredgeRecordAdapter();
        recycler.setLayoutManager(new LinearLayoutManager(PlayfeesRecordActivity.this));
        recycler.setAdapter(adapter);

        mSwipeRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Load-more sends its request at once, while refresh waits 1000 ms.
                page++;
                isRefresh = false;
                initData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 0;
                isRefresh = true;
                //new一个Handler并且直接调用postDelayed执行任务
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initData();
                    }
                }, 1000);
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.text_refund:
                        // The list is read from the activity's adapter field, because the
                        // parameter named adapter shadows it. Both status fields are parsed with
                        // Integer.parseInt, which throws NumberFormatException on a null or
                        // non-numeric string.
                        List<PayRulesRecord> data = PlayfeesRecordActivity.this.adapter.getData();
                        // 可退款
                        if (Integer.parseInt(data.get(position).getCan_refund()) == 1
                                && Integer.parseInt(data.get(position).getOrder_status()) == 2) {
                            DataUtils.myDialog2(mContext,
                                    "提示",
                                    "您确定要退款吗？",
                                    "取消",
                                    "确定",
                                    false,
                                    new DataUtils.MyOnClickListener2() {
                                        @Override
                                        public void SureClick(final SureDialog2 sureDialog) {
                                            MyLogin.e("pan", "确定");
                                            // The request uses the data list and position captured
                                            // at tap time, so it refunds the row that was tapped
                                            // even if the dialog stays open a while.
                                            OkHttpUtils.post()
                                                    .url(Cofig.url("year_money/refundYearOrder"))
                                                    .addParams("token", MovieUtils.gettk())
                                                    .addParams("order_index", data.get(position).getOrder_index())
                                                    .build()
                                                    .execute(new MyCallBack3(mContext, false, false) {
                                                        @Override
                                                        protected void myResponse(BaseBean bean, int id) {
                                                            // The server message is shown as a success toast
                                                            // only when isSuccess reports success; the dialog
                                                            // closes in both cases, and RESULTCODE is set and
                                                            // the page finishes only on success.
                                                            sureDialog.cancel();
                                                            if (bean.isSuccess()) {
                                                                RxToast.success(bean.getMsg());
                                                                Intent it = getIntent();
                                                                setResult(RESULTCODE, it);
                                                                finish();
                                                            } else {
                                                                RxToast.error(bean.getMsg());
                                                            }
                                                        }

                                                        @Override
                                                        public void myError(Call call, Exception e, int id) {

                                                        }
                                                    });
                                        }

                                        @Override
                                        public void CancelClick(SureDialog2 dialog) {
                                            // Cancelling only closes the dialog; no request is
                                            // sent.
                                            dialog.cancel();
                                        }
                                    });
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume reloads the list from the first page.
        page = 0;
        isRefresh = true;
        initData();
    }

    /**
     * A reply whose isSuccess is false leaves the list as it is and only stops the indicators.
     */
    private void initData() {
        OkHttpUtils.post()
                .url(Cofig.url("year_money/getYearOrderList"))
                .addParams("token", MovieUtils.gettk())
                .addParams("page", "" + page)
                .build()
                .execute(new MyCallBack3(mContext, false, false) {
                    @Override
                    protected void myResponse(BaseBean bean, int id) {
                        if (bean.isSuccess()) {
                            List<PayRulesRecord> list = JSON.parseArray(bean.getData(), PayRulesRecord.class);
                            setData(isRefresh, list);
                        } else {
                            mSwipeRefreshLayout.finishRefresh();
                            mSwipeRefreshLayout.finishLoadMore();
                        }
                    }

                    @Override
                    public void myError(Call call, Exception e, int id) {
                        // Rolls back the increment made by load-more. Example: load-more from page
                        // 1 sends page 2; if that fails, page returns to 1.
                        if (!isRefresh) {
                            page--;
                        }
                        mSwipeRefreshLayout.finishRefresh();
                        mSwipeRefreshLayout.finishLoadMore();
                    }
                });
    }

    /**
     * In refresh mode the list is replaced, and an empty first page shows the "暂无记录" empty view.
     * In append mode only a non-empty page is added, and an empty one leaves the list unchanged.
     */
    private void setData(boolean isRefresh, List<PayRulesRecord> data) {
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            adapter.setNewData(data);
            if (size > 0) {
                adapter.setEnableLoadMore(true);
            } else {
                adapter.setEmptyView(DataView.Empty(mContext, "暂无记录"));
            }
        } else {
            if (size > 0) {
                adapter.addData(data);
            }
        }

        // Both indicators are stopped whichever one started the request.
        mSwipeRefreshLayout.finishRefresh();
        mSwipeRefreshLayout.finishLoadMore();
    }
}
