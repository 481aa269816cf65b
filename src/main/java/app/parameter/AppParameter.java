/*
 * Gathers app, device, screen, network and identity values behind static getters, mostly by
 * delegating to helper classes, and logs identifier reads under one shared function label.
 * initParameters reads a bundled JSON asset to set the channel id and the signing hash, and stores
 * the hash in the "hz_parameter" preference store. The user token is cached in a static field and
 * backed by three stores: a preference store, a content provider per package, and a file on
 * external storage. getToken and refreshToken fill the cache from these stores in a fixed order,
 * while saveToken and cacheToken write new values through. Three ChannelHelper lookups keep a
 * non-empty result in a static field, so later calls skip the helper.
 */
package app.parameter;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import com.hz.sdk.core.utils.NetworkUtils;

import app.device.AppInfo;
import app.device.AssetUtils;
import app.device.CpuUtils;
import app.device.DeviceIdentifier;
import app.device.EncodeUtils;
import app.device.FileReadUtils;
import app.device.HardwareUtils;
import app.device.LocaleUtils;
import app.device.LogUtils;
import app.device.PrefStore;
import app.device.ScreenUtils;
import app.device.SimUtils;
import app.session.store.UserToken;
import app.task.executor.TaskExecutor;
import app.AnalyticsTracker;
import app.util2.UserSession;
import app.device2.DeviceInfo;
import app.ids.core.util.GlobalIds;
import app.spread.core.base.device.DeviceUtils;
import channel.reader.ChannelHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

/**
 * 获取参数值
 */
public class AppParameter {

    public static final String TAG = "HZParameter";

    /**
     * Set only through setAppType; stays 0 until then.
     */
    public static int appType;
    public static int source;

    /**
     * Set through setScene and read back by getScene; stays 0 until set.
     */
    public static int scene;

    /**
     * Relative to the external storage root; AppInfo.isDebug picks this path or the release one,
     * so debug and release builds keep separate token files.
     */
    public static final String TOKEN_DEBUG_PATH = "sys/hz/token_debug.dat";
    public static final String TOKEN_RELEASE_PATH = "sys/hz/token_release.dat";

    /**
     * In-memory copy of the token; an empty value means it is not yet known, so getToken keeps
     * trying its stores until one returns a non-empty value.
     */
    public static String token = "";
    /**
     * Filled by initParameters, or lazily by getAppSha1 from the value initParameters saved to
     * preferences.
     */
    public static String appSha1;

    /**
     * An empty string means not yet resolved; getCachedChannelId fills it.
     */
    public static String cachedChannelId = "";
    public static String cachedSerial = "";
    public static String cachedMd5DeviceId = "";

    public static void setScene(int scene) {
        AppParameter.scene = scene;
    }


    public static void setAppType(int appType) {
        AppParameter.appType = appType;
    }


    public static void setSource(int source_) {
        source = source_;
    }

    public static String getChannel(Context context) {
        return AppInfo.getChannelName(context);
    }

    public static String getVersionName(Context context) {
        return AppInfo.getVersionName(context);
    }

    public static int getAppVersionCode(Context context) {
        return AppInfo.getVersionCode(context);
    }


    public static int getSource() {
        return source;
    }

    public static Locale getLocale(Context context) {
        return LocaleUtils.getLocale(context);
    }

    public static String getEncodedChannel(Context context) {
        return EncodeUtils.encode(AppInfo.getRawChannel(context));
    }

    public static String getAppId() {
        return AnalyticsTracker.getAppId();
    }

    public static String getAppSignature(Context context) {
        return AppInfo.getAppSignature(context);
    }

    /**
     * Category label passed to LogUtils.logInfo by every identifier getter below that logs.
     */
    private static final String FUNCTION = "应用行为";

    public static String getSerialNo() {
        LogUtils.logInfo(FUNCTION, "HZParameter   getSerialNo");
        return DeviceIdentifier.getSerialNo();
    }

    public static String getDeviceId() {
        LogUtils.logInfo(FUNCTION, "HZParameter   getDeviceId");
        return DeviceIdentifier.getDeviceId();
    }

