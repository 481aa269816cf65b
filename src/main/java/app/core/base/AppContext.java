package app.core.base;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;

/**
 * The application's context, for code that has none at hand. AppApplication hands itself over in
 * onCreate, before anything else runs.
 */
public class AppContext {

    public static boolean isDebug;
    private static Application instance;

    public static void init(Application application) {
        instance = application;
        isDebug = (application.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static Application getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }
}
