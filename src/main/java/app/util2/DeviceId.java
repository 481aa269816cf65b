package app.util2;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import java.io.UnsupportedEncodingException;
import java.util.UUID;
import java.util.regex.Pattern;

/**
 * 获取设备唯一标识
 */
public class DeviceId {
    /**
     * 本地保存 DeviceId 的 Preference 文件名
     */
    public static final String PREFS_FILE = "device_id.xml";

    /**
     * 本地保存 DeviceId 的 PreferenceKey
     */
    public static final String PREF_KEY_DEVICE_ID = "device_id";

    /**
     * 手机的唯一UUID
     */
    public static UUID deviceUuid;

    public DeviceId(Context context) {
        if (deviceUuid == null) {
            synchronized (DeviceId.class) {
                if (deviceUuid == null) {
                    final SharedPreferences prefs = context.getSharedPreferences(PREFS_FILE, 0);
                    final String id = prefs.getString(PREF_KEY_DEVICE_ID, null);
                    if (id != null) {
                        // Use the ids previously computed and stored in the prefs file
                        deviceUuid = UUID.fromString(id);
                    } else {
                        final String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
                        // Use the Android ID unless it's broken, in which case fallback on deviceId, unless it's not available, then fallback on a random number which we store
                        // to a prefs file
                        try {
                            if (!"9774d56d682e549c".equals(androidId)) {
                                deviceUuid = UUID.nameUUIDFromBytes(androidId.getBytes("utf8"));
                            } else {
                                final String deviceId = (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) ? null : ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
                                deviceUuid = deviceId != null ? UUID.nameUUIDFromBytes(deviceId.getBytes("utf8")) : UUID.randomUUID();
                            }
                        } catch (UnsupportedEncodingException e) {
                            throw new RuntimeException(e);
                        }
                        // Write the value out to the prefs file
                        prefs.edit()
                                .putString(PREF_KEY_DEVICE_ID, deviceUuid.toString())
                                .commit();
                    }
                }
            }
        }
    }

    /**
     * 获取机器的唯一id
     */
    private UUID getDeviceUuid() {
        return deviceUuid;
    }

    public String getDeviceIdString() {
        final String deviceIdString = getDeviceUuid().toString().trim();
        return TextUtils.isEmpty(deviceIdString) ? null : Pattern.compile("\t|\r|\n").matcher(deviceIdString).replaceAll("");
    }
}
