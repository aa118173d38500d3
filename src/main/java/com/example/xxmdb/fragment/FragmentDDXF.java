/*
 * Inflates the activity_cpgl layout through BaseLazyLoadFragment and leaves the setup and
 * lazy-load hooks empty, so it shows the layout without loading any data.
 */
package com.example.xxmdb.fragment;

import android.view.View;

import com.example.xxmdb.R;

public class FragmentDDXF extends BaseLazyLoadFragment {
    @Override
    protected int setView() {
        return R.layout.activity_cpgl;
    }

    @Override
    public void initEvent(View view) {

    }

    @Override
    public void onLazyLoad() {

    }


}
