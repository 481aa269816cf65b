/*
 * Shows the customer-service page, whose join button opens a dialog with the group QR code image
 * from the view model's customer config. The config is fetched on start, but the observer ignores
 * results until a join tap finds no config, clears isInit and fetches again. After that, each
 * result opens the dialog or shows a toast.
 */
package com.hz.sdk.cpl.ui.fragment

import android.text.TextUtils
import app.ui.dialog.JoinWxGroupDialog
import app.ui.theme.ToastUtils
import com.hz.sdk.cpl.base.fragment.BaseFragment
import com.hz.sdk.cpl.databinding.WzcplFragmentContactServiceBinding
import com.hz.sdk.cpl.entity.ContactServiceBean
import com.hz.sdk.cpl.ui.viewmodel.ContactServiceViewModel

/**
 * 描述：联系客服
 */
class ContactServiceFragment : BaseFragment<WzcplFragmentContactServiceBinding, ContactServiceViewModel>() {

    private var mDialog: JoinWxGroupDialog? = null
    /**
     * Stays true until the first join tap that finds no config, so the start-up fetch never pops a
     * dialog or toast on its own.
     */
    private var isInit = true

    override fun getData() {
        mViewModel.getCustomerCfg()
    }

    override fun initData() {
        getData()
    }

    override fun initListener() {
        mBinding.tvContact.setOnClickListener { sendReq() }
        mBinding.tvJoin.setOnClickListener {
            // If the config is already loaded, the dialog opens at once; otherwise the observer's
            // handling of the refetch result decides.
            val contactServiceBean = mViewModel.contactServiceBeanState.value
            if(contactServiceBean != null){
                showJoinWxGroupDialog()
            }else{
                isInit = false
                getData()
            }
        }
    }

    override fun showToolbar(): Boolean {
        return true
    }

    override fun initView() {
        setTitle("联系客服")
    }

    override fun registerObservers() {
        mViewModel.contactServiceBeanState.observe(this) {
            setPageData(it)
        }
    }

    private fun setPageData(bean: ContactServiceBean?) {
        if(isInit) return
        if(bean == null){
            ToastUtils.show(mContext,"客服群已满，请联系在线客服!")
        }else {
            if(TextUtils.isEmpty(bean.qrCodeImg)){
                ToastUtils.show(mContext,"客服群已满，请联系在线客服!")
                return
            }
            showJoinWxGroupDialog()
        }
    }

    /**
     * 显示加入微信群弹框
     */
    private fun showJoinWxGroupDialog() {
        // The dialog is built once and reused; the image URL is read again from the current state
        // on every show.
        if (mDialog == null) {
            mDialog = JoinWxGroupDialog(activity)
        }
        mDialog?.setImageUrl(mViewModel.contactServiceBeanState.value?.qrCodeImg)
        mDialog?.show()
    }

    private fun sendReq() {
    }

}
