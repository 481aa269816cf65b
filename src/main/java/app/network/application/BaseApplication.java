/*
 * Application subclass that exposes itself and its context through static fields set in onCreate.
 * It also caches a device id that is loaded from AppPreferences when empty and written back there
 * when set.
 */
package app.network.application;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import app.network.util.AppPreferences;

public class BaseApplication extends Application {
    @SuppressLint("StaticFieldLeak")
    public static Context appContext;
    public static BaseApplication instance;

    public static BaseApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return appContext;
    }


    public String deviceId;

    public String getAppDeviceId() {
        // While preferences also hold no non-empty id, every call reads them again.
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = AppPreferences.getInstance().getDeviceId();
        }
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        AppPreferences.getInstance().setDeviceId(deviceId);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Until onCreate runs, getInstance and getContext return null.
        appContext = this;
        instance = this;
    }
}
