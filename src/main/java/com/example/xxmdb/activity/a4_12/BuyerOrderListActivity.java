/*
 * Shows the buyer's orders in five swipeable tabs: All, awaiting payment, awaiting shipment,
 * awaiting receipt and completed. Each tab is backed by a FragmentBuyerOrderList created with
 * status "0" to "4". onCreate inflates the layout and binds the views. initView then sets the
 * title's back action and a page listener, and initData builds the parallel title and fragment
 * lists, hands them to MyFragmentPagerAdapter and links the TabLayout to the ViewPager.
 */
package com.example.xxmdb.activity.a4_12;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.xxmdb.R;
import com.example.xxmdb.activity.ActivityBase;
import com.example.xxmdb.adapter.a4_12.MyFragmentPagerAdapter;
import com.example.xxmdb.fragment.a4_12.FragmentBuyerOrderList;
import com.google.android.material.tabs.TabLayout;
import com.vondear.rxui.view.RxTitle;

import java.util.ArrayList;
import java.util.List;

public class BuyerOrderListActivity extends ActivityBase {
    /**
     * viewPager实现滑动切换框架
     */
    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.slidingViewPager)
    ViewPager mViewPager;

    /**
     * Index of the most recently selected page, written by onPageSelected and starting at 0.
     */
    int number=0;
    private List<Fragment> fragments;
    private List<String> listTitles;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buyer_order_list);
        // Must follow setContentView, since binding looks views up in the inflated layout. It must
        // also come before initView, which uses rxTitle and mViewPager.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        // 设置标题左侧图标点击结束页面
        rxTitle.setLeftFinish(this);
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                number=position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void initData() {
        listTitles = new ArrayList<>();
        fragments = new ArrayList<>();
        listTitles.add("全部");
        listTitles.add("待支付");
        listTitles.add("待发货");
        listTitles.add("待收货");
        listTitles.add("已完成");

        // Each status argument equals its fragment's position, so fragments index i pairs with
        // listTitles index i. Reordering one list without the other would mislabel the tabs.
        fragments.add(FragmentBuyerOrderList.newInstance("0"));
        fragments.add(FragmentBuyerOrderList.newInstance("1"));
        fragments.add(FragmentBuyerOrderList.newInstance("2"));
        fragments.add(FragmentBuyerOrderList.newInstance("3"));
        fragments.add(FragmentBuyerOrderList.newInstance("4"));

        //为TabLayout添加tab名称
        for (int i = 0; i < listTitles.size(); i++) {
            mTabLayout.addTab(mTabLayout.newTab().setText(listTitles.get(i)));
        }

        MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments, listTitles);
        mViewPager.setAdapter(adapter);
        mTabLayout.setupWithViewPager(mViewPager);
        // number is still 0 when initData runs from onCreate, so the All tab opens first.
        mViewPager.setCurrentItem(number);
    }
}
