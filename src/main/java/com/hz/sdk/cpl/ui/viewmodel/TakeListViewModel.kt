/*
 * Loads paged task lists of a given type with the same state flow as ProductListViewModel.
 * pageState reports LOADING, SUCCESS, EMPTY, NO_MORE or ERROR, while taskListState receives each
 * non-empty page.
 */
package com.hz.sdk.cpl.ui.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.api.request.TakeTaskListRequest
import app.task.executor.TaskExecutor
import com.alibaba.fastjson.JSON
import com.hz.sdk.cpl.base.viewmodel.BaseViewModel
import com.hz.sdk.cpl.entity.PageState
import com.hz.sdk.cpl.entity.TaskBean
import com.hz.sdk.cpl.entity.TaskListBean

class TakeListViewModel : BaseViewModel() {
    val taskListState = MutableLiveData<MutableList<TaskBean>>()

    fun getTaskList(page: Int, type: Int) {
        // LOADING is posted only for page 1, so requests for later pages keep the current list
        // visible while they run.
        if (page == 1) {
            pageState.postValue(PageState.LOADING)
        }
        TaskExecutor.getInstance().executeCached(Runnable {
            val request = TakeTaskListRequest(page, type)
            try {
                request.doPost("00000000-0000-0000-0000-000000000000com.example.app") {
                    if (TextUtils.isEmpty(it)) {
                        pageState.postValue(PageState.ERROR)
                        return@doPost
                    }
                    val taskList = JSON.parseObject(
                        it,
                        TaskListBean::class.java
                    )
                    // A null or empty list on page 1 becomes EMPTY, and on any later page NO_MORE;
                    // for example, page 2 returning [] tells the view to stop asking for more.
                    if (taskList?.list == null || taskList.list!!.isEmpty()) {
                        if (page == 1) {
                            pageState.postValue(PageState.EMPTY)
                        } else {
                            pageState.postValue(PageState.NO_MORE)
                        }
                    } else {
                        // SUCCESS is posted just before the non-empty list, as two separate
                        // LiveData updates.
                        pageState.postValue(PageState.SUCCESS)
                        taskListState.postValue(taskList.list)
                    }
                }
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
                pageState.postValue(PageState.ERROR)
            }
        })
    }
}
