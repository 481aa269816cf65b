package app.device;

import android.util.Log;

import com.alibaba.fastjson.JSON;

/**
 * The app's log lines, under one tag unless a caller gives its own.
 */
public class LogUtils {

    public static final String TAG = "spread";

    public static void logDebug(String msg) {
        Log.d(TAG, msg);
    }

    public static void logDebug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void logInfo(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void logInfo(String msg, Throwable throwable) {
        Log.i(TAG, msg, throwable);
    }

    public static void logError(String msg) {
        Log.e(TAG, msg);
    }

    public static void logError(Throwable throwable) {
        Log.e(TAG, String.valueOf(throwable.getMessage()), throwable);
    }

    public static void logError(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void logError(String msg, Throwable throwable) {
        Log.e(TAG, msg, throwable);
    }

    public static void logError(String tag, String msg, Throwable throwable) {
        Log.e(tag, msg, throwable);
    }

    public static void logObject(String tag, Object object) {
        Log.d(tag, JSON.toJSONString(object));
    }

    /** A titled block, such as a batch about to be sent. */
    public static void appendLog(String title, String content) {
        Log.d(TAG, title + ": " + content);
    }

    public static void logHttpBody(String body, String url) {
        Log.d(TAG, url + "\n" + body);
    }
}
