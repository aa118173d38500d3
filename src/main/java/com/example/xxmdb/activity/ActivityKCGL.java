/*
 * Shows a two-pane stock screen: the first list holds group names loaded from the
 * "getManagementStock" endpoint, and the second holds the goods of the selected group. initdata
 * posts the token and device, keeps the parsed groups in listBeans, fills the left adapter with
 * one TestBean per group name in the same order, and shows the first group's goods. A tap on a
 * group swaps the right pane to that group's goods from listBeans. A tap on a goods item opens
 * ActivityTZKC, either directly with a JSON built from its first SKU or through a spec dialog
 * whose chosen JSON is passed on the same way. Pull-to-refresh reloads after a one-second delay.
 */
package com.example.xxmdb.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.xxmdb.R;
import com.example.xxmdb.adapter.LB1Adapter;
import com.example.xxmdb.adapter.LBSPGLAdapter;
import com.example.xxmdb.bean.ApiSPGL;
import com.example.xxmdb.bean.BaseBean;
import com.example.xxmdb.bean.TestBean;
import com.example.xxmdb.dialog.ListSXGGDialog;
import com.example.xxmdb.net.Cofig;
import com.example.xxmdb.net.MovieUtils;
import com.example.xxmdb.net.MyCallBack3;
import com.example.xxmdb.tools.DataView;
import com.hjq.toast.ToastUtils;
import com.orhanobut.logger.Logger;
import com.vondear.rxtool.RxDataTool;
import com.vondear.rxui.view.RxTitle;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

//库存管理
public class ActivityKCGL extends ActivityBase {

