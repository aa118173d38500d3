/*
 * Shows a tab strip over a view pager, one tab per region fetched from the server. onCreate binds
 * the views and attaches an adapter that starts with no fragments to the pager and TabLayout. It
 * then keeps tab selection and pager position in step through two listeners, both of which write
 * the shared page index. initData posts the token to "new/getRegionList". The reply rebuilds the
 * titles, one FragmentDESK per region and the custom tab views, and then hands the fragments to
 * the adapter. A failed request is ignored, which leaves whatever tabs were there before.
 */
package com.example.xxmdb.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.example.xxmdb.R;
import com.example.xxmdb.adapter.TABFragmentPagerAdapter;
import com.example.xxmdb.bean.ApiZHQY;
import com.example.xxmdb.bean.BaseBean;
import com.example.xxmdb.fragment.FragmentDESK;
import com.example.xxmdb.net.Cofig;
import com.example.xxmdb.net.MovieUtils;
import com.example.xxmdb.net.MyCallBack3;
import com.google.android.material.tabs.TabLayout;
import com.vondear.rxui.view.RxTitle;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ActivityDesk extends ActivityBase {
    @BindView(R.id.desk_rxtitle)
    RxTitle mDeskRxtitle;
    @BindView(R.id.desk_tablayout)
    TabLayout mDeskTabLayout;
    @BindView(R.id.desk_add)
    ImageView mDeskAdd;
    @BindView(R.id.desk_viewPager)
    ViewPager mDeskViewPager;

    /**
     * listTitles and fragments are parallel lists: index i in each is the same region, since both
     * are filled in one loop.
     */
    private List<String> listTitles;
    private List<Fragment> fragments;
    TABFragmentPagerAdapter mAdapter;

    /**
     * Last tab position seen. onTabUnselected also writes it, so between an unselect and the
     * following select it briefly holds the old tab's position.
     */
    int page = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_desk);
        ButterKnife.bind(this);

        mDeskRxtitle.setLeftFinish(this);
        listTitles = new ArrayList<>();
        fragments = new ArrayList<>();
        mAdapter = new TABFragmentPagerAdapter(this.getSupportFragmentManager());
        mDeskViewPager.setAdapter(mAdapter);
        mDeskTabLayout.setupWithViewPager(mDeskViewPager);
        mDeskTabLayout.setTabsFromPagerAdapter(mAdapter);

        // Runs before any fragments exist. The adapter stays empty until initData's reply calls
        // setData.
        mDeskViewPager.setCurrentItem(page);

        mDeskTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);

        mDeskTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(final TabLayout.Tab p0) {
                // Selecting a tab moves the pager. onPageSelected then calls select() on the tab
                // that is already selected, so the two listeners do not bounce back and forth.
                mDeskViewPager.setCurrentItem(p0.getPosition());
                page = p0.getPosition();
                // Only tabs built in initData have a custom view. The title is set to black on
                // both select and unselect, so selection does not change the text color, and the
                // state badge is hidden in both cases.
                View view = p0.getCustomView();
                if (view != null) {
                    TextView title = view.findViewById(R.id.tv_title);
                    TextView state = view.findViewById(R.id.tv_state);
                    title.setTextColor(ActivityDesk.this.getResources().getColor(R.color.black));
                    state.setBackgroundResource(R.color.zhuti);
                    state.setVisibility(View.GONE);
                }

            }

            @Override
            public void onTabUnselected(final TabLayout.Tab p0) {
                View view = p0.getCustomView();
                page = p0.getPosition();
                if (view != null) {
                    TextView title = view.findViewById(R.id.tv_title);
                    TextView state = view.findViewById(R.id.tv_state);
                    title.setTextColor(ActivityDesk.this.getResources().getColor(R.color.black));
                    state.setVisibility(View.GONE);
                }
            }

            @Override
            public void onTabReselected(final TabLayout.Tab p0) {

            }
        });
        mDeskViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(final int p0, final float p1, final int p2) {

            }

            @Override
            public void onPageSelected(final int p0) {
                page = p0;
                // Keeps the tab strip in step when the user swipes the pager instead of tapping a
                // tab.
                mDeskTabLayout.getTabAt(p0).select();
            }

            @Override
            public void onPageScrollStateChanged(final int p0) {

            }
        });
        initData();
    }

    private void initData() {
        OkHttpUtils.post().url(Cofig.url("new/getRegionList")).addParams("token", MovieUtils.gettk()).build()
                .execute(new MyCallBack3(mContext, false, true) {
                    @Override
                    protected void myResponse(final BaseBean bean, final int id) {
                        List<ApiZHQY> mlist = JSON.parseArray(bean.getData(), ApiZHQY.class);
                        listTitles.clear();
                        fragments.clear();
                        // Clearing the lists and tabs first makes a repeated reply replace the
                        // tabs instead of appending to them.
                        mDeskTabLayout.removeAllTabs();
                        for (int i = 0; i < mlist.size(); i++) {
                            listTitles.add(mlist.get(i).getClassify_name());
                            fragments.add(FragmentDESK.newInstance(mlist.get(i).getClassify_id(), mlist.get(i).getClassify_name()));
                        }
                        // Example: 5 regions gives a scrollable strip, while 4 or fewer use fixed
                        // mode so that all tabs show at once.
                        if (mlist.size() > 4) {
                            mDeskTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
                        } else {
                            mDeskTabLayout.setTabMode(TabLayout.MODE_FIXED);
                        }
                        // Tabs are built by hand from item_tab so that each one has the tv_title
                        // and tv_state views the selection listeners look up.
                        for (int i = 0; i < listTitles.size(); i++) {
                            TabLayout.Tab tab = mDeskTabLayout.newTab();
                            View view = LayoutInflater.from(mContext).inflate(R.layout.item_tab, null);
                            TextView title = view.findViewById(R.id.tv_title);
                            title.setText(listTitles.get(i));
                            tab.setCustomView(view);
                            mDeskTabLayout.addTab(tab);
                        }
                        // The fragments go to the adapter only after every tab has been added.
                        mAdapter.setData(fragments);

                    }

                    @Override
                    public void myError(final Call call, final Exception e, final int id) {

                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

}
