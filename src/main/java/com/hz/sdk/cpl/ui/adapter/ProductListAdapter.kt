/*
 * Fills each product row in the list: the reward and its unit, a button label that depends on
 * whether the app is installed, the icon, the name, the count of people who earned, and tag chips.
 * On the first row, while the stored "isGuide" flag is still false, it posts a guide overlay onto
 * the row after layout. TaskGuideCallback sets that flag once the guide is shown. When the guide
 * is dismissed, the callback reports the task, lets SubTaskAdapter show its guide, and opens the
 * task detail page.
 */
package com.hz.sdk.cpl.ui.adapter

import android.app.Activity
import android.view.View
import com.binioter.guideview.GuideBuilder
import com.hz.sdk.cpl.base.RVAdapter
import com.hz.sdk.cpl.databinding.WzcplLayoutProductListItemBinding
import com.hz.sdk.cpl.entity.ProductBean
import com.hz.sdk.cpl.entity.Tag
import com.lanvotia.packaar.R
import app.device.AppInfo
import app.options.DisplayUtils
import app.ui.theme.ImageLoader
import app.ui.theme.SpUtils
import app.guide.FullGuideStep
import app.guide.SimpleGuideStep

class ProductListAdapter : RVAdapter<ProductBean>() {

    init {
        mItemLayoutId = R.layout.wzcpl_layout_product_list_item
    }

    /**
     * Returns an empty list when the input is null and skips null tags or tags with no name, so
     * [A, null, a tag with a null name] gives ["A"].
     */
    private fun getTagNameList(list: List<Tag>?): List<String> {
        return mutableListOf<String>().apply {
            if (list != null) {
                for (tag in list) {
                    if (tag != null && tag.name != null) {
                        add(tag.name)
                    }
                }
            }
        }
    }

    override fun convert(vH: ViewHolder, item: ProductBean, position: Int) {
        val binding = WzcplLayoutProductListItemBinding.bind(vH.itemView)
        binding.tvRewards.text = "+${item.rewardAmount}"
        binding.tvRewardsYuan.text = item.unit
        binding.tvTotalReward.setContentText(item.totalShowRewardAmount)
        binding.tvTotalReward.setSuffixText(item.unit)
        // An installed package gets the continue-earning label and any other package gets the
        // earn-now label, so the button reflects the current install state each time the row is
        // bound.
        if (AppInfo.isInstalled(item.appPackageName, context))
            binding.adBtnDown.text = context.getString(R.string.hzwz_text_continue_earn)
        else
            binding.adBtnDown.text = context.getString(R.string.hzwz_text_earn_now)
        // The 13dp value is converted to pixels for the current screen density before it goes to
        // ImageLoader.
        ImageLoader.loadImage(context, item.appIcon, binding.rivAppIcon, DisplayUtils.dpToPx(context, 13f))
        binding.tvAppName.text = item.taskName
        binding.tvBrief.text = "${item.totalShowEarnNum}人已赚"
        binding.rcvTags.setData(getTagNameList(item.tag))
        binding.rcvTags.setDefaultDecoration()
        // The guide shows only on the first row, and only until "isGuide" is stored as true by
        // TaskGuideCallback.onShown(). Posting waits until the row is attached and laid out before the
        // guide targets it.
        if (!SpUtils.getBoolean("isGuide", false) && position == 0) {
            binding.tvAppName.post {
                showGuide(binding.root, item)
            }
        }
    }

    /**
     * Highlights the whole row with 20dp rounded corners and 10dp padding over a dim layer of
     * alpha 150 out of 255, and blocks touches outside the guide. mContext must be an Activity, or
     * the cast in show() throws ClassCastException.
     */
    private fun showGuide(view: View, bean: ProductBean) {
        val builder = GuideBuilder()
        builder.setTargetView(view)
                .setAlpha(150)
                .setHighTargetCorner(DisplayUtils.dpToPx(mContext, 20f))
                .setHighTargetPadding(DisplayUtils.dpToPx(mContext, 10f))
                .setOverlayTarget(false)
                .setOutsideTouchable(false)
        builder.setOnVisibilityChangedListener(TaskGuideCallback(bean))
        builder.addComponent(FullGuideStep(mContext, 1))
        builder.addComponent(SimpleGuideStep(mContext, 1))
        val guide = builder.createGuide()
        guide.setShouldCheckLocInWindow(true)
        guide.setAutoDismiss(true)
        guide.show(mContext as Activity)
    }
}
