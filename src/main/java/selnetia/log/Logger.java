package selnetia.log;

import android.util.Log;

/**
 * The record store's log, under one tag. Info and debug go through the app's Logger (and so only
 * while it is enabled); errors are always logged.
 */
public class Logger {
    public static final String TAG = "selnetia";

    public static void info(String msg) {
        app.util.Logger.info(TAG, msg);
    }

    public static void debug(String msg) {
        app.util.Logger.debug(TAG, msg);
    }

    public static void error(String msg, Throwable throwable) {
        Log.e(app.util.Logger.TAG_PREFIX + TAG, msg, throwable);
    }
}
