/*
 * Shows shop comments in three tabs (pending, approved, rejected), loaded page by page from the
 * server, with pull-to-refresh and load-more. The tab index in select drives the screen: it is
 * sent as the list type, passed to the adapter, used by selectItem to highlight the header, and
 * decides whether a row's confirm button approves the comment or opens a reply screen. initData
 * fetches one page and hands it to setData, and page and isRefresh decide whether that page
 * replaces the list or is appended to it. Approve and reject go through AuditEvaluate, which
 * removes the row on success. A written reply comes back through onActivityResult into the row
 * remembered in selectPosition.
 */
package com.example.xxmdb.activity.a4_12;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.xxmdb.R;
import com.example.xxmdb.activity.ActivityBase;
import com.example.xxmdb.activity.ActivityDDXQ;
import com.example.xxmdb.adapter.a4_12.EvaluationAuditAdapter;
import com.example.xxmdb.bean.BaseBean;
import com.example.xxmdb.bean.a4_12.EvalauationAudit;
import com.example.xxmdb.dialog.LoadingDialog;
import com.example.xxmdb.dialog.SureDialog2;
import com.example.xxmdb.net.Cofig;
import com.example.xxmdb.net.MovieUtils;
import com.example.xxmdb.net.MyCallBack3;
import com.example.xxmdb.tools.DataUtils;
import com.example.xxmdb.tools.DataView;
import com.example.xxmdb.tools.MyLogin;
import com.example.xxmdb.tools.RxToast;
import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.vondear.rxui.view.RxTitle;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

import okhttp3.Call;

