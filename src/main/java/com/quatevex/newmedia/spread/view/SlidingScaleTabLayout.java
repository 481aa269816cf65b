package com.quatevex.newmedia.spread.view;

import android.content.Context;
import android.util.AttributeSet;

import com.flyco.tablayout.SlidingTabLayout;

import app.callback2.PageScrollListener;

/**
 * The task hall's tab row: FlycoTabLayout's SlidingTabLayout over the hall's ViewPager, which also
 * tells the hall of the pager's page events (setIViewPagerListener).
 */
public class SlidingScaleTabLayout extends SlidingTabLayout {

    public PageScrollListener pageScrollListener;

    public SlidingScaleTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIViewPagerListener(PageScrollListener listener) {
        this.pageScrollListener = listener;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        if (pageScrollListener != null) {
            pageScrollListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        if (pageScrollListener != null) {
            pageScrollListener.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        super.onPageScrollStateChanged(state);
        if (pageScrollListener != null) {
            pageScrollListener.onPageScrollStateChanged(state);
        }
    }
}
