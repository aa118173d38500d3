/*
 * Loads the user's addresses from address/user_address_list on every resume and handles the row
 * controls for editing, deleting and choosing the default. Whether a tapped row counts as picked
 * is decided once in onCreate from a preference marker that is then removed. That flag survives
 * recreation through the saved instance state. Adding and editing both open ActivitySHDZSZ, and
 * editing passes the row as JSON. Delete asks for confirmation and then removes the row locally,
 * while set-default reloads the list.
 */
package com.example.xxmdb.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.xxmdb.R;
import com.example.xxmdb.adapter.DZLBAdapter;
import com.example.xxmdb.bean.ApiDZLB;
import com.example.xxmdb.bean.BaseBean;
import com.example.xxmdb.dialog.SureDialog;
import com.example.xxmdb.net.Cofig;
import com.example.xxmdb.net.MovieUtils;
import com.example.xxmdb.net.MyCallBack3;
import com.example.xxmdb.tools.DataUtils;
import com.example.xxmdb.tools.DataView;
import com.example.xxmdb.tools.PreferencesManager;
import com.example.xxmdb.tools.RxToast;
import com.vondear.rxui.view.RxTitle;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

import okhttp3.Call;

/**
 * 收货地址: the merchant's delivery addresses, with edit, delete and set-as-default on each row.
 * Opened from ActivityQRQD or BuyerGoodsQRDDActivity (which store "SHDZ" under the "address"
 * preference first), a tapped row is picked: its id goes under the "address_id" preference and
 * the row, as JSON under "addressInfo", is returned with RESULT_OK.
 */
public class ActivitySHDZ extends ActivityBase {
    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_add)
    TextView tvAdd;

    DZLBAdapter mAdapter;
    /**
     * True when a confirm-order screen opened this one to pick an address.
     */
    boolean choose;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shdz);
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(mContext);
        // The marker is cleared once read, so opening the list later from the settings is not a
        // pick.
        choose = savedInstanceState != null ? savedInstanceState.getBoolean("choose")
                : "SHDZ".equals(PreferencesManager.getInstance().getString("address"));
        // The marker is removed in every case, including a restore from saved state where it was
        // not read.
        PreferencesManager.getInstance().remove("address");

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new DZLBAdapter();
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Outside pick mode a row tap does nothing, though the row's own controls still
                // work.
                if (choose) {
                    ApiDZLB.ListBean bean = (ApiDZLB.ListBean) adapter.getItem(position);
                    // The id is stored in preferences as well as sent back in the result intent.
                    PreferencesManager.getInstance().putString("address_id", bean.getAddress_id());
                    Intent intent = new Intent();
                    intent.putExtra("addressInfo", JSON.toJSONString(bean));
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
        // The adapter reports taps on row controls through this one listener, passing the row's
        // address_id and, for delete and default, its position.
        mAdapter.setOnAddressPickerSure(new DZLBAdapter.OnAddressPickerSureListener() {
            @Override
            public void onDeleteClick(final String id, final int position) {
                // The request waits for the confirm button, and the dialog is cancelled on either
                // button.
                DataUtils.myDialog(mContext, "收货地址", "确定删除该地址?", "取消", "确认", new DataUtils.MyOnClickListener() {
                    @Override
                    public void SureClick(SureDialog dialog) {
                        delete(id, position);
                        dialog.cancel();
                    }

                    @Override
                    public void CancelClick(SureDialog dialog) {
                        dialog.cancel();
                    }
                });
            }

            @Override
            public void onBianjiClick(String id) {
                // The edit screen gets the whole row, so it needs no request of its own.
                for (ApiDZLB.ListBean bean : mAdapter.getData()) {
                    if (id.equals(bean.getAddress_id())) {
                        Intent intent = new Intent(mContext, ActivitySHDZSZ.class);
                        intent.putExtra("addressInfo", JSON.toJSONString(bean));
                        startActivity(intent);
                        break;
                    }
                }
            }

            @Override
            public void onCheckBoxClick(String id, int position) {
                // position is not used here; setDefault reloads the list instead.
                setDefault(id);
            }
        });
    }

    /**
     * Reloads on every resume, so an address added or edited on ActivitySHDZSZ shows on return.
     */
    @Override
    protected void onResume() {
        super.onResume();
        address();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps pick mode across recreation, because the preference marker has already been
        // removed by then.
        outState.putBoolean("choose", choose);
    }

    @OnClick(R.id.tv_add)
    public void onViewClicked() {
        // Opens ActivitySHDZSZ without addressInfo, which is the add case; the list picks up the
        // new address on return through onResume.
        startActivity(new Intent(mContext, ActivitySHDZSZ.class));
    }

    private void address() {
        OkHttpUtils.post().url(Cofig.url("address/user_address_list"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .build()
                .execute(new MyCallBack3(mContext, true, true) {
                    @Override
                    protected void myResponse(BaseBean baseBean, int id) {
                        List<ApiDZLB.ListBean> list = JSON.parseObject(baseBean.getData(), ApiDZLB.class).getList();
                        mAdapter.setNewData(list);
                        // The check reads the adapter's data after the replacement, so the empty
                        // view follows what the adapter now holds.
                        if (mAdapter.getData().size() == 0) {
                            mAdapter.setEmptyView(DataView.Empty(mContext, "暂无收货地址"));
                        }
                    }

                    @Override
                    public void myError(Call call, Exception e, int id) {

                    }
                });
    }

    /**
     * The row is removed only when the server reports success.
     */
    private void delete(String address_id, final int position) {
        OkHttpUtils.post().url(Cofig.url("address/user_address_del"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .addParams("address_id", address_id)
                .build()
                .execute(new MyCallBack3(mContext, false, true) {
                    @Override
                    protected void myResponse(BaseBean baseBean, int id) {
                        RxToast.info(baseBean.getMsg());
                        // Removes the row at the position passed from the adapter when delete was
                        // tapped; if that was the last row, the empty view is set.
                        mAdapter.remove(position);
                        if (mAdapter.getData().size() == 0) {
                            mAdapter.setEmptyView(DataView.Empty(mContext, "暂无收货地址"));
                        }
                    }

                    @Override
                    public void myError(Call call, Exception e, int id) {

                    }
                });
    }

    /**
     * Reloads the list afterwards, because the previous default row changes too.
     */
    private void setDefault(String address_id) {
        OkHttpUtils.post().url(Cofig.url("address/user_address_default"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .addParams("address_id", address_id)
                .build()
                .execute(new MyCallBack3(mContext, false, true) {
                    @Override
                    protected void myResponse(BaseBean baseBean, int id) {
                        RxToast.info(baseBean.getMsg());
                        address();
                    }

                    @Override
                    public void myError(Call call, Exception e, int id) {

                    }
                });
    }
}
