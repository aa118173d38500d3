/*
 * Shows an order-management screen with six tabs over a ViewPager. Each tab is backed by a
 * FragmentXXDP_PS_DDLB created with its own first argument and "0" as the second. The number extra
 * from the launching intent picks the starting page. listTitles and fragments are parallel lists,
 * where index i of one pairs with index i of the other, and the pager adapter reads both. The
 * static instance points at the live screen and is cleared in onDestroy only if it still refers to
 * this one.
 */
package com.example.xxmdb.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.xxmdb.R;
import com.example.xxmdb.fragment.FragmentXXDP_PS_DDLB;
import com.google.android.material.tabs.TabLayout;
import com.vondear.rxui.view.RxTitle;

import java.util.ArrayList;
import java.util.List;

public class ActivityXSDDGL extends ActivityBase {
    public static ActivityXSDDGL instance;

    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.slidingViewPager)
    ViewPager mViewPager;
    private List<String> listTitles;
    private List<Fragment> fragments;
    int number;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ddgl);
        ButterKnife.bind(this);
        instance = this;
        rxTitle.setLeftFinish(this);
        // This defaults to 0, the first tab, when the extra is absent. ViewPager.setCurrentItem
        // clamps a value outside 0 to 5 to the nearest page.
        number = getIntent().getIntExtra("number", 0);
        initData();
    }

    @Override
    protected void onDestroy() {
        // The check stops an older screen, when destroyed, from clearing instance after a newer
        // screen has already replaced it.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    private void initData() {
        listTitles = new ArrayList<>();
        fragments = new ArrayList<>();
        listTitles.add("全部");
        listTitles.add("待接单");
        listTitles.add("待配送");
        listTitles.add("配送中");
        listTitles.add("已完成");
        listTitles.add("退款");
        // Each fragment must sit at the same position as its title above; the order of the two
        // lists is the only link between them.
        fragments.add(FragmentXXDP_PS_DDLB.newInstance("0", "0"));
        fragments.add(FragmentXXDP_PS_DDLB.newInstance("2", "0"));
        fragments.add(FragmentXXDP_PS_DDLB.newInstance("3", "0"));
        fragments.add(FragmentXXDP_PS_DDLB.newInstance("4", "0"));
        fragments.add(FragmentXXDP_PS_DDLB.newInstance("5", "0"));
        fragments.add(FragmentXXDP_PS_DDLB.newInstance("6", "0"));

        for (int i = 0; i < listTitles.size(); i++) {
            mTabLayout.addTab(mTabLayout.newTab().setText(listTitles.get(i)));
        }

        mViewPager.setAdapter(mAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.setTabsFromPagerAdapter(mAdapter);
        mViewPager.setCurrentItem(number);
        // With six pages, a limit of 6 keeps every page alive, so each list keeps its state when
        // the user switches tabs.
        mViewPager.setOffscreenPageLimit(6);
    }

    /**
     * The adapter's methods read the lists only when the pager calls them, and that happens after
     * initData has filled both lists.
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
