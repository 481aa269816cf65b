package app.device2;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;

import androidx.core.content.ContextCompat;

import app.util2.DeviceId;
import channel.reader.ChannelHelper;
import spread.core.BuildConfig;

/**
 * What the requests say about this app and device: channel, version, model, ids.
 */
public class DeviceInfo {

    /** The channel the APK carries, "" when it carries none. */
    public static String getChannel(Context context) {
        return ChannelHelper.getChannel(context);
    }

    public static String getVersionCode() {
        return String.valueOf(BuildConfig.VERSION_CODE);
    }

    public static String getVersionName() {
        return BuildConfig.VERSION_NAME;
    }

    public static String getPackageName() {
        return BuildConfig.APPLICATION_ID;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    public static String getDeviceUuid(Context context) {
        return new DeviceId(context).getDeviceIdString();
    }

    /** The IMEI of a SIM slot, "" when the phone state may not be read or the slot has none. */
    public static String getImeiForSlot(Context context, int slot) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE)
                != PackageManager.PERMISSION_GRANTED) {
            return "";
        }
        try {
            TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String imei = manager.getImei(slot);
            return imei == null ? "" : imei;
        } catch (SecurityException e) {
            // From Android 10 on only privileged apps may read it.
            return "";
        }
    }
}