    public static String getDeviceUuid() {
        return DeviceInfo.getDeviceUuid(AnalyticsTracker.getContext());
    }

    public static String getDeviceBrand() {
        return DeviceInfo.getBrand();
    }

    public static String getMac(Context context) {
        LogUtils.logInfo(FUNCTION, "HZParameter   getMac");
        return DeviceUtils.getMacAddress(context);
    }


    public static int getCpuCount() {
        return CpuUtils.getCpuCores();
    }

    public static String getDid() {
        LogUtils.logInfo(FUNCTION, "HZParameter   getDid");
        return DeviceIdentifier.getSmIdAsync();
    }

    public static String getOaid() {
        LogUtils.logInfo(FUNCTION, "HZParameter   getOaid");
        return GlobalIds.getOaid();
    }

    public static String getWifiMac() {
        return DeviceUtils.getMacAddress(AnalyticsTracker.getContext());
    }


    public static String getImei1(Context context) {
        // Returns "" before logging when the phone-state permission is missing; the slot-0 lookup
        // runs twice, first as an emptiness test so null or empty becomes "", then for the value
        // returned.
        if (!AppInfo.hasPhoneStatePermission(context)) return "";
        LogUtils.logInfo(FUNCTION, "HZParameter   getImei1");
        if(TextUtils.isEmpty(DeviceInfo.getImeiForSlot(context, 0))){
            return "";
        }
        return DeviceInfo.getImeiForSlot(context, 0);
    }

    /**
     * Same pattern as getImei1, for SIM slot 1.
     */
    public static String getImei2(Context context) {
        if (!AppInfo.hasPhoneStatePermission(context)) return "";
        LogUtils.logInfo(FUNCTION, "HZParameter   getImei2");
        if(TextUtils.isEmpty(DeviceInfo.getImeiForSlot(context, 1))){
            return "";
        }
        return DeviceInfo.getImeiForSlot(context, 1);
    }

    /**
     * Delegates to DeviceUtils without the permission gate and slot handling used by getImei1 and
     * getImei2.
     */
    public static String getImei(Context context) {
        LogUtils.logInfo(FUNCTION, "HZParameter   getIMEI");
        return DeviceUtils.getImei(context);
    }

    public static String getImsi1(Context context) {
        if (!AppInfo.hasPhoneStatePermission(context)) return "";
        LogUtils.logInfo(FUNCTION, "HZParameter   getImsi1");
        // A null or empty IMSI is turned into "", so callers never get null from this branch.
        if(TextUtils.isEmpty(DeviceUtils.getImsi(context))){
            return "";
        }
        return DeviceUtils.getImsi(context);
    }

    public static String getImsi2(Context context) {
        if (!AppInfo.hasPhoneStatePermission(context)) return "";
        LogUtils.logInfo(FUNCTION, "HZParameter   getImsi2");
        // The second IMSI comes from SimUtils, not DeviceUtils, with the same permission gate and
        // empty-to-"" rule.
        if(TextUtils.isEmpty(SimUtils.getImsi2(context))){
            return "";
        }
        return SimUtils.getImsi2(context);
    }

    public static String getBuildFlavor() {
        return HardwareUtils.getBuildFlavor();
    }

    public static String getDeviceModel() {
        return DeviceInfo.getModel();
    }

    public static String getDeviceVendor() {
        return HardwareUtils.getDeviceVendor();
    }

    public static int getSdkVersionCode() {
        return HardwareUtils.getSdkVersionCode();
    }

    public static int getScreenHeight(Context context) {
        return ScreenUtils.getHeight(context);
    }

    public static int getScreenWidth(Context context) {
        return ScreenUtils.getWidth(context);
    }

    public static float getScreenDensity() {
        return ScreenUtils.getDensity();
    }

    public static int getScreenDensityDpi(Context context) {
        return ScreenUtils.getDensityDpi(context);
    }

    public static int getScreenRotation(Context context) {
        return ScreenUtils.getRotation(context);
    }

