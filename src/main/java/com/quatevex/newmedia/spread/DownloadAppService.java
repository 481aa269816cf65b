package com.quatevex.newmedia.spread;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import spread.core.AppDownloader;

/**
 * Downloads the new version's APK in the background (AppDownloader, with its progress
 * notification) and installs it when done; AppDownloader stops it when there is no network.
 */
public class DownloadAppService extends Service {
    public static final String EXTRA_URL = "url";

    public static void startService(Context context, String url) {
        Intent intent = new Intent(context, DownloadAppService.class);
        intent.putExtra(EXTRA_URL, url);
        context.startService(intent);
    }

    public static void stopService(Context context) {
        context.stopService(new Intent(context, DownloadAppService.class));
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            AppDownloader.downloadApk(this, intent.getStringExtra(EXTRA_URL));
        }
        return super.onStartCommand(intent, flags, startId);
    }
}
