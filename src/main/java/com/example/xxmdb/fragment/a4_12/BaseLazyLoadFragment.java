/*
 * Defers a page's data loading until the page is both built and shown to the user. onCreateView
 * inflates the layout id from setView, hands the view to initEvent and marks a first load as
 * pending. onLazyLoad runs the first time the view exists while the visibility hint is true,
 * whether that happens during onCreateView or at a later setUserVisibleHint(true), and the pending
 * mark is then cleared. Later visible hints call onUpData instead.
 */
package com.example.xxmdb.fragment.a4_12;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public abstract class BaseLazyLoadFragment extends Fragment {

    public Context mContext;        // 上下文
    public Resources mResources;
    private boolean isFirstLoad = false; //是否第一次加载
    View view;

    /**
     * Fragment被附加到Activity上的时候调用
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.mContext = activity;
        this.mResources = mContext.getResources();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(setView(), container, false);
        initEvent(view);
        // The mark is set before the hint is checked, so a page built while hidden still gets its
        // first load when it later becomes visible.
        isFirstLoad = true;
        if (getUserVisibleHint()) {
            onLazyLoad();//调用子页面加载方法
            isFirstLoad = false;
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // With the mark cleared, a visible hint that arrives while there is no view goes to
        // onUpData, and a rebuilt view marks a fresh first load again.
        isFirstLoad = false;
    }

    /**
     * 实现Fragment数据的缓加载.
     *
     * @param isVisibleToUser true:用户看见当前Fragment; false:用户看不见当前Fragment
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) { //用户对tab的页面可见
            if (isFirstLoad) { //第一次添加tab的时候不回调onUpData方法,直接回调onLazyLoad,防止出现两次初始化网络请求
                onLazyLoad();
                isFirstLoad = false;
            } else {
                onUpData();   //第二次之后需要刷新tab的时候就会回调onUpData方法
            }
        }
    }

    /**
     *  //初始化事件（一些需要在onCreateView里面调用的事件例如：点击事件、滑动时间等）
     * @param view
     */
    public abstract void initEvent(View view);

    /**
     * 懒加载（请求数据）
     */
    public abstract void onLazyLoad();

    /**
     * 添加布局
     */
    protected abstract int setView();

    /**
     * 更新数据（加入一些更新数据的操作。例：自动刷新）
     */
    public void onUpData() {
    }

}
