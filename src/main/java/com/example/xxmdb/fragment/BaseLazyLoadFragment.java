/*
 * A base fragment that delays data loading until its view exists and the fragment is visible to
 * the user, running onLazyLoad at most once per created view. Subclasses give the layout id
 * through setView, bind views in initEvent and load data in onLazyLoad. The isFirstLoad flag,
 * shared by onCreateView and setUserVisibleHint, decides which of the two fires the load.
 */
package com.example.xxmdb.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public abstract class BaseLazyLoadFragment extends Fragment {
    /**
     * True means a view has been created but onLazyLoad has not yet run for it.
     */
    private boolean isFirstLoad = false;
    protected abstract int setView();
    public abstract void initEvent(View view);
    public abstract void onLazyLoad();
    public Context mContext;
    public Resources mResources;
    View view;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Kept for subclasses, which use it for requests, adapters and intents.
        mContext = activity;
        mResources = activity.getResources();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        //加载视图
        View view = inflater.inflate(setView(), container, false);
        initEvent(view);
        // Set before the visibility check. If the page is visible now, it loads at once; if not, a
        // later setUserVisibleHint(true) does the load.
        isFirstLoad = true;
        if (getUserVisibleHint()) {
            onLazyLoad();
            isFirstLoad = false;
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so a visibility hint arriving while no view exists does not call onLazyLoad on
        // destroyed views. The next onCreateView sets it again.
        isFirstLoad = false;
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // For example, a pager page created off screen has isFirstLoad true. Swiping to it
        // delivers true, which loads once and clears the flag, and later hints do nothing until
        // the view is recreated.
        if (isFirstLoad && isVisibleToUser) {
            onLazyLoad();
            isFirstLoad = false;
        }
    }

}
