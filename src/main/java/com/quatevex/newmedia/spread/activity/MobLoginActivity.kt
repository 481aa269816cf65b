/*
 * Turns the SecVerify one-tap login page into a custom bottom sheet. It hides the SDK's own body
 * and title, inflates its own layout with buttons and an agreement toggle, and passes the one-tap
 * click on to the SDK's hidden login button. A broadcast receiver registered during setup listens
 * for ACTION_LOGIN_RESULT; a status of 1 leads to requestQQLogin, which posts the third-party
 * identity to the server. A successful response fills UserSession and a LoginEntity, then either
 * shows the invite-code dialog or posts a LoginEvent and closes the page. onCreate must build the
 * views before any click handler can run, and onDestroy unregisters the receiver.
 */
package com.quatevex.newmedia.spread.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Build
import android.text.TextUtils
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
import com.mob.secverify.SecVerify
import com.mob.secverify.ui.component.LoginAdapter
import com.quatevex.newmedia.spread.R
import com.quatevex.newmedia.spread.entity.LoginEntity
import com.quatevex.newmedia.spread.network.RequestApiManage
import com.quatevex.newmedia.spread.sharesdk.QQLoginActivity
import app.network.callback2.StringNetCallback
import app.login2.AgreementRequest
import app.dialog.BindInviteCodeDialog
import app.dialog.MobileLoginDialog
import app.event2.LoginEvent
import app.share.LoginConstants
import app.share.LoginManager
import app.util2.StringUtils
import app.util2.AesHelper
import app.util2.ClickGuard
import com.quatevex.newmedia.spread.util.OperatorUtils
import app.util2.UserSession
import app.core.base.AppContext
import org.greenrobot.eventbus.EventBus

/**
 * Extends SecVerify's LoginAdapter, whose getters expose the SDK page's views; addContainerView
 * reads each of them once and keeps them in the lateinit fields below.
 */
class MobLoginActivity : LoginAdapter() {
    private lateinit var vgBody: ViewGroup
    private lateinit var btnLogin: Button
    private lateinit var rlTitle: RelativeLayout
    private lateinit var operatorString: String
    /**
     * The SDK's own agreement checkbox, hidden along with the body; it is set to checked just
     * before the hidden SDK login button is clicked.
     */
    private lateinit var cbAgreement: CheckBox
    private lateinit var tvSecurityPhone: TextView
    private lateinit var vgContainer: LinearLayout
    private lateinit var ivCloseBtn: ImageView
    private lateinit var tvPhone: TextView
    private lateinit var tvLogin: TextView
    private lateinit var tvMobtechAgreement: TextView
    private lateinit var tvLoginType: TextView
    private lateinit var ivWechatLogin: ImageView
    private lateinit var ivQqLogin: ImageView
    private lateinit var tvWechatLoginTips: TextView
    private lateinit var tvQQLoginTips:TextView
    private lateinit var tvPrivacyPolicy: TextView
    private lateinit var tvUserProtocol: TextView
    /**
     * The selected state of this view, not cbAgreement, decides whether the one-tap, WeChat and QQ
     * buttons are allowed to proceed.
     */
    private lateinit var ivAgreeSelector: ImageView
    private lateinit var ivPhoneLogin: ImageView
    private lateinit var clContent: ConstraintLayout

    /**
     * One lazily created dialog, shared by both phone-login entries (tvLoginType and
     * ivPhoneLogin).
     */
    private val mMobilePhoneLoginDialog: MobileLoginDialog by lazy { MobileLoginDialog() }
    /**
     * Created on first need by initBindInviteCodeDialog and then kept, so later responses reuse
     * the same dialog instance.
     */
    var mBindInviteCodeDialog: BindInviteCodeDialog? = null