    /**
     * Turns the NetworkUtils enum into fixed codes 1 to 8, e.g. NETWORK_WIFI gives 5 and
     * NETWORK_NO gives 8; any constant not listed falls to 7, the same code as NETWORK_UNKNOWN.
     */
    public static int getNetworkType(Context context) {
        switch (NetworkUtils.getNetworkType(context)) {
            case NETWORK_2G:
                return 1;
            case NETWORK_3G:
                return 2;
            case NETWORK_4G:
                return 3;
            case NETWORK_5G:
                return 4;
            case NETWORK_WIFI:
                return 5;
            case NETWORK_ETHERNET:
                return 6;
            case NETWORK_UNKNOWN:
                return 7;
            case NETWORK_NO:
                return 8;
            default:
                return 7;
        }
    }

    public static Map<String, Integer> getNetworkTypeMap(Context context) {
        return NetworkUtils.getNetworkTypeMap(context);
    }

    public static int getCarrierCode(Context context) {
        return SimUtils.getSimOperator(context);
    }

    public static String getAndroidId(Context context) {
        LogUtils.logInfo(FUNCTION, "HZParameter   getAndroidId");
        return DeviceIdentifier.getAndroidId(context);
    }

    public static String getOriginalDeviceId(Context context) {
        LogUtils.logInfo(FUNCTION, "HZParameter   getOriginalDeviceId");
        return DeviceIdentifier.fetchDeviceId(context);
    }

    public static String getOriginalMd5DeviceId(Context context) {
        LogUtils.logInfo(FUNCTION, "HZParameter   getOriginalMd5DeviceId");
        return DeviceIdentifier.getEncodedDeviceId(context);
    }

    public static void setPlatformKey(String key) {
        AnalyticsTracker.setPlatformKey(key);
    }

    public static String getPlatformName() {
        return "Android";
    }

    /**
     * Kept in the "hz_parameter" preferences, so the value survives restarts; getPlatUid returns
     * "" when nothing was set.
     */
    public static void setPlatUid(String uid_) {
        PrefStore.getStore("hz_parameter").putString("plat_uid", uid_);
    }

    public static String getPlatUid() {
        return PrefStore.getStore("hz_parameter").getString("plat_uid", "");
    }


    /**
     * Any failure is logged and swallowed, and each throw skips the steps after it: an empty asset
     * or a missing channel id means the sha1 is never read or saved.
     */
    public static void initParameters() {
        try {
            String contentStr = AssetUtils.readAsset(AnalyticsTracker.getContext(), "hz_config.json");
            if (TextUtils.isEmpty(contentStr)) {
                throw new Throwable("hz_config.json file, content is null");
            }
            JSONObject object = new JSONObject(contentStr);
            // The channel id is resolved only when the tracker has none; manifest meta-data
            // "channelID" wins, and the JSON "channelId" is the fallback.
            if (TextUtils.isEmpty(AnalyticsTracker.getChannelId())) {
                String channelId = AppInfo.getMetaData(AnalyticsTracker.getContext(), "channelID");
                channelId = TextUtils.isEmpty(channelId) ? object.optString("channelId", "") : channelId;
                if (TextUtils.isEmpty(channelId)) {
                    throw new Throwable("channel id is null");
                } else {
                    AnalyticsTracker.setChannelId(channelId);
                }
            }
            appSha1 = object.optString("sha1", "");
            if (TextUtils.isEmpty(appSha1)) {
                throw new Throwable("app sha1 is null");
            }
            // Persisted so getAppSha1 can recover the value in a later process without rerunning
            // initParameters.
            PrefStore.getStore("hz_parameter").putString("app_sha1", appSha1);
        } catch (Throwable e) {
            LogUtils.logError("[Parameter] set channel id fail", e);
        }
    }

    public static String getAppSha1() {
        if (TextUtils.isEmpty(appSha1)) {
            // Falls back to the literal "APP_SHA1" when nothing was stored; the result is then
            // cached in the field, so later calls skip preferences.
            appSha1 = PrefStore.getStore("hz_parameter").getString("app_sha1", "APP_SHA1");
        }
        return appSha1;
    }


    /**
     * The three risk values come from the UserSession singleton on each call and are not cached
     * here.
     */
    public static String getRiskSessionId() {
        return UserSession.getInstance().getSessionId();
    }

