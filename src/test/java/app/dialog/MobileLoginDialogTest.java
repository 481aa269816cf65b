package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.quatevex.newmedia.spread.R;
import com.quatevex.newmedia.spread.activity.CommonWebViewActivity;
import com.quatevex.newmedia.spread.sharesdk.QQLoginActivity;
import com.quatevex.newmedia.spread.wxapi.WXEntryActivityTest;

import cn.smssdk.SmsCodes;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.event2.LoginEvent;
import app.share.LoginManager;
import app.util2.PrefsHelper;
import app.util2.UserSession;
import server.StandIn;
import server.StandInServer;

/**
 * The phone login dialog as the one-key login falls back to it: SMS code login, WeChat and QQ,
 * the agreement pages, and the invite code a new user binds after it.
 */
@RunWith(RobolectricTestRunner.class)
public class MobileLoginDialogTest {
    private StandInServer server;
    private Activity activity;
    private MobileLoginDialog dialog;
    private final List<LoginEvent> logins = new ArrayList<>();

    @Before
    public void openTheDialogAsTheOneKeyLoginFallsBackToIt() throws Exception {
        UserSession.instance = null;
        PrefsHelper.instance = null;
        server = StandIn.start();
        EventBus.getDefault().register(this);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        dialog = new MobileLoginDialog();
        dialog.show(activity.getFragmentManager(), "MobileLoginDialog");
        dialog.registerReceiver(activity);
        ShadowLooper.idleMainLooper();
    }

    @After
    public void stopListening() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onLogin(LoginEvent event) {
        logins.add(event);
    }

    @Test
    public void returningUserLogsInWithTheCodeTheSmsBrings() throws Exception {
        signIn("13800000002");
        StandIn.awaitMain(() -> !logins.isEmpty() && "A".equals(UserSession.getInstance().getModel()));

        assertEquals("10002", logins.get(0).uid);
        assertEquals("10002", UserSession.getInstance().getLoginUid());
        JSONObject session = server.state.find("sessions", "token", UserSession.getInstance().getToken());
        assertEquals(10002, session.getIntValue("uid"));
        assertEquals(session.getString("expire_time"), UserSession.getInstance().getLoginEntity().getExpire_time());
        assertEquals("TT1002", UserSession.getInstance().getInvitationCode());
        assertEquals("13800000002", server.state.table("banrule_reports").get(0).getString("mobile"));
        assertFalse(dialog.isAdded());
    }

