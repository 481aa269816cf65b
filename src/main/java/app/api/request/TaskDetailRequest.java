/*
 * Builds the request for one task's details: the task id and current media id are added to the
 * common encrypted parameters, serialized to JSON and encrypted into the "data" entry.
 */
package app.api.request;

import app.config.ActStatReporter;
import app.device.LogUtils;
import app.http.BaseRequest;

import java.util.Map;

import org.json.JSONObject;

public class TaskDetailRequest extends BaseRequest {

    public int taskId;

    public TaskDetailRequest(int taskId) {
        this.taskId = taskId;
    }

    @Override
    public Map<String, Object> getParams() throws Throwable {
        Map<String, Object> params = getCommonParams();
        Map<String, Object> encryptParams = getCommonEncryptParams();
        // The id is sent even when it is 0, unlike the action-stat request, which omits a zero id.
        encryptParams.put("taskId", taskId);
        encryptParams.put("mediaId", ActStatReporter.MediaIdHolder.getMediaId());
        String data = new JSONObject(encryptParams).toString();
        LogUtils.logDebug("[TaskDetailRequest] data: " + data);
        params.put("data", getEncryptData(data, "YOUR_ENCRYPT_KEY"));
        return params;
    }

    @Override
    public String getAction() {
        return "/app/api/cpl/task/taskInfo";
    }
}
