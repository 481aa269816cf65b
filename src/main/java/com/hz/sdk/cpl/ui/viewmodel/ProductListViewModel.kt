/*
 * Loads paged product lists filtered by category and appType. It publishes the status through
 * pageState and the items through productListState. Page 1 counts as a fresh load and later pages
 * as appends, which decides whether LOADING is shown and how an empty result is reported.
 */
package com.hz.sdk.cpl.ui.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.api.request.ProductListRequest
import app.task.executor.TaskExecutor
import com.alibaba.fastjson.JSON
import com.hz.sdk.cpl.base.viewmodel.BaseViewModel
import com.hz.sdk.cpl.entity.PageState
import com.hz.sdk.cpl.entity.ProductBean
import com.hz.sdk.cpl.entity.ProductListBean

class ProductListViewModel : BaseViewModel() {
    val productListState = MutableLiveData<MutableList<ProductBean>>()

    fun getProductList(page: Int, category: Int, appType: Int) {
        // Only the first page posts LOADING, so loading more items does not replace the screen
        // with a progress state.
        if (page == 1) {
            pageState.postValue(PageState.LOADING)
        }
        TaskExecutor.getInstance().executeCached(Runnable {
            val request = ProductListRequest(page, 15, category, appType)
            try {
                request.doPost("00000000-0000-0000-0000-000000000000com.example.app") {
                    if (TextUtils.isEmpty(it)) {
                        pageState.postValue(PageState.ERROR)
                        return@doPost
                    }
                    val taskList = JSON.parseObject(
                        it,
                        ProductListBean::class.java
                    )
                    // A null or empty list means EMPTY on page 1 but NO_MORE afterwards; for
                    // example, page 3 returning [] ends paging instead of showing an empty screen.
                    if (taskList?.list == null || taskList.list!!.isEmpty()) {
                        if (page == 1) {
                            pageState.postValue(PageState.EMPTY)
                        } else {
                            pageState.postValue(PageState.NO_MORE)
                        }
                    } else {
                        pageState.postValue(PageState.SUCCESS)
                        // Only non-empty pages reach productListState, so observers never receive
                        // an empty list from here.
                        productListState.postValue(taskList.list)
                    }
                }
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
                pageState.postValue(PageState.ERROR)
            }
        })
    }
}
