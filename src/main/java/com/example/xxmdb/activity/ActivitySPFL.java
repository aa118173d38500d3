/*
 * Shows a list of classification entries for the current merchant and lets the user add, rename
 * and delete them through POST requests. One endpoint does three jobs, chosen by the merchant_type
 * that initdata sends. "0" loads the list into the adapter. "1" (rename, from a row's update
 * button) and "2" (add, from tv_add) send the text typed into the shared SureETDialog; on reply
 * they reload with "0" and close the dialog. Delete uses its own endpoint and removes the row
 * locally when the reply arrives. For rename, the row id is stored in dishes_classify_id when the
 * row child is tapped, so it is set before initdata("1") runs.
 */
package com.example.xxmdb.activity;

import android.os.Bundle;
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
import com.example.xxmdb.adapter.SPFLAdapter;
import com.example.xxmdb.bean.ApiSPFL;
import com.example.xxmdb.bean.BaseBean;
import com.example.xxmdb.bean.TestBean;
import com.example.xxmdb.dialog.SureETDialog;
import com.example.xxmdb.net.Cofig;
import com.example.xxmdb.net.MovieUtils;
import com.example.xxmdb.net.MyCallBack3;
import com.example.xxmdb.tools.DataUtils;
import com.example.xxmdb.tools.RxToast;
import com.vondear.rxtool.RxDataTool;
import com.vondear.rxui.view.RxTitle;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ActivitySPFL extends ActivityBase {

    private SPFLAdapter mAdapter;
    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.rv_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    List<TestBean> list = new ArrayList<>();
    boolean flog = true;
    String s = "";
    /**
     * Id of the row whose child was last tapped. Every initdata request sends it, whatever the
     * type.
     */
    String dishes_classify_id = "";
    /**
     * One dialog instance serves both add and rename. Each opening replaces its sure and cancel
     * listeners, so the most recent tap decides what the confirm button does.
     */
    SureETDialog sureETDialog;
    List<ApiSPFL.ListBean> listBeans;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spfl);
        ButterKnife.bind(this);
        s = getIntent().getStringExtra("cpfb");
        rxTitle.setLeftFinish(mContext);
        sureETDialog = new SureETDialog(mContext);
        mAdapter = new SPFLAdapter();
        //禁止下拉刷新
        mSwipeRefreshLayout.setEnabled(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter);
        // The tapped row's id is stored before the switch, so it is already in place when the
        // rename dialog later sends it.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ApiSPFL.ListBean bean = (ApiSPFL.ListBean) adapter.getItem(position);
                dishes_classify_id = bean.getDishes_classify_id();
                switch (view.getId()) {
                    case R.id.tv_updata:
                        sureETDialog.show();
                        sureETDialog.setData("请输入修改后的分类名称", "原分类名：" + bean.getDishes_classify_name(), "输入分类名称", 4);
                        sureETDialog.setSureListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Confirm is refused if the input is empty or contains any space,
                                // so "a b" is rejected just like "". Only valid input sends the
                                // rename request.
                                if (RxDataTool.isEmpty(sureETDialog.getEtInput().getText().toString()) || sureETDialog.getEtInput().getText().toString().contains(" ")) {
                                    RxToast.error("内容不能为空和有空格");
                                } else {
                                    initdata("1");
                                }
                            }
                        });
                        sureETDialog.setCancelListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                sureETDialog.cancel();
                            }
                        });
                        break;
                    case R.id.tv_delete:
                        delete(position, bean.getDishes_classify_id());
                        break;
                }


            }
        });
        initdata("0");
    }

    /**
     * The parameter s is the merchant_type sent to the server, and it also selects how the reply
     * is handled. The name always comes from the dialog input and the id from dishes_classify_id,
     * whatever the type. myError is empty here, so a failed request leaves the list and the dialog
     * as they were.
     */
    private void initdata(String s) {
        OkHttpUtils.post().url(Cofig.url("addDishesClassify"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .addParams("merchant_id", DataUtils.SJXX("merchant_id"))
                .addParams("merchant_type", s)
                .addParams("dishes_classify_name", sureETDialog.getEtInput().getText().toString())
                .addParams("dishes_classify_id", dishes_classify_id)
                .build().execute(new MyCallBack3(mContext, false, true) {
            @Override
            protected void myResponse(BaseBean response, int arg1) {
                // Only a load reply is parsed as list data. An add or rename reply instead shows
                // the server message, triggers a fresh load with "0", and closes the dialog, so
                // the change is seen through the reloaded list.
                if ("0".equals(s)) {
                    ApiSPFL apiSPFL = JSON.parseObject(response.getData(), ApiSPFL.class);
                    listBeans = apiSPFL.getList();
                    mAdapter.setNewData(listBeans);
                } else {
                    RxToast.info(response.getMsg());
                    initdata("0");
                    sureETDialog.cancel();
                }
            }

            @Override
            public void myError(Call arg0, Exception arg1, int arg2) {

            }
        });
    }


    /**
     * i is the position captured at tap time. Once the reply arrives, the row with this id is
     * looked up at its current position and removed locally, without a reload.
     */
    public void delete(int i, String id) {
        OkHttpUtils.post().url(Cofig.url("delDishesClassify"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .addParams("dishes_classify_id", id)
                .build().execute(new MyCallBack3(mContext, false, true) {
            @Override
            protected void myResponse(BaseBean response, int arg1) {
                // If no row has the id, for example after a reload, nothing is removed. break
                // stops at the first match, so duplicate ids lose only one row.
                for (int k = 0; k < mAdapter.getData().size(); k++) {
                    ApiSPFL.ListBean item = mAdapter.getItem(k);
                    if (item != null && TextUtils.equals(id, item.getDishes_classify_id())) {
                        mAdapter.remove(k);
                        break;
                    }
                }
            }

            @Override
            public void myError(Call arg0, Exception arg1, int arg2) {

            }
        });
    }


    /**
     * Opens the shared dialog for adding. Confirm applies the same empty-or-space check as rename
     * and then sends type "2"; the reply handler closes the dialog.
     */
    @OnClick(R.id.tv_add)
    public void onViewClicked() {
        sureETDialog.show();

        sureETDialog.setSureListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (RxDataTool.isEmpty(sureETDialog.getEtInput().getText().toString()) || sureETDialog.getEtInput().getText().toString().contains(" ")) {
                    RxToast.error("内容不能为空和有空格");
                } else {
                    initdata("2");
                }
            }
        });
        sureETDialog.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sureETDialog.cancel();
            }
        });
    }
}
