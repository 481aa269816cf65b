// Stands in for a log helper inside AnyThink (named by its obfuscated
// com.anythink.expressad.foundation.h.n_2 in the code): a debug line to logcat.
package com.anythink.expressad.foundation.log;

import android.util.Log;

public class ExpressLog {
    public static void d(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }
}
