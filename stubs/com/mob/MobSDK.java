// Stands in for MobSDK (com.mob, not served): the application context that the Mob SDKs work
// with. The real SDK starts itself from its manifest entries; the stand-in takes the running
// application from the process (ActivityThread.currentApplication, as SDKs that need no init call
// do).
package com.mob;

import android.content.Context;

public class MobSDK {
    private static Context context;

    public static synchronized Context getContext() {
        if (context == null) {
            try {
                Object application = Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
                context = (Context) application;
            } catch (ReflectiveOperationException e) {
                return null;
            }
        }
        return context;
    }
}
