package app.spread.core.base.device;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;

import androidx.core.content.ContextCompat;

/**
 * Hardware ids for the account requests. Each is "" where the system withholds it.
 */
@SuppressLint("HardwareIds")
public class DeviceUtils {

    public static String getMacAddress(Context context) {
        try {
            WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            return orEmpty(wifi.getConnectionInfo().getMacAddress());
        } catch (SecurityException e) {
            return "";
        }
    }

    public static String getIccid(Context context) {
        return telephonyValue(context, TelephonyManager::getSimSerialNumber);
    }

    public static String getImsi(Context context) {
        return telephonyValue(context, TelephonyManager::getSubscriberId);
    }

    public static String getImei(Context context) {
        return telephonyValue(context, TelephonyManager::getDeviceId);
    }

    private interface TelephonyRead {
        String read(TelephonyManager manager);
    }

    /** The value when the phone state may be read and the system hands it out, else "". */
    private static String telephonyValue(Context context, TelephonyRead read) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE)
                != PackageManager.PERMISSION_GRANTED) {
            return "";
        }
        try {
            return orEmpty(read.read((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)));
        } catch (SecurityException e) {
            // From Android 10 on only privileged apps may read these.
            return "";
        }
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }
}
