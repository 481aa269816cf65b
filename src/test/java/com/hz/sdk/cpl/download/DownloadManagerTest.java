package com.hz.sdk.cpl.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Environment;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.hz.sdk.cpl.CplStandIn;
import com.hz.sdk.cpl.ui.CplTaskActivity;
import com.lanvotia.packaar.R;

import server.StandIn;
import server.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.List;

/** A task's app from its detail page: downloaded, installed, opened; and a download paused and resumed. */
@RunWith(RobolectricTestRunner.class)
public class DownloadManagerTest {

    private static final String APP = "com.example.wanzuan.game";

    private StandInServer server;
    private Application application;
    private TextView button;

    private CplTaskActivity openTheGameTask() throws Exception {
        server = CplStandIn.start();
        application = RuntimeEnvironment.getApplication();
        shadowOf(application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        CplTaskActivity activity = CplStandIn.open();
        CplStandIn.list(activity, "ProductListFragment").findViewHolderForAdapterPosition(0).itemView.performClick();
        StandIn.awaitMain(() -> CplStandIn.rows(activity, "TaskDetailFragment") == 2);
        button = CplStandIn.view(activity, "TaskDetailFragment", R.id.tv_download_desc);
        return activity;
    }

    /** Taps the button (a second after the last tap: quicker taps are ignored). */
    private void tap(CplTaskActivity activity) throws InterruptedException {
        Thread.sleep(1100);
        CplStandIn.view(activity, "TaskDetailFragment", R.id.rl_back).performClick();
    }

    private boolean reported(int taskId, int loc) {
        List<JSONObject> actions = server.state.where("cpl_actions", "loc", loc);
        return actions.stream().anyMatch(action -> action.getIntValue("taskId") == taskId);
    }

    @Test
    public void theTaskAppIsDownloadedInstalledAndOpened() throws Exception {
        CplTaskActivity activity = openTheGameTask();
        assertEquals("立即赚钱", button.getText().toString());

        tap(activity);
        StandIn.awaitMain(() -> "安装".contentEquals(button.getText()) && reported(101, 3));
        assertEquals("application/vnd.android.package-archive", shadowOf(application).getNextStartedActivity().getType());

        // The system installs the app (its launcher screen as the stand-in's task app has it) and says so.
        File apk = new File(Environment.getExternalStorageDirectory(), "wz/down/app/星际远征.apk");
        shadowOf(application.getPackageManager()).installPackage(application.getPackageManager().getPackageArchiveInfo(apk.getPath(), 0));
        ComponentName launcherScreen = new ComponentName(APP, APP + ".MainActivity");
        shadowOf(application.getPackageManager()).addActivityIfNotPresent(launcherScreen);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(application.getPackageManager()).addIntentFilterForActivity(launcherScreen, launcher);
        application.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + APP)));
        StandIn.awaitMain(() -> "继续赚钱".contentEquals(button.getText()) && reported(101, 4));

        tap(activity);
        StandIn.awaitMain(() -> reported(101, 5));
        assertEquals(APP, shadowOf(application).getNextStartedActivity().getComponent().getPackageName());
    }

    @Test
    public void aPausedDownloadGoesOnFromWhereItStopped() throws Exception {
        CplTaskActivity activity = openTheGameTask();
        tap(activity);
        StandIn.awaitMain(() -> button.getText().toString().matches("[1-9][0-9]?%"));
        tap(activity);
        StandIn.awaitMain(() -> "继续下载".contentEquals(button.getText()));
        long kept = new File(Environment.getExternalStorageDirectory(), "wz/down/app/星际远征.apk.temp").length();
        assertTrue(kept > 0);

        tap(activity);
        StandIn.awaitMain(() -> "安装".contentEquals(button.getText()));
        List<JSONObject> downloads = server.state.table("downloads");
        assertEquals(2, downloads.size());
        assertEquals(kept, downloads.get(1).getLongValue("from"));
    }
}
