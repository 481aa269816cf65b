package app;

import android.content.Context;

/**
 * The statistics SDK's own state: its context and the ids it reports under. StatSdk sets them
 * when it starts; the request headers and the token store read them.
 */
public class AnalyticsTracker {

    public static boolean initialized;
    private static final AnalyticsTracker instance = new AnalyticsTracker();
    private static Context context;
    private static String appId;
    private static String channelId;
    private static String platformKey;

    public static AnalyticsTracker getInstance() {
        return instance;
    }

    public void init(Context context, String appId, String channelId, String popupExtra, boolean enablePopup) {
        AnalyticsTracker.context = context.getApplicationContext();
        AnalyticsTracker.appId = appId;
        AnalyticsTracker.channelId = channelId;
        initialized = true;
    }

    public static Context getContext() {
        return context;
    }

    public static String getAppId() {
        return appId;
    }

    public static String getChannelId() {
        return channelId;
    }

    public static void setChannelId(String value) {
        channelId = value;
    }

    public static void setPlatformKey(String key) {
        platformKey = key;
    }
}
