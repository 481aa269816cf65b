/*
 * Sends a device check that carries the given deviceId as a plain parameter next to the common
 * ones.
 */
package app.api.request2;

import app.device.LogUtils;
import app.http.BaseRequest;

import java.util.Map;

public class DeviceCheckRequest extends BaseRequest {

    public String deviceId;

    public DeviceCheckRequest(String deviceId) {
        this.deviceId = deviceId;
    }

    @Override
    public Map<String, Object> getParams() throws Throwable {
        Map<String, Object> params = getCommonParams();
        Map<String, Object> dataMap = getCommonEncryptParams();

        params.put("deviceId", deviceId);
        LogUtils.logDebug("<Device> deviceId generate, data: " + dataMap);
        // Unlike the other requests here, the common encrypted fields go in as the map itself
        // rather than as an encrypted JSON string, and deviceId stays outside it.
        params.put("data", dataMap);
        return params;
    }

    @Override
    public String getAction() {
        return "/user/api/wz/user/device/check";
    }
}
