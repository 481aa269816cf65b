/*
 * Sends one user-active report per instance and, when the server answers with success, records the
 * time in its own PrefStore. reported is set before the post so that later calls return early, and
 * it is cleared only when the post throws, which lets a later call try again. getActiveTime
 * returns the stored millisecond time, or 0 if none was ever recorded.
 */
package app.stat;

import app.callback.ConfigKeys2;
import app.device.LogUtils;
import app.device.PrefStore;
import app.http.ResponseCallback;

import app.api.request2.ActivityStatRequest;

/**
 * 上报用户活跃并记录活跃时间
 *
 */
public class UserActiveTracker {
    /**
     * A separate store name keeps this time apart from the default PrefStore.
     */
    private static final String STORE_NAME = "hz_user_active_time";
    private static final String STORE_KEY = "time_mills";

    public boolean reported;

    public static UserActiveTracker instance;

    public static synchronized UserActiveTracker getInstance() {
        if (instance == null) {
            synchronized (UserActiveTracker.class) {
                if (instance == null) {
                    instance = new UserActiveTracker();
                }
            }
        }
        return instance;
    }

    private void storeActiveTime() {
        PrefStore prefStore = PrefStore.getStore(STORE_NAME);
        prefStore.putLong(STORE_KEY, System.currentTimeMillis());
    }

    public long getActiveTime() {
        PrefStore prefStore = PrefStore.getStore(STORE_NAME);
        return prefStore.getLong(STORE_KEY, 0);
    }

    public synchronized void reportActive() {
        if (reported) {
            return;
        }
        // Set before posting: once the post is issued without throwing, later calls return early
        // whatever the response.
        reported = true;
        final String primaryKey = ConfigKeys2.primaryKey;
        try {
            ActivityStatRequest request = new ActivityStatRequest();
            request.doPost(primaryKey, new ResponseCallback() {
                @Override
                public void onSuccess(String response) {
                    LogUtils.logDebug("[user statistic active] user response, success: " + response);
                    // The time is stored only from the success handler.
                    storeActiveTime();
                }
            });
        } catch (Throwable e) {
            LogUtils.logError("[user statistic active] request user info fail", e);
            reported = false;
        }
    }
}