    public static int getRiskVersion() {
        return UserSession.getInstance().getVersion();
    }

    public static String getRiskExtra() {
        return UserSession.getInstance().getExtra();
    }

    /**
     * Icon and risk type use the default preference store and the class lock, the same lock held
     * by the synchronized token methods.
     */
    public static synchronized String getIconType() {
        return PrefStore.getDefault().getString("hz_icon_type", "");
    }

    public static synchronized void setIconType(String iconType) {
        PrefStore.getDefault().putString("hz_icon_type", iconType);
    }

    public static synchronized String getRiskType() {
        return PrefStore.getDefault().getString("hz_risk_type", "");
    }

    public static synchronized void setRiskType(String riskType) {
        PrefStore.getDefault().putString("hz_risk_type", riskType);
    }

    // Hides the token value in log output
    private static String maskToken(String value) {
        // Replaces any non-empty value with "***" and returns null or "" unchanged, so token logs
        // show only whether a value was present.
        return TextUtils.isEmpty(value) ? value : "***";
    }

    /**
     * After the tracker is initialized, the lookup order is preferences, then other packages'
     * providers, then the external file. A preference hit is copied to this app's provider and the
     * file. A file hit goes to preferences and the provider. A provider hit is returned without
     * being written elsewhere. Before the tracker is initialized, only preferences are read.
     */
    public static synchronized String getToken() {
        if (TextUtils.isEmpty(token)) {
            if (AnalyticsTracker.initialized) {
                token = PrefStore.getStore("umeng_wz_push").getString("umeng_wz_push_token", "");
                LogUtils.logDebug("=== getToken form sp  ===> token : " + maskToken(token));
                if (TextUtils.isEmpty(token)) {
                    token = loadTokenFromProvider();
                    LogUtils.logDebug("=== getToken form provider  ===> token : " + maskToken(token));
                } else {
                    saveTokenToProvider(token);
                    saveTokenToFile(token);
                }
                // Reached when both preferences and providers gave nothing; read errors leave the
                // token as "".
                if (TextUtils.isEmpty(token)) {
                    try {
                        String fileToken = FileReadUtils.readFile(new File(Environment.getExternalStorageDirectory(), AppInfo.isDebug(AnalyticsTracker.getContext()) ? TOKEN_DEBUG_PATH : TOKEN_RELEASE_PATH));
                        if (!TextUtils.isEmpty(fileToken)) {
                            // cacheToken compares against the still-empty field, so it writes
                            // preferences and sets the field before the provider copy.
                            cacheToken(fileToken);
                            saveTokenToProvider(fileToken);
                        }
                        token = fileToken;
                    } catch (Exception e) {
                        e.printStackTrace();
                        token = "";
                    }
                    LogUtils.logDebug("=== getToken form file  ===> token : " + maskToken(token));
                }
            } else if (TextUtils.isEmpty(token)) {
                token = PrefStore.getStore("umeng_wz_push").getString("umeng_wz_push_token", "");
            }
        }
        return token;
    }


