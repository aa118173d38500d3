/*
 * Shows sales rankings in three tabs, each a FragmentPHLB created with its type code. initData
 * fills the title list and the fragment list in the same order, then attaches the pager adapter
 * and links the TabLayout to the pager. The adapter reads both lists by position.
 */
package com.example.xxmdb.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.xxmdb.R;
import com.example.xxmdb.fragment.FragmentPHLB;
import com.google.android.material.tabs.TabLayout;
import com.vondear.rxui.view.RxTitle;

import java.util.ArrayList;
import java.util.List;

/**
 * 销量排行: one FragmentPHLB tab per ranking type ("0" today, "1" this week, "2" this month).
 */
public class ActivityPHLB extends ActivityBase {

    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.slidingViewPager)
    ViewPager mViewPager;

    private List<String> listTitles;
    private List<Fragment> fragments;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phlb);
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(mContext);
        rxTitle.setTitle("销量排行");
        initData();
    }

    private void initData() {
        listTitles = new ArrayList<>();
        fragments = new ArrayList<>();

        // Titles and fragments are paired by index.
        listTitles.add("今日");
        listTitles.add("本周");
        listTitles.add("本月");

        fragments.add(FragmentPHLB.newInstance("0"));
        fragments.add(FragmentPHLB.newInstance("1"));
        fragments.add(FragmentPHLB.newInstance("2"));

        // The adapter field is created with the activity, but the lists it reads are filled just
        // above, so it may only be set on the pager after they are built.
        mViewPager.setAdapter(mAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
    }

    /**
     * getCount comes from fragments, so listTitles must have at least as many entries or
     * getPageTitle throws.
     */
    FragmentPagerAdapter mAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return listTitles.get(position);
        }
    };
}
