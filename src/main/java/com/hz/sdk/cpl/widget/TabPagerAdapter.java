/*
 * Feeds a fixed list of fragments to a ViewPager, one page per list element, with optional page
 * titles taken from a parallel array.
 */
package com.hz.sdk.cpl.widget;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class TabPagerAdapter<T extends Fragment> extends FragmentStatePagerAdapter {
    public List<T> list;
    public String[] titles;

    public TabPagerAdapter(FragmentManager fm, List<T> list) {
        super(fm);
        this.list = list;
    }

    public TabPagerAdapter(FragmentManager fm, List<T> list, String[] titles) {
        super(fm);
        this.list = list;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Fragment getItem(int position) {
        return list.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A non-empty titles array needs an entry for every page index.
        if (titles != null && titles.length > 0)
            return titles[position];
        return null;
    }

    /**
     * The empty body skips the base class's removal of the page's fragment, so fragments leaving
     * the pager's range stay with the FragmentManager.
     */
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
    }

}
