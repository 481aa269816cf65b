/*
 * Customises the SecVerify one-tap authorization page. It hides the SDK's own body and title,
 * places a custom layout on a translucent backdrop, and wires that layout's close, login and
 * agreement controls to the SDK. The custom login control goes ahead only when the custom
 * agreement selector is selected. It then ticks the SDK's hidden checkbox and clicks its hidden
 * login button, so the SDK runs its own flow. A second path opens a phone-binding dialog, and a
 * bind whose result is 0 stores the phone on the session's LoginEntity and closes the page.
 */
package com.quatevex.newmedia.spread.activity

import android.content.Intent
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.mob.MobSDK
import com.mob.secverify.SecVerify
import com.mob.secverify.ui.AgreementPage
import com.mob.secverify.ui.component.LoginAdapter
import com.quatevex.newmedia.spread.R
import com.quatevex.newmedia.spread.entity.LoginEntity
import com.quatevex.newmedia.spread.network.RequestApiManage

import app.network.callback2.StringNetCallback
import app.dialog.BindPhoneDialog
import app.util2.ClickGuard
import com.quatevex.newmedia.spread.util.OperatorUtils
import app.util2.UserSession

/**
 * Subclass of the SDK's LoginAdapter, whose getters supply the page's views, activity and operator
 * name.
 */
class MobBindActivity : LoginAdapter() {
    private lateinit var tvLoginType: TextView
    private lateinit var btnLogin: Button
    private lateinit var rlTitle: RelativeLayout
    private lateinit var operatorString: String
    private lateinit var cbAgreement: CheckBox

    private lateinit var vgBody: ViewGroup
    private lateinit var vgContainer: LinearLayout

    private lateinit var tvSecurityPhone: TextView

    private lateinit var ivCloseBtn: ImageView
    private lateinit var tvPhone: TextView
    private lateinit var tvLogin: TextView
    private lateinit var tvMobtechAgreement: TextView

    private lateinit var clContent: ConstraintLayout
    private lateinit var ivAgreeSelector: ImageView

    override fun onCreate() {
        super.onCreate()
        addContainerView()
    }

    private fun addContainerView() {
        // These fields must be assigned before initCustomAreaView runs, because its listeners read
        // cbAgreement and btnLogin.
        vgBody = bodyView
        btnLogin = loginBtn
        rlTitle = titlelayout
        operatorString = operatorName
        cbAgreement = agreementCheckbox
        tvSecurityPhone = securityPhoneText
        vgContainer = containerView as LinearLayout

        // The SDK body and title stay attached but invisible, so btnLogin and cbAgreement can
        // still be driven in code.
        vgBody.visibility = View.GONE
        rlTitle.visibility = View.GONE

        val cl = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        vgContainer.gravity = Gravity.CENTER
        // The layout is inflated with no parent, so its root layout params are dropped, and cl
        // supplies full width and wrap height when it is added.
        val contentView = LayoutInflater.from(activity).inflate(R.layout.layout_mob_bind_content, null, false)
        ivCloseBtn=contentView.findViewById(R.id.ivClose)
        tvPhone=contentView.findViewById(R.id.tvPhone)
        tvLogin=contentView.findViewById(R.id.tvLogin)
        tvMobtechAgreement=contentView.findViewById(R.id.tvMobtechAgreement)
        tvLoginType=contentView.findViewById(R.id.tv_login_type)
        clContent=contentView.findViewById(R.id.cl_content)
        ivAgreeSelector=contentView.findViewById(R.id.ivAgreeSelector)
        // Called after the findViewById assignments above, since it reads every one of those
        // fields.
        initCustomAreaView()
        // Alpha 0x4D is 77 of 255, about 30% opaque black behind the content.
        vgContainer.setBackgroundColor(Color.parseColor("#4D000000"))
        vgContainer.addView(contentView, cl)
        // A tap on the backdrop outside the content closes the page.
        vgContainer.setOnClickListener { SecVerify.finishOAuthPage() }
    }

