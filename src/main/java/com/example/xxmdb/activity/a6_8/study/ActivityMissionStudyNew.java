/*
 * Shows course categories as swipeable tabs under a title taken from the "title" extra. addData
 * asks course/getCourseClass for the category list. For each entry it adds the name as a title and
 * a FragmentStudyList built from its classif_index. It then gives both lists to
 * MyFragmentPagerAdapter on the ViewPager and links the TabLayout to it. The back image finishes
 * the screen.
 */
package com.example.xxmdb.activity.a6_8.study;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.xxmdb.R;
import com.example.xxmdb.activity.ActivityBase;
import com.example.xxmdb.adapter.a4_12.MyFragmentPagerAdapter;
import com.example.xxmdb.bean.BaseBean;
import com.example.xxmdb.fragment.a6.FragmentStudyList;
import com.example.xxmdb.net.Cofig;
import com.example.xxmdb.net.MyCallBack3;
import com.google.android.material.tabs.TabLayout;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ActivityMissionStudyNew extends ActivityBase {
    private List<String> listTitles;
    private List<Fragment> fragments;


    @BindView(R.id.slidingViewPager)
    ViewPager mViewPager;
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    private String TAG = "ActivityAbout";
    @BindView(R.id.tv_sousuo)
    TextView tvTitle;
    /**
     * Kept from the bind in initView and released in onDestroy.
     */
    private Unbinder ubinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mission_study_new);
        ButterKnife.bind(this);
        initView();
        addData();
    }


    protected void initView() {
        ubinder = ButterKnife.bind(this);
        String title = getIntent().getStringExtra("title");
        tvTitle.setText(title);
    }

    private void addData() {
        // Fresh lists on each call, filled in the callback with one title and one fragment per
        // category at the same index.
        listTitles = new ArrayList<>();
        fragments = new ArrayList<>();
        OkHttpUtils.post().url(Cofig.url("course/getCourseClass"))
                .build()
                .execute(new MyCallBack3() {
                    @Override
                    protected void myResponse(BaseBean data, int id) {
                        if (data.isSuccess()) {
                            // For example two categories give two titles and two fragments, hence
                            // two pages; an empty array gives the adapter empty lists, and a
                            // failed request or error adds nothing.
                            JSONArray json = JSON.parseArray(data.getData());
                            for (int i = 0; i < json.size(); i++) {
                                String classifIndex = ((JSONObject) json.get(i)).getString("classif_index");
                                String name = ((JSONObject) json.get(i)).getString("name");
                                listTitles.add(name);
                                fragments.add(FragmentStudyList.newInstance(classifIndex));
                            }
                            for (int i = 0; i < listTitles.size(); i++) {
                                mTabLayout.addTab(mTabLayout.newTab().setText(listTitles.get(i)));
                            }
                            MyFragmentPagerAdapter fragmentPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments, listTitles);
                            mViewPager.setAdapter(fragmentPagerAdapter);
                            // setupWithViewPager rebuilds the tab strip from the pager adapter, so
                            // the tabs added in the loop above are replaced by ones taken from the
                            // adapter's pages.
                            mTabLayout.setupWithViewPager(mViewPager);
                            mViewPager.setCurrentItem(0);
                        }
                    }

                    @Override
                    public void myError(Call call, Exception e, int id) {

                    }
                });


    }

    /**
     * Only image_back is handled; it closes the screen without setting a result.
     */
    @OnClick({R.id.image_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_back:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (ubinder != null) {
            ubinder.unbind();
        }
    }


}
