package com.quatevex.newmedia.spread.activity;

import static android.os.Looper.getMainLooper;
import static com.quatevex.newmedia.spread.activity.MyAccountListActivityTest.shownDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.quatevex.newmedia.spread.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.util2.UserSession;
import server.SignedIn;
import server.StandIn;
import server.StandInServer;

/**
 * Settings: the pages from the config, the update check, the cache, signing out and deleting the
 * account.
 */
@RunWith(RobolectricTestRunner.class)
public class SystemSettingsActivityTest {
    private StandInServer server;

    @Before
    public void signIn() throws Exception {
        server = StandIn.start();
        SignedIn.user(server);
        UserSession.getInstance().setUserAgreement(true);
    }

    private SystemSettingsActivity open(String balance) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SystemSettingsActivity.class)
                .putExtra("tempMoney", balance);
        SystemSettingsActivity activity = Robolectric.buildActivity(SystemSettingsActivity.class, intent).setup().get();
        StandIn.awaitMain(() -> activity.data != null);
        return activity;
    }

    private static Intent nextStarted(SystemSettingsActivity activity) {
        shadowOf(getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void showsTheVersionAndOpensThePagesAndTheUpdateAndCleansTheCache() throws Exception {
        SystemSettingsActivity activity = open("0.00");
        assertEquals("1.4.7", activity.versionName.getText().toString());

        activity.rlPrivacyPolicy.performClick();
        assertEquals(server.address() + "/page/privacy.html", nextStarted(activity).getStringExtra("url"));
        activity.rlPromotion.performClick();
        assertEquals(server.address() + "/page/promotion.html", nextStarted(activity).getStringExtra("url"));

        activity.rlVersionUpdate.performClick();
        StandIn.awaitMain(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(DownLoadActivity.class.getName(), nextStarted(activity).getComponent().getClassName());

        activity.rlCleanCache.performClick();
        assertEquals("已清理干净~", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void signingOutForgetsTheUserAndGoesHome() throws Exception {
        SystemSettingsActivity activity = open("12.50");

        activity.rlLogoOut.performClick();
        shownDialog().findViewById(R.id.right_bt).performClick();

        assertEquals("", UserSession.getInstance().getLoginUid());
        Intent home = nextStarted(activity);
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void deletingTheAccountEndsItOnTheServer() throws Exception {
        SystemSettingsActivity activity = open("0.00");

        activity.rlAccountLogOff.performClick();
        TextView confirm = shownDialog().findViewById(R.id.right_bt);
        assertEquals("确认注销", confirm.getText().toString());
        confirm.performClick();

        StandIn.awaitMain(activity::isFinishing);
        assertEquals("账号已注销", ShadowToast.getTextOfLatestToast());
        assertNull(server.state.find("users", "uid", 10001));
        assertEquals("", UserSession.getInstance().getLoginUid());
        assertTrue(UserSession.getInstance().isUserAgreement());
        assertEquals(MainActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
    }

    @Test
    public void cancelOrAMoneyBalanceKeepsTheAccount() throws Exception {
        SystemSettingsActivity activity = open("0.00");
        activity.rlAccountLogOff.performClick();
        TextView cancel = shownDialog().findViewById(R.id.left_bt);
        assertEquals("取消", cancel.getText().toString());
        cancel.performClick();
        Thread.sleep(300);
        shadowOf(getMainLooper()).idle();

        SystemSettingsActivity withMoney = open("12.50");
        withMoney.rlAccountLogOff.performClick();
        assertEquals("您的账号还有金额未提取", ShadowToast.getTextOfLatestToast());

        assertNotNull(server.state.find("users", "uid", 10001));
        assertEquals(SignedIn.UID, UserSession.getInstance().getLoginUid());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void signedOutHidesSignOutAndDeletion() throws Exception {
        UserSession.getInstance().setLoginUid("");
        SystemSettingsActivity activity = open("0.00");
        assertEquals(View.GONE, activity.rlLogoOut.getVisibility());
        assertEquals(View.GONE, activity.rlAccountLogOff.getVisibility());
    }
}
