/*
 * Serves a replaceable list of fragments as pager pages, read by position in getItem and getCount.
 */
package com.example.xxmdb.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of fragments whose list is handed in, and replaced, with setData.
 */
public class TABFragmentPagerAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> fragments = new ArrayList<>();

    public TABFragmentPagerAdapter(FragmentManager fm) {
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
    }

    public void setData(List<Fragment> fragments) {
        // Copies the list, so the caller's later edits don't reach the pager; a null list throws
        // here.
        this.fragments = new ArrayList<>(fragments);
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager recreate every page after notifyDataSetChanged, so
        // setData's new list replaces stale fragments.
        return POSITION_NONE;
    }
}
