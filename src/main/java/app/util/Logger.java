/*
 * Wraps android.util.Log so that every tag is prefixed with "DOS:". Info and debug output is gated
 * on a static flag that starts false, so those calls print nothing until the flag is set.
 */
package app.util;

import android.util.Log;

public class Logger {

    /**
     * The flag is read on each call, so changing it affects the very next log call; it is never
     * set inside this class.
     */
    public static boolean enabled = false;
    public static final String TAG_PREFIX = "DOS:";

    public static void info(String tag, String msg) {
        if (enabled) {
            // Plain concatenation means the tag "Net" is logged as "DOS:Net".
            Log.i(TAG_PREFIX + tag, msg);
        }
    }

    public static void info(String tag, String msg, Throwable throwable) {
        if (enabled) {
            Log.i(TAG_PREFIX + tag, msg, throwable);
        }
    }

    public static void debug(String tag, String msg) {
        if (enabled) {
            Log.d(TAG_PREFIX + tag, msg);
        }
    }

    public static void debug(String tag, String msg, Throwable throwable) {
        if (enabled) {
            Log.d(TAG_PREFIX + tag, msg, throwable);
        }
    }

    // Warnings are logged regardless of the enabled flag
    public static void warn(String tag, String msg) {
        Log.w(TAG_PREFIX + tag, msg);
    }

    public static void warn(String tag, String msg, Throwable throwable) {
        Log.w(TAG_PREFIX + tag, msg, throwable);
    }
}