    /**
     * Queries each package from AppInfo.getProviderInfos under the same authority prefix plus
     * package name, with path "/user_debug" or "/user". It reads the token and tokenTime columns,
     * keeps every non-empty token, and returns the one with the largest tokenTime.
     */
    public synchronized static String loadTokenFromProvider() {
        List<AppInfo.ProviderInfo> providerInfos = new ArrayList<>();
        List<AppInfo.ProviderInfo> ownerProviderInfos = AppInfo.getProviderInfos(AnalyticsTracker.getContext());
        if (ownerProviderInfos!=null&&!ownerProviderInfos.isEmpty()) {
            providerInfos.addAll(ownerProviderInfos);
        }
        ContentResolver contentResolver = AnalyticsTracker.getContext().getContentResolver();
        String token = "";
        // With no provider packages, no query is made and "" is returned.
        if (providerInfos.isEmpty()) return token;
        ArrayList<UserToken> userTokens = new ArrayList<>();
        for (AppInfo.ProviderInfo providerInfo : providerInfos) {
            if (providerInfo == null) continue;
            try {
                Cursor cursor = contentResolver.query(Uri.parse("content://com.wz.base.provider." + providerInfo.getPackageName() + (AppInfo.isDebug(AnalyticsTracker.getContext()) ? "/user_debug" : "/user")), new String[]{"token", "tokenTime"}, null, null, null);
                while (cursor.moveToNext()) {
                    token = cursor.getString(0);
                    long tokenTime = cursor.getLong(1);
                    if (!TextUtils.isEmpty(token)) {
                        String log = "getToken from " + providerInfo.getPackageName() + " provider  ===> mToken : " + maskToken(token) + ", tokenTime: " + tokenTime;
                        LogUtils.logDebug(log);
                        UserToken userToken = new UserToken(token, tokenTime);
                        userTokens.add(userToken);
                    }
                }
                cursor.close();
            } catch (Exception e) {
                token = "";
            }
        }
        // Example: tokens A at time 100 and B at time 200 sort as B, A, so B is returned; a single
        // entry is taken without sorting.
        if (userTokens.size() > 1) {
            // newest token first
            Collections.sort(userTokens, new Comparator<UserToken>() {
                @Override
                public int compare(UserToken o1, UserToken o2) {
                    try {
                        // Arguments are reversed (o2 before o1) to give descending time order,
                        // newest first.
                        return Long.compare(o2.getTokenTime(), o1.getTokenTime());
                    } catch (Exception e) {
                        e.printStackTrace();
                        return 0;
                    }
                }
            });
            token = userTokens.get(0).getToken();
        } else if (userTokens.size() == 1) {
            token = userTokens.get(0).getToken();
        }
        return token;
    }

