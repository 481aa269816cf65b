/*
 * Static helpers that throttle clicks using shared fields, so every caller shares one click
 * history across the app. isFastClick reports a repeated click on the same id within an interval.
 * checkMultiClick fires a listener once five calls fall inside a time window.
 */
package app.ui.theme;

import android.os.SystemClock;
import android.view.View;

public final class ClickUtils {

    public static final long DEFAULT_INTERVAL = 1000L;

    public static long lastClickTime;
    public static int lastClickId;

    /**
     * Throws so the class is only used through its static members.
     */
    public ClickUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    public static boolean isFastClick(View view) {
        // A view is keyed by its hashCode, so the same view object always maps to the same id.
        return isFastClick(view.hashCode(), DEFAULT_INTERVAL);
    }

    public static boolean isFastClick(int id) {
        return isFastClick(id, DEFAULT_INTERVAL);
    }

    public static boolean isFastClick(View view, long interval) {
        return isFastClick(view.hashCode(), interval);
    }

    public static boolean isFastClick(int id, long interval) {
        boolean rel = false;
        long millis = System.currentTimeMillis();
        long timeDuration = millis - lastClickTime;
        // Example: id 7 accepted at t=0, then id 7 again at t=400, is fast and returns true
        // without moving lastClickTime, so a third click at t=1100 is measured from t=0 and
        // passes. A different id, a gap of zero or less, or a gap at least as long as the interval
        // is accepted and becomes the new reference point.
        if (0 < timeDuration && timeDuration < interval && id == lastClickId) {
            rel = true;
        } else {
            lastClickTime = millis;
            lastClickId = id;
        }
        return rel;
    }

    public static final int CLICK_COUNT = 5;
    public static final long WINDOW_MS = DEFAULT_INTERVAL;
    /**
     * Holds the uptime of the last CLICK_COUNT calls, oldest first.
     */
    public static long[] clickTimes = new long[CLICK_COUNT];

    public static void checkMultiClick(OnMultiClickListener listener) {
        checkMultiClick(WINDOW_MS, listener);
    }

    /**
     * Notifies the listener once CLICK_COUNT clicks happened within the given time.
     */
    public static void checkMultiClick(long time, OnMultiClickListener listener) {
        // Shifts the history left by one, dropping the oldest entry, then appends the current
        // uptime. Example: calls at 5000, 5200, 5400, 5600 and 5800 leave 5000 in slot 0, which is
        // not older than 5800 minus 1000, so the listener fires. The history is then zeroed, so
        // the next burst needs five fresh calls.
        System.arraycopy(clickTimes, 1, clickTimes, 0, clickTimes.length - 1);
        clickTimes[clickTimes.length - 1] = SystemClock.uptimeMillis();
        if (clickTimes[0] >= SystemClock.uptimeMillis() - time) {
            clickTimes = new long[CLICK_COUNT];
            if (listener != null) {
                listener.onMultiClick();
            }
        }
    }

    public interface OnMultiClickListener {

        void onMultiClick();
    }
}
