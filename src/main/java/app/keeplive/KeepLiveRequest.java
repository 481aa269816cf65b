/*
 * Builds the heartbeat tick request from the common encrypted fields, the caller's extra
 * parameters and the app id. The body is turned into JSON, logged with the time spent building it,
 * then encrypted with the risk app key under "data".
 */
package app.keeplive;

import app.AnalyticsTracker;
import app.ads.util.StrUtil;
import app.device.LogUtils;
import app.http.BaseRequest;

import java.util.Map;

import org.json.JSONObject;

public class KeepLiveRequest extends BaseRequest {

    public final Map<String, Object> extraParams;

    public KeepLiveRequest(Map<String, Object> extraParams) {
        this.extraParams = extraParams;
    }

    @Override
    public Map<String, Object> getParams() throws Throwable {
        final long startTime = System.currentTimeMillis();
        Map<String, Object> params = getCommonParams();
        Map<String, Object> dataMap = getCommonEncryptParams();

        if (extraParams != null) {
            // Extra keys overwrite common fields of the same name, and appId is put after them, so
            // it overrides any appId passed in extraParams.
            dataMap.putAll(extraParams);
        }

        dataMap.put("appId", AnalyticsTracker.getAppId());

        String decryptBody = new JSONObject(dataMap).toString();

        LogUtils.logHttpBody(decryptBody,
                StrUtil.newBuilder("[AppAdStrategy] time:").append(System.currentTimeMillis() - startTime).toString());

        params.put("data", getEncryptData(decryptBody, "YOUR_RISK_APP_KEY"));

        return params;
    }

    @Override
    public String getAction() {
        return "/user/api/wz/user/heart/v2/tick";
    }
}
