/*
 * Runs the app's main screen, where four tab buttons switch among four fragments that share one
 * container. At startup it checks for an app update. A signed-out user then gets a delayed
 * new-user reward offer, while a signed-in user gets an activity pop-up and a login-expiry check.
 * The fragments are created in showControl, and curFragment records the visible one. Every tab
 * switch hides curFragment, shows the target and then reassigns curFragment, so showControl must
 * run before any switch. Network replies arrive through StringNetCallback objects and are parsed
 * with fastjson before any dialog is shown.
 */
package com.quatevex.newmedia.spread.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import com.alibaba.fastjson.JSON
import com.kwai.opensdk.sdk.utils.AppInfoUtil
import com.quatevex.newmedia.spread.R
import com.quatevex.newmedia.spread.base.AppApplication
import com.quatevex.newmedia.spread.base.WanzuanBaseActivity
import com.quatevex.newmedia.spread.databinding.ActivityMainBinding
import com.quatevex.newmedia.spread.dialog.UpdateCheckDialog
import com.quatevex.newmedia.spread.entity.BannerEntity
import com.quatevex.newmedia.spread.entity.CheckUpdateBean
import com.quatevex.newmedia.spread.entity.LoginEntity
import com.quatevex.newmedia.spread.entity.TaskEntity
import com.quatevex.newmedia.spread.fragment.PersonalCenterFragment
import com.quatevex.newmedia.spread.fragment.TaskHallFragment
import com.quatevex.newmedia.spread.fragment.reward.WanzuanFragment
import com.quatevex.newmedia.spread.fragment.welfare.WelfareTaskFragment
import com.quatevex.newmedia.spread.network.RequestApiManage
import com.quatevex.newmedia.spread.util.DateUtil
import app.network.callback2.StringNetCallback
import app.dialog.NationalDayDialog
import app.dialog.BindInviteCodeDialog
import app.dialog.MobileLoginDialog
import app.dialog.NewUserRewardDialog
import app.callback2.DialogButtonListener
import app.login2.OneKeyLoginManager
import app.util2.StringUtils
import app.util2.EventTracker
import app.device.LogUtils
import app.util2.MoneyFormat
import app.util2.UserSession
import com.permissionx.guolindev.PermissionX

class MainActivity : WanzuanBaseActivity() {
    /**
     * The four tab fragments are created once in showControl. Because they are lateinit, reading
     * them before initView has run throws UninitializedPropertyAccessException.
     */
    private lateinit var taskHallFragment: TaskHallFragment
    private lateinit var wanzuanFragment: WanzuanFragment
    private lateinit var welfareTaskFragment: WelfareTaskFragment
    private lateinit var personalFragment: PersonalCenterFragment
    /**
     * Holds the fragment currently shown. The switch methods compare against it by identity, and
     * switchFragment hides it before showing the next tab.
     */
    private lateinit var curFragment: Fragment
    private lateinit var mainBinding: ActivityMainBinding
    /**
     * Created lazily by initMobilePhoneLoginDialog and kept, so every login attempt from this
     * screen reuses the same instance. The same applies to the invite-code dialog below.
     */
    private var mMobilePhoneLoginDialog: MobileLoginDialog? = null
    private var mBindInviteCodeDialog: BindInviteCodeDialog? = null
    /**
     * Holds the banner built from the last successful getSzyActivity reply.
     */
    private var activityEntity: BannerEntity? = null
    /**
     * Set to null as soon as either button of the reward dialog is pressed.
     */
    var mNewUserRewardDialog: NewUserRewardDialog? = null
    /**
     * Wall-clock milliseconds of the back press that last showed the exit hint. It is 0 until the
     * first press, so that first press always shows the hint.
     */
    private var firstPressedTime = 0L

    companion object {
        const val TAG = "MainActivity"
        const val INDEX = "index"
    }

    /**
     * Stores the binding before returning its root, because showControl and initEvent read
     * mainBinding afterwards.
     */
    override fun getLayoutId(): View {
        mainBinding = ActivityMainBinding.inflate(layoutInflater)
        return mainBinding.root
    }

