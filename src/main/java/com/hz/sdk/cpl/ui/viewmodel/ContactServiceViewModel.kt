/*
 * Loads a customer configuration for a contact screen on a background task and reports it through
 * two LiveData values. pageState, from BaseViewModel, moves from LOADING to SUCCESS or ERROR, and
 * contactServiceBeanState carries the parsed bean. Callers observe both and start a load with
 * getCustomerCfg.
 */
package com.hz.sdk.cpl.ui.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.api.request.CustomerConfigRequest
import app.task.executor.TaskExecutor
import com.alibaba.fastjson.JSON
import com.hz.sdk.cpl.base.viewmodel.BaseViewModel
import com.hz.sdk.cpl.entity.ContactServiceBean
import com.hz.sdk.cpl.entity.PageState

class ContactServiceViewModel : BaseViewModel() {
    val contactServiceBeanState = MutableLiveData<ContactServiceBean>()

    fun getCustomerCfg() {
        // Posted before the task starts so observers can show progress; postValue keeps only the
        // latest pending value, so a very quick ERROR may replace it before it is seen.
        pageState.postValue(PageState.LOADING)
        TaskExecutor.getInstance().executeCached(Runnable {
            val request = CustomerConfigRequest()
            try {
                request.doPost("00000000-0000-0000-0000-000000000000com.example.app") {
                    // An empty or null response ends the callback with ERROR and nothing is
                    // parsed.
                    if (TextUtils.isEmpty(it)) {
                        pageState.postValue(PageState.ERROR)
                        return@doPost
                    }
                    val contactServiceBean =
                        JSON.parseObject(it, ContactServiceBean::class.java)
                    contactServiceBean?.let {
                        pageState.postValue(PageState.SUCCESS)
                        contactServiceBeanState.postValue(it)
                    } ?: run {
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
