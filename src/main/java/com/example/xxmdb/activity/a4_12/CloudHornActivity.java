/*
 * Loads the list from horn/getHornList on every resume and sends each row's buttons to edit,
 * delete or test. Every request carries the login token and device id from MovieUtils, and the
 * replies arrive through MyCallBack3. All myError hooks here are empty, so a failed request leaves
 * the list as it was. The adapter holds the only copy of the rows. A reload replaces them
 * wholesale, and a delete removes the one row locally instead of reloading.
 */
package com.example.xxmdb.activity.a4_12;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.xxmdb.R;
import com.example.xxmdb.activity.ActivityBase;
import com.example.xxmdb.activity.a6_8.BroadcastActivity;
import com.example.xxmdb.adapter.a6_9.YLBLBAdapter;
import com.example.xxmdb.bean.ApiYLBLB;
import com.example.xxmdb.bean.BaseBean;
import com.example.xxmdb.dialog.SureDialog;
import com.example.xxmdb.net.Cofig;
import com.example.xxmdb.net.MovieUtils;
import com.example.xxmdb.net.MyCallBack3;
import com.example.xxmdb.tools.DataUtils;
import com.example.xxmdb.tools.DataView;
import com.example.xxmdb.tools.RxToast;
import com.vondear.rxui.view.RxTitle;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

import okhttp3.Call;

/**
 * 云喇叭: the merchant's cloud speakers with their IMEI and online state. "添加" and a row's
 * "编辑" open BroadcastActivity, which submits the IMEI through horn/addEditHorn; for an edit it
 * gets the row as JSON under "json" and shows its imei. A row can also be deleted or asked to
 * play a test announcement.
 */
public class CloudHornActivity extends ActivityBase {
    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;

    /**
     * Created in onCreate, before the first onResume loads data into it.
     */
    YLBLBAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cloud_horn);
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(mContext);
        // The title's right text is the add action. It opens BroadcastActivity without the json
        // extra, which is the difference from an edit.
        rxTitle.setRightTextOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, BroadcastActivity.class));
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new YLBLBAdapter();
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Looked up from the adapter at the moment of the click. A child id that none of
                // the cases below match does nothing.
                ApiYLBLB item = (ApiYLBLB) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.tv_bj://编辑
                        Intent intent = new Intent(mContext, BroadcastActivity.class);
                        // The whole row is serialised, so BroadcastActivity receives every
                        // property ApiYLBLB exposes, not just the imei.
                        intent.putExtra("json", JSON.toJSONString(item));
                        startActivity(intent);
                        break;
                    case R.id.tv_delete://删除
                        delete(item, position);
                        break;
                    case R.id.tv_dycs://测试播报
                        test(item);
                        break;
                }
            }
        });
    }

    /**
     * Reloads on every resume, so a speaker added or edited on BroadcastActivity shows on return.
     */
    @Override
    protected void onResume() {
        super.onResume();
        initdata();
    }

    private void initdata() {
        OkHttpUtils.post().url(Cofig.url("horn/getHornList"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .build()
                .execute(new MyCallBack3(mContext, true, true) {
                    @Override
                    protected void myResponse(BaseBean baseBean, int id) {
                        // data is a JSON array of rows and replaces the adapter's list outright.
                        // The empty view is set only when no rows came back.
                        List<ApiYLBLB> list = JSON.parseArray(baseBean.getData(), ApiYLBLB.class);
                        mAdapter.setNewData(list);
                        if (mAdapter.getData().size() == 0) {
                            mAdapter.setEmptyView(DataView.Empty(mContext, "暂无云喇叭"));
                        }
                    }

                    @Override
                    public void myError(Call call, Exception e, int id) {

                    }
                });
    }

    /**
     * Asks for confirmation; the row is removed only when the server reports success.
     */
    private void delete(final ApiYLBLB item, final int position) {
        DataUtils.myDialog(mContext, "云喇叭", "确定删除该云喇叭?", "取消", "确认", new DataUtils.MyOnClickListener() {
            @Override
            public void SureClick(SureDialog dialog) {
                OkHttpUtils.post().url(Cofig.url("horn/delHorn"))
                        .addParams("token", MovieUtils.gettk())
                        .addParams("device", MovieUtils.getDevice())
                        .addParams("horn_id", item.getHorn_id())
                        .build()
                        .execute(new MyCallBack3(mContext, false, true) {
                            @Override
                            protected void myResponse(BaseBean baseBean, int id) {
                                RxToast.info(baseBean.getMsg());
                                // The row is found again with indexOf instead of using position,
                                // because a resume may have replaced the list while the request
                                // ran; -1 removes nothing.
                                int index = mAdapter.getData().indexOf(item);
                                if (index >= 0) {
                                    mAdapter.remove(index);
                                }
                                // Deleting the last row shows the same empty view that an empty
                                // reload would.
                                if (mAdapter.getData().size() == 0) {
                                    mAdapter.setEmptyView(DataView.Empty(mContext, "暂无云喇叭"));
                                }
                            }

                            @Override
                            public void myError(Call call, Exception e, int id) {

                            }
                        });
                // Closes as soon as the request is sent, without waiting for the reply. A failure
                // then passes silently.
                dialog.cancel();
            }

            @Override
            public void CancelClick(SureDialog dialog) {
                dialog.cancel();
            }
        });
    }

    private void test(ApiYLBLB item) {
        // Sends only the row's horn_id. The reply's message is toasted and the list is left
        // unchanged.
        OkHttpUtils.post().url(Cofig.url("horn/testHorn"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .addParams("horn_id", item.getHorn_id())
                .build()
                .execute(new MyCallBack3(mContext, true, true) {
                    @Override
                    protected void myResponse(BaseBean baseBean, int id) {
                        RxToast.info(baseBean.getMsg());
                    }

                    @Override
                    public void myError(Call call, Exception e, int id) {

                    }
                });
    }
}
