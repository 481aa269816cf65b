/*
 * Fills numbered subtask rows and shows either the progress text or a finished marker, depending
 * on the status. When GuideStateStore reports the shown flag, which TaskGuideCallback sets after
 * the product guide is dismissed, the first row posts a second guide. The guide field allows only
 * one guide at a time. When that guide is dismissed, it clears the store flag so it does not
 * appear again and calls the listener, unless dismissGuide() started the close.
 */
package com.hz.sdk.cpl.ui.adapter

import android.app.Activity
import android.view.View
import com.binioter.guideview.Guide
import com.binioter.guideview.GuideBuilder
import com.hz.sdk.cpl.base.RVAdapter
import com.hz.sdk.cpl.databinding.WzcplLayoutItemSubTaskBinding
import com.hz.sdk.cpl.entity.SubTaskBean
import com.lanvotia.packaar.R
import app.options.DisplayUtils
import app.config.GuideStateStore
import app.guide.FullGuideStep

class SubTaskAdapter : RVAdapter<SubTaskBean>() {

    /**
     * This is lateinit, so setOnListener must be called before the guide can be dismissed by any
     * path other than dismissGuide(); otherwise onDismiss throws
     * UninitializedPropertyAccessException.
     */
    lateinit var myListener: GuideListener
    private var guide: Guide? = null
    /**
     * Set to true only by dismissGuide() and never reset, so after one close by the code, later
     * dismissals of this adapter's guide also skip the listener.
     */
    var isCloseGuide = false

    fun setOnListener(myListener: GuideListener) {
        this.myListener = myListener
    }

    interface GuideListener {
        fun onGuideClosed(isClosed: Boolean)
    }

    init {
        mItemLayoutId = R.layout.wzcpl_layout_item_sub_task
    }

    override fun convert(vH: ViewHolder, item: SubTaskBean, position: Int) {
        val binding = WzcplLayoutItemSubTaskBinding.bind(vH.itemView)
        // Positions start at zero, so the first row shows "1".
        binding.tvTaskNo.text = (position + 1).toString()
        binding.tvTaskTitle.text = item.title
        binding.tvTaskDesc.text = item.desc
        binding.tvReward.text = "+${item.rewardAmount}${item.unit}"
        if (item.status == 2) { //已完成
            binding.tvTaskProgress.visibility = View.GONE
            binding.tvFinished.visibility = View.VISIBLE
        } else {
            binding.tvTaskProgress.visibility = View.VISIBLE
            binding.tvFinished.visibility = View.GONE
            binding.tvTaskProgress.setPrefixText(item.finishNum)
            binding.tvTaskProgress.setSuffixText(item.totalNum)
        }
        if (position == 0 && GuideStateStore.isShown()) {
            binding.tvTaskTitle.post {
                showGuide(binding.root)
            }
        }
    }

    private fun showGuide(view: View) {
        // Row 0 can be bound several times before the guide is dismissed, and each bind posts a
        // call, so only the first call builds a guide.
        if (guide != null) return
        val builder = GuideBuilder()
        builder.setTargetView(view)
                .setAlpha(150)
                .setHighTargetCorner(DisplayUtils.dpToPx(mContext, 20f))
                .setHighTargetPadding(DisplayUtils.dpToPx(mContext, 10f))
                .setOverlayTarget(false)
                .setOutsideTouchable(false)
        builder.setOnVisibilityChangedListener(object : GuideBuilder.OnVisibilityChangedListener {
            override fun onDismiss() {
                guide = null
                // Clearing the flag stops later binds of row 0 from posting the guide again.
                GuideStateStore.setShown(false)
                if (!isCloseGuide) myListener.onGuideClosed(true)
            }

            override fun onShown() {

            }

        })
        builder.addComponent(FullGuideStep(mContext, 2))
        guide = builder.createGuide()
        guide?.setShouldCheckLocInWindow(true)
        guide?.setAutoDismiss(false)
        guide?.show(mContext as Activity)
    }

    /**
     * The flag is set before dismiss() so that onDismiss sees it and does not call the listener.
     */
    fun dismissGuide() {
        isCloseGuide = true
        guide?.dismiss()
    }
}
