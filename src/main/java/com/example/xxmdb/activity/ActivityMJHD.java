/*
 * Lists the merchant's full-reduction tiers from manJianList together with whether the activity is
 * enabled, and lets the merchant toggle it, add or edit a tier in a dialog, and delete a tier.
 * Every request carries the token and the merchant_id from DataUtils.SJXX. Adds and edits share
 * addEditManJian and are told apart by an empty or filled activity_id, and a successful save
 * reloads the whole list. The switch listener is detached around every setChecked made in code, so
 * showing the server state or undoing a failed toggle does not send another switchManJian request.
 */
package com.example.xxmdb.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Switch;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.xxmdb.R;
import com.example.xxmdb.adapter.MJHDAdapter;
import com.example.xxmdb.bean.ApiMJHDLB;
import com.example.xxmdb.bean.BaseBean;
import com.example.xxmdb.net.Cofig;
import com.example.xxmdb.net.MovieUtils;
import com.example.xxmdb.net.MyCallBack3;
import com.example.xxmdb.tools.DataUtils;
import com.example.xxmdb.tools.DataView;
import com.example.xxmdb.tools.RxToast;
import com.vondear.rxtool.RxDataTool;
import com.vondear.rxui.view.RxTitle;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;

/**
 * 满减活动: the merchant's full-reduction tiers ("满 X 减 Y", amounts in cents on the wire) with a
 * switch for the whole activity. The title's right side adds a tier, a row's 编辑 changes it and
 * its delete controls remove it.
 */
