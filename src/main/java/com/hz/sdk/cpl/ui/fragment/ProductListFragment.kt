/*
 * Shows a paged, refreshable list of products for one category and app type. initView sets up the
 * list view, the adapter and the refresh and load-more callbacks, which change the page counter
 * before calling getData. The view model sends its results and page states back to the observers
 * set in registerObservers. Those observers read the same counter to decide whether to replace the
 * list or append to it.
 */
package com.hz.sdk.cpl.ui.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.hz.sdk.cpl.base.fragment.BaseFragment
import com.hz.sdk.cpl.databinding.WzcplFragmentProductListBinding
import com.hz.sdk.cpl.entity.PageState
import com.hz.sdk.cpl.ui.adapter.ProductListAdapter
import com.hz.sdk.cpl.ui.viewmodel.ProductListViewModel
import com.hz.sdk.cpl.widget.krv.CustomRecyclerView

internal class ProductListFragment() : BaseFragment<WzcplFragmentProductListBinding, ProductListViewModel>() {

    /** The two values ride in the arguments, so the fragment comes back with them when restored. */
    constructor(category: Int, appType: Int) : this() {
        arguments = Bundle().apply { putInt("category", category); putInt("appType", appType) }
    }

    /**
     * Both values are read from the arguments on each access; requireArguments throws if the
     * fragment was made with the no-argument constructor and never given arguments.
     */
    private val category get() = requireArguments().getInt("category")
    private val appType get() = requireArguments().getInt("appType")

    private lateinit var mProductListAdapter: ProductListAdapter

    /**
     * The counter starts at 1 and is shared by the callbacks and the list observer, so it must
     * already hold the requested page when its result arrives.
     */
    private var page = 1

    override fun getData() {
        mViewModel.getProductList(page, category, appType)
    }

    override fun initData() {
        getData()
    }

    override fun initView() {
        mBinding.crvProductList.setLayoutManager(LinearLayoutManager(mContext))
        mBinding.crvProductList.setLoadMoreEnabled(true)
        mBinding.crvProductList.setRefreshEnabled(true)
        mProductListAdapter = ProductListAdapter()
        mBinding.crvProductList.setAdapter(mProductListAdapter)
        mBinding.crvProductList.setOnRefreshLoadMoreListener(object :CustomRecyclerView.OnRefreshLoadMoreListener{
            override fun onLoadMore() {
                // The counter is raised before the request goes out: after page 1 loads, this asks
                // for page 2.
                page++
                getData()
            }

            override fun onRefresh() {
                // Going back to 1 makes the next result replace the whole list instead of being
                // added to it.
                page = 1
                getData()
            }
        })

        mProductListAdapter.setOnItemClickListener(ProductItemClickListener())
    }

    override fun registerObservers() {
        mViewModel.productListState.observe(this) {
            // The branch follows the current counter, not the request that made the result: after
            // two load-mores the counter is 3, so the result is appended.
            if (page == 1) {
                mProductListAdapter.replaceAll(it)
                mBinding.crvProductList.refreshComplete()
            } else {
                mProductListAdapter.addAll(it)
                mBinding.crvProductList.loadMoreComplete()
            }
        }

        mViewModel.pageState.observe(this) {
            if (PageState.NO_MORE == it) {
                mBinding.crvProductList.hasNoMore()
            }
            when (it) {
                PageState.NO_MORE -> {
                        mBinding.crvProductList.hasNoMore()
                    }

                // An empty result only stops the refresh indicator and leaves the list as it was.
                PageState.EMPTY -> {
                        mBinding.crvProductList.refreshComplete()
                    }

                PageState.ERROR -> {
                        // An error ends the refresh and also marks the list as having no more
                        // pages.
                        mBinding.crvProductList.refreshComplete()
                        mBinding.crvProductList.hasNoMore()
                    }
                else -> {}
            }
        }
    }


}
