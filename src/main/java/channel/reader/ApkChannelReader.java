/*
 * Reads channel data embedded in the installed APK file. Every lookup resolves the APK path from
 * the context's ApplicationInfo, then hands that file to ChannelReader for either a ChannelInfo or
 * a key-value map. A missing path or any failure while reading it yields null rather than an
 * exception, and callers fall back to null or a supplied default.
 */
package channel.reader;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import com.meituan.android.walle.ChannelInfo;
import com.meituan.android.walle.ChannelReader;

import java.io.File;
import java.util.Map;

public final class ApkChannelReader {
    /**
     * Returns null both when the map can't be read and when the key is absent, so callers can't
     * tell the two cases apart.
     */
    public static String getValue(Context ctx, String search) {
        Map<String, String> extraInfo = readChannelMap(ctx);
        if (extraInfo == null) {
            return null;
        }
        return extraInfo.get(search);
    }

    public static String getApkPath(Context context) {
        try {
            ApplicationInfo applicationInfo = context.getApplicationInfo();
            if (applicationInfo == null) {
                return null;
            }
            return applicationInfo.sourceDir;
        } catch (Throwable e) {
            return null;
        }
    }

    public static String getChannel(Context context) {
        return ApkChannelReader.getChannelOrDefault(context, null);
    }

    public static String getChannelOrDefault(Context context, String defaultValue) {
        ChannelInfo channelInfo = readChannelInfo(context);
        return channelInfo == null ? defaultValue : channelInfo.getChannel();
    }

    public static ChannelInfo readChannelInfo(Context context) {
        String apkPath = getApkPath(context);
        return TextUtils.isEmpty(apkPath) ? null : ChannelReader.get(new File(apkPath));
    }

    public static Map<String, String> readChannelMap(Context context) {
        String apkPath = getApkPath(context);
        return TextUtils.isEmpty(apkPath) ? null : ChannelReader.getMap(new File(apkPath));
    }

}
