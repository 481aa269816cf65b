/*
 * Fills each recommended task row with the app icon, loaded with an 8dp value converted to pixels,
 * and the task name; it shows nothing else.
 */
package com.hz.sdk.cpl.ui.adapter

import com.hz.sdk.cpl.base.RVAdapter
import com.hz.sdk.cpl.databinding.WzcplLayoutItemRecommendTaskBinding
import com.hz.sdk.cpl.entity.ProductBean
import com.lanvotia.packaar.R
import app.options.DisplayUtils
import app.ui.theme.ImageLoader

class RecommendTaskAdapter : RVAdapter<ProductBean>() {

    init {
        mItemLayoutId = R.layout.wzcpl_layout_item_recommend_task
    }

    override fun convert(vH: ViewHolder, item: ProductBean, position: Int) {
        val binding = WzcplLayoutItemRecommendTaskBinding.bind(vH.itemView)

        ImageLoader.loadImage(context, item.appIcon, binding.ivTaskIcon, DisplayUtils.dpToPx(context, 8f))
        binding.tvTaskName.text = item.taskName
    }
}
