/*
 * Builds a paged request for the "/app/api/cpl/task/record" endpoint. The page number and type
 * come from the constructor, while the page size is fixed; with the media id they are encrypted as
 * JSON into "data".
 */
package app.api.request;

import app.config.ActStatReporter;
import app.device.LogUtils;
import app.http.BaseRequest;

import java.util.Map;

import org.json.JSONObject;

public class TakeTaskListRequest extends BaseRequest {

    public int pageNum;
    public int type;

    public TakeTaskListRequest(int pageNum, int type) {
        this.pageNum = pageNum;
        this.type = type;
    }

    @Override
    public Map<String, Object> getParams() throws Throwable {
        Map<String, Object> params = getCommonParams();
        Map<String, Object> encryptParams = getCommonEncryptParams();
        encryptParams.put("pageNum", pageNum);
        // Page size is always 15, so a caller can advance only by page number; for example page 3
        // covers items 31 to 45.
        encryptParams.put("pageSize", 15);
        encryptParams.put("type", type);
        encryptParams.put("mediaId", ActStatReporter.MediaIdHolder.getMediaId());
        String data = new JSONObject(encryptParams).toString();
        LogUtils.logDebug("[TakeTaskListRequest] data: " + data);
        params.put("data", getEncryptData(data, "YOUR_ENCRYPT_KEY"));
        return params;
    }

    @Override
    public String getAction() {
        return "/app/api/cpl/task/record";
    }

}
