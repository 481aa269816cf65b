package app.share.platform;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Whether another app (QQ, WeChat) is installed on the device.
 */
public class AppUtils {

    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