    @Test
    public void newUserBindsTheInvitersCodeAndSeesTheReward() throws Exception {
        signIn("13912345678");
        DialogFragment invite = awaitDialog(activity.getFragmentManager(), "BindInviteCodeDialog");
        assertTrue(logins.isEmpty());
        type(invite, R.id.et_text, "TT1001");
        click(invite, R.id.btn_confirm);
        DialogFragment reward = awaitDialog(activity.getFragmentManager(), "BindInviteCodeSuccessDialog");

        assertEquals("0.50元邀请码红包已到账", text(reward, R.id.tv2));
        JSONObject user = server.state.find("users", "mobile", "13912345678");
        assertEquals(10001, user.getIntValue("puid"));
        assertEquals("1.50", user.getString("balance"));
        assertEquals(user.getString("uid"), logins.get(0).uid);
        assertEquals(user.getString("uid"), UserSession.getInstance().getLoginUid());
        click(reward, R.id.tvCommonBtn);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void weChatSignsInFromItsAnswerAndKnowsTheUserAgain() throws Exception {
        click(dialog, R.id.ivAgreeSelector);
        click(dialog, R.id.ivWechatLogin);
        awaitToast("未安装微信");

        // WeChat's answer where it is installed: WXEntryActivity → LoginManager → WeChat's web API.
        WXEntryActivityTest.answerSignIn("wx-code-1");
        awaitDialog(dialog.getChildFragmentManager(), "BindInviteCodeDialog");
        JSONObject weChatUser = server.state.find("wechat_users", "code", "wx-code-1");
        String openId = weChatUser.getString("openid");
        JSONObject user = server.state.find("users", "wxid", openId);
        assertEquals(weChatUser.getString("nickname"), user.getString("nickname"));
        assertEquals(user.getString("uid"), UserSession.getInstance().getLoginEntity().getUid());
        assertEquals(openId, UserSession.getInstance().getWxid());

        String firstToken = UserSession.getInstance().getToken();
        WXEntryActivityTest.answerSignIn("wx-code-1");
        StandIn.awaitMain(() -> !firstToken.equals(UserSession.getInstance().getToken()));
        assertEquals(1, server.state.where("users", "wxid", openId).size());
        assertEquals(user.getString("uid"), UserSession.getInstance().getLoginEntity().getUid());
    }

    @Test
    public void qqSignsInWhereItIsInstalled() throws Exception {
        click(dialog, R.id.ivAgreeSelector);
        click(dialog, R.id.ivQqLogin);
        Robolectric.buildActivity(QQLoginActivity.class, shadowOf(activity).getNextStartedActivity()).setup();
        awaitToast("未安装QQ");

        PackageInfo qq = new PackageInfo();
        qq.packageName = "com.tencent.mobileqq";
        shadowOf(activity.getPackageManager()).installPackage(qq);
        click(dialog, R.id.ivQqLogin);
        Intent qqLogin = shadowOf(activity).getNextStartedActivity();
        assertEquals(QQLoginActivity.class.getName(), qqLogin.getComponent().getClassName());
        Robolectric.buildActivity(QQLoginActivity.class, qqLogin).setup();
        awaitDialog(dialog.getChildFragmentManager(), "BindInviteCodeDialog");

        String openId = LoginManager.getInstance().getTencent().getQQToken().getOpenId();
        JSONObject user = server.state.find("users", "qqid", openId);
        assertTrue(user.getString("nickname").startsWith("QQ"));
        assertEquals(user.getString("uid"), UserSession.getInstance().getLoginEntity().getUid());
        assertEquals(openId, UserSession.getInstance().getWxidValue());
        assertEquals("", UserSession.getInstance().getWxid());
    }

    @Test
    public void agreementPagesOpenFromTheSettingsAndAFailureIsShown() throws Exception {
        click(dialog, R.id.tvUserProtocol);
        Intent agreement = awaitStartedActivity();
        click(dialog, R.id.tvPrivacyPolicy);
        Intent privacy = awaitStartedActivity();
        server.state.config.clear();
        click(dialog, R.id.tvUserProtocol);
        awaitToast("获取协议出错了~请检查网络");

        assertEquals(CommonWebViewActivity.class.getName(), agreement.getComponent().getClassName());
        assertEquals(server.address() + "/page/agreement.html", agreement.getStringExtra("url"));
        assertEquals(server.address() + "/page/privacy.html", privacy.getStringExtra("url"));
    }

    @Test
    public void loginAndInviteCodeChecks() throws Exception {
        click(dialog, R.id.tvGetCode);
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());
        type(dialog, R.id.etInputPhone, "1380000");
        click(dialog, R.id.tvGetCode);
        assertEquals("手机号码格式不正确", ShadowToast.getTextOfLatestToast());
        type(dialog, R.id.etInputPhone, "13712340000");
        click(dialog, R.id.tvLogin);
        assertEquals("请认真阅读下面的用户协议并勾选", ShadowToast.getTextOfLatestToast());
        click(dialog, R.id.ivAgreeSelector);
        click(dialog, R.id.tvLogin);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        click(dialog, R.id.tvGetCode);
        awaitToast("验证码发送成功～");
        // Typing during the countdown leaves the code button off.
        type(dialog, R.id.etInputPhone, "13712340000");
        assertFalse(view(dialog, R.id.tvGetCode).isEnabled());
        type(dialog, R.id.etInputCode, "000000");
        click(dialog, R.id.tvLogin);
        awaitToast("验证码错误");
        assertTrue(dialog.isAdded());

        type(dialog, R.id.etInputCode, SmsCodes.codeFor("13712340000"));
        click(dialog, R.id.tvLogin);
        DialogFragment invite = awaitDialog(activity.getFragmentManager(), "BindInviteCodeDialog");
        type(invite, R.id.et_text, "TT10");
        click(invite, R.id.btn_confirm);
        assertEquals("请输入6位专属邀请码", ShadowToast.getTextOfLatestToast());
        type(invite, R.id.et_text, "ZZ9999");
        click(invite, R.id.btn_confirm);
        awaitToast("邀请码不存在");
        assertEquals(0, server.state.find("users", "mobile", "13712340000").getIntValue("puid"));
        assertTrue(logins.isEmpty());
    }

    /** Asks for the code, types the one the SMS brings, ticks the agreement and logs in. */
    private void signIn(String phone) throws Exception {
        type(dialog, R.id.etInputPhone, phone);
        click(dialog, R.id.tvGetCode);
        awaitToast("验证码发送成功～");
        assertEquals("60s", awaitCountdown());
        type(dialog, R.id.etInputCode, SmsCodes.codeFor(phone));
        click(dialog, R.id.ivAgreeSelector);
        click(dialog, R.id.tvLogin);
    }

    private String awaitCountdown() {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return text(dialog, R.id.tvGetCode);
    }

    private static View view(DialogFragment fragment, int id) {
        return fragment.getDialog().findViewById(id);
    }

    private static String text(DialogFragment fragment, int id) {
        return ((TextView) view(fragment, id)).getText().toString();
    }

    private static void type(DialogFragment fragment, int id, String text) {
        ((TextView) view(fragment, id)).setText(text);
    }

    private static void click(DialogFragment fragment, int id) {
        view(fragment, id).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static void awaitToast(String text) throws InterruptedException {
        StandIn.awaitMain(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static DialogFragment awaitDialog(FragmentManager manager, String tag) throws InterruptedException {
        StandIn.awaitMain(() -> manager.findFragmentByTag(tag) != null && manager.findFragmentByTag(tag).isAdded());
        return (DialogFragment) manager.findFragmentByTag(tag);
    }

    private static Intent awaitStartedActivity() throws InterruptedException {
        StandIn.awaitMain(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
