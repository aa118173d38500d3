/*
 * Serves a fixed list of fragments as pager pages, with the title of each page taken from a second
 * list at the same position.
 */
package com.example.xxmdb.adapter.a4_12;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of fragments with their titles, matched by position.
 */
public class MyFragmentPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments;
    private final List<String> titles;

    public MyFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
        // Both lists are stored as given, so titles needs an entry for each fragment or
        // getPageTitle throws at the missing position.
        this.fragments = fragments;
        this.titles = titles;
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
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
