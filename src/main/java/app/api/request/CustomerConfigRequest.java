/*
 * Builds the encrypted request for the "/app/api/cpl/task/customerCfg" endpoint. The common
 * encrypted parameters plus the current media id are serialized to JSON, logged, encrypted and
 * sent under "data" beside the plain common parameters.
 */
package app.api.request;

import app.config.ActStatReporter;
import app.device.LogUtils;
import app.http.BaseRequest;

import java.util.Map;

import org.json.JSONObject;

public class CustomerConfigRequest extends BaseRequest {
    @Override
    public Map<String, Object> getParams() throws Throwable {
        Map<String, Object> params = getCommonParams();
        Map<String, Object> map = getCommonEncryptParams();
        map.put("mediaId", ActStatReporter.MediaIdHolder.getMediaId());
        String data = (new JSONObject(map)).toString();
        LogUtils.logDebug("[CustomerCfgRequest] data: " + data);
        params.put("data", getEncryptData(data, "YOUR_ENCRYPT_KEY"));
        return params;
    }

    @Override
    public String getAction() {
        return "/app/api/cpl/task/customerCfg";
    }

}
