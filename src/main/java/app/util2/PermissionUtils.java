/*
 * Thin wrappers over the platform's runtime-permission calls. filterDenied checks each permission
 * and lists those not granted. hasPermissions and callers such as PermissionRequester treat its
 * null result as "all granted".
 */
package app.util2;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import java.util.ArrayList;

public class PermissionUtils {

    public static boolean hasPermission(Context context, String permission) {
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean hasPermissions(Context context, String[] permissions) {
        return filterDenied(context, permissions) == null;
    }

    /**
     * The context is not used; the same constant array is always returned.
     */
    public static String[] getStoragePermissions(Context context) {
        return PermissionConstants.STORAGE_PERMISSIONS;
    }

    /**
     * Returns the permissions, in input order, that are not granted. For example, {A, B} with only
     * A granted gives {B}.
     */
    public static String[] filterDenied(Context context, String[] permissions) {
        ArrayList denied = new ArrayList();
        for (String permission : permissions) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        // A result with nothing denied comes back as null rather than an empty array, and
        // hasPermissions depends on that null.
        if (denied.size() > 0) {
            return (String[]) denied.toArray(new String[denied.size()]);
        }
        return null;
    }

    public static void requestPermissions(Activity activity, String[] names, int requestCode) {
        activity.requestPermissions(names, requestCode);
    }
}
