package app.device;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import channel.reader.ChannelHelper;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

/**
 * This app as the statistics and task SDKs describe it: version, channel, signing certificate,
 * name, and the apps that share the SDK's token provider.
 */
public class AppInfo {

    public static final String PROVIDER_PREFIX = "com.wz.base.provider.";

    /** An app that offers the SDK's token provider. */
    public static class ProviderInfo {
        private final String packageName;

        public ProviderInfo(String packageName) {
            this.packageName = packageName;
        }

        public String getPackageName() {
            return packageName;
        }
    }

    public static String getVersionName(Context context) {
        PackageInfo info = packageInfo(context, 0);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = packageInfo(context, 0);
        return info == null ? 0 : info.versionCode;
    }

    /** An APK file as the package manager reads it. */
    public static class ApkInfo {
        private final PackageInfo info;

        ApkInfo(PackageInfo info) {
            this.info = info;
        }

        public int getVersion() {
            return info.versionCode;
        }
    }

    public static boolean isInstalled(String packageName, Context context) {
        return packageInfo(context, packageName, 0) != null;
    }

    /** The installed version of the package, -1 when it isn't installed. */
    public static int getVersionCode(Context context, String packageName) {
        PackageInfo info = packageInfo(context, packageName, 0);
        return info == null ? -1 : info.versionCode;
    }

    /** The APK file at the path, null when it isn't one. */
    public static ApkInfo getApkInfo(Context context, String path) {
        PackageInfo info = context.getPackageManager().getPackageArchiveInfo(path, 0);
        return info == null ? null : new ApkInfo(info);
    }

    /** Starts the installed app at its launcher screen. */
    public static void openApp(String packageName, Context context) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    public static String getAppVersionName(Context context) {
        return getVersionName(context);
    }

    public static int getAppVersionCode(Context context) {
        return getVersionCode(context);
    }

    public static String getAppName(Context context) {
        return String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
    }

    /** The channel the APK carries, "" when it carries none. */
    public static String getRawChannel(Context context) {
        return ChannelHelper.getChannel(context);
    }

    /** The APK's channel, else the manifest's meta-data "channelID". */
    public static String getChannelName(Context context) {
        String channel = getRawChannel(context);
        return TextUtils.isEmpty(channel) ? getMetaData(context, "channelID") : channel;
    }

    /** The manifest meta-data value under the name, "" when there is none. */
    public static String getMetaData(Context context, String name) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Object value = info.metaData == null ? null : info.metaData.get(name);
            return value == null ? "" : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static boolean isDebug(Context context) {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static boolean hasPhoneStatePermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE)
                == PackageManager.PERMISSION_GRANTED;
    }

    /** The signing certificate as hex text, "" when the system gives none. */
    public static String getAppSignature(Context context) {
        Signature signature = signature(context);
        return signature == null ? "" : signature.toCharsString();
    }

    /** The SHA-1 of the signing certificate in upper-case hex. */
    public static String getAppSign(Context context) {
        return certificateDigest(context, "SHA-1");
    }

    /** The MD5 of the signing certificate in upper-case hex. */
    public static String getAppMd5(Context context) {
        return certificateDigest(context, "MD5");
    }

    /** The installed apps, this one included, that offer the SDK's token provider. */
    public static List<ProviderInfo> getProviderInfos(Context context) {
        List<ProviderInfo> providers = new ArrayList<>();
        List<android.content.pm.ProviderInfo> all = context.getPackageManager().queryContentProviders(null, 0, 0);
        if (all != null) {
            for (android.content.pm.ProviderInfo provider : all) {
                if (provider.authority != null && provider.authority.startsWith(PROVIDER_PREFIX)) {
                    providers.add(new ProviderInfo(provider.packageName));
                }
            }
        }
        return providers;
    }

    private static String certificateDigest(Context context, String algorithm) {
        Signature signature = signature(context);
        if (signature == null) {
            return "";
        }
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance(algorithm).digest(signature.toByteArray())) {
                hex.append(String.format("%02X", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            return "";
        }
    }

    private static Signature signature(Context context) {
        PackageInfo info = packageInfo(context, PackageManager.GET_SIGNATURES);
        return info == null || info.signatures == null || info.signatures.length == 0 ? null : info.signatures[0];
    }

    private static PackageInfo packageInfo(Context context, int flags) {
        return packageInfo(context, context.getPackageName(), flags);
    }

    private static PackageInfo packageInfo(Context context, String packageName, int flags) {
        if (TextUtils.isEmpty(packageName)) {
            return null;
        }
        try {
            return context.getPackageManager().getPackageInfo(packageName, flags);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
