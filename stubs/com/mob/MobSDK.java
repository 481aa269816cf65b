// Stands in for MobSDK (com.mob, not served): the application context that the Mob SDKs work
// with. The real SDK starts itself from its manifest entries; the stand-in takes the running
// application from the process (ActivityThread.currentApplication, as SDKs that need no init call
// do).
package com.mob;

import android.content.Context;

public class MobSDK {

    /** The running application (asked each time: a test sandbox starts a new one per test). */
    public static Context getContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
