/*
 * Shows a three-column grid of entries for the classify_id in the fragment's arguments, fetched
 * from subscribe/getSubscribeList. initData runs when the view is bound, again on lazy load, after
 * a swipe refresh with a one-second delay, and whenever an activity result comes back. The parsed
 * list is kept in apiDESKS and shared with the click listeners. They turn a position into a
 * region_id and open ActivityDESKITEM for a child click or DeskAppointmentInfoActivity for a row
 * click.
 */
package com.example.xxmdb.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.xxmdb.R;
import com.example.xxmdb.activity.ActivityDESKITEM;
import com.example.xxmdb.activity.DeskAppointmentInfoActivity;
import com.example.xxmdb.adapter.DESKAdapter;
import com.example.xxmdb.bean.ApiDESK;
import com.example.xxmdb.bean.BaseBean;
import com.example.xxmdb.net.Cofig;
import com.example.xxmdb.net.MovieUtils;
import com.example.xxmdb.net.MyCallBack3;
import com.example.xxmdb.tools.GridSpacingItemDecoration;
import com.example.xxmdb.tools.PreferencesManager;
import com.orhanobut.logger.Logger;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

import okhttp3.Call;

public class FragmentDESK extends BaseLazyLoadFragment {

    @BindView(R.id.desk_fragment_recycler)
    RecyclerView mDeskFragmentRecycler;
    @BindView(R.id.desk_fragment_swipeLayout)
    SwipeRefreshLayout mDeskFragmentSwipeLayout;

    private DESKAdapter mDeskAdapter;
    /**
     * The last parsed list. The click handlers index into it, and it is replaced in the same step
     * as the adapter data, so positions match what the grid shows.
     */
    private List<ApiDESK.DataBean> apiDESKS;
    /**
     * Sent as the classify_id query parameter; it stays "" without arguments.
     */
    String classify_id = "";
    JSONObject jsonObject;
    String title = "";

    @Override
    protected int setView() {
        return R.layout.fragment_desk;
    }

    @Override
    public void initEvent(View view) {
        ButterKnife.bind(this,view);
        if (getArguments() != null) {
            jsonObject = new JSONObject();
            classify_id = getArguments().getString("type");
            title = getArguments().getString("title");
            jsonObject.put("classify_id", classify_id);
            jsonObject.put("title", title);
        }
        // Requests data as soon as views are bound, visible or not. onLazyLoad requests again once
        // the adapter exists, so the list ends up displayed.
        initData();
    }
    private void initData() {


        OkHttpUtils.get().url(Cofig.url("subscribe/getSubscribeList"))
                .addParams("token", MovieUtils.gettk()).addParams("classify_id", classify_id)
                .build()
                .execute(new MyCallBack3(mContext,false,true) {
                    @Override
                    protected void myResponse(BaseBean bean, int id) {
                        Logger.d(bean);
                        // Each successful response writes "0" under the "zh" preference key.
                        PreferencesManager.getInstance().putString("zh", "0");
                        // The spinner is stopped on both success and error, so it never stays on
                        // after a request.
                        mDeskFragmentSwipeLayout.setRefreshing(false);
                        apiDESKS = JSON.parseArray(bean.getData(), ApiDESK.DataBean.class);
                        // the adapter is only created on lazy load, which may not have happened yet
                        if (mDeskAdapter != null) {
                            mDeskAdapter.setNewData(apiDESKS);
                        }
                    }

                    @Override
                    public void myError(Call call, Exception e, int id) {
                        mDeskFragmentSwipeLayout.setRefreshing(false);
                    }
                });
    }

    @Override
    public void onLazyLoad() {
        initAdapter();
        mDeskFragmentSwipeLayout.post(new Runnable() {
            @Override
            public void run() {
                // Turning the spinner on in code does not fire OnRefreshListener, so the load is
                // started here directly.
                mDeskFragmentSwipeLayout.setRefreshing(true);
                initData();
            }
        });
    }

    private void initAdapter() {
        mDeskAdapter = new DESKAdapter();
        // The column count 3 is passed both to the layout manager and to the spacing decoration,
        // and must match in both.
        mDeskFragmentRecycler.setLayoutManager(new GridLayoutManager(mContext, 3));
        mDeskFragmentRecycler.addItemDecoration(new GridSpacingItemDecoration(3,
                getResources().getDimensionPixelSize(R.dimen.dp_10), true));
        mDeskFragmentRecycler.setAdapter(mDeskAdapter);
        mDeskFragmentSwipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mDeskAdapter.setEnableLoadMore(false);
                // The spinner shown by the swipe gesture stays on during this one-second delay and
                // is cleared when initData's callback runs.
                new Handler().postDelayed(new Runnable()
                {
                    public void run() {
                        initData();
                    }
                }, 1000);
            }
        });
        mDeskAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes apiDESKS, which holds the same items as the adapter.
                ActivityDESKITEM.start(getActivity(), apiDESKS.get(position).getRegion_id());
            }
        });
        mDeskAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                DeskAppointmentInfoActivity.start(getContext(), apiDESKS.get(position).getRegion_id());
            }
        });
    }

    /**
     * Stores type as the classify_id source and title in the arguments, which initEvent reads
     * back.
     */
    public static FragmentDESK newInstance(String type, String title) {
        FragmentDESK fragmentSpktGoods = new FragmentDESK();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("title", title);
        fragmentSpktGoods.setArguments(bundle);
        return fragmentSpktGoods;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads after any returning activity, whatever the request or result code.
        initData();

    }
}
