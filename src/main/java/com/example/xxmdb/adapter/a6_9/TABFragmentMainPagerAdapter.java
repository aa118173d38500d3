/*
 * Supplies tab pages from parallel lists of titles and fragments. The count comes from the titles,
 * so the fragment list needs at least as many entries. The first page is kept when the pager would
 * destroy it: destroyItem saves it instead of passing it on, and instantiateItem then returns the
 * saved object. All other pages follow the normal create and destroy path.
 */
package com.example.xxmdb.adapter.a6_9;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.example.xxmdb.tools.MyLogin;

import java.util.List;

/**
 * 选项卡适配器
 */
public class TABFragmentMainPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;
    private List<String> listTitles;

    /**
     * isFirst stays true until page 0 is first destroyed, and from then on objectFirst holds that
     * page's object for reuse.
     */
    private boolean isFirst=true;
    private Object objectFirst;

    public TABFragmentMainPagerAdapter(FragmentManager fm, List<String> listTitles, List<Fragment> fragments) {
        super(fm);
        this.listTitles = listTitles;
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // The titles decide the page count. For example, 3 titles and 3 fragments give 3 tabs,
        // while 3 titles and 2 fragments fail in getItem at position 2.
        return listTitles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return listTitles.get(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        MyLogin.e("instantiateItem,position="+position);
        // Once page 0 has been held back by destroyItem, it is returned here unchanged and the
        // base adapter is not asked for it again.
        if(position==0&&!isFirst){
            return objectFirst;
        }
        Object object=super.instantiateItem(container, position);
        return object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        MyLogin.e("destroyItem,position="+position);
        // Skipping super.destroyItem for position 0 leaves that fragment in place, which is what
        // lets instantiateItem hand back the same object later.
        if(position==0){
            isFirst=false;
            objectFirst=object;
        }else{
            super.destroyItem(container, position, object);
        }
    }
}
