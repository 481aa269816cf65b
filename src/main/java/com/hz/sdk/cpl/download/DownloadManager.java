/*
 * Starts and tracks app package downloads, and works out a status for an app from running tasks,
 * the stored record, the file on disk and the installed package. download() reuses or saves a
 * DownloadApp record and wraps it in a DownloadTask. That task's listener posts DownloadEvent
 * values to downloadState, and the task stays in runningTasks under its package name until pause,
 * completion or error removes it. getDownloadStatus checks runningTasks first, so events posted
 * while the task is still mapped read DOWNLOADING. On completion the download is reported and
 * installation is started.
 */
package com.hz.sdk.cpl.download;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.hz.sdk.cpl.db.download.DownloadApp;

import sdk.config.db.DatabaseInit;
import sdk.config.download.DownloadFailure;
import sdk.config.download.DownloadListener;
import sdk.config.download.DownloadTask;
import sdk.config.download.FragmentationInit;
import app.network.TaskReporter;

import app.AnalyticsTracker;
import app.device.AppInfo;
import app.device.EncodeUtils;
import app.util2.FileUtils;
import app.ads.util.StrUtil;
import vendor.transfer.task.TransferTask;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public enum DownloadManager {
    instance;
    /**
     * Relative folder under external storage for downloaded packages, the same literal that
     * getDownPathByName uses.
     */
    public static final String APP_TASK_DOWN_PATH = "wz/down/app/";
    /**
     * Keyed by package name; download() adds an entry before starting, and the listener removes it
     * in onPaused, onCompleted and onError.
     */
    public Map<String, DownloadTask> runningTasks = new HashMap<>();

    /**
     * Updated with postValue, so callbacks on any thread can publish; LiveData delivers only the
     * latest pending value, so quick successive events may collapse into one.
     */
    public MutableLiveData<DownloadEvent> downloadState = new MutableLiveData<>();

    /**
     * A record counts as usable only with both a download URL and a local path; getDownloadStatus
     * reports such a leftover record as PAUSE.
     */
    private boolean appIsVaild(DownloadApp app) {
        return app != null
                && !TextUtils.isEmpty(app.appDownUrl)
                && !TextUtils.isEmpty(app.appPath);
    }

    /**
     * Builds <external storage>/wz/down/app/<name>.apk, turning '/' and NUL into '_' so the name
     * stays one file name, e.g. "My/App" becomes ".../wz/down/app/My_App.apk"; yields "" when no
     * storage path exists.
     */
    private String getDownPathByName(String appName) {
        String dirPath = FileUtils.getExternalStoragePath();
        if (TextUtils.isEmpty(dirPath)) {
            return "";
        }
        File rootDir = new File(dirPath, "wz/down/app/");
        String path = rootDir.getAbsolutePath();
        String fileName = appName == null ? null : appName.replace('/', '_').replace('\0', '_');

        return StrUtil.concat4(path, "/", fileName, ".apk");
    }

    private void postEvent(DownloadApp app, int percent) {
        DownloadEvent newEvent = new DownloadEvent();
        newEvent.app = app;
        newEvent.progress = percent;
        // Status is recomputed when posting instead of passed in, so it depends on whether the
        // task is still in runningTasks.
        newEvent.status = getDownloadStatus(AnalyticsTracker.getContext(), app.getPackageName(),
                app.getAppName(), app.getVersionCode());
        downloadState.postValue(newEvent);
    }

    /**
     * A mapped task counts as running only once its TransferTask has a nonzero file id.
     */
    private boolean taskIsVaild(DownloadTask task) {
        return task != null && task.getTask() != null && task.getTask().getFileId() != 0;
    }

    /**
     * A usable stored record is reused, keeping its path and saved progress, with fresh URL, task
     * id and version code copied in; otherwise the caller's object gets a path and timestamp and
     * is saved.
     */
    public void download(DownloadApp appInfo) {
        DownloadApp app = DatabaseInit.findByPackage(appInfo.packageName);
        if (appIsVaild(app)) {
            app.appDownUrl = appInfo.appDownUrl;
            app.taskId = appInfo.taskId;
            app.versionCode = appInfo.versionCode;
            appInfo = app;
        } else {
            appInfo.appPath = getDownPathByName(appInfo.getAppName());
            appInfo.currentTime = System.currentTimeMillis();
            DatabaseInit.save(appInfo);
        }
        DownloadTask task = new DownloadTask(appInfo, new DownloadListener() {

            // Last known percent, re-posted by onConnected on a fresh start and by onError.
            int lastPercent = 0;

            @Override
            public void onStarted(TransferTask task) {

            }

            @Override
            public void onProgress(TransferTask task, int soFarBytes, int totalBytes) {

                // The 1.0f factor forces float division; e.g. 512 of 2048 bytes gives 0.25 * 100 =
                // 25, where int division would give 0.
                int percent = Math.round((soFarBytes * 1.0f) / totalBytes
                        * 100);
                lastPercent = percent;
                postEvent((DownloadApp) task.getTag(), percent);
            }

            @Override
            public void onConnected(TransferTask task, int soFarbytes, int totalBytes) {
                // Only a resumed transfer with bytes already on disk updates the percent; a fresh
                // start re-posts the previous value, initially 0.
                if (soFarbytes > 0) {
                    lastPercent = Math.round((soFarbytes * 1.0f) / totalBytes
                            * 100);
                }
                postEvent((DownloadApp) task.getTag(), lastPercent);
            }

            @Override
            public void onPaused(TransferTask task, int soFarbytes, int totalBytes) {
                DownloadApp app = (DownloadApp) task.getTag();
                // Removing before posting lets postEvent derive the status from the record and
                // file instead of DOWNLOADING.
                runningTasks.remove(app.getPackageName());
                lastPercent = Math.round((soFarbytes * 1.0f) / totalBytes
                        * 100);
                postEvent(app, lastPercent);
            }

            @Override
            public void onCompleted(TransferTask task) {
                DownloadApp app = (DownloadApp) task.getTag();
                runningTasks.remove(app.getPackageName());
                lastPercent = 100;
                postEvent(app, lastPercent);

                int taskId = app.taskId;
                String pkgName = app.packageName;
                // Reports the finished download for this task id and package before installation
                // starts.
                TaskReporter.report(taskId, pkgName, 3);
                // Installs from the path rebuilt from the app name, not from app.appPath.
                installApp(AnalyticsTracker.getContext(), app.getAppName());
            }

            @Override
            public void onError(DownloadFailure exception) {
                DownloadApp app = (DownloadApp) exception.getTask().getTag();
                runningTasks.remove(app.getPackageName());
                // The percent is left at its last value, so observers see where the transfer
                // stopped.
                postEvent(app, lastPercent);
            }
        });
        // Mapped before start so early callbacks find the entry to remove; a second call for the
        // same package replaces the mapped task.
        runningTasks.put(appInfo.getPackageName(), task);
        task.start();
    }

    public DownloadStatus getDownloadStatus(Context context, String pkg,
                                            String appName, int versionCode) {
        DownloadTask task = runningTasks.get(pkg);
        // 下载中
        if (taskIsVaild(task)) {
            return DownloadStatus.DOWNLOADING;
        }

        // A record whose byte counts are equal (finished, or both zero) is dropped, so the path
        // falls back to the name-based one and the result cannot be PAUSE.
        DownloadApp app = DatabaseInit.findByPackage(pkg);
        if (app != null && app.getSoFarBytes() == app.getTotalBytes()) {
            app = null;
        }
        String filePath = app == null || app.getAppPath() == null ? getDownPathByName(appName)
                : app.getAppPath();
        // isDownloaded may delete the file as a side effect.
        boolean isDownload = isDownloaded(context, filePath, versionCode);
        if (AppInfo.isInstalled(pkg, context)) {
            int version = AppInfo.getVersionCode(context, pkg);
            // A version code of -1 skips the file check, leaving only the installed-version
            // comparison. E.g. installed 5, requested 6, valid file of version 6 gives DOWNLOADED;
            // with no file it gives UPDATE.
            if (versionCode != -1 && isDownload) {
                if (version >= versionCode) {
                    return DownloadStatus.INSTALLED;
                } else {
                    return DownloadStatus.DOWNLOADED;
                }
            }
            if (version < versionCode) {
                return DownloadStatus.UPDATE;
            } else {
                return DownloadStatus.INSTALLED;
            }
        } else if (isDownload) {
            return DownloadStatus.DOWNLOADED;
        }
        if (appIsVaild(app)) {
            return DownloadStatus.PAUSE;
        } else {
            return DownloadStatus.NOT_TASK;
        }
    }

    /**
     * Percent from stored byte counts, e.g. 300 of 1200 gives 25; 0 when there is no usable record
     * or the total is 0.
     */
    public int getProgress(String pkg) {
        DownloadApp app = DatabaseInit.findByPackage(pkg);
        if (!appIsVaild(app)) {
            return 0;
        }
        long current = app.getSoFarBytes();
        long max = app.getTotalBytes();
        if (max == 0) {
            return 0;
        }
        return Math.round((current * 1.0f) / max * 100);
    }

    public void installApp(Context context, String appName) {
        FileUtils.installApk(context, getDownPathByName(appName));
    }

    /**
     * A file counts only if the path is valid, it parses as an APK and its version is at least the
     * requested one. E.g. a request for 7 with a file of version 6 deletes the file and returns
     * false.
     */
    public boolean isDownloaded(Context context, String path, int versionCode) {
        if (!EncodeUtils.isValidPath(path)) {
            return false;
        }
        AppInfo.ApkInfo info = AppInfo.getApkInfo(context, path);
        if (info == null) {
            new File(path).delete();
            return false;
        } else {
            int version = info.getVersion();
            File file = new File(path);
            if (version < versionCode) {
                file.delete();
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Pauses by the stored file id; runningTasks and downloadState are left to the listener's
     * onPaused.
     */
    public void pause(String pkg) {
        DownloadApp app = DatabaseInit.findByPackage(pkg);
        if (app == null || TextUtils.isEmpty(app.appDownUrl)
                || TextUtils.isEmpty(app.appPath)) {
            return;
        }
        FragmentationInit.getInstance().pauseTask(app.fileId);
    }

    public void pauseAll() {
        FragmentationInit.getInstance().pauseAll();
    }
}