    private fun initCustomAreaView() {
        // Swallow clicks on the content so they don't reach the container
        clContent.setOnClickListener { }
        ivCloseBtn.setOnClickListener { SecVerify.finishOAuthPage() }
        // Reads the adapter's phone text directly, which is the same source as tvSecurityPhone.
        val phone = securityPhoneText.text
        tvPhone.text = phone
        tvLogin.setOnClickListener {
                ClickGuard.debounceClick(it)
                // The check uses the custom selector, not cbAgreement, so a tap with the selector
                // off only shows the toast.
                if (!isCheckAgreement()) {
                    toast("请认真阅读下面的用户协议并勾选")
                    return@setOnClickListener
                }
                // Ticking the SDK checkbox first means the SDK's own agreement check passes when
                // the login button is clicked programmatically.
                cbAgreement.isChecked = true
                btnLogin.performClick()

        }
        val userProtocol: String
        val url: String
        // Carrier codes 1 to 3 each pick a terms label and link. Any other value leaves both
        // empty, so the label shows blank.
        when (OperatorUtils.getOperatorType()) {
            1 -> {
                userProtocol = "《中国移动认证服务条款》"
                url = "https://wap.cmpassport.com/resources/html/contract.html"
            }
            2 -> {
                userProtocol = "《中国联通认证服务条款》"
                url = "https://ms.zzx9.cn/html/oauth/protocol2.html"
            }
            3 -> {
                userProtocol = "《中国电信认证服务条款》"
                url = "https://e.189.cn/sdk/agreement/content.do?type=main&appKey=&hidetop=true&returnUrl="
            }
            else -> {
                userProtocol = ""
                url = ""
            }
        }

        tvMobtechAgreement.text = userProtocol
        tvMobtechAgreement.setOnClickListener {
            //用户协议点击事件
            val intent = Intent()
            // These two extras carry the label and link to the SDK's AgreementPage, which is shown
            // with the app context from MobSDK.
            intent.putExtra("privacy", userProtocol)
            intent.putExtra("extra_agreement_url", url)
            val page = AgreementPage()
            page.show(MobSDK.getContext(), intent)
        }
        tvLoginType.setOnClickListener {
            ClickGuard.debounceClick(it)
            // Shows the lazily built dialog through the activity's framework fragmentManager,
            // under this tag.
            mBindPhoneNumberDialog.show(
                    activity.fragmentManager, "MobileLoginDialog"
            )
        }
        ivAgreeSelector.setOnClickListener {
            // Each tap flips the selection state, which is the only state isCheckAgreement reads.
            ivAgreeSelector.isSelected = !ivAgreeSelector.isSelected
        }
    }

    /**
     * 获取协议选择框状态
     *
     * @return 是否勾选
     */
    private fun isCheckAgreement(): Boolean {
        return ivAgreeSelector.isSelected
    }

    /**
     * Built on first use and then reused, so the instance shown here is the same one dismissed
     * after a successful bind.
     */
    private val mBindPhoneNumberDialog: BindPhoneDialog by lazy {
        BindPhoneDialog().apply {
            listener = object : BindPhoneDialog.BindPhoneListener {
                override fun onBindPhone(phone: String?, vcode: String?) {
                    // Without a stored LoginEntity a new one takes the phone.
                    val userEntity = UserSession.getInstance().getLoginEntity() ?: LoginEntity()
                    requestBindPhone(phone!!, vcode!!, userEntity)
                }

                override fun onClose() {
                }
            }
        }
    }

    /**
     * Sends the bind request with the fixed type "1" and the given entity. On success the callback
     * updates the session and closes the page.
     */
    fun requestBindPhone(phoneNumber: String, VerificationCode: String, loginEntity: LoginEntity) {
        RequestApiManage.getInstance().doBindPhone(activity, phoneNumber, VerificationCode, "1", loginEntity, object : StringNetCallback() {
            override fun onError(i: Int, msg: String) {
                toast("网络错误")
            }

            override fun onSuccess(s: String) {
                // The response can arrive after the page has closed. Skip the toast and any UI
                // work then. (The page's activity: the callback has an activity field of its own.)
                if (this@MobBindActivity.activity == null || this@MobBindActivity.activity.isFinishing) return
                val obj = JSON.parseObject(s)
                // The reply's Header object supplies Msg, which is toasted for every reply, and
                // Result, where 0 counts as a successful bind.
                val header = obj["Header"] as JSONObject
                toast(header.getString("Msg"))
                if (header.getIntValue("Result") == 0) {
                    // The phone is written onto the passed entity, which may be the fresh one from
                    // onBindPhone, and that entity becomes the session's entity.
                    loginEntity.mobile = phoneNumber
                    UserSession.getInstance().setLoginEntity(loginEntity)
                    mBindPhoneNumberDialog.dismiss()
                    SecVerify.finishOAuthPage()
                }
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    fun toast(msg: String?) {
        // Uses the page's activity as the context, and a null message is passed through as is.
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show()
    }
}
