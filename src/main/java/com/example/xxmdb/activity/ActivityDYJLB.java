/*
 * Manages the user's printers. It loads the printer list into a DYJLBAdapter, and each row can
 * open details while sending a print request, edit, delete after confirmation, or open a preview.
 * Adding and editing go through ActivityTJDYJ started for result, and onActivityResult then
 * reloads through initData(). Pull-to-refresh waits one second before reloading, and the first
 * load starts once the swipe layout is posted. Deletion updates the adapter in place without a
 * reload. tv_add fetches a goods entry and opens its buyer detail page, and tv_order opens the
 * buyer order list.
 */
package com.example.xxmdb.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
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
import com.example.xxmdb.R;
import com.example.xxmdb.activity.a4_12.BuyerGoodsDetailActivity;
import com.example.xxmdb.activity.a4_12.BuyerOrderListActivity;
import com.example.xxmdb.adapter.DYJLBAdapter;
import com.example.xxmdb.bean.ApiDYJLB;
import com.example.xxmdb.bean.ApiDZLB;
import com.example.xxmdb.bean.BaseBean;
import com.example.xxmdb.dialog.SureDialog;
import com.example.xxmdb.net.Cofig;
import com.example.xxmdb.net.MovieUtils;
import com.example.xxmdb.net.MyCallBack3;
import com.example.xxmdb.tools.DataUtils;
import com.example.xxmdb.tools.DataView;
import com.example.xxmdb.tools.RxActivityTool;
import com.example.xxmdb.tools.RxToast;
import com.vondear.rxui.view.RxTitle;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

import okhttp3.Call;