    /**
     * Lays content out inside the system bars and paints a white status bar with dark icons.
     */
    override fun initImmersionBar() {
        super.initImmersionBar()
        mImmersionBar.fitsSystemWindows(true).statusBarDarkFont(true, 0.2f)
            .statusBarColor(R.color.white).init()
    }

    override fun initData() {

    }

    override fun initObj() {
    }

    /**
     * showControl must come before initEvent, since the click listeners call switch methods that
     * read curFragment. TextUtils.isEmpty treats a null uid like an empty one, so both count as
     * signed out and only the delayed reward offer runs. Any non-empty uid gets the activity
     * pop-up and the token expiry check instead.
     */
    override fun initView() {
        showControl()
        initEvent()
        checkUpdate()
        if (TextUtils.isEmpty(UserSession.getInstance().loginUid)) {
            isShowNewHandReward()
        } else {
            getSzyActivity()
        }
        if (!TextUtils.isEmpty(UserSession.getInstance().loginUid)) {
            checkTokenByLogin()
        }
    }

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation, curFragment is pointed back at the task hall fragment.
        if (savedInstanceState != null) {
            curFragment = taskHallFragment
        }
    }

    /**
     * A new intent delivered to this activity lands on the welfare tab, when that tab is enabled.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (AppApplication.isRedMIEnable) {
            switchWelfareFragment()
        }
    }

    /**
     * 不保存状态，避免重建时恢复旧的 Fragment
     */
    override fun onSaveInstanceState(outState: Bundle) {
    }


    /**
     * Exits only when two presses fall within 2000 ms. Example: a press at 10000 stores that time,
     * and a press at 11500 gives a gap of 1500, so the process exits. A press at 12500 would
     * instead give a gap of 2500, show the hint again and store 12500.
     */
    override fun onBackPressedSupport() {
        if (System.currentTimeMillis() - firstPressedTime < 2000) {
            super.onBackPressedSupport()
            // Ends the whole process after the normal back handling has run.
            System.exit(0)
        } else {
            toast("再按一次退出")
            firstPressedTime = System.currentTimeMillis()
        }
    }

    /**
     * 检测App更新
     */
    private fun checkUpdate() {
        // Errors are ignored silently, and a dialog appears only when the server reports a higher
        // version code than the installed one.
        RequestApiManage.getInstance()
            .getDownloadUrl(mContext, object : StringNetCallback() {
                override fun onError(code: Int, msg: String) {}
                override fun onSuccess(response: String) {
                    // Ignores the reply if the activity is already finishing, so no dialog is
                    // attached to it.
                    if (!isFinishing) {
                        if (StringUtils.isNotEmpty(response)) {
                            try {
                                val result = JSON.parseObject(response, CheckUpdateBean::class.java)
                                LogUtils.logObject("CheckUpdateBean", result)
                                if (result != null) {
                                    // Only a header result of 0 continues, and any other value
                                    // leaves the screen unchanged.
                                    if (result.header.result == 0) {
                                        val codeStr = result.content.version_code;
                                        // A non-numeric version_code throws here and is caught
                                        // below, so no dialog appears. Example: a server value of
                                        // "105" against installed 104 shows the dialog, while 104
                                        // against 104 does nothing.
                                        val versionCode = Integer.parseInt(codeStr)
                                        val appVersionCode = AppInfoUtil.getVersionCode(mContext)
                                        if (versionCode > appVersionCode) {
                                            val instance = UpdateCheckDialog.getInstance(
                                                this@MainActivity,
                                                result
                                            )
                                            val activity = this@MainActivity
                                            // The download starts only once both storage
                                            // permissions are granted. If either is refused, the
                                            // dialog sends the user to the settings screen with an
                                            // explanatory message instead.
                                            instance.setListener {
                                                PermissionX.init(activity)
                                                    .permissions(
                                                        Manifest.permission.READ_EXTERNAL_STORAGE,
                                                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                                                    )
                                                    .request { all, _, _ ->
                                                        if (all) {
                                                            instance.downLoadApk(result.content.update_url)
                                                            // With is_force equal to 1 the dialog stays open
                                                            // while downloading, and any other value closes it.
                                                            if (result.content.is_force != 1) {
                                                                instance.dismiss()
                                                            }
                                                        } else {
                                                            instance.openSettingActivity(
                                                                activity,
                                                                activity.getString(R.string.str_update_error_open_storage)
                                                            )
                                                        }
                                                    }
                                            }
                                            instance.show(supportFragmentManager, "dialog_update")
                                            // Runs the show transaction at once instead of waiting
                                            // for the next frame.
                                            supportFragmentManager.executePendingTransactions()
                                        }
                                    }
                                }
                            } catch (e: Exception) {
                                // Any parse or conversion failure is printed, and no dialog is
                                // shown.
                                e.printStackTrace()
                            }
                        }
                    }
                }
            })
    }

    /**
     * 获取 活动 弹窗
     */
    private fun getSzyActivity() {
        // Only the first element of the Content array is used; any further entries are ignored.
        RequestApiManage.getInstance().getActivity(this, object : StringNetCallback() {
            override fun onSuccess(response: String) {
                if (!isFinishing) {
                    val jsonObject: com.alibaba.fastjson.JSONObject =
                        try { com.alibaba.fastjson.JSON.parseObject(response) } catch (e: Exception) { null } ?: return
                    val jsonHeader: com.alibaba.fastjson.JSONObject =
                        (jsonObject["Header"] as? com.alibaba.fastjson.JSONObject) ?: return
                    val result = jsonHeader.getIntValue("Result")
                    if (result == 0) {
                        val jsonArray: com.alibaba.fastjson.JSONArray? =
                            jsonObject.getJSONArray("Content")
                        // An absent or empty Content array means there is no pop-up.
                        if (jsonArray != null && jsonArray.size > 0) {
                            val jsonObjectTag: com.alibaba.fastjson.JSONObject =
                                jsonArray[0] as com.alibaba.fastjson.JSONObject
                            val id = jsonObjectTag.getIntValue("id")
                            val jumpType = jsonObjectTag.getIntValue("jump_type")
                            val parameter = jsonObjectTag.getString("jump_parameter")
                            val bannerUrl = jsonObjectTag.getString("banner_url")
                            val title = jsonObjectTag.getString("title")
                            activityEntity = BannerEntity()
                            activityEntity?.let {
                                it.id = id
                                it.jumpParameter = parameter
                                it.bannerUrl = bannerUrl
                                it.title = title
                                // jump_type is read as an int and stored as text, so 3 becomes
                                // "3", which is the value showSzyActivityDialog compares against.
                                it.jumpType = jumpType.toString()
                            }
                            showSzyActivityDialog(activityEntity)
                        }
                    }
                }
            }

            override fun onError(code: Int, msg: String) {
            }
        }
        )
    }

    /**
     * 显示活动弹窗
     */
    fun showSzyActivityDialog(entity: BannerEntity?) {
        val dialog = NationalDayDialog()
        dialog.init(object : DialogButtonListener {
            override fun onLeftButtonClick(value: Any) {}
            override fun onRightButtonClick(value: Any) {
                val bannerEntity = value as BannerEntity
                EventTracker.onEvent(mContext, "event_a_01")
                if (bannerEntity.jumpType == "3") {
                    if (AppApplication.isRedMIEnable) {
                        switchWelfareFragment()
                    }
                } else if (!TextUtils.isEmpty(bannerEntity.jumpParameter)) {
                    val urlStr = bannerEntity.jumpParameter
                    if (urlStr.startsWith("http")) {
                        startActivity(
                            Intent(
                                mContext,
                                CommonWebViewActivity::class.java
                            ).putExtra("url", bannerEntity.jumpParameter)
                        )
                    } else {
                        val taskId = bannerEntity.jumpParameter.toInt()
                        val taskEntity = TaskEntity(taskId)
                        startActivity(
                            Intent(mContext, VideoTaskDetailsActivity::class.java)
                                .putExtra("TaskEntity", taskEntity)
                        )
                    }
                }
            }
        }, this)
        dialog.setBanner(entity)
        // Shows the dialog only when it is not already added, visible or being removed.
        if (!dialog.isAdded && !dialog.isVisible && !dialog.isRemoving) {
            dialog.show(fragmentManager.beginTransaction(), TAG)
        }
    }

    /**
     * The right button starts one-key login pre-verification with the cached phone-login and
     * invite-code dialogs. The left button only drops the reference.
     */
    private fun showNewHandReward(tempMoney: String) {
        mNewUserRewardDialog = NewUserRewardDialog()
        mNewUserRewardDialog!!.configure(object : DialogButtonListener {
            override fun onRightButtonClick(value: Any) {
                mNewUserRewardDialog = null
                OneKeyLoginManager.getInstance().preVerifyForLogin(
                    initMobilePhoneLoginDialog(),
                    initBindInviteCodeDialog(),
                    this@MainActivity
                )
            }

            override fun onLeftButtonClick(value: Any) {
                mNewUserRewardDialog = null
            }

        }, tempMoney, this@MainActivity)
        if (!mNewUserRewardDialog!!.isAdded && !mNewUserRewardDialog!!.isVisible && !mNewUserRewardDialog!!.isRemoving) {
            mNewUserRewardDialog!!.show(fragmentManager.beginTransaction(), TAG)
        }
    }

    /**
     * Waits 600 ms on a Handler bound to the calling thread's looper before reading the reward
     * amount. The offer appears only for a non-empty amount whose MoneyFormat.formatYuanToFen
     * result parses to an integer above 0.
     */
    private fun isShowNewHandReward() {
        Handler().postDelayed({
            val tempMoney = UserSession.getInstance().newHandReward
            Log.d("tempMoney", "tempMoney:$tempMoney")
            if (!TextUtils.isEmpty(tempMoney)) {
                if (Integer.parseInt(MoneyFormat.formatYuanToFen(tempMoney))> 0) {
                    showNewHandReward(tempMoney)
                }
            }
        }, 600)
    }

    /**
     * All four fragments are created here, but only the task hall is added now; the others are
     * added on their first switch. The tag lookup keeps a second copy from being added when the
     * fragment manager already holds one under "task". Tabs whose feature flag is off are hidden,
     * so their buttons cannot be clicked.
     */
    private fun showControl() {
        taskHallFragment = TaskHallFragment.newInstance()
        wanzuanFragment = WanzuanFragment.newInstance()
        welfareTaskFragment = WelfareTaskFragment.newInstance()
        personalFragment = PersonalCenterFragment.newInstance()
        mainBinding.bt0.isSelected = true
        curFragment = taskHallFragment
        val ft = supportFragmentManager.beginTransaction()
        if (!taskHallFragment.isAdded && supportFragmentManager.findFragmentByTag("task") == null) {
            ft.add(R.id.fm_content, taskHallFragment, "task")
        }
        ft.show(taskHallFragment)
        // Commits even if instance state has already been saved, instead of throwing.
        ft.commitAllowingStateLoss()
        if (!AppApplication.isRedMIEnable) {
            mainBinding.bt2.visibility = View.GONE
        }
        if (!AppApplication.isWZEnable) {
            mainBinding.bt1.visibility = View.GONE
        }

    }

    /**
     * Each button maps to one tab, and each switch method marks exactly one button as selected.
     */
    private fun initEvent() {
        mainBinding.bt0.setOnClickListener { switchTaskFragment() }
        mainBinding.bt1.setOnClickListener { switchWanzuanFragment() }
        mainBinding.bt2.setOnClickListener { switchWelfareFragment() }
        mainBinding.bt3.setOnClickListener { switchMainFragment() }
    }

    override fun otherViewClick(view: View) {
    }


    /**
     * Adds the target under its tag the first time, then hides the current fragment and shows the
     * target in one transaction. executePendingTransactions applies it at once, so curFragment is
     * updated only after the change. The tags "task", "wanzuan", "welfare" and "personal" must
     * stay the same everywhere, or a second copy of a fragment can be added.
     */
    private fun switchFragment(targetFragment: androidx.fragment.app.Fragment, tagStr: String) {
        val ft = supportFragmentManager.beginTransaction()
        if (!targetFragment.isAdded && supportFragmentManager.findFragmentByTag(tagStr) == null) {
            ft.add(R.id.fm_content, targetFragment, tagStr)
        }
        ft.hide(curFragment)
            .show(targetFragment)
            .commitAllowingStateLoss()
        supportFragmentManager.executePendingTransactions()
        curFragment = targetFragment
    }

    private fun switchTaskFragment() {
        // Tapping the tab that is already shown does nothing, so no empty transaction is
        // committed.
        if (curFragment === taskHallFragment) {
            return
        }
        mainBinding.bt0.isSelected = true
        mainBinding.bt1.isSelected = false
        mainBinding.bt2.isSelected = false
        mainBinding.bt3.isSelected = false
        switchFragment(taskHallFragment, "task")
    }

    private fun switchWanzuanFragment() {
        if (curFragment === wanzuanFragment) {
            return
        }
        mainBinding.bt0.isSelected = false
        mainBinding.bt1.isSelected = true
        mainBinding.bt2.isSelected = false
        mainBinding.bt3.isSelected = false
        switchFragment(wanzuanFragment, "wanzuan")
    }

    private fun switchWelfareFragment() {
        if (curFragment === welfareTaskFragment) {
            return
        }
        mainBinding.bt0.isSelected = false
        mainBinding.bt1.isSelected = false
        mainBinding.bt2.isSelected = true
        mainBinding.bt3.isSelected = false
        switchFragment(welfareTaskFragment, "welfare")
    }


    private fun switchMainFragment() {
        if (curFragment === personalFragment) {
            return
        }
        mainBinding.bt0.isSelected = false
        mainBinding.bt1.isSelected = false
        mainBinding.bt2.isSelected = false
        mainBinding.bt3.isSelected = true
        switchFragment(personalFragment, "personal")
    }

    /**
     * Returns the cached dialog, creating it on first use.
     */
    private fun initMobilePhoneLoginDialog(): MobileLoginDialog {
        if (mMobilePhoneLoginDialog == null) {
            mMobilePhoneLoginDialog = MobileLoginDialog()
        }
        return mMobilePhoneLoginDialog!!
    }

    private fun initBindInviteCodeDialog() : BindInviteCodeDialog {
        if (mBindInviteCodeDialog == null) {
            mBindInviteCodeDialog = BindInviteCodeDialog()
        }
        return mBindInviteCodeDialog!!
    }

    /**
     * 跳转到登录页
     */
    private fun toLogin() {
        UserSession.getInstance().loginUid = ""
        UserSession.getInstance().setInvitationCode("")
        OneKeyLoginManager.getInstance().preVerifyForLogin(
            initMobilePhoneLoginDialog(),
            initBindInviteCodeDialog(),
            this@MainActivity
        )
        toast("您的登录凭证已过期，需要重新登录")
    }

    /**
     * 通过登录时的信息判断token是否过期
     */
    private fun checkTokenByLogin() {
        // Without a stored LoginEntity there is nothing to check, and the method returns without
        // asking for login.
        val localUserInfo = UserSession.getInstance().loginEntity as LoginEntity?
                ?: return
        // A blank expire_time is treated as expired and also leads to login.
        if (!TextUtils.isEmpty(localUserInfo.expire_time)) {
            val strCurTime = DateUtil.toTimestampSeconds(localUserInfo.expire_time)
            val svrExTime = java.lang.Long.parseLong(strCurTime!!)
            // Converts milliseconds to whole seconds to match the server value. Example: an expiry
            // of 1000 with a current time of 999 keeps the session, while a current time of 1000
            // triggers login, since equality counts as expired.
            val locExTime = System.currentTimeMillis() / 1_000
            if (svrExTime <= locExTime) {
                toLogin()
            }
        } else {
            toLogin()
        }
    }


}
