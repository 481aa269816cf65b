package app.network.util;

import android.content.Context;
import android.content.SharedPreferences;

import app.core.base.AppContext;

/**
 * The network library's own preferences: the device id BaseApplication keeps.
 */
public class AppPreferences {

    private static final AppPreferences instance = new AppPreferences();

    public static AppPreferences getInstance() {
        return instance;
    }

    public String getDeviceId() {
        return preferences().getString("device_id", "");
    }

    public void setDeviceId(String deviceId) {
        preferences().edit().putString("device_id", deviceId).apply();
    }

    private static SharedPreferences preferences() {
        return AppContext.getContext().getSharedPreferences("network_preferences", Context.MODE_PRIVATE);
    }
}
