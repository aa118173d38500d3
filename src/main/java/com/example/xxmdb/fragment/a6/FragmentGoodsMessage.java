/*
 * Shows the merchant's dishes as an expandable list grouped by category, reloading it from the
 * server when the fragment is lazily first loaded and again on every resume. initEvent binds the
 * views and wires the title's right action and the tv_yxjsp text to two other screens. initdata
 * posts a dishesList request and, on success, rebuilds the whole adapter from the response.
 * Because onLazyLoad and onResume both call initdata, the list may be requested more than once,
 * and each response replaces the previous adapter.
 */
package com.example.xxmdb.fragment.a6;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.example.mylibrary.adapter.base.entity.MultiItemEntity;
import com.example.xxmdb.R;
import com.example.xxmdb.activity.ActivitySPFB;
import com.example.xxmdb.activity.ActivitySPGLXJ;
import com.example.xxmdb.adapter.ExpandableItemAdapter;
import com.example.xxmdb.bean.ApiCPGL;
import com.example.xxmdb.bean.BaseBean;
import com.example.xxmdb.bean.Level0Item;
import com.example.xxmdb.bean.Level1Item;
import com.example.xxmdb.fragment.BaseLazyLoadFragment;
import com.example.xxmdb.net.Cofig;
import com.example.xxmdb.net.MovieUtils;
import com.example.xxmdb.net.MyCallBack3;
import com.example.xxmdb.tools.DataUtils;
import com.example.xxmdb.tools.DataView;
import com.example.xxmdb.tools.a6_8.StatusBarUtil;
import com.vondear.rxui.view.RxTitle;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class FragmentGoodsMessage extends BaseLazyLoadFragment {
    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_yxjsp)
    TextView tvYxjsp;
    /**
     * Replaced on every successful response rather than updated, so expand and collapse state does
     * not carry over; expandAll reopens every group.
     */
    private ExpandableItemAdapter adapter;


    public static FragmentGoodsMessage newInstance() {
        return new FragmentGoodsMessage();
    }

    @Override
    protected int setView() {
        return R.layout.activity_cpgl;
    }

    @Override
    public void onLazyLoad() {
        initdata();
    }

    @Override
    public void initEvent(View view) {
        StatusBarUtil.setStatusBarMode(getActivity(), true, R.color.white);
        // Must run before the lines below, which dereference the @BindView fields this call fills.
        ButterKnife.bind(this,view);
        tvYxjsp.setVisibility(View.VISIBLE);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        rxTitle.setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, ActivitySPFB.class));
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        initdata();
    }

    private void initdata() {
        // token and device come from MovieUtils and merchant_id from DataUtils.SJXX, so the
        // returned list is scoped to that merchant id.
        OkHttpUtils.post().url(Cofig.url("dishesList"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .addParams("merchant_id", DataUtils.SJXX("merchant_id"))
                .build()
                .execute(new MyCallBack3(mContext,false,true) {
                    @Override
                    protected void myResponse(BaseBean bean, int code) {
                        ApiCPGL Bean = JSON.parseObject(bean.getData(), ApiCPGL.class);
                        List<ApiCPGL.ListBean> list = Bean.getList();
                        ArrayList<MultiItemEntity> items = new ArrayList<>();

                        // Example: two categories holding 3 and 0 dishes give two group rows.
                        // After expandAll the first shows 3 child rows and the second only its
                        // header.
                        for (int i = 0; i <list.size(); i++) {//商品分类
                            Level0Item lv0 = new Level0Item(list.get(i).getDishes_classify_name(), "");
                            List<ApiCPGL.ListBean.DishesListBean> dishes_list = list.get(i).getDishes_list();
                            for (int j = 0; j < dishes_list.size(); j++) {//商品
                                lv0.addSubItem(new Level1Item(dishes_list.get(j).getDishes_name(), dishes_list.get(j).getDishes_price()
                                        , dishes_list.get(j).getDishes_url(), dishes_list.get(j).getDishes_sale()
                                        , dishes_list.get(j).getDishes_desc(), dishes_list.get(j).getDishes_id(), dishes_list.get(j).getDishes_classify_id()));

                            }
                            items.add(lv0);
                        }
                        adapter = new ExpandableItemAdapter(items);
                        mRecyclerView.setAdapter(adapter);
                        adapter.expandAll();//展开分组
                        // The empty view depends only on the category count. Categories that exist
                        // but hold no dishes still render as headers without it.
                        if (list.size()==0){
                            adapter.setEmptyView(DataView.Empty(mContext,"您还没有发布商品~"));
                        }

                    }

                    // Failures are ignored here, so the last list shown stays on screen, or
                    // nothing on the first load.
                    @Override
                    public void myError(Call call, Exception e, int id) {

                    }
                });
    }


    @OnClick(R.id.tv_yxjsp)
    public void onViewClicked() {
        startActivity(new Intent(mContext, ActivitySPGLXJ.class));
    }
}
