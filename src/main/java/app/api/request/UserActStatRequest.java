/*
 * Builds a user-action report. A location code, an optional task id and the media id (under
 * "cplMediaId") join the common encrypted parameters, which are serialized to JSON and encrypted
 * into "data".
 */
package app.api.request;

import app.config.ActStatReporter;
import app.device.LogUtils;
import app.http.BaseRequest;

import java.util.Map;

import org.json.JSONObject;

public class UserActStatRequest extends BaseRequest {
    public int taskId;
    public int loc;

    public UserActStatRequest(int taskId, int loc) {
        this.taskId = taskId;
        this.loc = loc;
    }

    @Override
    public Map<String, Object> getParams() throws Throwable {
        Map<String, Object> params = getCommonParams();
        Map<String, Object> encryptParams = getCommonEncryptParams();
        // A task id of 0 means no task: the key is left out entirely, so new UserActStatRequest(0,
        // 2) sends only loc=2, cplMediaId and the common fields.
        if (taskId != 0) {
            encryptParams.put("taskId", taskId);
        }
        encryptParams.put("loc", loc);
        encryptParams.put("cplMediaId", ActStatReporter.MediaIdHolder.getMediaId());
        String data = new JSONObject(encryptParams).toString();
        LogUtils.logDebug("[UserActStatRequest] data: " + data);
        params.put("data", getEncryptData(data, "YOUR_ENCRYPT_KEY"));
        return params;
    }

    @Override
    public String getAction() {
        return "/user/api/cpl/action";
    }
}
