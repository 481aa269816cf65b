/*
 * Builds the signature-check request sent at startup. The app key, timestamp and package name are
 * added to the common encrypted parameters, serialized to JSON, encrypted and placed under "data"
 * next to the unencrypted common parameters.
 */
package app.api.request;

import app.device.LogUtils;
import app.http.BaseRequest;

import java.util.Map;

import org.json.JSONObject;

public class InitSdkRequest extends BaseRequest {

    public String appKey;
    public String timestamp;
    public String packageName;

    /**
     * The argument order is appKey, package name, timestamp, which differs from the field
     * declaration order, so callers must pass the package name second.
     */
    public InitSdkRequest(String appKey, String pkgName, String timestamp) {
        this.appKey = appKey;
        this.packageName = pkgName;
        this.timestamp = timestamp;
    }

    @Override
    public Map<String, Object> getParams() throws Throwable {
        Map<String, Object> params = getCommonParams();
        Map<String, Object> encryptParams = getCommonEncryptParams();
        encryptParams.put("appKey", appKey);
        encryptParams.put("timestamp", timestamp);
        encryptParams.put("packageName", packageName);
        String data = new JSONObject(encryptParams).toString();
        LogUtils.logDebug("[InitSdkRequest] data: " + data);
        params.put("data", getEncryptData(data, "YOUR_ENCRYPT_KEY"));
        return params;
    }

    @Override
    public String getAction() {
        return "/ch/api/cpl/sign/check";
    }
}
