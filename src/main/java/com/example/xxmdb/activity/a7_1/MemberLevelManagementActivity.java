/*
 * Shows the server's list of member levels page by page and lets the user add, edit or delete a
 * level. onResume and pull-to-refresh reset page to 0, and load-more increments it. Each then
 * calls initData, which posts the token and page and passes the parsed MemberLevel list to
 * setData. setData replaces or appends rows according to isRefresh and stops both refresh
 * indicators. Deleting asks for confirmation first, then posts rank_index and removes the tapped
 * row once the server reports success. Adding and editing both open AddMemberLevelActivity, and
 * returning from it triggers onResume's reload.
 */
package com.example.xxmdb.activity.a7_1;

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
import com.example.xxmdb.adapter.a7_1.MemberlevelManageAdapter;
import com.example.xxmdb.bean.BaseBean;
import com.example.xxmdb.bean.a7_1.MemberLevel;
import com.example.xxmdb.dialog.SureDialog;
import com.example.xxmdb.net.Cofig;
import com.example.xxmdb.net.MovieUtils;
import com.example.xxmdb.net.MyCallBack3;
import com.example.xxmdb.tools.DataUtils;
import com.example.xxmdb.tools.DataView;
import com.example.xxmdb.tools.RxToast;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.vondear.rxui.view.RxTitle;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.Serializable;
import java.util.List;

import okhttp3.Call;

/**
 * 会员等级管理
 */
public class MemberLevelManagementActivity extends ActivityBase {

    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.recycle)
    RecyclerView mRecycle;
    @BindView(R.id.smart)
    SmartRefreshLayout mSmart;
    private MemberlevelManageAdapter adapter;
    /**
     * Page number sent to the server; for example, after two load-more gestures it is 2, and a
     * refresh or onResume puts it back to 0.
     */
    private int page = 0;
    /**
     * Chooses whether setData replaces the list (true) or appends to it (false). It keeps the
     * value of the last gesture, and the reload in onResume sets it back to true first.
     */
    boolean isRefresh = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_level_management);
        // Binding must happen before initView, which uses rxTitle, mRecycle and mSmart; those
        // fields are still null until this call.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        rxTitle.setLeftFinish(this);
        mRecycle.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MemberlevelManageAdapter();
        mRecycle.setAdapter(adapter);
        mSmart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is raised before initData so the request already carries the next page
                // number, and isRefresh=false makes setData append instead of replace.
                page++;
                isRefresh = false;
                initData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 0;
                isRefresh = true;
                // The refresh request is delayed by 1000 ms through a Handler on the main thread;
                // the refresh indicator keeps spinning until setData or myError finishes it.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initData();
                    }
                }, 1000);
            }
        });

        rxTitle.setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the add screen with no "data" extra; when the user comes back, onResume
                // reloads page 0 so the new level appears.
                startActivity(new Intent(mContext, AddMemberLevelActivity.class));
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.text_compile:
                        Intent intent = new Intent(mContext, AddMemberLevelActivity.class);
                        // The tapped MemberLevel is passed under the key "data" for editing; the
                        // cast requires the item to be Serializable.
                        intent.putExtra("data", (Serializable) MemberLevelManagementActivity.this.adapter.getData().get(position));
                        startActivity(intent);
                        break;
                    case R.id.text_delete:
                        DataUtils.myDialog(mContext, "提示", "你确定要删除 " + ((MemberLevel) MemberLevelManagementActivity.this.adapter.getData().get(position)).getRank_name() + " 等级设置吗?", "取消", "确认", new DataUtils.MyOnClickListener() {
                            @Override
                            public void SureClick(SureDialog sureDialog) {
                                // The dialog is passed on to delete, which dismisses it only after
                                // the server replies; position is the row index captured at tap
                                // time.
                                delete(MemberLevelManagementActivity.this.adapter.getData().get(position).getRank_index(), position, sureDialog);
                            }

                            @Override
                            public void CancelClick(SureDialog sureDialog) {
                                sureDialog.dismiss();
                            }
                        });
                        break;
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        page = 0;
        isRefresh = true;
        // onResume also runs right after onCreate, so the first load of the screen comes from here
        // as well as every return from AddMemberLevelActivity.
        initData();
    }

    private void initData() {
        OkHttpUtils.post().url(Cofig.url("mer_user_rank/getUserRank"))
                .addParams("token", MovieUtils.gettk())
                .addParams("page", page + "")
                .build()
                .execute(new MyCallBack3(mContext, false, false) {
                    @Override
                    protected void myResponse(BaseBean bean, int len) {
                        // Only a successful reply is used: its data field is parsed as a JSON
                        // array of MemberLevel and handed to setData with the current isRefresh
                        // value.
                        if (bean.isSuccess()) {
                            List<MemberLevel> memberLevelList = JSON.parseArray(bean.getData(), MemberLevel.class);
                            setData(isRefresh, memberLevelList);
                        }
                    }

                    @Override
                    public void myError(Call call, Exception e, int len) {
                        // On a network failure both indicators are stopped and the list keeps its
                        // current rows.
                        mSmart.finishRefresh();
                        mSmart.finishLoadMore();
                    }
                });
    }

    private void delete(String rankIndex, int position, SureDialog sureDialog) {
        OkHttpUtils.post().url(Cofig.url("mer_user_rank/delUserRank"))
                .addParams("token", MovieUtils.gettk())
                .addParams("rank_index", rankIndex)
                .build()
                .execute(new MyCallBack3(mContext, false, false) {
                    @Override
                    protected void myResponse(BaseBean bean, int len) {
                        if (bean.isSuccess()) {
                            // Removes the row locally instead of reloading the list from the
                            // server.
                            adapter.remove(position);
                        } else {
                            RxToast.error(bean.getMsg());
                        }
                        // The dialog is dismissed whether deletion succeeded or was rejected, and
                        // also in myError below.
                        sureDialog.dismiss();
                    }

                    @Override
                    public void myError(Call call, Exception e, int len) {
                        sureDialog.dismiss();
                    }
                });
    }

    private void setData(boolean isRefresh, List<MemberLevel> data) {
        // A null list counts as size 0, so it takes the same path as an empty page.
        int size = data == null ? 0 : data.size();

        // Refresh replaces all rows; an empty first page shows the "暂无记录" empty view. Load-more
        // with an empty page keeps the rows and only shows a toast.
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
            } else {
                RxToast.info("没有更多数据");
            }
        }
        // Both indicators are finished whichever gesture started the load, so one method serves
        // both paths.
        mSmart.finishRefresh();
        mSmart.finishLoadMore();
    }
}
