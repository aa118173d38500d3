/*
 * Shows a pager with four FragmentDDLB pages, created with the arguments "0" to "3", and a
 * TabLayout that follows it. Titles and fragments sit in two parallel lists, which mAdapter reads
 * by position. mAdapter is built during field setup but only reads the lists when asked, so
 * initData fills both lists before it attaches the adapter. The "number" extra selects the page to
 * open, with 0 as the default.
 */
package com.example.xxmdb.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.xxmdb.R;
import com.example.xxmdb.fragment.FragmentDDLB;
import com.google.android.material.tabs.TabLayout;
import com.vondear.rxui.view.RxTitle;

import java.util.ArrayList;
import java.util.List;

public class ActivityDDLB extends ActivityBase {
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.slidingViewPager)
    ViewPager mViewPager;

    private List<String> listTitles;
    private List<Fragment> fragments;

    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    /**
     * Set in onCreate to the most recently created screen so other code can reach it.
     */
    public static ActivityDDLB instance;
    int number;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ddlb);

        ButterKnife.bind(this);
        instance = this;
        rxTitle.setLeftFinish(this);
        number = getIntent().getIntExtra("number", 0);
        initData();
    }

    private void initData() {
        listTitles = new ArrayList<>();
        fragments = new ArrayList<>();

        // Title i must match fragment i, because getPageTitle and getItem use the same position.
        listTitles.add("全部");
        listTitles.add("待支付");
        listTitles.add("待出餐");
        listTitles.add("已完成");

        fragments.add(FragmentDDLB.newInstance("0"));
        fragments.add(FragmentDDLB.newInstance("1"));
        fragments.add(FragmentDDLB.newInstance("2"));
        fragments.add(FragmentDDLB.newInstance("3"));

        for (int i = 0; i < listTitles.size(); i++) {
            TabLayout.Tab tab = mTabLayout.newTab().setText(listTitles.get(i));
            mTabLayout.addTab(tab);
        }

        mViewPager.setAdapter(mAdapter);
        // setupWithViewPager rebuilds the tabs from the adapter's page titles, so the labels shown
        // come from listTitles through getPageTitle.
        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.setTabsFromPagerAdapter(mAdapter);
        // ViewPager clamps the index to the page range, so a number of 5 opens the last page
        // (index 3).
        mViewPager.setCurrentItem(number);
    }

    FragmentPagerAdapter mAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return  fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return listTitles.get(position);
        }
    };
}
