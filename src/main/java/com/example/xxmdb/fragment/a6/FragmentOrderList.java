/*
 * Shows an order screen with four status tabs, each paging to a FragmentDDLB, plus a search mode
 * that swaps the tabs and pager for a single list of orders matched by order id. initEvent binds
 * the views and attaches mAdapter to the search list, and onLazyLoad later builds the tabs and
 * pager, so the bound views must exist before onLazyLoad runs. A click on relative_find enters
 * search mode and the title's left icon leaves it. A click on tv_sousuo posts the typed id through
 * find, whose callbacks fill mAdapter or show a retry view.
 */
package com.example.xxmdb.fragment.a6;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.example.xxmdb.R;
import com.example.xxmdb.adapter.DDLBAdapter;
import com.example.xxmdb.adapter.a6_9.TABFragmentMainPagerAdapter;
import com.example.xxmdb.bean.ApiDDLB;
import com.example.xxmdb.bean.BaseBean;
import com.example.xxmdb.fragment.BaseLazyLoadFragment;
import com.example.xxmdb.fragment.FragmentDDLB;
import com.example.xxmdb.net.Cofig;
import com.example.xxmdb.net.MovieUtils;
import com.example.xxmdb.net.MyCallBack3;
import com.example.xxmdb.tools.DataView;
import com.example.xxmdb.tools.a6_8.StatusBarUtil;
import com.google.android.material.tabs.TabLayout;
import com.vondear.rxui.view.RxTitle;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 订单界面
 */
public class FragmentOrderList extends BaseLazyLoadFragment {

    /**
     * Backs the search-result list only; the tab pages keep their own data.
     */
    private DDLBAdapter mAdapter;
    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.slidingViewPager)
    ViewPager mViewPager;
    @BindView(R.id.edit_find)
    EditText editText;
    @BindView(R.id.text_find)
    TextView textFind;
    @BindView(R.id.tv_sousuo)
    TextView tvSousuo;
    @BindView(R.id.recyclerview)
    RecyclerView mRecycle;
    /**
     * Titles and fragments are parallel lists: the tab at index i shows fragments.get(i), so both
     * must be filled in the same order.
     */
    private List<String> listTitles;
    private List<Fragment> fragments;
    private TABFragmentMainPagerAdapter mTabFragmentPagerAdapter;

    /**
     * Index of the page shown first; 0 selects the "全部" tab.
     */
    int number = 0;

    public static FragmentOrderList newInstance() {
        return new FragmentOrderList();
    }


    @Override
    protected int setView() {
        return R.layout.fragment_ddlb;
    }

    @Override
    public void onLazyLoad() {
        listTitles = new ArrayList<>();
        fragments = new ArrayList<>();
        listTitles.add("全部");
        listTitles.add("待支付");
        listTitles.add("待出餐");
        listTitles.add("已完成");
        // Each page gets its position as a string argument, "0" through "3", in the same order as
        // the titles above.
        fragments.add(FragmentDDLB.newInstance("0"));
        fragments.add(FragmentDDLB.newInstance("1"));
        fragments.add(FragmentDDLB.newInstance("2"));
        fragments.add(FragmentDDLB.newInstance("3"));

        for (int i = 0; i < listTitles.size(); i++) {
            mTabLayout.addTab(mTabLayout.newTab().setText(listTitles.get(i)));
        }
        mTabFragmentPagerAdapter = new TABFragmentMainPagerAdapter(
                getChildFragmentManager(), listTitles, fragments);
        mViewPager.setAdapter(mTabFragmentPagerAdapter);
        //mTabLayout绑定viewpager
        mTabLayout.setupWithViewPager(mViewPager);
        //mTabLayout在绑定viewpager的基础上为其添加数据
        mTabLayout.setTabsFromPagerAdapter(mTabFragmentPagerAdapter);
        mViewPager.setCurrentItem(number);

        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning true only for an Enter key event consumes it; nothing here calls find,
                // so searching happens only through the tv_sousuo click.
                return event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER;
            }
        });

    }

    @Override
    public void initEvent(View view) {
        StatusBarUtil.setStatusBarMode(getActivity(), true, R.color.white);
        ButterKnife.bind(this, view);
        mRecycle.setLayoutManager(new LinearLayoutManager(getContext()));//这里用线性显示 类似于listview
        mAdapter = new DDLBAdapter();
        mRecycle.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecycle.setAdapter(mAdapter);

    }

    @OnClick({R.id.relative_find, R.id.tv_sousuo})
    public void onViewClicked(View view) {
        // relative_find enters search mode and tv_sousuo runs a search; both reach this method
        // through the click listeners wired in the view binding.
        switch (view.getId()) {
            case R.id.relative_find:
                editText.setVisibility(View.VISIBLE);
                textFind.setVisibility(View.GONE);
                editText.requestFocus();
                tvSousuo.setVisibility(View.VISIBLE);
                mTabLayout.setVisibility(View.GONE);
                mViewPager.setVisibility(View.GONE);
                mRecycle.setVisibility(View.VISIBLE);
                rxTitle.setLeftIconVisibility(true);
                rxTitle.setLeftIcon(R.mipmap.fanhui);
                // The back icon undoes the visibility changes above and hides itself, but leaves
                // the typed text and mAdapter's results in place, so re-entering search shows the
                // previous results.
                rxTitle.setLeftOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        rxTitle.setLeftIconVisibility(false);
                        editText.setVisibility(View.GONE);
                        textFind.setVisibility(View.VISIBLE);
                        tvSousuo.setVisibility(View.GONE);
                        mTabLayout.setVisibility(View.VISIBLE);
                        mViewPager.setVisibility(View.VISIBLE);
                        mRecycle.setVisibility(View.GONE);
                    }
                });
                break;
            case R.id.tv_sousuo:
                // A blank field sends no request; any non-empty text, including only spaces, is
                // sent as the order id.
                if (!TextUtils.isEmpty(editText.getText().toString()))
                    find(editText.getText().toString());
                break;
        }
    }

    private void find(String mer_order_id) {
        // Sends one request with status "0" and page "0", so a search returns a single page with
        // no load-more paging; token and device come from MovieUtils.
        OkHttpUtils.post().url(Cofig.url("new/getOrderList"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .addParams("mer_order_id", mer_order_id)
                .addParams("mer_status", "0")
                .addParams("page", "0")
                .build()
                .execute(new MyCallBack3(mContext, false, true) {
                    @Override
                    protected void myResponse(BaseBean bean, int id) {

                        List<ApiDDLB> apiDDLBS = JSON.parseArray(bean.getData(), ApiDDLB.class);
                        // A null parse result counts as zero items, so setNewData receives null
                        // and the empty view below is then set.
                        int itemCount = apiDDLBS == null ? 0 : apiDDLBS.size();

                        mAdapter.setNewData(apiDDLBS);

                        if (itemCount <= 0) {
                            // The retry view repeats the search with the id captured when find was
                            // called, not the field's current text.
                            mAdapter.setEmptyView(DataView.Empty(mContext, new DataView.MyOnClickListener() {
                                @Override
                                public void onClick() {
                                    find(mer_order_id);
                                }
                            }));
                        }
                    }

                    @Override
                    public void myError(Call call, Exception e, int id) {
                        // On failure the empty view offers the same retry as an empty result does.
                        mAdapter.setEnableLoadMore(true);
                        mAdapter.setEmptyView(DataView.Empty(mContext, new DataView.MyOnClickListener() {
                            @Override
                            public void onClick() {
                                find(mer_order_id);
                            }
                        }));
                    }
                });
    }
}
