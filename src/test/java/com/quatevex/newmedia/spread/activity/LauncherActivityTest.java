package com.quatevex.newmedia.spread.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.quatevex.newmedia.spread.R;
import com.quatevex.newmedia.spread.base.AppApplication;
import com.quatevex.newmedia.spread.fragment.TalentTaskFragment;
import com.quatevex.newmedia.spread.fragment.TaskHallFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.dialog.UserAgreementDialog;
import app.util2.PrefsHelper;
import app.util2.UserSession;
import server.StandIn;
import server.StandInServer;

/** The start: the consent on the first start, the ad switches from the stand-in, the main screen. */
@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {
    private StandInServer server;

    @Before
    public void freshInstall() throws Exception {
        UserSession.instance = null;
        PrefsHelper.instance = null;
        server = StandIn.start();
        AppApplication.isExitSplashAd = false;
        AppApplication.isRedMIEnable = false;
        AppApplication.isWZEnable = false;
        AppApplication.isQMEnable = false;
    }

    /** The main screen the launcher opened, started as the system would. */
    private static MainActivity awaitMainScreen(LauncherActivity launcher) throws InterruptedException {
        StandIn.awaitMain(() -> shadowOf(launcher).peekNextStartedActivity() != null);
        Intent main = shadowOf(launcher).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(launcher.isFinishing());
        return Robolectric.buildActivity(MainActivity.class, main).setup().get();
    }

    @Test
    public void firstStartAsksConsentThenShowsTheTaskHallWithTheStandInsTasks() throws Exception {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent instanceof UserAgreementDialog && consent.isShowing());
        consent.findViewById(R.id.right_bt).performClick();
        assertTrue(UserSession.getInstance().isUserAgreement());

        MainActivity main = awaitMainScreen(launcher);
        assertTrue(AppApplication.isRedMIEnable && AppApplication.isWZEnable && !AppApplication.isExitSplashAd);
        TaskHallFragment hall = (TaskHallFragment) main.getSupportFragmentManager().findFragmentByTag("task");
        assertTrue(hall.isVisible());
        TalentTaskFragment talent = (TalentTaskFragment) hall.fragmentList.get(0);
        StandIn.awaitMain(() -> !talent.taskList.isEmpty());
        assertEquals("好物种草视频", talent.taskList.get(0).getTaskTitle());
        for (int tab : new int[]{R.id.bt0, R.id.bt1, R.id.bt2, R.id.bt3}) {
            assertEquals(View.VISIBLE, main.findViewById(tab).getVisibility());
        }
        assertTrue(main.findViewById(R.id.bt0).isSelected());
        // The stand-in has a newer version: the update check at the start offers it.
        StandIn.awaitMain(() -> main.getSupportFragmentManager().findFragmentByTag("dialog_update") != null);
    }

    @Test
    public void laterStartSkipsConsentWaitsForTheSplashAdAndTheSwitchesOffHideWanzuanAndWelfare() throws Exception {
        UserSession.getInstance().setUserAgreement(true);
        server.state.config.getJSONObject("ad_switches").put("splash_ad", 1);
        server.state.config.getJSONObject("ad_switches").put("red_mi", 0);
        server.state.config.getJSONObject("ad_switches").put("wz", 0);
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        assertNull(ShadowDialog.getLatestDialog());

        MainActivity main = awaitMainScreen(launcher);
        assertTrue(AppApplication.isExitSplashAd);
        assertFalse(AppApplication.isRedMIEnable || AppApplication.isWZEnable);
        assertEquals(View.GONE, main.findViewById(R.id.bt1).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.bt2).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.bt3).getVisibility());
    }

    @Test
    public void refusingConsentEndsTheStart() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.left_bt).performClick();

        assertEquals("请同意后继续", ShadowToast.getTextOfLatestToast());
        assertTrue(launcher.isFinishing());
        assertFalse(UserSession.getInstance().isUserAgreement());
        assertNull(shadowOf(launcher).getNextStartedActivity());
    }
}
