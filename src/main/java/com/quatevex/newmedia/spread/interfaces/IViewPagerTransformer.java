/*
 * Marks ViewPager page transformers under this project's own type.
 */
package com.quatevex.newmedia.spread.interfaces;

import androidx.viewpager.widget.ViewPager;

public interface IViewPagerTransformer extends ViewPager.PageTransformer {
}
