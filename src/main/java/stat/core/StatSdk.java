/*
 * Validates arguments for the stat module and starts it, with every public init variant funnelling
 * into initInternal with fixed report version, popup and channel-collection settings. initInternal
 * rejects a non-main process, a null context, a non-positive skType and an empty id, reporting
 * each through the callback when one is given. It then initializes AnalyticsTracker and StatCore
 * with skType converted to a string.
 */
package stat.core;

import android.content.Context;
import android.text.TextUtils;

import app.AnalyticsTracker;

import java.lang.reflect.Method;

public class StatSdk {

    public static void init(Context context, int skType, String appId) {
        initInternal(context, skType, appId, 1, false,
                false, "", "", "", null);
    }

    public static void initInternal(Context context, int skType, String appId, int reportVersion, boolean enablePopup,
                                    boolean collectChannel, String userId, String extra, String popupExtra,
                                    StatCallback statCallback) {

        // Checked before the null test: a null context throws inside isMainProcess, which then
        // returns true, so the null check below still reports it.
        if (!isMainProcess(context)) {
            if (statCallback != null)
                statCallback.onFail("init fail, is not Main Process");
            return;
        }

        if (context == null) {
            if (statCallback != null)
                statCallback.onFail("init fail, context is null!");
            return;
        }

        if (skType <= 0) {
            if (statCallback != null)
                statCallback.onFail("init fail, appId is null!");
            return;
        }

        if (TextUtils.isEmpty(appId)) {
            if (statCallback != null)
                statCallback.onFail("init fail, channelId is null!");
            return;
        }

        // reportVersion reaches StatCore as the UserInitializer type, and collectChannel as its
        // enableActive flag.
        AnalyticsTracker.getInstance().init(context, skType + "", appId, popupExtra, enablePopup);

        StatCore.getInstance().init(context, skType + "", appId, reportVersion, collectChannel,
                userId, extra, statCallback);

    }

    public static void initWithUserInfo(Context context, int skType, String appId, boolean collectChannel,
                                        String userId, String extra, StatCallback statCallback) {
        // Only this variant uses reportVersion 2 and forwards the user id and extra, which is how
        // CplSdk calls it.
        initInternal(context, skType, appId, 2, false,
                collectChannel, userId, extra, "", statCallback);
    }

    public static void initSimple(Context context, int skType, String appId, boolean collectChannel) {
        initInternal(context, skType, appId, 1, false,
                collectChannel, "", "", "", null);
    }

    public static void initWithCallback(Context context, int skType, String appId, boolean collectChannel,
                                        StatCallback statCallback) {
        initInternal(context, skType, appId, 1, false,
                collectChannel, "", "", "", statCallback);
    }

    public static void initWithExtra(Context context, int skType, String appId, String popupExtra) {
        // The popup variants turn on both the popup and channel collection whatever the caller
        // wants.
        initInternal(context, skType, appId, 1, true,
                true, "", "", popupExtra, null);
    }

    public static void initWithExtraAndCallback(Context context, int skType, String appId, String popupExtra,
                                                StatCallback statCallback) {
        initInternal(context, skType, appId, 1, true,
                true, "", "", popupExtra, statCallback);
    }

    /**
     * 通过反射获取当前进程名
     *
     * @param context context
     * @return 是主进程返回true
     */
    public static boolean isMainProcess(Context context) {
        // Any reflection failure counts as the main process, so initialization proceeds. A process
        // name like "com.example:push" differs from the package "com.example" and returns false;
        // the comparison ignores case.
        try {
            Class<?> activityThread = Class.forName("android.app.ActivityThread");
            Method currentActivityThread = activityThread.getDeclaredMethod("currentActivityThread");
            currentActivityThread.setAccessible(true);
            Object activityThreadObj = currentActivityThread.invoke(null);
            Method getProcessName = activityThread.getDeclaredMethod("getProcessName");
            getProcessName.setAccessible(true);
            String processName = (String) getProcessName.invoke(activityThreadObj);
            return context.getPackageName().equalsIgnoreCase(processName);
        } catch (Throwable e) {
            return true;
        }
    }
}