    /**
     * Holds the uid from the last successful server login as a string; it is written before the
     * LoginEntity is built and reused for setLoginUid.
     */
    var tempUid = ""
    /**
     * Binds the SDK views, hides the SDK body and title so only the inflated sheet shows,
     * registers the result receiver, then inflates and wires the custom layout.
     */
    private fun addContainerView() {
        vgBody = getBodyView()
        btnLogin = getLoginBtn()
        rlTitle = getTitlelayout()
        operatorString = getOperatorName()
        cbAgreement = getAgreementCheckbox()
        tvSecurityPhone = getSecurityPhoneText()

        val containerView = getContainerView()
        // The SDK container must be a LinearLayout, otherwise this cast throws ClassCastException.
        vgContainer = containerView as LinearLayout
        vgBody.visibility = View.GONE
        rlTitle.visibility = View.GONE
        val filter = IntentFilter()
        filter.addAction(LoginConstants.ACTION_LOGIN_RESULT)
        try {
            // RECEIVER_NOT_EXPORTED, and below Android 13 the app's own permission, mean only
            // broadcasts sent from inside this app reach the receiver. If registration throws, the
            // error is printed and setup continues, but no login result will be delivered.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getActivity().registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
            } else {
                getActivity().registerReceiver(receiver, filter, LoginConstants.RESULT_PERMISSION, null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Bottom gravity keeps the wrap_content sheet docked at the bottom of the full-screen
        // container.
        vgContainer.setGravity(Gravity.BOTTOM)
        // Inflated with a null parent, so the sheet takes its size from layoutParams when addView
        // attaches it below.
        val view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_mob_login_content, null, false)

        ivCloseBtn = view.findViewById(R.id.ivClose)
        tvPhone = view.findViewById(R.id.tvPhone)
        tvLogin = view.findViewById(R.id.tvLogin)
        tvMobtechAgreement = view.findViewById(R.id.tvMobtechAgreement)
        tvLoginType = view.findViewById(R.id.tv_login_type)
        ivWechatLogin = view.findViewById(R.id.ivWechatLogin)
        ivQqLogin = view.findViewById(R.id.ivQqLogin)
        ivPhoneLogin = view.findViewById(R.id.ivPhoneLogin)
        tvWechatLoginTips = view.findViewById(R.id.tvWechatLoginTips)
        tvQQLoginTips = view.findViewById(R.id.tvQQLoginTips)
        tvPrivacyPolicy = view.findViewById(R.id.tvPrivacyPolicy)
        tvUserProtocol = view.findViewById(R.id.tvUserProtocol)
        ivAgreeSelector = view.findViewById(R.id.ivAgreeSelector)
        clContent = view.findViewById(R.id.cl_content)
        // Must run after the findViewById calls above, because it reads every field they assign.
        initCustomAreaView()

        //初始化底部布局
        vgContainer.setBackgroundColor(Color.parseColor("#4D000000"))
        vgContainer.addView(view, layoutParams)
        // Tapping the dimmed area outside the sheet closes the SDK page; the empty listener on
        // clContent stops taps inside the sheet from reaching here.
        vgContainer.setOnClickListener {
            SecVerify.finishOAuthPage()
        }
    }
    /*
    获取app协议
     */
    private fun getSystemConfig(onclickType: Int) {
        // Asks for the agreement texts using the session's temp UUID, or a fresh random one if
        // that is empty. onclickType 3 opens USER_AGREEMENT, and any other value (4 from the
        // privacy link) opens USER_PRIVATE.
        var token = UserSession.getInstance().tempUuid
        if (TextUtils.isEmpty(token))
        //初始化token
            token = StringUtils.randomUuid()

        val request = AgreementRequest()
        request.request(getActivity(), token, object : AgreementRequest.AgreementCallback {
            override fun onSuccess(content: String) {
                // The callback can arrive after the page has closed; the empty branch drops the
                // response in that case.
                if (getActivity() == null || getActivity().isFinishing) {

                } else {
                    val result = JSON.parseObject(content)
                    val header = result["Header"] as JSONObject
                    // A Header.Result of 0 means success, and the Content string is then
                    // AES-encrypted JSON that AesHelper decrypts.
                    if (header.getIntValue("Result") == 0) {
                        var decrypt = AesHelper.decrypt(result.getString("Content"))
                        var jsStr = JSON.parseObject(decrypt)
                        if (TextUtils.isEmpty(decrypt)) {
                            toast("获取协议出错了~请检查网络")
                        } else {
                            if (onclickType == 3) {
                                val jso = jsStr.getString("USER_AGREEMENT")
                                startActivity(jso)
                            } else {
                                val jso = jsStr.getString("USER_PRIVATE")
                                startActivity(jso)
                            }
                        }
                    } else {
                        toast("获取协议出错了~请检查网络")
                    }
                }
            }

            override fun onError(errorCode: Int, e: String) {
                toast("获取协议出错了~请检查网络")

            }
        })
    }

    /**
     *  初始化绑定邀请码弹窗
     */
    private fun initBindInviteCodeDialog(): BindInviteCodeDialog? {
        if (mBindInviteCodeDialog == null) {
            mBindInviteCodeDialog = BindInviteCodeDialog()
        }

        return mBindInviteCodeDialog
    }

    /**
     * 初始化内容控件
     */
    private fun initCustomAreaView() {

        // The empty listener makes the sheet consume its own taps, so they never reach the
        // container's close-on-tap listener.
        clContent.setOnClickListener { }
        ivCloseBtn.setOnClickListener { SecVerify.finishOAuthPage() }
        // Copies the SDK's masked phone number text into the custom view.
        var tvPhoneStr = getSecurityPhoneText().text
        tvPhone.text = tvPhoneStr
        // One-tap login: once the custom toggle is selected, this ticks the SDK's hidden checkbox
        // to match and hands the click to the SDK's hidden login button.
        tvLogin.setOnClickListener {
            ClickGuard.debounceClick(it)
            if (!isCheckAgreement()) {
                toast("请认真阅读下面的用户协议并勾选")
                return@setOnClickListener
            }
            cbAgreement.isChecked = true
            btnLogin.performClick()
        }
        var protocolName = ""
        var protocolLink = ""
        // An operator type of 1, 2 or 3 picks that carrier's terms label and link; any other value
        // leaves both empty, so the label is blank and the link opens a web page with an empty
        // url.
        val operatorType = OperatorUtils.getOperatorType();
        when(operatorType){
            1->{
                protocolName = "《中国移动认证服务条款》"
                protocolLink = "https://wap.cmpassport.com/resources/html/contract.html"
            }
            2->{
                protocolName = "《中国联通认证服务条款》"
                protocolLink = "https://ms.zzx9.cn/html/oauth/protocol2.html"
            }
            3->{
                protocolName = "《中国电信认证服务条款》"
                protocolLink = "https://e.189.cn/sdk/agreement/content.do?type=main&appKey=&hidetop=true&returnUrl="
            }
        }
        tvMobtechAgreement.text = protocolName
        tvMobtechAgreement.setOnClickListener {
            val intent = Intent(getActivity(), CommonWebViewActivity::class.java)
            intent.putExtra("title", protocolName)
            intent.putExtra("url", protocolLink)
            getActivity().startActivity(intent)
        }
        tvLoginType.setOnClickListener {
            ClickGuard.debounceClick(it)
            mMobilePhoneLoginDialog.show(
                getActivity().fragmentManager,
                "MobileLoginDialog"
            )
        }
        ivPhoneLogin.setOnClickListener {
            ClickGuard.debounceClick(it)
            mMobilePhoneLoginDialog.show(
                getActivity().fragmentManager,
                "MobileLoginDialog"
            )
        }
        // WeChat login runs through LoginManager with the application context, and only after the
        // agreement toggle check passes.
        ivWechatLogin.setOnClickListener {
            ClickGuard.debounceClick(it)
            if (!isCheckAgreement()) {
                toast("请认真阅读下面的用户协议并勾选")
                return@setOnClickListener
            }
            toast("正在登录....")
            LoginManager.getInstance().login(AppContext.getInstance(), LoginConstants.LOGIN_TYPE)
        }
        ivQqLogin.setOnClickListener {
            ClickGuard.debounceClick(it)
            if (!isCheckAgreement()) {
                toast("请认真阅读下面的用户协议并勾选")
                return@setOnClickListener
            }
            toast("正在登录....")
            // QQ login runs in its own activity, which receives the shared LOGIN_TYPE extra.
            getActivity().startActivity(Intent(getActivity(), QQLoginActivity::class.java).apply {
                putExtra(LoginConstants.EXTRA_LOGIN_TYPE, LoginConstants.LOGIN_TYPE)
            })
        }

        tvUserProtocol.setOnClickListener {
            ClickGuard.debounceClick(it)
            // 3 selects the user agreement in getSystemConfig's response.
            getSystemConfig(3)
        }
        tvPrivacyPolicy.setOnClickListener {
            ClickGuard.debounceClick(it)
            // 4 falls into getSystemConfig's non-3 branch and selects the privacy policy.
            getSystemConfig(4)
        }
        ivAgreeSelector.setOnClickListener { ivAgreeSelector.isSelected = !ivAgreeSelector.isSelected }

        //微信登录初始化
        LoginManager.getInstance().init(
                getActivity(),
                LoginConstants.WECHAT_APP_ID,
                LoginConstants.WECHAT_APP_SECRET,
                LoginConstants.WECHAT_SCOPE,
                LoginConstants.WECHAT_STATE,
                getActivity().intent
        )

        // Reads the login type saved by an earlier requestQQLogin, so it must run after the views
        // above are bound.
        showLastLoginTypeTipView()
    }

    /**
     * 协议是否选中
     */
    private fun isCheckAgreement(): Boolean {
        return ivAgreeSelector.isSelected
    }

    /**
     * Called for every status-1 result from the receiver. type must be a numeric string, because
     * Integer.parseInt turns it into the stored login type; for type "3" the eid is also saved as
     * the wxid before the request is sent.
     */
    private fun requestQQLogin(eid: String, nickname: String, sex: String, avatar: String, type: String) {
        if (type == "3") {
            UserSession.getInstance().setWxid(eid)
        }
        RequestApiManage.getInstance().doQQLogin(
            getActivity(),
            eid,
            nickname,
            sex,
            avatar,
            type,
            object : StringNetCallback() {
                override fun onSuccess(content: String) {
                    // Same stale-page guard as in getSystemConfig: a response that arrives after
                    // the page has closed is ignored.
                    if (getActivity() == null || getActivity().isFinishing) {

                    } else {
                        val result = JSON.parseObject(content)
                        val header = result["Header"] as JSONObject
                        // On success, Content is plain JSON here and needs no decryption, unlike
                        // the agreement response.
                        if (header.getIntValue("Result") == 0) {
                            val msgContent = result["Content"] as JSONObject

                            // getIntValue returns 0 for a missing uid, so tempUid becomes "0" in
                            // that case and not an empty string.
                            tempUid = msgContent.getIntValue("uid").toString()
                            val loginEntity = LoginEntity()
                            loginEntity.setLoginType(Integer.parseInt(type))
                            loginEntity.setMobile(msgContent.getString("mobile"))
                            loginEntity.setUid(tempUid)
                            loginEntity.setOpenId(eid)
                            loginEntity.setExpire_time(msgContent.getString("expire_time"))  //主用户expire_time
                            loginEntity.setToken(msgContent.getString("token"))
                            loginEntity.setPuid(msgContent.getIntValue("puid").toString())
                            loginEntity.setIsRegister(msgContent.getIntValue("is_register"))
                            loginEntity.setNewUserGain(msgContent.getString("new_user_gain"))
                            UserSession.getInstance().setToken(msgContent.getString("token"))
                            UserSession.getInstance().setLoginType(Integer.parseInt(type))
                            val inviteCode = msgContent.getString("code")
                            // A null or empty invite code is stored as "", and wxid, nickname and
                            // avatar below are normalized the same way.
                            UserSession.getInstance().setInvitationCode(if (TextUtils.isEmpty(inviteCode)) "" else inviteCode)
                            val wxid = msgContent.getString("wxid")
                            UserSession.getInstance().saveWxid(if (TextUtils.isEmpty(wxid)) "" else wxid)
                            val nickname = msgContent.getString("nickname")
                            val userName = if (TextUtils.isEmpty(nickname)) "" else nickname
                            UserSession.getInstance().setUserName(userName)
                            loginEntity.setNickname(userName)
                            val avatar = msgContent.getString("avatar")
                            val userHead = if (TextUtils.isEmpty(avatar)) "" else avatar
                            UserSession.getInstance().setUserHead(userHead)
                            loginEntity.setAvatar(userHead)
                            UserSession.getInstance().loginEntity = loginEntity


                            UserSession.getInstance().saveWxid(msgContent.getString("wxid"))
                            UserSession.getInstance()
                                .setUserName(msgContent.getString("nickname"))
                            UserSession.getInstance().setUserHead(msgContent.getString("avatar"))
                            // Both ban-rule requests are fired without waiting, and their results
                            // are not read here.
                            RequestApiManage.getInstance().postCreateBanrule()
                            RequestApiManage.getInstance().postCheckBanrule()

                            // A puid of 0, including a missing puid, means no inviter is bound.
                            // The dialog is shown and the page stays open; setLoginUid and the
                            // LoginEvent happen only in the else branch.
                            if (msgContent.getIntValue("puid")== 0) { // 用户没有绑定邀请码
                                val dialog = initBindInviteCodeDialog()!!
                                // This check keeps the same fragment from being shown again while
                                // it is already added, visible or being removed.
                                if (!dialog.isAdded && !dialog.isVisible && !dialog.isRemoving) {
                                    dialog.show(
                                        getActivity().fragmentManager,
                                        "BindInviteCodeDialog"
                                    )
                                }
                            } else {
                                UserSession.getInstance().setLoginUid(tempUid)
                                EventBus.getDefault().post(LoginEvent(msgContent.getString("uid"), ""))
                                // The page closes itself unless the hosting activity is
                                // MainActivity.
                                if (getActivity() !is MainActivity) {
                                    getActivity().finish()
                                }
                            }
                        } else {
                            // A non-zero Result shows the server's own Msg text.
                            toast(header.getString("Msg"))
                        }
                    }
                }

                // Every network failure shows the same generic toast, whatever the errorCode.
                override fun onError(errorCode: Int, message: String) {
                    //"登录失败"
                    toast("网络错误")
                }
            })
    }


    /**
     * 显示上一次的登录方式提示view
     */
    private fun showLastLoginTypeTipView() {
        // Type 2 shows the tip next to the WeChat button and type 3 the tip next to the QQ button;
        // any other stored type shows neither.
        when (UserSession.getInstance().loginType) {
            2 -> tvWechatLoginTips.visibility = View.VISIBLE
            3 -> tvQQLoginTips.visibility = View.VISIBLE
        }
    }

    /**
     * Opens a link in CommonWebViewActivity with only a url extra and no title, unlike the
     * carrier-terms handler.
     */
    private fun startActivity(link : String){
        val intent = Intent(getActivity(), CommonWebViewActivity::class.java)
        intent.putExtra("url", link)
        getActivity().startActivity(intent)
    }
    /**
     * addContainerView runs after super.onCreate, so the SDK's views already exist when it reads
     * them.
     */
    override fun onCreate() {
        super.onCreate()
        addContainerView()
    }

    /**
     * The try block is needed because unregisterReceiver throws IllegalArgumentException if
     * registration failed or never happened.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            getActivity().unregisterReceiver(receiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Created along with the object, before onCreate registers it; every handler here only toasts
     * or calls requestQQLogin.
     */
    val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (StringUtils.equalsNonEmpty(
                    intent.action,
                    LoginConstants.ACTION_LOGIN_RESULT
                )
            ) {
                // Status 1 is success, and here all five extras must be present because each one
                // is force-unwrapped. Statuses 0, 2 and 3 show a failure toast; a missing status
                // defaults to 0 and shows the authorization-failed toast, and any other status
                // does nothing.
                if (intent.getIntExtra("status", 0) == 1) {
                    requestQQLogin(
                        intent.getStringExtra("openid")!!,
                        intent.getStringExtra("nickname")!!,
                        intent.getStringExtra("sex")!!,
                        intent.getStringExtra("headimgurl")!!,
                        intent.getStringExtra("type")!!
                    )
                } else if (intent.getIntExtra("status", 0) == 0) {
                    toast("授权失败")
                    return
                } else if (intent.getIntExtra("status", 0) == 2) {
                    toast("未安装微信")
                    return
                } else if (intent.getIntExtra("status", 0) == 3) {
                    toast("未安装QQ")
                    return
                }
            }
        }

    }

    /**
     * Shows a short toast tied to the activity context; a null message is passed to Toast as is.
     */
    fun toast(msg: String?) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show()
    }
}
