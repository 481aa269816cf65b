/*
 * Handles a tap on a product row by reporting the task with code 2, then opening that task's
 * detail page.
 */
package com.hz.sdk.cpl.ui.fragment

import android.view.View
import app.ui.theme.RootFragmentHolder
import app.network.TaskReporter
import com.hz.sdk.cpl.base.RVAdapter
import com.hz.sdk.cpl.entity.ProductBean

class ProductItemClickListener : RVAdapter.OnItemClickListener<ProductBean> {
    override fun onItemClick(view: View, item: ProductBean, i: Int) {
        TaskReporter.instance.report(item.taskId, item.appPackageName, 2)
        // When no root fragment is held, nothing opens, but the report above has already been
        // sent.
        RootFragmentHolder.rootFragment?.start(TaskDetailFragment(item.taskId), 1)
    }

}