public class ActivityDYJLB extends ActivityBase {
    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.tv_order)
    TextView tvOrder;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Holds the rows shown; initData() replaces its data and delete() searches it by printer_id.
     */
    DYJLBAdapter mAdapter;
    int type = -1;
    List<ApiDZLB.ListBean> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dyjlb);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        rxTitle.setLeftFinish(this);
        // The title's right action opens the printer form with request code 3 and no bundle; edit
        // uses code 1 and passes the printer as JSON.
        rxTitle.setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RxActivityTool.skipActivityForResult(mContext,ActivityTJDYJ.class,3);
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setHasFixedSize(true);
        mAdapter = new DYJLBAdapter();
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    //打开详情并打印小票
                    case R.id.tv_dycs:
                        // Starts the detail screen and fires the print request together; the
                        // request does not wait for the detail screen, and its result shows as a
                        // toast.
                        ApiDYJLB item = (ApiDYJLB) adapter.getItem(position);
                        Intent intent = new Intent(mContext, ActivityXQXX.class);
                        intent.putExtra("printer_id", item.getPrinter_id());
                        startActivity(intent);
                        print(item.getPrinter_id());
                        break;
                    //编辑
                    case R.id.tv_bj:
                        ApiDYJLB printerToEdit = (ApiDYJLB) adapter.getItem(position);
                        Bundle bundle = new Bundle();
                        // The whole row goes to the form as fastjson JSON under "json";
                        // onActivityResult reloads for any code, so the list shows the edit after
                        // returning.
                        bundle.putString("json", JSON.toJSONString(printerToEdit));
                        RxActivityTool.skipActivityForResult(mContext, ActivityTJDYJ.class, bundle, 1);
                        break;
                    //删除
                    case R.id.tv_delete:
                        ApiDYJLB printerToDelete = (ApiDYJLB) adapter.getItem(position);
                        // Nothing is sent until the confirm button is pressed; cancel only closes
                        // the dialog.
                        DataUtils.myDialog(mContext, "提示", "确认删除打印机吗？", "取消", "确认", new DataUtils.MyOnClickListener() {
                            @Override
                            public void SureClick(SureDialog sureDialog) {
                                // position is captured when the dialog opens. delete() later
                                // removes the row with the same printer_id.
                                delete(printerToDelete.getPrinter_id(), position);
                                // The dialog closes right away; the row disappears only when the
                                // server responds.
                                sureDialog.cancel();
                            }

                            @Override
                            public void CancelClick(SureDialog sureDialog) {
                                sureDialog.cancel();
                            }
                        });
                        break;
                    // The preview is opened with no printer id, so it is the same for every row.
                    case R.id.tv_yl:
                        RxActivityTool.skipActivity(mContext, ActivityXPYL.class);
                        break;
                }
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //打印机详情
                ApiDYJLB item = (ApiDYJLB) adapter.getItem(position);
                // A tap on the row body, not a child control, opens details without printing.
                Intent intent = new Intent(mContext, ActivityXQXX.class);
                intent.putExtra("printer_id", item.getPrinter_id());
                startActivity(intent);
            }
        });
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Load-more is switched off, then the list reloads after a fixed 1000 ms delay on
                // a Handler bound to the main thread.
                mAdapter.setEnableLoadMore(false);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initData();
                    }
                }, 1000);
            }
        });
        // Posting defers until the swipe layout is attached, so the spinner shows during the first
        // load; initData() stops it when a response or error arrives.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                initData();
            }
        });
        // OR-ing in UNDERLINE_TEXT_FLAG keeps the paint's existing flags while underlining both
        // links.
        tvAdd.getPaint().setFlags(tvAdd.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
        tvOrder.getPaint().setFlags(tvOrder.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads for every request and result code, so returning from add, edit or any screen
        // started for result refreshes the list.
        initData();
    }

    /**
     * Sends order_id 0 and type 2 with the printer id; the response message is shown as a success
     * toast without checking isSuccess().
     */
    private void print(String printer_id) {
        OkHttpUtils.post().url(Cofig.url("new/printerReceipt"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .addParams("printer_id", printer_id)
                .addParams("order_id", "0")
                .addParams("type", "2")
                .build().execute(new MyCallBack3(mContext, true, true) {
            @Override
            protected void myResponse(BaseBean baseBean, int code) {
                RxToast.success(baseBean.getMsg());
            }

            @Override
            public void myError(Call call, Exception e, int code) {

            }
        });
    }

    /**
     * Posts delPrinter and, on response, removes the matching row locally without checking
     * isSuccess().
     */
    private void delete(String printer_id, int position) {
        OkHttpUtils.post().url(Cofig.url("new/delPrinter"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .addParams("printer_id", printer_id)
                .build().execute(new MyCallBack3(mContext, true, true) {
            @Override
            protected void myResponse(BaseBean baseBean, int code) {
                // No reload follows. The row is found by printer_id, since the list may have changed.
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    // Example: if a reload moved the printer from index 2 to 0, the loop removes
                    // index 0; if no row has that printer_id, nothing is removed.
                    if (TextUtils.equals(printer_id, mAdapter.getItem(i).getPrinter_id())) {
                        mAdapter.remove(i);
                        break;
                    }
                }
                // Removing the last row leaves an empty list, so the no-printer empty view is
                // installed here.
                if (mAdapter.getData().size() == 0) {
                    mAdapter.setEmptyView(DataView.Empty2(mContext, "您还没有打印机哦~", R.mipmap.icon_dyj_empty));
                }
            }

            @Override
            public void myError(Call call, Exception e, int code) {

            }
        });
    }


    /**
     * 打印机列表
     */
    private void initData() {
        // Every branch, including the error callback, stops the refresh spinner, so neither a
        // failed response nor a network error leaves it running.
        OkHttpUtils.post().url(Cofig.url("new/getPrinterList"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .build().execute(new MyCallBack3(mContext, false, false) {
            @Override
            protected void myResponse(BaseBean baseBean, int code) {
                if (baseBean.isSuccess()) {
                    // parseArray turns the data string into ApiDYJLB rows, which replace the
                    // adapter contents.
                    List<ApiDYJLB> list = JSON.parseArray(baseBean.getData(), ApiDYJLB.class);
                    mAdapter.setNewData(list);
                    mSwipeRefreshLayout.setRefreshing(false);
                    // An empty array still replaces the rows, then shows the empty view.
                    if (list.size() == 0) {
                        mAdapter.setEmptyView(DataView.Empty2(mContext, "您还没有打印机哦~", R.mipmap.icon_dyj_empty));
                    }
                } else {
                    mSwipeRefreshLayout.setRefreshing(false);
                    // A failure response shows the empty view but leaves any rows the adapter
                    // already had.
                    mAdapter.setEmptyView(DataView.Empty2(mContext, "您还没有打印机哦~", R.mipmap.icon_dyj_empty));
                }
            }

            @Override
            public void myError(Call call, Exception e, int code) {
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    @OnClick({R.id.tv_add, R.id.tv_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //添加打印机
            case R.id.tv_add:
                // The add flow first needs a goods entry, fetched by getGoods_id().
                getGoods_id();
                break;
            //订单记录
            case R.id.tv_order:
                // Order records open directly, with no request.
                startActivity(new Intent(mContext, BuyerOrderListActivity.class));
                break;
        }
    }

    /**
     * Fetches the goods entry of type 1 and passes the returned data string as goods_index, with
     * goods_type "1", to BuyerGoodsDetailActivity; a failure response shows the server message
     * instead.
     */
    private void getGoods_id() {
        OkHttpUtils.post().url(Cofig.url("goods/getGoodsOne"))
                .addParams("goods_type", "1")
                .build().execute(new MyCallBack3(mContext, false, false) {
            @Override
            protected void myResponse(BaseBean baseBean, int code) {
                if (baseBean.isSuccess()) {
                    Intent intent = new Intent(mContext, BuyerGoodsDetailActivity.class);
                    intent.putExtra("goods_index", baseBean.getData());
                    intent.putExtra("goods_type", "1");
                    mContext.startActivity(intent);
                } else {
                    RxToast.info(baseBean.getMsg());
                }
            }

            @Override
            public void myError(Call call, Exception e, int code) {
                // Stops the pull-to-refresh spinner in case it is running; this request does not
                // start it.
                mSwipeRefreshLayout.setRefreshing(false);

            }
        });
    }
}
