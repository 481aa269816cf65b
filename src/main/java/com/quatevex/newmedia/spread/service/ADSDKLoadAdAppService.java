/*
 * Started service that passes a string parameter to AppDownloader.download each time a start
 * command arrives. startService stores the parameter in the static sdkParam before starting, since
 * the intent carries no extras. A later call overwrites the value before the service reads it.
 */
package com.quatevex.newmedia.spread.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import app.util2.AppDownloader;

public class ADSDKLoadAdAppService extends Service{
    public static String sdkParam = "";
    public static void startService(Context context, String param) {
        Intent intent = new Intent(context, ADSDKLoadAdAppService.class);
        ADSDKLoadAdAppService.sdkParam = param;
        context.startService(intent);
    }
    public static void stopService(Context context) {
        Intent intent = new Intent(context, ADSDKLoadAdAppService.class);
        context.stopService(intent);
    }
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null makes this a start-only service that cannot be bound.
        return null;
    }
    @Override
    public void onCreate() {
        super.onCreate();
    }
    @Override
    public void onDestroy() {
        ADSDKLoadAdAppService.stopService(this);
        super.onDestroy();
    }
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        AppDownloader.download(ADSDKLoadAdAppService.this, ADSDKLoadAdAppService.sdkParam);
        return super.onStartCommand(intent, flags, startId);
    }
}
