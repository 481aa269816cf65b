/*
 * Fills task rows whose layout depends on the type passed to the constructor. Types 2 and 3 show a
 * time line and the earned amount and hide the button and the reward summary. Every other type
 * does the reverse and shows the earned and remaining amounts. Rows are recycled, so each branch
 * sets the visibility of all four views, and a row bound under one layout never keeps views from
 * the other.
 */
package com.hz.sdk.cpl.ui.adapter

import android.view.View
import com.hz.sdk.cpl.base.RVAdapter
import com.hz.sdk.cpl.databinding.WzcplLayoutItemTaskListBinding
import com.hz.sdk.cpl.entity.TaskBean
import com.lanvotia.packaar.R
import app.options.DisplayUtils
import app.ui.theme.ImageLoader

/**
 * The type is fixed for the lifetime of the adapter, so every row it binds uses the same branch.
 */
class TaskListAdapter(val type: Int) : RVAdapter<TaskBean>() {
    init {
        mItemLayoutId = R.layout.wzcpl_layout_item_task_list
    }

    override fun convert(vH: ViewHolder, item: TaskBean, position: Int) {
        val binding = WzcplLayoutItemTaskListBinding.bind(vH.itemView)
        ImageLoader.loadImage(context, item.appIcon, binding.rivAppIcon, DisplayUtils.dpToPx(context, 13f))
        binding.tvAppName.text = item.taskName
        when (type) {
            2, 3 -> {
                binding.tvTime.visibility = View.VISIBLE
                binding.tvAlreadyReward.visibility = View.VISIBLE
                binding.adBtnDown.visibility = View.GONE
                binding.tvRewardInfo.visibility = View.GONE
                binding.tvAlreadyReward.setContentText(item.rewardAmount)
                binding.tvAlreadyReward.setSuffixText(item.unit)
                // Type 2 labels the time as the completion time and shows finishTime; type 3
                // labels it as the removal time and shows soldOutTime.
                binding.tvTime.text = if (type == 2) {
                    "完成时间：${item.finishTime}"
                } else {
                    "下架时间：${item.soldOutTime}"
                }
            }
            else -> {
                // For any other type, such as 1, with rewardAmount 5, remainRewardAmount 10 and
                // unit 元, the summary reads "已赚:5元 | 可赚:10元".
                binding.tvTime.visibility = View.GONE
                binding.tvAlreadyReward.visibility = View.GONE
                binding.adBtnDown.visibility = View.VISIBLE
                binding.tvRewardInfo.visibility = View.VISIBLE
                //已赚，可赚显示
                binding.tvRewardInfo.text =
                        "已赚:${item.rewardAmount}${item.unit} | 可赚:${item.remainRewardAmount}${item.unit}"
            }
        }
    }
}
