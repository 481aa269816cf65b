/*
 * Builds the user-activity request: the common params plus a "data" entry holding the common
 * encrypt params, serialized to JSON and encrypted by BaseRequest.getEncryptData with a fixed key.
 * getAction supplies the endpoint path.
 */
package app.http;

import app.device.LogUtils;

import java.util.Map;

import org.json.JSONObject;

/**
 * User activity request
 */

public class UserActivityRequest extends BaseRequest {

    @Override
    public Map<String, Object> getParams() throws Throwable {
        Map<String, Object> params = getCommonParams();
        Map<String, Object> encryptParams = getCommonEncryptParams();
        JSONObject encryptDatas = new JSONObject(encryptParams);
        String data = BaseRequest.getEncryptData(encryptDatas.toString(), "YOUR_USER_KEY");
        // for debug params
        LogUtils.logDebug("<User> user token, data: " + encryptDatas.toString());
        params.put("data", data);
        return params;
    }

    @Override
    public String getAction() {
        return "/user/api/wz/user/activity";
    }

}
