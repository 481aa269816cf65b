package com.quatevex.newmedia.spread.fragment;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.app.FragmentManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSONObject;
import com.quatevex.newmedia.spread.R;
import com.quatevex.newmedia.spread.activity.CashoutViewActivity;
import com.quatevex.newmedia.spread.activity.MyTeamIncomeActivity;
import com.quatevex.newmedia.spread.activity.PersonalIncomeRecordActivity;
import com.quatevex.newmedia.spread.entity.CashOutEntity;
import com.quatevex.newmedia.spread.entity.LoginEntity;
import com.quatevex.newmedia.spread.view.ButtonUtils;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import app.login2.CustomerServiceDialog;
import app.share.LoginConstants;
import app.util2.PrefsHelper;
import app.util2.UserSession;
import server.SignedIn;
import server.StandIn;
import server.StandInServer;

/**
 * The personal center tab, hosted in a plain activity, against the stand-in, whose user 10001 has
 * two approved orders (3.00 and 2.00), one team member (whose approved 5.00 gives 0.50) and a
 * red packet of 0.80 from that member.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalCenterFragmentTest {
    private StandInServer server;
    private AppCompatActivity host;
    private PersonalCenterFragment center;

    /** The poster's capture timer runs on this clock. */
    private final TestScheduler rxTime = new TestScheduler();

    @Before
    public void startTheStandIn() throws Exception {
        RxJavaPlugins.setNewThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> rxTime);
        UserSession.instance = null;
        PrefsHelper.instance = null;
        server = StandIn.start();
    }

    @After
    public void resetTheSchedulers() {
        RxJavaPlugins.reset();
    }

    /** The user 10001 signed in, as a login leaves the session. */
    private void signIn() {
        SignedIn.user(server);
        UserSession.getInstance().setUserName("小推");
        UserSession.getInstance().setInvitationCode("TT1001");
        LoginEntity entity = new LoginEntity();
        entity.setUid(SignedIn.UID);
        entity.setMobile("13800000001");
        entity.setPuid("0");
        entity.setNewUserGain("1.00");
        UserSession.getInstance().setLoginEntity(entity);
        // The invite rewards of the settings, as the settings or cash-out screen keeps them.
        UserSession.getInstance().setNewBindReward("0.50");
        UserSession.getInstance().setBindRewardMax("20.00");
    }

    private void showCenter() {
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        center = PersonalCenterFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, center).commitNow();
    }

    /** Once the totals and the red packets have come. */
    private void showSignedInCenter() throws InterruptedException {
        showCenter();
        StandIn.awaitMain(() -> "18.00".equals(center.tvCashOutCount.getText().toString())
                && center.redPacketsEntityList != null);
    }

    /** A tap a second or more after the one before (the centre drops a fast second tap). */
    private static void tap(View view) {
        ButtonUtils.lastClickTime = 0;
        view.performClick();
    }

    private static Dialog shownDialog() {
        shadowOf(getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    private static String clipboard() {
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    private static void awaitBroadcast(String action, int status) throws InterruptedException {
        StandIn.awaitMain(() -> {
            for (Intent intent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
                if (action.equals(intent.getAction()) && intent.getIntExtra("status", -1) == status) {
                    return true;
                }
            }
            return false;
        });
    }

    @Test
    public void signedOutShowsTheLoginPromptAndSendsTapsToLogin() throws Exception {
        showCenter();
        assertEquals("点击登录获取更多权限哦", center.tvUserId.getText().toString());
        assertEquals("登录/注册", center.tvUserName.getText().toString());
        tap(center.tvCopy);
        assertEquals("马上登录拥有自己的邀请码~", ShadowToast.getTextOfLatestToast());

        tap(center.clContent);
        FragmentManager dialogs = host.getFragmentManager();
        StandIn.awaitMain(() -> dialogs.findFragmentByTag("MobileLoginDialog") != null);
        // Nothing was asked of the server.
        assertEquals("0.00", center.tvCashOutCount.getText().toString());
    }

    @Test
    public void signedInShowsTheUserTheTotalsAndTheScreensTheyLeadTo() throws Exception {
        signIn();
        showSignedInCenter();
        assertEquals("小推", center.tvUserName.getText().toString());
        assertEquals("138****0001", center.tvShowPhoneNumber.getText().toString());
        assertEquals("TT1001", center.tvUserIdValue.getText().toString());
        assertEquals(View.VISIBLE, center.ivNewUser.getVisibility());
        assertEquals("5.00", center.tvPersonalProfit.getText().toString());
        assertEquals("0.50", center.tvTeamProfit.getText().toString());
        assertEquals("18.00", center.tvTotalProfit.getText().toString());
        assertEquals("1", center.tvRedPackageCount.getText().toString());

        tap(center.tvReflect);
        Intent cashOut = shadowOf(host).getNextStartedActivity();
        assertEquals(CashoutViewActivity.class.getName(), cashOut.getComponent().getClassName());
        assertEquals("18.00", ((CashOutEntity) cashOut.getSerializableExtra("entity")).getMoney());
        tap(center.llPersonalMoney);
        Intent income = shadowOf(host).getNextStartedActivity();
        assertEquals(PersonalIncomeRecordActivity.class.getName(), income.getComponent().getClassName());
        assertEquals("5.00", income.getStringExtra("personaTempMoney"));
        tap(center.llTeamMoney);
        Intent team = shadowOf(host).getNextStartedActivity();
        assertEquals(MyTeamIncomeActivity.class.getName(), team.getComponent().getClassName());
        assertEquals("0.50", team.getStringExtra("teamTempMoney"));
    }

    @Test
    public void newUserWelcomeLeadsToBindingAnInviteCode() throws Exception {
        signIn();
        showSignedInCenter();
        tap(center.ivNewUser);
        Dialog welcome = shownDialog();
        assertEquals("恭喜获得1.00元新人奖励，填写好友的邀请码再领0.50~20.00元现金红包",
                ((TextView) welcome.findViewById(R.id.tv2)).getText().toString());
        welcome.findViewById(R.id.tvCommonBtn).performClick();
        Dialog invite = shownDialog();
        ((TextView) invite.findViewById(R.id.et_text)).setText("TT1002");
        invite.findViewById(R.id.btn_confirm).performClick();

        StandIn.awaitMain(() -> center.ivNewUser.getVisibility() == View.GONE);
        assertEquals(10002, server.state.find("users", "uid", 10001).getIntValue("puid"));
    }

    @Test
    public void redPacketsOpenIntoTheirRewardUpToTheLimitThenNoneAreLeft() throws Exception {
        JSONObject second = new JSONObject(true);
        second.put("uid", 10001);
        second.put("nickname", "小侠");
        second.put("amount", "1.00");
        second.put("status", 0);
        server.state.insert("red_packets", second);
        server.state.config.put("bind_gain_max", "0.80");
        signIn();
        showSignedInCenter();
        assertEquals("2", center.tvRedPackageCount.getText().toString());

        tap(center.llReceiveRedPackage);
        shownDialog().findViewById(R.id.tvOpenNow).performClick();
        StandIn.awaitMain(() -> center.mAcquireCashDialog != null && center.mAcquireCashDialog.getDialog() != null);
        Dialog reward = center.mAcquireCashDialog.getDialog();
        assertEquals("恭喜获得0.80元现金奖励", ((TextView) reward.findViewById(R.id.tvAcquireCash)).getText().toString());
        assertEquals("13.30", server.state.find("users", "uid", 10001).getString("balance"));
        assertEquals("1", center.tvRedPackageCount.getText().toString());
        reward.findViewById(R.id.tvISee).performClick();
        assertNull(center.mAcquireCashDialog);

        tap(center.llReceiveRedPackage);
        shownDialog().findViewById(R.id.tvOpenNow).performClick();
        StandIn.awaitMain(() -> "嗷嗷 当前奖励已达上限~".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, center.tvRedPackageCount.getVisibility());

        tap(center.llReceiveRedPackage);
        Dialog none = shownDialog();
        assertNotNull(none.findViewById(R.id.cashRewardsContent));
        none.findViewById(R.id.tvISee).performClick();
        assertNull(center.mCashRewardsDialog);
    }

    @Test
    public void copiesTheInviteCodeAndSharesThePoster() throws Exception {
        signIn();
        Application application = RuntimeEnvironment.getApplication();
        shadowOf(application).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        showSignedInCenter();
        tap(center.tvCopy);
        assertEquals("已复制", ShadowToast.getTextOfLatestToast());
        assertEquals("TT1001", clipboard());

        openPosterAndTap(R.id.llCopyLink);
        assertEquals("已复制链接，快分享给小伙伴吧~", ShadowToast.getTextOfLatestToast());
        assertTrue(clipboard().contains("TT1001"));

        // Neither WeChat nor QQ is on the device: each says so.
        openPosterAndTap(R.id.llShareWechat);
        awaitBroadcast(LoginConstants.ACTION_SHARE_RESULT, 2);
        openPosterAndTap(R.id.llShareQQ);
        awaitBroadcast(LoginConstants.ACTION_QQ_STATUS, 3);

        // With QQ the poster is shared there.
        PackageInfo qq = new PackageInfo();
        qq.packageName = "com.tencent.mobileqq";
        shadowOf(application.getPackageManager()).installPackage(qq);
        openPosterAndTap(R.id.llShareQQ);
        awaitBroadcast(LoginConstants.ACTION_SHARE_RESULT, 1);
    }

    /** Opens the poster, lets it show, captures it (300 ms later) and taps a share entry. */
    private void openPosterAndTap(int id) throws InterruptedException {
        if (center.mPosterDialog != null) {
            center.mPosterDialog.posterBitmap = null;
        }
        tap(center.llPoster);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        rxTime.advanceTimeBy(300, TimeUnit.MILLISECONDS);
        StandIn.awaitMain(() -> center.mPosterDialog.posterBitmap != null);
        center.mPosterDialog.getDialog().findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void rewardRulesAndCustomerService() throws Exception {
        signIn();
        showSignedInCenter();
        tap(center.llRewardRules);
        Dialog rules = shownDialog();
        rules.findViewById(R.id.ivClose).performClick();
        assertNull(center.mRewardRuleDialog);

        tap(center.llCustomerService);
        Dialog service = shownDialog();
        assertEquals(CustomerServiceDialog.SERVICE_QQ, ((TextView) service.findViewById(R.id.tvQQValue)).getText().toString());
        service.findViewById(R.id.right_bt).performClick();
        assertEquals(CustomerServiceDialog.SERVICE_QQ, clipboard());
    }
}