    /**
     * The four bound views are assigned by ActivityKCGL_ViewBinding when ButterKnife.bind runs, so
     * they are null before that call.
     */
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.recyclerview2)
    RecyclerView mRecyclerView2;
    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    /**
     * Left-pane adapter; its row positions match listBeans indexes because initdata adds one
     * TestBean per group in list order.
     */
    LB1Adapter mAdapter;
    LBSPGLAdapter mLBAdapter;
    /**
     * Groups from the last successful load, or null until one arrives; both click handlers read
     * goods from it by position.
     */
    List<ApiSPGL.ListBean> listBeans;
    /**
     * Kept in a field so the dialog's confirm callback can cancel the dialog it belongs to.
     */
    ListSXGGDialog listDialog; //规格选择窗口

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spgl);
        // Must run before the views are touched below, since it is what fills the @BindView
        // fields.
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(mContext);
        rxTitle.setTitle("库存管理");
        rxTitle.setRightTextOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext,ActivityBSJL.class));
            }
        });

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setHasFixedSize(true);
        mAdapter = new LB1Adapter();
        mRecyclerView.setAdapter(mAdapter);

        mRecyclerView2.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView2.setHasFixedSize(true);
        mLBAdapter = new LBSPGLAdapter();
        mRecyclerView2.setAdapter(mLBAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The goods come from listBeans rather than the adapter, because the left adapter
                // only holds names.
                List<ApiSPGL.ListBean.GoodsListBean> goods_list = listBeans.get(position).getGoods_list();
                // Marks the tapped row as current; notifyDataSetChanged then redraws every row so
                // the highlight moves off the old one.
                mAdapter.setCurrentItem(position);
                mLBAdapter.setNewData(goods_list);
                mAdapter.notifyDataSetChanged();
                // An empty view is attached only when the group has no goods, so an empty right
                // pane shows a placeholder instead of blank space.
                if (RxDataTool.isEmpty(goods_list))mLBAdapter.setEmptyView(DataView.Empty(mContext, "暂无"));
            }
        });
        mLBAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast matches the data type that initdata and the group click put into
                // mLBAdapter.
                ApiSPGL.ListBean.GoodsListBean goodsListBean = (ApiSPGL.ListBean.GoodsListBean) adapter.getItem(position);
                List<ApiSPGL.ListBean.GoodsListBean.GoodsSkuBean> goods_sku = goodsListBean.getGoods_sku();
                //检查是否具有sku规格
                if (RxDataTool.isEmpty(goodsListBean.getGoods_sku().get(0).getSku_name())) {
                    // The payload carries the first SKU's goods id, SKU index and current count
                    // (under "loss_number"), plus the goods and SKU names, and is passed as the
                    // string extra "json".
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("goods_id",goods_sku.get(0).getMerchant_goods_id());
                    jsonObject.put("sku_id",goods_sku.get(0).getMerchant_goods_sku_index());
                    jsonObject.put("loss_number",goods_sku.get(0).getMerchant_goods_count());
                    jsonObject.put("goods_name",goodsListBean.getMerchant_goods_name());
                    jsonObject.put("sku_name",goods_sku.get(0).getSku_name());
                    Intent intent = new Intent(mContext,ActivityTZKC.class);
                    intent.putExtra("json",jsonObject.toJSONString());
                    startActivity(intent);
                } else {
                    showSpecDialog(goodsListBean);
                }




            }


        });

        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner stays visible for 1000 ms and is turned off before the reload
                // starts, so it does not follow the request's progress.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        swipeLayout.setRefreshing(false);
                        initdata();
                    }
                }, 1000);
            }
        });
        // First load; until it succeeds listBeans is null and both panes are empty.
        initdata();
    }

    private void showSpecDialog(ApiSPGL.ListBean.GoodsListBean goodsListBean) {
        // A new dialog is built on every tap, and it replaces the earlier one in listDialog.
        listDialog = new ListSXGGDialog(mContext, 1.0f, Gravity.CENTER,goodsListBean);
        listDialog.setOnAddressPickerSure(new ListSXGGDialog.OnAddressPickerSureListener() {
            @Override
            public void onClick(JSONObject object) {
                // The dialog hands back a ready JSON, which is logged and forwarded under the same
                // "json" extra as the no-spec path; the dialog is then cancelled.
                Logger.json(object.toJSONString());
                Intent intent = new Intent(mContext,ActivityTZKC.class);
                intent.putExtra("json",object.toJSONString());
                startActivity(intent);
                listDialog.cancel();
            }
        });
        listDialog.setFullScreenWidth();
        listDialog.show();
    }

    //商品总列数
    private void initdata() {
        // Reloads the whole stock tree; each success replaces listBeans and both adapters' data.
        OkHttpUtils
                .post()
                .url(Cofig.url("getManagementStock"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .build()
                .execute(new MyCallBack3(mContext, true, false) {
                    @Override
                    protected void myResponse(BaseBean Bean, int id) {
                        // On a failure flag only the server message is toasted, and the current
                        // lists stay as they are.
                        if (Bean.isSuccess()) {
                            ApiSPGL group = JSON.parseObject(Bean.getData(), ApiSPGL.class);
                            listBeans = group.getList();

                            // Example: three groups give three TestBeans on the left, and the
                            // right pane shows group 0's goods.
                            if (listBeans.size() != 0) {
                                List<TestBean> tagList = new ArrayList<>();
                                for (int i = 0; i < listBeans.size(); i++)
                                    tagList.add(new TestBean(listBeans.get(i).getName()));

                                mAdapter.setNewData(tagList);
                                mRecyclerView2.setVisibility(View.VISIBLE);
                                // An empty list is set explicitly so goods from an earlier load do
                                // not stay on screen before the placeholder appears.
                                if (RxDataTool.isEmpty(listBeans.get(0).getGoods_list())) {
                                    mLBAdapter.setNewData(new ArrayList<ApiSPGL.ListBean.GoodsListBean>());
                                    mLBAdapter.setEmptyView(DataView.Empty(mContext, "暂无商品"));
                                }
                                else mLBAdapter.setNewData(listBeans.get(0).getGoods_list());

                            } else {
                                // With no groups the left list is cleared and shows a placeholder,
                                // and the right pane is hidden; the next non-empty load makes it
                                // visible again.
                                mAdapter.setNewData(new ArrayList<TestBean>());
                                mAdapter.setEmptyView(DataView.Empty(mContext, "暂无商品"));
                                mRecyclerView2.setVisibility(View.GONE);

                            }

                        } else ToastUtils.show(Bean.getMsg());
                    }

                    // Network errors are ignored here, so the lists keep whatever they last
                    // showed.
                    @Override
                    public void myError(Call call, Exception e, int id) {
                    }
                });

    }


}
