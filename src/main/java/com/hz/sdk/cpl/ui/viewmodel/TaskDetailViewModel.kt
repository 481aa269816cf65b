/*
 * Loads the details of one task by its id and publishes them as a ProductBean. pageState moves
 * from LOADING to SUCCESS or ERROR, and productBeanState carries the parsed result.
 */
package com.hz.sdk.cpl.ui.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.api.request.TaskDetailRequest
import app.task.executor.TaskExecutor
import com.alibaba.fastjson.JSON
import com.hz.sdk.cpl.base.viewmodel.BaseViewModel
import com.hz.sdk.cpl.entity.PageState
import com.hz.sdk.cpl.entity.ProductBean

class TaskDetailViewModel : BaseViewModel() {
    val productBeanState = MutableLiveData<ProductBean>()

    fun getTaskDetail(taskId: Int) {
        pageState.postValue(PageState.LOADING)
        TaskExecutor.getInstance().executeCached(Runnable {
            val request = TaskDetailRequest(taskId)
            try {
                request.doPost("00000000-0000-0000-0000-000000000000com.example.app") {
                    if (TextUtils.isEmpty(it)) {
                        pageState.postValue(PageState.ERROR)
                        return@doPost
                    }
                    // The detail response is parsed as a single ProductBean, not as a list.
                    val taskList = JSON.parseObject(
                        it,
                        ProductBean::class.java
                    )
                    taskList?.let {
                        pageState.postValue(PageState.SUCCESS)
                        productBeanState.postValue(it)
                    } ?: run {
                        // A body that parses to null and an exception from the request both end in
                        // ERROR, with productBeanState left unchanged.
                        pageState.postValue(PageState.ERROR)
                    }
                }
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
                pageState.postValue(PageState.ERROR)
            }
        })
    }
}
