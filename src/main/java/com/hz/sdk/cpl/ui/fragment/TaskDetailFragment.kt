package com.hz.sdk.cpl.ui.fragment

import android.app.Activity
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.guide.FullGuideStep
import app.options.DisplayUtils
import app.ui.theme.ImageLoader
import com.binioter.guideview.GuideBuilder
import com.hz.sdk.cpl.base.fragment.BaseFragment
import com.hz.sdk.cpl.databinding.WzcplFragmentTaskDetailBinding
import com.hz.sdk.cpl.entity.PageState
import com.hz.sdk.cpl.entity.ProductBean
import com.hz.sdk.cpl.ui.adapter.SubTaskAdapter
import com.hz.sdk.cpl.ui.viewmodel.TaskDetailViewModel

/**
 * 描述：任务详情: the app of the task with its download button, the sub-tasks with their rewards
 * and progress, and what to mind. Pull down to load it again.
 */
class TaskDetailFragment() :
    BaseFragment<WzcplFragmentTaskDetailBinding, TaskDetailViewModel>() {

    /** The task id rides in the arguments, so the fragment comes back with it when restored. */
    constructor(taskId: Int) : this() {
        arguments = Bundle().apply { putInt("taskId", taskId) }
    }

    private val taskId get() = requireArguments().getInt("taskId")

    private lateinit var subTaskAdapter: SubTaskAdapter

    override fun showToolbar(): Boolean {
        return true
    }

    override fun getData() {
        mViewModel.getTaskDetail(taskId)
    }

    override fun initData() {
        getData()
    }

    override fun initView() {
        setTitle("任务详情")
        subTaskAdapter = SubTaskAdapter()
        // The guide that went on over the first sub-task ends at the download button.
        subTaskAdapter.setOnListener(object : SubTaskAdapter.GuideListener {
            override fun onGuideClosed(isClosed: Boolean) {
                showDownloadGuide()
            }
        })
        mBinding.recyclerTask.layoutManager = LinearLayoutManager(mContext)
        mBinding.recyclerTask.adapter = subTaskAdapter
        mBinding.swipeRefresh.setOnRefreshListener { getData() }
    }

    override fun registerObservers() {
        mViewModel.productBeanState.observe(this) { showTask(it) }
        mViewModel.pageState.observe(this) {
            if (it != PageState.LOADING) {
                mBinding.swipeRefresh.isRefreshing = false
            }
        }
    }

    private fun showTask(bean: ProductBean) {
        ImageLoader.loadImage(mContext, bean.appIcon, mBinding.ivTaskIcon, DisplayUtils.dpToPx(mContext, 13f))
        mBinding.tvTaskName.text = bean.taskName
        mBinding.tvTotalReward.setContentText(bean.totalShowRewardAmount)
        mBinding.tvTotalReward.setSuffixText(bean.unit)
        mBinding.tvTotalEarn.text = "${bean.totalShowEarnNum}人已赚"
        mBinding.tvAttention.text = bean.attentionMsg
        subTaskAdapter.replaceAll(bean.taskList)
        // The task gives no version of its app (-1: any version will do).
        mBinding.adBtnDown.bindApp(bean.isAutoDownload, bean.appId, bean.taskId, bean.appPackageName, -1,
                bean.taskName, bean.appIcon, bean.appDownUrl)
    }

    private fun showDownloadGuide() {
        val builder = GuideBuilder()
        builder.setTargetView(mBinding.adBtnDown)
                .setAlpha(150)
                .setHighTargetCorner(DisplayUtils.dpToPx(mContext, 20f))
                .setHighTargetPadding(DisplayUtils.dpToPx(mContext, 10f))
                .setOverlayTarget(false)
                .setOutsideTouchable(false)
        builder.addComponent(FullGuideStep(mContext, 3))
        val guide = builder.createGuide()
        guide.setShouldCheckLocInWindow(true)
        guide.setAutoDismiss(true)
        guide.show(mContext as Activity)
    }

    override fun onDestroyView() {
        if (this::subTaskAdapter.isInitialized) {
            subTaskAdapter.dismissGuide()
        }
        super.onDestroyView()
    }
}
