/*
 * Shows a list of ApiQYLB rows loaded from the new/getRegionList endpoint and lets the user add,
 * rename and delete rows. onCreate binds the views, creates one SureETDialog and the adapter, and
 * then calls initdata to fill the list. Adding and renaming both go through updata, which posts
 * the dialog text with the shared classify_id field. The add button clears that id, while a row's
 * rename button sets it to that row's id, and a successful save reloads the whole list. Deleting
 * posts the row id and, on success, removes the matching row locally without reloading.
 */
package com.example.xxmdb.activity;

import android.os.Bundle;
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
import com.example.xxmdb.adapter.QYLBAdapter;
import com.example.xxmdb.bean.ApiQYLB;
import com.example.xxmdb.bean.BaseBean;
import com.example.xxmdb.dialog.SureETDialog;
import com.example.xxmdb.net.Cofig;
import com.example.xxmdb.net.MovieUtils;
import com.example.xxmdb.net.MyCallBack3;
import com.example.xxmdb.tools.RxToast;
import com.vondear.rxtool.RxDataTool;
import com.vondear.rxui.view.RxTitle;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

import okhttp3.Call;

public class ActivityQYGL extends ActivityBase {

    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.rv_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    /**
     * Holds the rows shown in the RecyclerView; initdata replaces its data, and delete's callback
     * searches that data by classify id.
     */
    private QYLBAdapter mAdapter;

    /**
     * One dialog serves both add and rename; every time it opens, its sure and cancel listeners
     * are set again for the current action.
     */
    SureETDialog sureETDialog;
    /**
     * The id that updata sends. It is empty for an add and holds the tapped row's id for a rename,
     * and because it is a shared field, whichever path set it last decides what updata posts.
     */
    String classify_id = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qygl);
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(mContext);

        sureETDialog = new SureETDialog(mContext);
        mAdapter = new QYLBAdapter();
        //禁止下拉刷新
        mSwipeRefreshLayout.setEnabled(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ApiQYLB data = (ApiQYLB) adapter.getItem(position);
                // Set on every child click, including delete, so that a later updata from the
                // rename dialog carries this row's id.
                classify_id =  data.getClassify_id();
                switch (view.getId()) {
                    case R.id.tv_delete:
                        delete(position,data.getClassify_id());
                        break;
                    case R.id.tv_updata:
                        sureETDialog.show();
                        sureETDialog.setData("请输入修改后的区域名称","原区域名："+data.getClassify_name(),"输入区域名称",4);
                        // Prefills the input with the current name so the user edits it instead of
                        // retyping it.
                        sureETDialog.getEtInput().setText(data.getClassify_name());
                        sureETDialog.setSureListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Rejects empty text and any text with a space character: "A B" or
                                // a single " " is refused, while "AB" goes on to updata.
                                if (RxDataTool.isEmpty(sureETDialog.getEtInput().getText().toString()) || sureETDialog.getEtInput().getText().toString().contains(" ")) {
                                    RxToast.error("内容不能为空和有空格");
                                } else {
                                    updata();
                                }
                            }
                        });
                        sureETDialog.setCancelListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                sureETDialog.cancel();
                            }
                        });
                        break;
                }
            }
        });
        initdata();
    }

    private void initdata() {
        // Posts the stored token and device values; the reply's data field is parsed as a JSON
        // array of ApiQYLB, and the result replaces the whole adapter list.
        OkHttpUtils.post().url(Cofig.url("new/getRegionList"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .build().execute(new MyCallBack3(mContext, false,true) {
            @Override
            protected void myResponse(BaseBean baseBean, int ID) {
                List data = JSON.parseArray(baseBean.getData(), ApiQYLB.class);
                mAdapter.setNewData(data);
            }

            @Override
            public void myError(Call call, Exception e, int ID) {

            }
        });
    }
    private void updata() {
        // One endpoint handles both add and rename: the dialog text goes as classify_name and the
        // current classify_id is sent with it, which is empty when adding.
        OkHttpUtils.post().url(Cofig.url("new/addModifyRegion"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .addParams("classify_name", sureETDialog.getEtInput().getText().toString())
                .addParams("classify_id", classify_id)
                .build().execute(new MyCallBack3(mContext, false,true) {
            @Override
            protected void myResponse(BaseBean baseBean, int ID) {
                // The dialog is closed after both a successful reply and an error.
                sureETDialog.cancel();
                if(RxDataTool.isEmpty(classify_id)){
                    initdata();
                }else {
                    initdata();
                }
            }

            @Override
            public void myError(Call call, Exception e, int ID) {
                 sureETDialog.cancel();
            }
        });
    }
    /**
     * The row with the given id is removed only after the server responds. The list is not
     * reloaded, so the row is looked up by its id at that time.
     */
    public void delete(int position,String classify_id) {
        OkHttpUtils.post().url(Cofig.url("new/delRegion"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .addParams("classify_id", classify_id)
                .build().execute(new MyCallBack3(mContext, false,true) {
            @Override
            protected void myResponse(BaseBean baseBean, int ID) {
                // The row is found by id, and only the first match is removed. If no row has that
                // id any more, the list stays unchanged.
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    if (classify_id.equals(mAdapter.getData().get(i).getClassify_id())) {
                        mAdapter.remove(i);
                        break;
                    }
                }
            }

            @Override
            public void myError(Call call, Exception e, int ID) {

            }
        });
    }

    @OnClick(R.id.tv_add)
    public void onViewClicked() {
        // The add flow reuses the rename dialog with its own texts and listeners; classify_id is
        // cleared only after the input passes the check.
        sureETDialog.show();
        sureETDialog.setData("添加区域名称","文案不超过4个汉字","输入区域名称",4);
        sureETDialog.setSureListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (RxDataTool.isEmpty(sureETDialog.getEtInput().getText().toString()) || sureETDialog.getEtInput().getText().toString().contains(" ")) {
                    RxToast.error("内容不能为空和有空格");
                } else {
                    // A prior rename or delete click leaves that row's id in the field, and updata
                    // would send that id without this reset.
                    classify_id = "";
                    updata();
                }
            }
        });
        sureETDialog.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sureETDialog.cancel();
            }
        });
    }
}
