/*
 * Keeps the stat module's process-wide identity in static fields and runs user initialization on a
 * background executor. init stores the application context and ids right away, then queues
 * UserInitializer. Its outcome is forwarded to the caller's StatCallback and, on success, recorded
 * in the singleton's initialized flag.
 */
package stat.core;

import android.content.Context;

import app.ads.util.StrUtil;
import app.stat.UserInitializer;
import app.task.executor.Task;
import app.task.executor.TaskExecutor;

public class StatCore {

    public static Context      appContext;
    public static String       appId;
    public static String       channelId;
    public static String       userId;
    public static String       extra;
    /**
     * An instance field, unlike the ids, so the flag lives on the singleton that getInstance
     * returns.
     */
    public        boolean      initialized;
    /**
     * Created eagerly at class load, so getInstance never returns null.
     */
    public static StatCore     instance = new StatCore();

    public static String getAppId() {
        return appId;
    }

    public static String getChannelId() {
        return channelId;
    }

    public static String getUserId() {
        return userId;
    }

    public static String getExtra() {
        return extra;
    }

    public static StatCore getInstance() {
        return instance;
    }

    public static Context getContext() {
        return appContext;
    }

    public static void setAppId(String value) {
        appId = value;
    }

    public static void setChannelId(String value) {
        channelId = value;
    }

    public static void setContext(Context context) {
        appContext = context;
    }

    public static void setUserId(String value) {
        userId = value;
    }

    public static void setExtra(String value) {
        extra = value;
    }

    // 初始化
    public void init(final Context context, final String skType, final String appId, final int type,
                     final boolean enableActive, final String userId, final String extra, final StatCallback callback) {

        // Stores the application context, so later getContext callers get it rather than the
        // passed-in component.
        setContext(context.getApplicationContext());

        // The string received as skType is stored as appId, and the one received as appId as
        // channelId. For example, StatSdk passing skType 1 and id "x" leaves getAppId() as "1" and
        // getChannelId() as "x".
        setAppId(skType);
        setChannelId(appId);
        setUserId(userId);
        setExtra(extra);

        // The setters run before the task is queued, so getters return the new values even if user
        // initialization later fails.
        TaskExecutor.getInstance().executeCached(new Task() {
            @Override
            public void work(Object... params) {
                try {
                    UserInitializer.getInstance().init(type, enableActive, new UserInitializer.InitCallback() {
                        @Override
                        public void onSuccess() {
                            StatCore.this.initialized = true;
                            if (null != callback) {
                                callback.onSuccess();
                            }
                        }

                        @Override
                        public void onFail(String errMsg) {
                            if (null != callback) {
                                callback.onFail(errMsg);
                            }
                        }
                    });
                } catch (Throwable e) {
                    // A throw from UserInitializer.init becomes an onFail message instead of
                    // escaping the executor thread.
                    if (null != callback) {
                        callback.onFail(StrUtil.newBuilder("stat init fail, errMsg: ")
                                .append(e.getMessage()).toString());
                    }
                }
            }
        });

    }

    public boolean isInitialized() {
        return initialized;
    }

}
