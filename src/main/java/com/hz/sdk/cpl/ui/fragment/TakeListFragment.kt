/*
 * Shows a paged, refreshable list of tasks of one type, using the product-list layout. The refresh
 * and load-more callbacks change the page counter and call getData. The view model sends its
 * results and page states back to the observers in registerObservers. The list observer uses the
 * same counter to decide whether to replace or append. Row taps open a task's detail page only
 * when the type is 1.
 */
package com.hz.sdk.cpl.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.theme.RootFragmentHolder
import app.network.TaskReporter
import com.hz.sdk.cpl.base.RVAdapter
import com.hz.sdk.cpl.base.fragment.BaseFragment
import com.hz.sdk.cpl.databinding.WzcplFragmentProductListBinding
import com.hz.sdk.cpl.entity.PageState
import com.hz.sdk.cpl.entity.TaskBean
import com.hz.sdk.cpl.ui.adapter.TaskListAdapter
import com.hz.sdk.cpl.ui.viewmodel.TakeListViewModel
import com.hz.sdk.cpl.widget.krv.CustomRecyclerView

class TakeListFragment() : BaseFragment<WzcplFragmentProductListBinding, TakeListViewModel>() {

    /** The type rides in the arguments, so the fragment comes back with it when restored. */
    constructor(type: Int) : this() {
        // Storing the type in a Bundle keeps it available after the fragment is recreated; the
        // no-argument constructor alone leaves it missing.
        arguments = Bundle().apply { putInt("type", type) }
    }

    /**
     * The type is read fresh from the arguments each time; requireArguments throws when none were
     * set.
     */
    val type get() = requireArguments().getInt("type")

    private lateinit var mProductListAdapter: TaskListAdapter

    /**
     * The counter starts at 1 and is shared by the callbacks and the observer, so it must already
     * match the requested page when its result arrives.
     */
    private var page = 1

    override fun getData() {
        mViewModel.getTaskList(page, type)
    }

    override fun initData() {
        getData()
    }

    override fun initView() {
        mBinding.crvProductList.setLayoutManager(LinearLayoutManager(mContext))
            mBinding.crvProductList.setLoadMoreEnabled(true)
            mBinding.crvProductList.setRefreshEnabled(true)
            // The adapter receives the same type that is sent with every request.
            mProductListAdapter = TaskListAdapter(type)
            mBinding.crvProductList.setAdapter(mProductListAdapter)
        mBinding.crvProductList.setOnRefreshLoadMoreListener(object :
            CustomRecyclerView.OnRefreshLoadMoreListener {
            override fun onLoadMore() {
                // The counter is incremented before fetching, so the load after page 1 asks for
                // page 2.
                page ++
                getData()
            }

            override fun onRefresh() {
                page = 1
                getData()
            }
        })
        mProductListAdapter.setOnItemClickListener(object : RVAdapter.OnItemClickListener<TaskBean> {
            override fun onItemClick(view: View, item: TaskBean, i: Int) {
                // Taps on rows of any other type do nothing: no report is sent and no page opens.
                if (type == 1){
                    // The report carries an empty package name, unlike the product list, which
                    // sends the item's package.
                    TaskReporter.instance.report(item.taskId, "", 2)
                    RootFragmentHolder.rootFragment?.start(TaskDetailFragment(item.taskId), 1)

                }
            }

        })
    }

    override fun registerObservers() {
        mViewModel.taskListState.observe(this) {
            // The current counter decides the branch: page 1 replaces all rows and ends the
            // refresh, and a higher page appends rows and ends the load-more.
            if (page == 1) {
                mProductListAdapter.replaceAll(it)
                mBinding.crvProductList.refreshComplete()
            } else {
                mProductListAdapter.addAll(it)
                mBinding.crvProductList.loadMoreComplete()
            }
        }

        mViewModel.pageState.observe(this) {
            when (it) {
                PageState.NO_MORE -> {
                    mBinding.crvProductList.hasNoMore()
                }

                PageState.EMPTY -> {
                    // An empty result only stops the refresh indicator and keeps the current rows.
                    mBinding.crvProductList.refreshComplete()
                }

                PageState.ERROR -> {
                    // An error ends the refresh and turns off further load-more by marking the
                    // list as having no more pages.
                    mBinding.crvProductList.refreshComplete()
                    mBinding.crvProductList.hasNoMore()
                }
                else -> {}
            }
        }
    }


}
