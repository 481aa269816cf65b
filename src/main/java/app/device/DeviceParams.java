package app.device;

import android.content.Context;

import app.AnalyticsTracker;
import app.parameter.AppParameter;

import java.util.HashMap;
import java.util.Map;

/**
 * The fields every SDK request carries: getDeviceParams in plain text in the body, getBaseParams
 * inside the encrypted "data" (each request adds its own fields to a fresh map).
 */
public class DeviceParams {

    public static Map<String, Object> getDeviceParams() {
        Context context = AnalyticsTracker.getContext();
        Map<String, Object> params = new HashMap<>();
        params.put("appId", AppParameter.getAppId());
        params.put("channelId", AnalyticsTracker.getChannelId());
        params.put("platform", AppParameter.getPlatformName());
        params.put("versionCode", AppParameter.getAppVersionCode(context));
        params.put("timestamp", System.currentTimeMillis());
        return params;
    }

    public static Map<String, Object> getBaseParams() {
        Context context = AnalyticsTracker.getContext();
        Map<String, Object> params = new HashMap<>();
        params.put("deviceId", AppParameter.getDeviceId());
        params.put("androidId", AppParameter.getAndroidId(context));
        params.put("oaid", AppParameter.getOaid());
        params.put("imei", AppParameter.getImei(context));
        params.put("brand", AppParameter.getDeviceVendor());
        params.put("model", AppParameter.getDeviceModel());
        params.put("sdkVersion", AppParameter.getSdkVersionCode());
        params.put("networkType", AppParameter.getNetworkType(context));
        params.put("hzToken", AppParameter.getToken());
        params.put("timestamp", System.currentTimeMillis());
        return params;
    }
}
