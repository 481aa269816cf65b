/*
 * Shows a centered dialog with recommended tasks in a three-column grid. Tapping a task reports
 * it, opens its detail fragment on the shared root fragment, and closes the dialog. The refresh
 * button runs a callback that the caller supplies. initParams creates the binding and the adapter.
 * initData then attaches listeners to both, so initParams must run first.
 */
package app.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.hz.sdk.cpl.base.RVAdapter
import com.hz.sdk.cpl.databinding.WzcplDialogRecommendTaskBinding
import com.hz.sdk.cpl.entity.ProductBean
import com.hz.sdk.cpl.ui.adapter.RecommendTaskAdapter
import com.hz.sdk.cpl.ui.fragment.TaskDetailFragment
import com.lanvotia.packaar.R

import sdk.ui.dialog.BaseDialog
import app.network.TaskReporter
import app.ui.theme.RootFragmentHolder

/**
 * 推荐任务
 */
class RecommendTaskDialog(context: Context, private val dataList: List<ProductBean>) :
    BaseDialog(context) {
    /**
     * Stays null until initParams runs, so replaceData called before that does nothing.
     */
    private var taskAdapter: RecommendTaskAdapter? = null
    /**
     * If this is never set, the refresh button does nothing.
     */
    private var clickFun: (() -> Unit)? = null
    lateinit var binding: WzcplDialogRecommendTaskBinding

    /**
     * 点击刷新按钮
     */
    private fun onRefreshClick(view: View) = clickFun?.invoke()

    /**
     * 点击叉叉
     */
    private fun onCloseClick(view: View) = dismiss()

    /**
     * Returns this so the callback can be chained onto the constructor call.
     */
    fun setClickFun(clickFun: () -> Unit): RecommendTaskDialog {
        this.clickFun = clickFun
        return this
    }

    override fun getLayoutId(): Int = R.layout.wzcpl_dialog_recommend_task

    override fun initData() {
        binding.run {
            btnChangeTask.setOnClickListener { view -> onRefreshClick(view) }
            ivClose.setOnClickListener { view -> onCloseClick(view) }
        }

        taskAdapter?.setOnItemClickListener(object :
            RVAdapter.OnItemClickListener<ProductBean> { // 任务item监听
            override fun onItemClick(view: View, item: ProductBean, position: Int) {
                TaskReporter.report(item.taskId, item.appPackageName, 2)
                // If no root fragment is set, nothing is opened, but the report and dismiss still
                // happen.
                RootFragmentHolder.rootFragment?.start(TaskDetailFragment(item.taskId), 1)
                dismiss()
            }
        })
    }

    override fun initParams() {
        setGravityWidthRatio(Gravity.CENTER, 0.85)
        // binding is lateinit and is assigned only here, so initData throws if it runs before this
        // line.
        binding = WzcplDialogRecommendTaskBinding.bind(contentView)
        binding.recyclerTask.layoutManager = GridLayoutManager(context, 3)
        taskAdapter = RecommendTaskAdapter()
        binding.recyclerTask.adapter = taskAdapter
        // The list passed to the constructor is what the grid shows first, until replaceData swaps
        // it.
        taskAdapter?.replaceAll(dataList)
    }

    fun replaceData(newDataList: List<ProductBean>) {
        taskAdapter?.replaceAll(newDataList)
    }
}
