/*
 * Fetches one page of products for a home screen on a background task and publishes the list
 * through taskListState alone. Unlike the other view models here, it never posts to pageState, so
 * a null list is its only failure signal.
 */
package com.hz.sdk.cpl.ui.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.api.request.ProductListRequest
import app.task.executor.TaskExecutor
import com.alibaba.fastjson.JSON
import com.hz.sdk.cpl.base.viewmodel.BaseViewModel
import com.hz.sdk.cpl.entity.ProductBean
import com.hz.sdk.cpl.entity.ProductListBean

class HomeViewModel : BaseViewModel() {
    val taskListState = MutableLiveData<MutableList<ProductBean>?>()

    fun getProductList(page: Int) {
        TaskExecutor.getInstance().executeCached(Runnable {
            val request = ProductListRequest(page, 6, 1, 0)
            try {
                request.doPost("00000000-0000-0000-0000-000000000000com.example.app") {
                    if (TextUtils.isEmpty(it)) {
                        // Null stands for both an empty response and a thrown exception, so
                        // observers cannot tell the two apart.
                        taskListState.postValue(null)
                        return@doPost
                    }
                    val taskList = JSON.parseObject(
                        it,
                        ProductListBean::class.java
                    )
                    // A parsed object with no list also posts null.
                    taskListState.postValue(taskList?.list)
                }
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
                taskListState.postValue(null)
            }
        })
    }
}
