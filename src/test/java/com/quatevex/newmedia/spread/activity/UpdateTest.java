package com.quatevex.newmedia.spread.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.DownloadManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.services.FileDownloadService;
import com.quatevex.newmedia.spread.DownloadAppService;
import com.quatevex.newmedia.spread.R;
import com.quatevex.newmedia.spread.dialog.UpdateCheckDialog;
import com.quatevex.newmedia.spread.entity.CheckUpdateBean;
import com.quatevex.newmedia.spread.network.RequestApiManage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.LinkedHashSet;
import java.util.Set;

import app.network.callback2.StringNetCallback;
import app.util2.PermissionConstants;
import app.util2.PrefsHelper;
import app.util2.UserSession;
import server.StandIn;
import server.StandInServer;
import spread.core.AppDownloader;

/** The app update: DownLoadActivity with DownloadManager and AppDownloadReceiver, and UpdateCheckDialog. */
@RunWith(RobolectricTestRunner.class)
public class UpdateTest {
    private StandInServer server;
    private Application application;

    @Before
    public void startStandIn() throws Exception {
        server = StandIn.start();
        application = RuntimeEnvironment.getApplication();
        // A fresh start of the app: the session store over this test's preferences.
        UserSession.instance = null;
        PrefsHelper.instance = null;
        // As on a device, the public folders (Downloads) are in the shared storage.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
    }

    private static byte[] fetch(String address) throws Exception {
        try (InputStream in = new URL(address).openStream()) {
            return in.readAllBytes();
        }
    }

    /** Taps download; from Android 11 on no storage permission is asked for. */
    private DownLoadActivity download() {
        DownLoadActivity activity = Robolectric.buildActivity(DownLoadActivity.class).setup().get();
        activity.tvDownload.performClick();
        assertNull(shadowOf(activity).getLastRequestedPermission());
        return activity;
    }

    @Test
    public void newerVersionIsDownloadedAndInstalled() throws Exception {
        download();
        StandIn.awaitMain(() -> "正在下载...".equals(ShadowToast.getTextOfLatestToast()));

        DownloadManager downloads = (DownloadManager) application.getSystemService(Context.DOWNLOAD_SERVICE);
        long id = UserSession.getInstance().getPrefs().getLong("downloadid");
        DownloadManager.Request request = shadowOf(downloads).getRequest(id);
        String address = shadowOf(request).getUri().toString();
        assertEquals(server.address() + "/download/spread-1.4.8.apk", address);
        // The system downloads it to the place asked for and announces it.
        File apk = new File(shadowOf(request).getDestination().getPath());
        apk.getParentFile().mkdirs();
        Files.write(apk.toPath(), fetch(address));
        shadowOf(application).clearNextStartedActivities();
        application.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        shadowOf(getMainLooper()).idle();

        Intent install = shadowOf(application).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("com.quatevex.newmedia.spread.FileProvider", install.getData().getAuthority());
    }

    /** The update dialog as MainActivity opens it at start when the server's version is newer. */
    private UpdateCheckDialog updateDialog() throws Exception {
        String[] reply = new String[1];
        RequestApiManage.getInstance().getDownloadUrl(application, new StringNetCallback() {
            @Override
            public void onSuccess(String body) {
                reply[0] = body;
            }

            @Override
            public void onError(int code, String message) {
                reply[0] = message;
            }
        });
        StandIn.awaitMain(() -> reply[0] != null);
        CheckUpdateBean bean = JSON.parseObject(reply[0], CheckUpdateBean.class);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // FileDownloader's service, which runs in its own process on a device, answers in this one
        // (one for the run: FileDownloader keeps its connection, and a second would take its replies).
        // Its replies reach the main thread one by one, not in batches (an earlier test's batch
        // left pending would hold back the next).
        FileDownloader.disableAvoidDropFrame();
        if (!FileDownloader.getImpl().isServiceConnected()) {
            ComponentName fileDownloadService = new ComponentName(application, FileDownloadService.SeparateProcessService.class);
            shadowOf(application).setComponentNameAndServiceForBindService(fileDownloadService,
                    Robolectric.buildService(FileDownloadService.SeparateProcessService.class).create().get().onBind(new Intent()));
        }
        shadowOf(application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        UpdateCheckDialog dialog = UpdateCheckDialog.getInstance(host, bean);
        dialog.setListener(() -> dialog.downLoadApk(bean.getContent().getUpdate_url()));
        dialog.show(host.getSupportFragmentManager(), "dialog_update");
        host.getSupportFragmentManager().executePendingTransactions();
        assertEquals(bean.getContent().getDesc(), ((TextView) dialog.getDialog().findViewById(R.id.update_msg)).getText().toString());
        return dialog;
    }

    @Test
    public void updateDialogDownloadsTheApkInTheBackground() throws Exception {
        UpdateCheckDialog dialog = updateDialog();
        dialog.getDialog().findViewById(R.id.tv_update).performClick();

        Intent started = shadowOf(application).getNextStartedService();
        assertEquals(DownloadAppService.class.getName(), started.getComponent().getClassName());
        Robolectric.buildService(DownloadAppService.class, started).create().startCommand(0, 1);
        StandIn.awaitMain(() -> "下载成功".equals(ShadowToast.getTextOfLatestToast()));
        assertArrayEquals(fetch(dialog.data.getContent().getUpdate_url()),
                Files.readAllBytes(new File(AppDownloader.downloadDir, "xmspdownload.apk").toPath()));
    }

    @Test
    public void aForcedUpdateShowsTheShareDownloaded() throws Exception {
        server.state.find("versions", "version_code", "32").put("is_force", 1);
        // The storage has room for it (FileDownloader checks, knowing the size).
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1024, 1024, 1024);
        UpdateCheckDialog dialog = updateDialog();
        dialog.getDialog().findViewById(R.id.tv_update).performClick();

        // The loading dialog's texts until the download ends it.
        Set<String> shown = new LinkedHashSet<>();
        StandIn.awaitMainTimed(() -> {
            shown.add(dialog.updateLoadingDialog.messageView.getText().toString());
            return !dialog.updateLoadingDialog.isShowing();
        });
        shown.remove("下载中...");
        assertTrue(shown.toString(), !shown.isEmpty() && shown.stream().allMatch(text -> text.matches("([1-9]?[0-9]|100)%")));
    }

    @Test
    public void noNewerVersionOrNoStorageDownloadsNothing() throws Exception {
        // Below Android 11 the storage permissions are asked for; refused, nothing is downloaded.
        DownLoadActivity older = Robolectric.buildActivity(DownLoadActivity.class).setup().get();
        older.onRequestPermissionsResult(1000, PermissionConstants.STORAGE_PERMISSIONS,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals("存储权限获取失败", ShadowToast.getTextOfLatestToast());

        ShadowToast.reset();
        server.state.table("versions").removeIf(version -> version.getIntValue("version_code") > 31);
        download();
        StandIn.awaitMain(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("当前已经是最新版本", ShadowToast.getTextOfLatestToast());
        assertEquals(0L, UserSession.getInstance().getPrefs().getLong("downloadid"));
    }
}
