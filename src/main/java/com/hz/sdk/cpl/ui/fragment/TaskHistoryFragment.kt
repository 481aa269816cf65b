package com.hz.sdk.cpl.ui.fragment

import app.ui.theme.ResourceUtils
import com.hz.sdk.cpl.base.fragment.BaseFragment
import com.hz.sdk.cpl.base.viewmodel.BaseViewModel
import com.hz.sdk.cpl.databinding.WzcplFragmentTakeHistoryBinding
import com.hz.sdk.cpl.widget.TabPagerAdapter
import com.lanvotia.packaar.R

/**
 * 描述：任务记录: the user's tasks in three tabs (in progress, finished, taken off), as
 * TakeListFragment types 1 to 3.
 */
class TaskHistoryFragment : BaseFragment<WzcplFragmentTakeHistoryBinding, BaseViewModel>() {

    override fun showToolbar(): Boolean {
        return true
    }

    override fun initData() {
    }

    override fun initView() {
        setTitle("任务记录")
        mFragments.clear()
        mFragments.add(TakeListFragment(1))
        mFragments.add(TakeListFragment(2))
        mFragments.add(TakeListFragment(3))
        mViewPager = mBinding.nsvTake
        mViewPager.setNoScroll(false)
        mViewPager.setAdapter(TabPagerAdapter(childFragmentManager, mFragments,
                ResourceUtils.getStringArray(mContext, R.array.task_history_tab_item_text)))
        mBinding.tabLayout.setViewPager(mViewPager)
        mViewPager.setOffscreenPageLimit(mFragments.size)
    }
}
