/*
 * Runs the same load-and-group flow as ActivitySPGL, adding dishes_status "1" to the request and
 * showing the rows through ExpandableItem2Adapter. Each resume issues a fresh request and replaces
 * the adapter, so changes made in other screens show on return. The title has a back action and no
 * right-side text.
 */
package com.example.xxmdb.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.example.mylibrary.adapter.base.entity.MultiItemEntity;
import com.example.xxmdb.R;
import com.example.xxmdb.adapter.ExpandableItem2Adapter;
import com.example.xxmdb.bean.ApiCPGL;
import com.example.xxmdb.bean.BaseBean;
import com.example.xxmdb.bean.Level0Item;
import com.example.xxmdb.bean.Level1Item;
import com.example.xxmdb.net.Cofig;
import com.example.xxmdb.net.MovieUtils;
import com.example.xxmdb.net.MyCallBack3;
import com.example.xxmdb.tools.DataUtils;
import com.example.xxmdb.tools.DataView;
import com.vondear.rxui.view.RxTitle;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 已下架商品: the dishes taken off sale grouped by category (dishesList with dishes_status "1"). A
 * row can be put back on sale (onDishes, in ExpandableItem2Adapter) or edited (ActivitySPFB).
 */
public class ActivitySPGLXJ extends ActivityBase {

    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.rv)
    RecyclerView mRecyclerView;
    private ExpandableItem2Adapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cpgl);
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(mContext);
        rxTitle.setTitle("已下架商品");
        // The right-side text is set to empty, so this screen offers no add action.
        rxTitle.setRightText("");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
    }

    /**
     * Reloads after returning from ActivitySPFB.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Also runs right after onCreate, so the first open loads without a separate call.
        initdata();
    }

    private void initdata() {
        OkHttpUtils.post().url(Cofig.url("dishesList"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .addParams("merchant_id", DataUtils.SJXX("merchant_id"))
                .addParams("dishes_status", "1")
                .build()
                .execute(new MyCallBack3(mContext, false, true) {
                    @Override
                    protected void myResponse(BaseBean bean, int code) {
                        List<ApiCPGL.ListBean> list = JSON.parseObject(bean.getData(), ApiCPGL.class).getList();
                        ArrayList<MultiItemEntity> items = new ArrayList<>();
                        for (int i = 0; i < list.size(); i++) {//商品分类
                            // Each category becomes a header with an empty second argument, as in
                            // ActivitySPGL.
                            Level0Item lv0 = new Level0Item(list.get(i).getDishes_classify_name(), "");
                            List<ApiCPGL.ListBean.DishesListBean> dishes_list = list.get(i).getDishes_list();
                            for (int j = 0; j < dishes_list.size(); j++) {//商品
                                ApiCPGL.ListBean.DishesListBean dishes = dishes_list.get(j);
                                // Row arguments follow the same order as ActivitySPGL: name,
                                // price, image url, sale, description, dish id, category id.
                                lv0.addSubItem(new Level1Item(dishes.getDishes_name(), dishes.getDishes_price(),
                                        dishes.getDishes_url(), dishes.getDishes_sale(), dishes.getDishes_desc(),
                                        dishes.getDishes_id(), dishes.getDishes_classify_id()));
                            }
                            items.add(lv0);
                        }
                        // A fresh adapter per load resets any collapse state.
                        adapter = new ExpandableItem2Adapter(items);
                        mRecyclerView.setAdapter(adapter);
                        // Expanding after setAdapter shows every row at once.
                        adapter.expandAll();//展开分组
                        // Only zero categories triggers the empty view; a category with no dishes
                        // still shows its header.
                        if (list.size() == 0) {
                            adapter.setEmptyView(DataView.Empty(mContext, "暂无下架商品~"));
                        }
                    }

                    // On error the previously shown list, if any, is kept.
                    @Override
                    public void myError(Call call, Exception e, int id) {

                    }
                });
    }
}
