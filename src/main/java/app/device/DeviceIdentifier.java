package app.device;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;

import app.core.base.AppContext;
import app.spread.core.base.device.DeviceUtils;
import app.util2.StringUtils;
import cn.shuzilm.core.DUHelper;

import java.io.File;
import java.io.IOException;
import java.security.NoSuchAlgorithmException;

/**
 * The ids of this device for the statistics SDK: the id its server issues (kept in memory, in the
 * preferences and, when storage is enabled, in a file other apps of the SDK read too), and the
 * ids the system gives.
 */
@SuppressLint("HardwareIds")
public class DeviceIdentifier {

    public static final String DEVICE_ID_PATH = "sys/hz/device_id.dat";

    /** Whether the issued id is also written to the shared file. */
    public static boolean storageEnabled;

    private static String deviceId = "";

    /** The issued id: from memory, else the preferences, else the shared file ("" before one). */
    public static String getDeviceId() {
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = PrefStore.getStore("hz_device").getString("device_id", "");
        }
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = readDeviceIdFromFile();
        }
        return deviceId;
    }

    public static void setDeviceId(String id) {
        deviceId = id;
        PrefStore.getStore("hz_device").putString("device_id", id);
        if (storageEnabled) {
            try {
                FileReadUtils.writeFile(new File(Environment.getExternalStorageDirectory(), DEVICE_ID_PATH), id);
            } catch (IOException e) {
                LogUtils.logError("[device] device id not written to the shared file", e);
            }
        }
    }

    /** The id that another app of the SDK holds for this device (its provider's "device"), "" for none. */
    public static String getDeviceIdFromProvider() {
        Context context = AppContext.getContext();
        for (AppInfo.ProviderInfo provider : AppInfo.getProviderInfos(context)) {
            Uri uri = Uri.parse("content://" + AppInfo.PROVIDER_PREFIX + provider.getPackageName() + "/device");
            try (Cursor cursor = context.getContentResolver().query(uri, new String[]{"deviceId"}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst() && !TextUtils.isEmpty(cursor.getString(0))) {
                    return cursor.getString(0);
                }
            } catch (Exception e) {
                LogUtils.logError("[device] no device id from " + provider.getPackageName(), e);
            }
        }
        return "";
    }

    /** The issued id as far as this run knows it, without reading storage. */
    public static String getCachedDeviceId() {
        return deviceId;
    }

    public static String readDeviceIdFromFile() {
        return FileReadUtils.readFile(new File(Environment.getExternalStorageDirectory(), DEVICE_ID_PATH)).trim();
    }

    public static String getAndroidId(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return androidId == null ? "" : androidId;
    }

    /** The device's own id: its IMEI where it may be read, else its ANDROID_ID. */
    public static String fetchDeviceId(Context context) {
        String imei = DeviceUtils.getImei(context);
        return TextUtils.isEmpty(imei) ? getAndroidId(context) : imei;
    }

    /** Which id fetchDeviceId gives: "imei" or "android_id". */
    public static String getDeviceIdType() {
        return TextUtils.isEmpty(DeviceUtils.getImei(AppContext.getContext())) ? "android_id" : "imei";
    }

    /** The MD5 of fetchDeviceId. */
    public static String getEncodedDeviceId(Context context) {
        try {
            return StringUtils.md5String(fetchDeviceId(context));
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
    }

    /** The hardware serial where it may be read, else "". */
    @SuppressLint("MissingPermission")
    public static String getSerialNo() {
        try {
            return Build.getSerial();
        } catch (SecurityException e) {
            return "";
        }
    }

    /** The id the Shuzilm service holds for this device, "" without one. */
    public static String getSmIdAsync() {
        Context context = AppContext.getContext();
        String id = DUHelper.queryId(context, context.getPackageName());
        return id == null ? "" : id;
    }
}
