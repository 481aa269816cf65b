/*
 * Hosts the home screen: a pager of four product-category tabs, a toolbar whose back action
 * finishes the activity as pop does, and a floating button that opens the task history. A package
 * add/replace/remove receiver is registered in initView and unregistered in onDestroy. When the
 * guide flag is set and the recommend mode is 1, page 1 of recommended products is requested. The
 * observer opens a recommend dialog for that page and feeds later pages into the same dialog,
 * whose click asks for the next page.
 */
package com.hz.sdk.cpl.ui.fragment

import android.content.Intent
import android.content.IntentFilter
import app.config.ActStatReporter
import app.ui.dialog.RecommendTaskDialog
import app.ui.theme.ResourceUtils
import app.ui.theme.RootFragmentHolder
import app.ui.theme.SpUtils
import app.ui.theme.ToastUtils
import com.hz.sdk.cpl.base.fragment.BaseFragment
import com.hz.sdk.cpl.databinding.WzcplFragmentHomeBinding
import com.hz.sdk.cpl.receiver.UpdateReceiver
import com.hz.sdk.cpl.ui.viewmodel.HomeViewModel
import com.hz.sdk.cpl.widget.TabPagerAdapter
import com.lanvotia.packaar.R

/**
 * 描述：首页
 */
class HomeFragment : BaseFragment<WzcplFragmentHomeBinding, HomeViewModel>() {

    private var titles: Array<String>? = null
    private var mUpdateReceiver: UpdateReceiver? = null
    private var recommendDialog: RecommendTaskDialog? = null
    /**
     * The page of recommended products last requested; it starts at 1 and only grows through the
     * dialog's click handler.
     */
    private var recommendPage: Int = 1

    override fun showToolbar(): Boolean {
        return true
    }

    private fun registerUpdateReceiver() {
        val filter = IntentFilter()
        filter.addAction(Intent.ACTION_PACKAGE_ADDED) // 监听已安装软件
        filter.addAction(Intent.ACTION_PACKAGE_REPLACED) // 监听软件更新
        filter.addAction(Intent.ACTION_PACKAGE_REMOVED) // 监听卸载软件
        filter.addDataScheme("package")
        mUpdateReceiver = UpdateReceiver()
        // This pairs with the unregister in onDestroy; the instance is kept so the same object can
        // be removed.
        mContext.registerReceiver(mUpdateReceiver, filter)
    }

    private fun unRegisterUpdateReceiver() {
        val filter = IntentFilter()
        filter.addAction(Intent.ACTION_PACKAGE_ADDED) // 监听已安装软件
        filter.addAction(Intent.ACTION_PACKAGE_REPLACED) // 监听软件更新
        filter.addAction(Intent.ACTION_PACKAGE_REMOVED) // 监听卸载软件
        filter.addDataScheme("package")
        mContext.unregisterReceiver(mUpdateReceiver)
    }

    override fun initData() {
        if (SpUtils.getBoolean("isGuide", false) && ActStatReporter.getRecommendMode() == 1) {
            mViewModel.getProductList(recommendPage)
        }
    }

    override fun initView() {
        RootFragmentHolder.rootFragment = this
        titles = ResourceUtils.getStringArray(mContext, R.array.home_tab_item_text)
        mFragments.clear()
        mFragments.add(ProductCategoryFragment(1))
        mFragments.add(ProductCategoryFragment(2))
        mFragments.add(ProductCategoryFragment(3))
        mFragments.add(ProductCategoryFragment(4))
        mViewPager = mBinding.nsvHome;
        mViewPager.setNoScroll(false)
        mViewPager.setAdapter(TabPagerAdapter(childFragmentManager, mFragments, titles))
        mBinding.tabLayout.setViewPager(mViewPager)
        // The limit equals the page count, so all four category fragments stay alive while
        // switching tabs.
        mViewPager.setOffscreenPageLimit(mFragments.size)

        val title = ActStatReporter.getHomeTitle();
        // Falls back to the built-in title when the reported home title is null or empty.
        setTitle(if (title.isNullOrEmpty()) {
            "玩赚大厅"
        } else {
            ActStatReporter.getHomeTitle()
        })
        mToolbar.setOnBackClickListener { requireActivity().finish() }

        registerUpdateReceiver()

        mBinding.floatView.setOnClickListener {
            start(TaskHistoryFragment())
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        unRegisterUpdateReceiver()
    }

    override fun pop() {
        requireActivity().finish()
    }

    override fun registerObservers() {
        mViewModel.taskListState.observe(this) { list ->
            if (list.isNullOrEmpty()) {
                // An empty page 1 stays silent; an empty later page means the list is exhausted.
                if (recommendPage > 1) {
                    ToastUtils.show(mContext, "没有更多任务了~")
                }
                return@observe
            }
            if (recommendPage == 1) {
                // The elvis keeps any existing dialog, so a repeated page-1 result only shows it
                // again, without a new click handler.
                recommendDialog = recommendDialog ?: RecommendTaskDialog(mContext, list).setClickFun {
                    // A page shorter than six items is taken as the last one, so no further page
                    // is requested.
                    if (list.size < 6) {
                        ToastUtils.show(mContext, "没有更多任务了~")
                        return@setClickFun
                    }
                    recommendPage++
                    mViewModel.getProductList(recommendPage)
                }

                recommendDialog?.show()
            } else {
                // Later pages swap the dialog's contents in place instead of opening another
                // dialog.
                recommendDialog?.replaceData(list)
            }
        }
    }

}
