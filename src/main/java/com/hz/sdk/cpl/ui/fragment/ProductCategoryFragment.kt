/*
 * Builds one home category tab: a pager of three product-list fragments for this fragment's type,
 * linked to a segmented tab bar and opened on the first page.
 */
package com.hz.sdk.cpl.ui.fragment

import android.os.Bundle
import app.ui.theme.ResourceUtils
import com.hz.sdk.cpl.base.fragment.BaseFragment
import com.hz.sdk.cpl.base.viewmodel.BaseViewModel
import com.hz.sdk.cpl.databinding.WzcplFragmentProductCategoryBinding
import com.hz.sdk.cpl.widget.TabPagerAdapter
import com.lanvotia.packaar.R

/**
 * 描述：首页产品列表分类
 */
class ProductCategoryFragment() :
    BaseFragment<WzcplFragmentProductCategoryBinding, BaseViewModel>() {

    /** The type rides in the arguments, so the fragment comes back with it when restored. */
    constructor(type: Int) : this() {
        arguments = Bundle().apply { putInt("type", type) }
    }

    /**
     * Read from the arguments on each access; requireArguments throws if the no-argument
     * constructor was used without arguments, and a missing key yields 0.
     */
    val type get() = requireArguments().getInt("type")

    override fun initData() {
    }

    override fun initView() {
        mFragments.clear()
        mFragments.add(ProductListFragment(type, 9))
        mFragments.add(ProductListFragment(type, 2))
        mFragments.add(ProductListFragment(type, 1))
        mViewPager = mBinding.nsvProductChild
        mViewPager.setNoScroll(false)
        mViewPager.setAdapter(TabPagerAdapter(childFragmentManager, mFragments, ResourceUtils.getStringArray(mContext, R.array.product_child_tab_item_text)))
        mBinding.sbtnTab.setViewPager(mViewPager)
        // All three child pages are kept alive, and both the tab bar and the pager are then set to
        // page 0 so they start in step.
        mViewPager.setOffscreenPageLimit(mFragments.size)
        mBinding.sbtnTab.setCurrentItem(0)
        mViewPager.setCurrentItem(0)
    }
}
