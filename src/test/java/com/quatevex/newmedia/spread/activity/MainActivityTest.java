package com.quatevex.newmedia.spread.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.quatevex.newmedia.spread.R;
import com.quatevex.newmedia.spread.base.AppApplication;
import com.quatevex.newmedia.spread.entity.LoginEntity;
import com.quatevex.newmedia.spread.fragment.PersonalCenterFragment;
import com.quatevex.newmedia.spread.fragment.welfare.WelfareTaskFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.security.Permission;
import java.util.concurrent.TimeUnit;

import app.dialog.NationalDayDialog;
import app.dialog.NewUserRewardDialog;
import app.util2.PrefsHelper;
import app.util2.UserSession;
import server.SignedIn;
import server.StandIn;
import server.StandInServer;

/** The main screen: its tabs, back to exit, and what it shows at its start. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private StandInServer server;

    @Before
    public void bothSwitchesOn() throws Exception {
        UserSession.instance = null;
        PrefsHelper.instance = null;
        server = StandIn.start();
        AppApplication.isRedMIEnable = true;
        AppApplication.isWZEnable = true;
    }

    private static Fragment tab(MainActivity main, String tag) {
        return main.getSupportFragmentManager().findFragmentByTag(tag);
    }

    private static android.app.Fragment awaitDialog(FragmentManager manager, String tag) throws InterruptedException {
        StandIn.awaitMain(() -> manager.findFragmentByTag(tag) != null && manager.findFragmentByTag(tag).isAdded());
        return manager.findFragmentByTag(tag);
    }

    @Test
    public void aTabIsAddedOnItsFirstVisitThenShownAndHidden() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Fragment hall = tab(main, "task");
        assertNull(tab(main, "personal"));

        main.findViewById(R.id.bt3).performClick();
        Fragment personal = tab(main, "personal");
        assertTrue(personal instanceof PersonalCenterFragment && personal.isVisible());
        assertTrue(hall.isHidden());
        assertTrue(main.findViewById(R.id.bt3).isSelected() && !main.findViewById(R.id.bt0).isSelected());

        main.findViewById(R.id.bt0).performClick();
        assertSame(hall, tab(main, "task"));
        assertTrue(hall.isVisible() && personal.isHidden() && personal.isAdded());
    }

    @Test
    public void backOnceAsksAgainAndTwiceWithinTwoSecondsExits() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SecurityManager before = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            main.onBackPressed();
            assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
            assertFalse(main.isFinishing());
            main.onBackPressed();
            fail("the second press within 2 s ends the app");
        } catch (SecurityException exit) {
            assertEquals("exit 0", exit.getMessage());
            assertEquals(1, ShadowToast.shownToastCount());
        } finally {
            System.setSecurityManager(before);
        }
    }

    @Test
    public void aNewIntentGoesToTheWelfareTabOnlyWhenItIsOn() {
        AppApplication.isRedMIEnable = false;
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.newIntent(new Intent());
        assertNull(tab(controller.get(), "welfare"));
        assertTrue(controller.get().findViewById(R.id.bt0).isSelected());

        AppApplication.isRedMIEnable = true;
        controller.newIntent(new Intent());
        assertTrue(tab(controller.get(), "welfare") instanceof WelfareTaskFragment);
        assertTrue(tab(controller.get(), "welfare").isVisible() && tab(controller.get(), "task").isHidden());
    }

    @Test
    public void aSignedInUsersCampaignLeadsToTheWelfareTab() throws Exception {
        SignedIn.user(server);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        NationalDayDialog campaign = (NationalDayDialog) awaitDialog(main.getFragmentManager(), MainActivity.TAG);
        assertEquals("福利活动", campaign.banner.getTitle());

        campaign.getDialog().findViewById(R.id.ivNational).performClick();
        assertTrue(tab(main, "welfare").isVisible());
        assertTrue(main.findViewById(R.id.bt2).isSelected());
    }

    @Test
    public void aGuestsNewUserRewardLeadsToLogin() throws Exception {
        UserSession.getInstance().setNewHandReward("1.00");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        NewUserRewardDialog reward = (NewUserRewardDialog) awaitDialog(main.getFragmentManager(), MainActivity.TAG);
        assertEquals("1.00", ((TextView) reward.getDialog().findViewById(R.id.tvRewardMoney)).getText().toString());

        reward.frontView.performClick();
        reward.frontView.performClick();
        assertTrue(awaitDialog(main.getFragmentManager(), "MobileLoginDialog") instanceof DialogFragment);
        assertNull(main.getMNewUserRewardDialog());
    }

    @Test
    public void anExpiredLoginIsClearedAndAskedAgain() {
        SignedIn.user(server);
        LoginEntity login = new LoginEntity();
        login.setUid(SignedIn.UID);
        login.setExpire_time("2026-01-01 00:00:00");
        UserSession.getInstance().setLoginEntity(login);
        Robolectric.buildActivity(MainActivity.class).setup();

        assertEquals("您的登录凭证已过期，需要重新登录", ShadowToast.getTextOfLatestToast());
        assertEquals("", UserSession.getInstance().getLoginUid());
    }
}
