/*
 * Builds the media-info request. The payload holds the common encrypted parameters plus the media
 * id, which is sent under the key "cplMediaId" here rather than "mediaId". The JSON payload is
 * encrypted into "data".
 */
package app.api.request;

import app.config.ActStatReporter;
import app.device.LogUtils;
import app.http.BaseRequest;

import java.util.Map;

import org.json.JSONObject;

public class MediaInfoRequest extends BaseRequest {

    @Override
    public Map<String, Object> getParams() throws Throwable {
        Map<String, Object> params = getCommonParams();
        Map<String, Object> encryptParams = getCommonEncryptParams();
        encryptParams.put("cplMediaId", ActStatReporter.MediaIdHolder.getMediaId());
        String data = new JSONObject(encryptParams).toString();
        LogUtils.logDebug("[MediaInfoRequest] data: " + data);
        params.put("data", getEncryptData(data, "YOUR_ENCRYPT_KEY"));
        return params;
    }

    @Override
    public String getAction() {
        return "/ch/api/cpl/media/info";
    }
}
