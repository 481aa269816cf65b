/*
 * Posts to the activity stat path with only the common encrypted fields, turned into JSON and
 * encrypted with the activity app key under "data"; it adds no fields of its own.
 */
package app.api.request2;

import app.http.BaseRequest;

import java.util.Map;

import org.json.JSONObject;

public class ActivityStatRequest extends BaseRequest {


    @Override
    public Map<String, Object> getParams() throws Throwable {
        Map<String, Object> params = getCommonParams();
        Map<String, Object> dataMap = getCommonEncryptParams();

        String dataStr = new JSONObject(dataMap).toString();
        params.put("data", getEncryptData(dataStr, "YOUR_ACTIVITY_APP_KEY"));

        return params;
    }

    @Override
    public String getAction() {
        return "/user/api/wz/user/activity/stat";
    }
}
