/*
 * Handles the visibility of the product-list guide: when it is shown it stores "isGuide" so it
 * won't appear again, and when it is dismissed it reports the task with code 2, sets
 * GuideStateStore so the subtask guide can follow, then opens TaskDetailFragment.
 */
package com.hz.sdk.cpl.ui.adapter

import com.binioter.guideview.GuideBuilder
import com.hz.sdk.cpl.entity.ProductBean
import com.hz.sdk.cpl.ui.fragment.TaskDetailFragment
import app.config.GuideStateStore
import app.network.TaskReporter
import app.ui.theme.RootFragmentHolder
import app.ui.theme.SpUtils

class TaskGuideCallback(private val bean: ProductBean) : GuideBuilder.OnVisibilityChangedListener {
    override fun onDismiss() {
        TaskReporter.report(bean.taskId, "", 2)
        GuideStateStore.setShown(true)
        RootFragmentHolder.rootFragment
                ?.start(TaskDetailFragment(bean.taskId), 1)
    }

    override fun onShown() {
        SpUtils.putBoolean("isGuide", true)
    }
}
