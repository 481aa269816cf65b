package app.util2;

import android.Manifest;

/**
 * Permission sets the screens ask for.
 */
public class PermissionConstants {

    public static final String[] STORAGE_PERMISSIONS = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /** The storage set plus all-files access (granted in the system settings on Android 11+). */
    public static final String[] MANAGE_STORAGE_PERMISSIONS = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.MANAGE_EXTERNAL_STORAGE
    };
}
