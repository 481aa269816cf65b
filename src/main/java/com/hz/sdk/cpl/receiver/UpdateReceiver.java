package com.hz.sdk.cpl.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.hz.sdk.cpl.db.download.DownloadApp;
import com.hz.sdk.cpl.download.DownloadEvent;
import com.hz.sdk.cpl.download.DownloadManager;

import app.config.ActStatConstant;
import app.network.TaskReporter;
import sdk.config.db.DatabaseInit;

/**
 * Hears apps being installed, updated and removed. For an app that a task downloaded, an install
 * is reported to the task, and its download buttons are told the app's new state.
 */
public class UpdateReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Uri data = intent.getData();
        DownloadApp app = data == null ? null : DatabaseInit.findByPackage(data.getSchemeSpecificPart());
        if (app == null) {
            return;
        }
        if (Intent.ACTION_PACKAGE_ADDED.equals(intent.getAction())) {
            TaskReporter.report(app.taskId, app.packageName, ActStatConstant.ACT_STAT_INSTALLED);
        }
        DownloadManager manager = DownloadManager.instance;
        DownloadEvent event = new DownloadEvent();
        event.app = app;
        event.progress = manager.getProgress(app.packageName);
        event.status = manager.getDownloadStatus(context, app.packageName, app.appName, app.versionCode);
        manager.downloadState.postValue(event);
    }
}