    /**
     * Errors are printed and ignored, so a failed write never reaches the caller; the path is
     * chosen as in getToken.
     */
    public synchronized static void saveTokenToFile(String token) {
        try {
            FileReadUtils.writeFile(new File(Environment.getExternalStorageDirectory(), AppInfo.isDebug(AnalyticsTracker.getContext()) ? TOKEN_DEBUG_PATH : TOKEN_RELEASE_PATH), token);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Writes to this app's own provider with the current time as tokenTime; loadTokenFromProvider
     * uses that time to prefer the newest token. The call is an update with no selection, and
     * errors are swallowed.
     */
    public static void saveTokenToProvider(String token) {
        try {
            ContentResolver contentResolver = AnalyticsTracker.getContext().getContentResolver();
            String uri = "content://com.wz.base.provider." + AnalyticsTracker.getContext().getPackageName() + (AppInfo.isDebug(AnalyticsTracker.getContext()) ? "/user_debug" : "/user");
            ContentValues values = new ContentValues();
            values.put("token", token);
            values.put("tokenTime", System.currentTimeMillis());
            contentResolver.update(Uri.parse(uri), values, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Ignores empty input and values equal to the cached token. Otherwise it writes the file, this
     * app's provider and preferences with token_time, and sets the field last, so the equality
     * check only matches after every write has been attempted.
     */
    public static synchronized void saveToken(String token_) {
        if (!TextUtils.isEmpty(token_)) {
            if (token_.equals(token)) {
                return;
            }
            try {
                FileReadUtils.writeFile(new File(Environment.getExternalStorageDirectory(), AppInfo.isDebug(AnalyticsTracker.getContext()) ? TOKEN_DEBUG_PATH : TOKEN_RELEASE_PATH), token_);
            } catch (Exception e) {
                e.printStackTrace();
            }
            saveTokenToProvider(token_);
            PrefStore.getStore("umeng_wz_push").putString("umeng_wz_push_token", token_);
            PrefStore.getStore("umeng_wz_push").putLong("token_time", System.currentTimeMillis());
            token = token_;
        }
    }

    /**
     * Like saveToken, but writes only preferences and the field; the file and provider stores are
     * left to the caller.
     */
    public static synchronized void cacheToken(String token_) {
        if (!TextUtils.isEmpty(token_)) {
            if (token_.equals(token)) {
                return;
            }
            PrefStore.getStore("umeng_wz_push").putString("umeng_wz_push_token", token_);
            PrefStore.getStore("umeng_wz_push").putLong("token_time", System.currentTimeMillis());
            token = token_;
        }
    }

    public static int getAppType() {
        return appType;
    }

    /**
     * Reads the time stored by saveToken or cacheToken; 0 if no token was ever saved.
     */
    public static long getTokenTime() {
        return PrefStore.getStore("umeng_wz_push").getLong("token_time", 0L);
    }

    /**
     * The class lock is held only while the task is submitted; the background task takes it again
     * through saveToken.
     */
    public static synchronized void refreshToken() {
        TaskExecutor.getInstance().executeCached(new Runnable() {
            @Override
            public void run() {
                // Lookup order here is providers, then preferences, then the file, unlike
                // getToken. So a newer token in another package replaces the cached one.
                String freshToken = "";
                try {
                    freshToken = getTokenFromProvider();
                    LogUtils.logDebug("=== refreshToken form provider  ===> token : " + maskToken(freshToken));
                    if (TextUtils.isEmpty(freshToken)) {
                        freshToken = PrefStore.getStore("umeng_wz_push").getString("umeng_wz_push_token", "");
                        LogUtils.logDebug("=== refreshToken form sp  ===> token : " + maskToken(freshToken));
                    }
                    if (TextUtils.isEmpty(freshToken)) {
                        freshToken = FileReadUtils.readFile(new File(Environment.getExternalStorageDirectory(), AppInfo.isDebug(AnalyticsTracker.getContext()) ? TOKEN_DEBUG_PATH : TOKEN_RELEASE_PATH));
                        LogUtils.logDebug("=== refreshToken from file : " + maskToken(freshToken));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (!TextUtils.isEmpty(freshToken)) {
                    // saveToken returns early if the found value equals the cached token;
                    // otherwise it writes the value to all three stores.
                    saveToken(freshToken);
                }
            }
        });
    }

    /**
     * Alias for loadTokenFromProvider with the same provider selection and newest-first rule.
     */
    public static String getTokenFromProvider() {
        return loadTokenFromProvider();
    }

    public static int getScene() {
        return scene;
    }

    /**
     * An empty or failing ChannelHelper result is not cached, so each call retries; on error the
     * still-empty cache is returned.
     */
    public static String getCachedMd5DeviceId() {
        if (!TextUtils.isEmpty(cachedMd5DeviceId)) {
            return cachedMd5DeviceId;
        }
        try {
            String md5DeviceIdFromProvider = ChannelHelper.getCplDeviceMediaId(AnalyticsTracker.getContext());
            if (!TextUtils.isEmpty(md5DeviceIdFromProvider)) {
                cachedMd5DeviceId = md5DeviceIdFromProvider;
                return cachedMd5DeviceId;
            }
        } catch (Throwable obj) {
            return cachedMd5DeviceId;
        }
        return cachedMd5DeviceId;
    }

    /**
     * Unlike the other two cached getters, a ChannelHelper miss falls back to the tracker's
     * channel id and caches that too; on error the tracker value is returned without being cached.
     */
    public static String getCachedChannelId() {
        if (!TextUtils.isEmpty(cachedChannelId)) {
            return cachedChannelId;
        }
        try {
            String channelId = ChannelHelper.getChannel(AnalyticsTracker.getContext());
            if(!TextUtils.isEmpty(channelId)){
                cachedChannelId = channelId;
                return cachedChannelId;
            }
            cachedChannelId = AnalyticsTracker.getChannelId();
            return cachedChannelId;
        } catch (Throwable obj) {
            return AnalyticsTracker.getChannelId();
        }
    }

    /**
     * Uses ChannelHelper's invite code; like getCachedMd5DeviceId, only a non-empty result is
     * cached, and errors return the current cache.
     */
    public static String getCachedSerial() {
        if (!TextUtils.isEmpty(cachedSerial)) {
            return cachedSerial;
        }
        try {
            String serial = ChannelHelper.getInviteCode(AnalyticsTracker.getContext());

            if (!TextUtils.isEmpty(serial)) {
                cachedSerial = serial;
                return cachedSerial;
            }
        } catch (Throwable obj) {
            return cachedSerial;
        }
        return cachedSerial;
    }
}
