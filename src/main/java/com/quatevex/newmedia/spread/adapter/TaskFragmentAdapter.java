/*
 * Supplies a list of fragments and their tab titles to a ViewPager through
 * FragmentStatePagerAdapter, which creates, saves and destroys fragment state as pages are shown.
 */
package com.quatevex.newmedia.spread.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.quatevex.newmedia.spread.base.BaseFragment;

import java.util.ArrayList;

public class TaskFragmentAdapter extends FragmentStatePagerAdapter {
    public ArrayList<BaseFragment> mList;
    public String[] titles;

    public TaskFragmentAdapter(FragmentManager fm, ArrayList<BaseFragment> list, String[] titles) {
        super(fm);
        this.mList = list;
        this.titles = titles;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Fragment getItem(int position) {
        if (mList == null || mList.size() == 0)
            return null;
        return mList.get(position);
    }

    @Override
    public int getItemPosition(Object object) {
        // Reporting every item as gone makes each notifyDataSetChanged destroy and re-create all
        // pages. A changed list is therefore picked up, rather than cached fragments being kept.
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles wrap by modulo: with two titles, position 3 uses titles[1]. The result is
        // upper-cased, and an empty titles array makes the modulo throw ArithmeticException.
        return titles[position % titles.length].toUpperCase();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
    }
}