public class ActivityMJHD extends ActivityBase {
    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.bond_switch)
    Switch mBondSwitch;
    @BindView(R.id.rv_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    private MJHDAdapter mAdapter;

    /**
     * Checked sends merchant_type "1" (on), unchecked "0" (off).
     */
    private final CompoundButton.OnCheckedChangeListener switchListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // The listener is held in a field so that this same instance can be removed and
            // attached again around changes made in code.
            boundSwitch(isChecked ? "1" : "0");
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mjhd);
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(mContext);
        rxTitle.setTitle("满减活动");
        rxTitle.setRightText("添加");
        rxTitle.setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showEditDialog(null);
            }
        });
        initAdapter();
        // The listener is attached before the first load, which is why initdata has to detach it
        // while it applies is_able.
        mBondSwitch.setOnCheckedChangeListener(switchListener);
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                initdata();
            }
        });
    }

    private void initAdapter() {
        mAdapter = new MJHDAdapter();
        // Pull-to-refresh reloads the whole list; this screen has no paging.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initdata();
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter's items are the tier list taken from ApiMJHDLB in initdata.
                ApiMJHDLB.ListBean listBean = (ApiMJHDLB.ListBean) adapter.getItem(position);
                switch (view.getId()) {
                    // Both delete controls go straight to the request; there is no confirmation
                    // step.
                    case R.id.ll_bj:
                        showEditDialog(listBean);
                        break;
                    case R.id.image_delete:
                    case R.id.delete:
                        delete(position, listBean.getActivity_id());
                        break;
                }
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter);
    }

    final void initdata() {
        OkHttpUtils.post().url(Cofig.url("manJianList"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .addParams("merchant_id", DataUtils.SJXX("merchant_id"))
                .build().execute(new MyCallBack3(mContext, false, true) {
            @Override
            protected void myResponse(BaseBean bean, int id) {
                mSwipeRefreshLayout.setRefreshing(false);
                // data holds one object: the is_able flag plus the tier list.
                ApiMJHDLB apiMJHDLB = JSON.parseObject(bean.getData(), ApiMJHDLB.class);
                // The server state is shown without posting it back.
                mBondSwitch.setOnCheckedChangeListener(null);
                // Only the exact string "1" counts as on; any other value, including null, shows
                // the switch off.
                mBondSwitch.setChecked("1".equals(apiMJHDLB.getIs_able()));
                mBondSwitch.setOnCheckedChangeListener(switchListener);
                mAdapter.setNewData(apiMJHDLB.getList());
                // setNewData has already replaced the rows, so the empty view is set only when the
                // new list is null or empty.
                if (apiMJHDLB.getList() == null || apiMJHDLB.getList().size() == 0) {
                    mAdapter.setEmptyView(DataView.Empty(mContext, "暂无满减活动"));
                }
            }

            @Override
            public void myError(Call call, Exception e, int id) {
                mSwipeRefreshLayout.setRefreshing(false);
                // On failure the spinner stops and an empty view with a retry tap is set; the tap
                // calls initdata again.
                mAdapter.setEmptyView(DataView.Empty(mContext, new DataView.MyOnClickListener() {
                    @Override
                    public void onClick() {
                        initdata();
                    }
                }));
            }
        });
    }

    private void boundSwitch(String type) {
        OkHttpUtils.post().url(Cofig.url("switchManJian"))
                .addParams("token", MovieUtils.gettk())
                .addParams("merchant_type", type)
                .addParams("merchant_id", DataUtils.SJXX("merchant_id"))
                .build().execute(new MyCallBack3(mContext, false, false) {
            @Override
            protected void myResponse(BaseBean bean, int id) {
                // A reply that is not a success only shows the server message, and the switch
                // keeps the position the user chose.
                if (!bean.isSuccess()) {
                    RxToast.error(bean.getMsg());
                }
            }

            @Override
            public void myError(Call call, Exception e, int id) {
                // Puts the switch back after a failed request: for type "1" it becomes unchecked,
                // for "0" checked. The listener is off while this happens, so no new request is
                // sent.
                mBondSwitch.setOnCheckedChangeListener(null);
                mBondSwitch.setChecked(!"1".equals(type));
                mBondSwitch.setOnCheckedChangeListener(switchListener);
            }
        });
    }

    /**
     * Asks for the two amounts (yuan) of a tier; listBean null adds a new tier.
     */
    private void showEditDialog(final ApiMJHDLB.ListBean listBean) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_mjhd, null);
        final EditText etMan = view.findViewById(R.id.et_man);
        final EditText etJian = view.findViewById(R.id.et_jian);
        if (listBean != null) {
            // When editing, the fields are filled from the row's stored amounts through
            // DataUtils.mprice.
            etMan.setText(DataUtils.mprice(listBean.getMan_cash()));
            etJian.setText(DataUtils.mprice(listBean.getDeduct_cash()));
        }
        new AlertDialog.Builder(mContext)
                .setTitle(listBean == null ? "添加满减活动" : "编辑满减活动")
                .setView(view)
                .setNegativeButton("取消", null)
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String man = etMan.getText().toString();
                        String jian = etJian.getText().toString();
                        // The only check is that both fields are non-empty. The positive button
                        // closes the dialog in either case, so after the hint the user has to open
                        // it again.
                        if (RxDataTool.isEmpty(man) || RxDataTool.isEmpty(jian)) {
                            RxToast.info("请输入满减金额");
                        } else {
                            // A new tier passes an empty activity_id, and save sends it unchanged.
                            save(listBean == null ? "" : listBean.getActivity_id(), man, jian);
                        }
                    }
                })
                .show();
    }

    /**
     * An empty activity_id adds a tier; otherwise that tier is changed.
     */
    private void save(String activity_id, String man, String jian) {
        OkHttpUtils.post().url(Cofig.url("addEditManJian"))
                .addParams("token", MovieUtils.gettk())
                .addParams("merchant_id", DataUtils.SJXX("merchant_id"))
                .addParams("activity_id", activity_id)
                .addParams("man_cash", DataUtils.mul100(man))
                .addParams("deduct_cash", DataUtils.mul100(jian))
                .build().execute(new MyCallBack3(mContext, false, true) {
            @Override
            protected void myResponse(BaseBean bean, int id) {
                RxToast.success(bean.getMsg());
                // Reloads the list instead of patching one row, so an added tier appears with the
                // activity_id the server gave it.
                initdata();
            }

            @Override
            public void myError(Call call, Exception e, int id) {

            }
        });
    }

    /**
     * 删除满减活动
     */
    public void delete(int position, String ids) {
        OkHttpUtils.post().url(Cofig.url("delManJian"))
                .addParams("token", MovieUtils.gettk())
                .addParams("activity_id", ids)
                .build().execute(new MyCallBack3(mContext, false, true) {
            @Override
            protected void myResponse(BaseBean bean, int id) {
                RxToast.success(bean.getMsg());
                // Removes the row at the position captured when it was clicked, without reloading
                // the list.
                mAdapter.remove(position);
            }

            @Override
            public void myError(Call call, Exception e, int id) {

            }
        });
    }
}