public class EvaluationeAuditActivity extends ActivityBase {

    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.text_show1)
    TextView textShow1;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.text_show2)
    TextView textShow2;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.text_show3)
    TextView textShow3;
    @BindView(R.id.view3)
    View view3;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.swipeLayout)
    SmartRefreshLayout mSwipeRefreshLayout;
    private EvaluationAuditAdapter adapter;
    /**
     * Current tab, matching the type parameter sent to the server; it starts at 0, so the first
     * load shows the pending list.
     */
    private int select = 0;
    private LoadingDialog loadingDialog;
    /**
     * Zero-based page number sent with each list request. Load-more raises it before fetching, and
     * a failed load-more lowers it again, so the next pull asks for the same page.
     */
    private int page = 0;
    /**
     * True when the next fetched page should replace the list (first load, pull-to-refresh, tab
     * switch); false when its rows are appended.
     */
    boolean isRefresh = true;
    /**
     * Request code for the reply screen; onActivityResult only acts on results that carry it.
     */
    public static final int CHOOSE_REQUEST = 187;
    /**
     * Adapter position of the row whose reply screen is open, or -1 when none is open.
     */
    private int selectPosition = -1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluatione_audit);
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(this);
        // Load-more and refresh both call initData; they differ only in how page and isRefresh are
        // set beforehand.
        mSwipeRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                isRefresh = false;
                initData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 0;
                isRefresh = true;
                // page and isRefresh are reset at once, but the fetch itself runs one second later
                // on a Handler bound to this thread.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initData();
                    }
                }, 1000);
            }
        });
        loadingDialog = new LoadingDialog(EvaluationeAuditActivity.this);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        adapter = new EvaluationAuditAdapter();
        recyclerview.setAdapter(adapter);
        // Row buttons are routed by view id. The clicked item is read from the adapter by position
        // before the switch, so every branch acts on the same row.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                EvalauationAudit evalauationAudit = (EvalauationAudit) adapter.getItem(position);
                switch (view.getId()){
                    // Opens order details, passing the comment's order id as a string extra named
                    // order_index.
                    case R.id.fl_sp://订单详情
                        Intent intent = new Intent(mContext, ActivityDDXQ.class);
                        intent.putExtra("order_index",""+evalauationAudit.getComment_order_id());
                        mContext.startActivity(intent);
                        break;
                    case R.id.text_reject://拒绝
                            MyLogin.e("pan","拒绝");
                            // Rejecting always asks for confirmation first. Only the confirm
                            // button sends type 2, and both buttons close the dialog.
                            DataUtils.myDialog2(mContext, "提示", "审核拒绝后该评论将不会展示在店铺评价内，您确定要拒绝审核吗？", "取消", "确定", false, new DataUtils.MyOnClickListener2() {
                                @Override
                                public void SureClick(SureDialog2 dialog2) {
                                    AuditEvaluate(evalauationAudit,adapter,position,"2");
                                    dialog2.cancel();
                                }
                                @Override
                                public void CancelClick(SureDialog2 dialog2) {
                                    dialog2.cancel();
                                }
                            });
                        break;
                    case R.id.text_sure://通过  回复评论
                        // On the approved tab this button opens the reply screen instead of
                        // approving. The row position is remembered so the returned reply can be
                        // written into that row.
                        if (select == 1){
                            MyLogin.e("pan","评论");
                            selectPosition = position;
                            Intent intent3 = new Intent(mContext, AddRePlyActivity.class);
                            intent3.putExtra("comment_index",""+evalauationAudit.getComment_index());
                            startActivityForResult(intent3,CHOOSE_REQUEST);
                        }else {
                            // On any other tab the button approves the comment after confirmation,
                            // sending type 1.
                            DataUtils.myDialog2(mContext, "提示", "审核通过后该评论将展示在店铺评价内，您确定要通过审核吗？", "取消", "确定", false, new DataUtils.MyOnClickListener2() {
                                @Override
                                public void SureClick(SureDialog2 dialog2) {
                                    MyLogin.e("pan", "通过");
                                    AuditEvaluate(evalauationAudit, adapter, position, "1");
                                    dialog2.cancel();
                                }

                                @Override
                                public void CancelClick(SureDialog2 dialog2) {
                                    dialog2.cancel();
                                }
                            });
                        }
                        break;
                }
            }
        });
        // The first page of the pending tab is loaded with the loading dialog shown; the list
        // callbacks in initData close the dialog.
        loadingDialog.getTvTitle().setText("请求数据中...");
        loadingDialog.show();
        loadingDialog.show();
        initData();
    }

    /**
     * 审核评论
     */
    private void AuditEvaluate(EvalauationAudit evalauationAudit,BaseQuickAdapter adapter, int position,String type) {
        // Posts the new status for one comment, where type is "1" to approve or "2" to reject. On
        // success the row at position is removed locally rather than refetching the page. On a
        // server failure the message is toasted and the list stays as it was.
        OkHttpUtils.post().url(Cofig.url("mall_comment/changeComment"))
                .addParams("token", MovieUtils.gettk())   //0待审核  1已通过  2已拒绝
                .addParams("comment_index",""+evalauationAudit.getComment_index())
                .addParams("type",type)
                .build().execute(new MyCallBack3(mContext,false,false) {
            @Override
            protected void myResponse(BaseBean baseBean, int id) {
                if (baseBean.isSuccess()){
                    MyLogin.e("pan","--"+adapter.getData().size());
                    adapter.remove(position);
                    adapter.notifyDataSetChanged();
                    MyLogin.e("pan","--"+adapter.getData().size());
                    // Once the last row is removed, the list shows the empty-state placeholder.
                    if (adapter.getData().size()==0){
                        adapter.setEmptyView(DataView.Empty(mContext,"暂无记录"));
                    }
                }else {
                    ToastUtils.show(baseBean.getMsg());
                }
            }

            @Override
            public void myError(Call call, Exception e, int id) {

            }
        });
    }

    /**
     * 获取审核数据
     */
    private void initData() {
        MyLogin.e("type======"+select);
        // The tab is captured when the request is sent, so the callbacks can compare it with
        // select after the reply arrives.
        final int requestSelect = select;
        // Fetches one page for the current tab. The loading dialog is cancelled on both the
        // response and the error path; a reply for a tab left in the meantime is ignored.
        OkHttpUtils.post().url(Cofig.url("mall_comment/getCommentList"))
                .addParams("token", MovieUtils.gettk())   //0待审核  1已通过  2已拒绝
                .addParams("type", ""+select)
                .addParams("page", ""+page)
                .build().execute(new MyCallBack3(mContext,false,false) {
            @Override
            protected void myResponse(BaseBean baseBean, int id) {
                // Example: a request sent on tab 0 whose reply arrives after the user switched to
                // tab 1 returns here. Tab 1's list and loading dialog are left to its own request.
                if (requestSelect != select) {
                    return;
                }
                loadingDialog.cancel();
                if (baseBean.isSuccess()){
                    // Data holds a JSON array of rows. setData treats a null list the same as an
                    // empty page.
                    List<EvalauationAudit> evalauationAuditList = JSON.parseArray(baseBean.getData(), EvalauationAudit.class);
                    setData(isRefresh,evalauationAuditList);
                } else {
                    // A failed load-more steps page back so the retry fetches the same page.
                    // Calling both finish methods stops whichever indicator is spinning.
                    if (!isRefresh) page--;
                    mSwipeRefreshLayout.finishRefresh();
                    mSwipeRefreshLayout.finishLoadMore();
                }
            }

            @Override
            public void myError(Call call, Exception e, int id) {
                if (requestSelect != select) {
                    return;
                }
                loadingDialog.cancel();
                // Same recovery as a server failure: page is rolled back for load-more, and both
                // indicators are stopped.
                if (!isRefresh) page--;
                mSwipeRefreshLayout.finishRefresh();
                mSwipeRefreshLayout.finishLoadMore();
            }
        });
    }


    /**
     * Applies one fetched page: a refresh replaces all rows, and a load-more appends them.
     * Example: a refresh with 0 rows clears the list and shows the empty placeholder, while a
     * load-more with 0 rows keeps the existing rows and shows a no-more-data toast. Both
     * indicators are finished at the end, whichever one started.
     */
    private void setData(boolean isRefresh, List<EvalauationAudit> evalauationAuditList) {
        int size = evalauationAuditList ==null?0: evalauationAuditList.size();
        if (isRefresh){
            adapter.setNewData(evalauationAuditList);
            if (size > 0) {
                // Load-more is enabled on the adapter again whenever a refresh returns rows.
                adapter.setEnableLoadMore(true);
            } else {
                adapter.setEmptyView(DataView.Empty(mContext,"暂无记录"));
            }
        }else {
            if (size > 0) {
                adapter.addData(evalauationAuditList);
            } else {
                RxToast.info("没有更多数据了");
            }
        }
        mSwipeRefreshLayout.finishRefresh();
        mSwipeRefreshLayout.finishLoadMore();
    }

    /**
     * A tab header only acts when its tab is not already selected. It then updates the highlight
     * and the adapter's mode, goes back to page 0 in replace mode, and reloads with the loading
     * dialog shown.
     */
    @OnClick({R.id.linear_item1, R.id.linear_item2, R.id.linear_item3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linear_item1://待审核
                if (select!=0) {
                    select = 0;
                    selectItem();
                    adapter.setSelect(select);
                    page = 0;
                    isRefresh = true;
                    loadingDialog.getTvTitle().setText("请求数据中...");
                    loadingDialog.show();
                    loadingDialog.show();
                    initData();
                }
                break;
            case R.id.linear_item2://已通过
                if (select != 1){
                    select = 1;
                    selectItem();
                    adapter.setSelect(select);
                    page = 0;
                    isRefresh = true;
                    loadingDialog.getTvTitle().setText("请求数据中...");
                    loadingDialog.show();
                    loadingDialog.show();
                    initData();
                }
                break;
            case R.id.linear_item3://已拒绝
                if (select != 2){
                    select = 2;
                    selectItem();
                    adapter.setSelect(select);
                    page = 0;
                    isRefresh = true;
                    loadingDialog.getTvTitle().setText("请求数据中...");
                    loadingDialog.show();
                    loadingDialog.show();
                    initData();
                }
                break;
        }
    }

    /**
     * Resets all three headers to the hint colour with their underlines hidden, then marks only
     * the header for select in black with its underline visible. A select outside 0 to 2 leaves no
     * header marked.
     */
    private void selectItem() {
        textShow1.setTextColor(ContextCompat.getColor(mContext, R.color.hint_color));
        textShow2.setTextColor(ContextCompat.getColor(mContext, R.color.hint_color));
        textShow3.setTextColor(ContextCompat.getColor(mContext, R.color.hint_color));
        view1.setVisibility(View.INVISIBLE);
        view2.setVisibility(View.INVISIBLE);
        view3.setVisibility(View.INVISIBLE);
        switch (select) {
            case 0://待审核
                textShow1.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                view1.setVisibility(View.VISIBLE);
                break;
            case 1://已通过
                textShow2.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                view2.setVisibility(View.VISIBLE);
                break;
            case 2://已拒绝
                textShow3.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                view3.setVisibility(View.VISIBLE);
                break;
        }
    }


    /**
     * Writes the reply returned by the reply screen, read from the string extra T, into the
     * remembered row and redraws that row through adapter.setData. Results with another request
     * code, a non-OK result, or no remembered row are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == RESULT_OK && requestCode == CHOOSE_REQUEST) {
            if (selectPosition!=-1) {
                MyLogin.e("pan",selectPosition+"携带参数返回" + intent.getStringExtra("T"));

                EvalauationAudit evalauationAudit = adapter.getData().get(selectPosition);
                evalauationAudit.setComment_reply(intent.getStringExtra("T"));
                adapter.setData(selectPosition,evalauationAudit);
                // Clearing the position stops a later result from being written into the same row.
                selectPosition = -1;
            }
        }
    }
}
