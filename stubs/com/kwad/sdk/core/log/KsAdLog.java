// Stands in for the log helper inside the Kuaishou ad SDK (named by its obfuscated
// com.kwad.sdk.core.e.b in the code): a debug line to logcat.
package com.kwad.sdk.core.log;

import android.util.Log;

public class KsAdLog {
    public static void d(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }
}
