package app.device;

import android.os.Build;

/**
 * The device as the SDK's requests describe it.
 */
public class HardwareUtils {

    /** The build type, such as "user". */
    public static String getBuildFlavor() {
        return Build.TYPE;
    }

    /** The maker, such as "Google". */
    public static String getDeviceVendor() {
        return Build.MANUFACTURER;
    }

    public static int getSdkVersionCode() {
        return Build.VERSION.SDK_INT;
    }
}
