/*
 * Builds a paged task-list request. Paging, group and app-type values given to the constructor are
 * added with the media id to the common encrypted parameters, then serialized to JSON and
 * encrypted into the "data" entry of the plain common parameters.
 */
package app.api.request;

import app.config.ActStatReporter;
import app.device.LogUtils;
import app.http.BaseRequest;

import java.util.Map;

import org.json.JSONObject;

public class ProductListRequest extends BaseRequest {

    public int pageNum;
    public int pageSize;
    public int groupType;
    public int appType;

    /**
     * Values are stored as given and sent without range checks, so paging rules such as the first
     * page number are left to the server.
     */
    public ProductListRequest(int pageNum, int pageSize, int groupType, int appType) {
        this.pageNum = pageNum;
        this.pageSize = pageSize;
        this.groupType = groupType;
        this.appType = appType;
    }

    @Override
    public Map<String, Object> getParams() throws Throwable {
        Map<String, Object> params = getCommonParams();
        Map<String, Object> encryptParams = getCommonEncryptParams();
        encryptParams.put("pageNum", pageNum);
        encryptParams.put("pageSize", pageSize);
        encryptParams.put("groupType", groupType);
        encryptParams.put("appType", appType);
        encryptParams.put("mediaId", ActStatReporter.MediaIdHolder.getMediaId());
        String data = new JSONObject(encryptParams).toString();
        LogUtils.logDebug("[ProductListRequest] data: " + data);
        params.put("data", getEncryptData(data, "YOUR_ENCRYPT_KEY"));
        return params;
    }

    @Override
    public String getAction() {
        return "/app/api/cpl/task/taskList";
    }

}
