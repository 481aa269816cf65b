/*
 * Builds the activity request: the type picks the endpoint path, and getParams merges the common
 * parameters with a JSON body encrypted with the activity app key and placed under "data".
 */
package app.api.request2;

import stat.core.StatCore;
import app.device.LogUtils;
import app.http.BaseRequest;

import java.util.Map;

import org.json.JSONObject;

public class ActivityRequest extends BaseRequest {


    public int type = 1;

    public ActivityRequest() {

    }

    public ActivityRequest(int type) {
        this.type = type;
    }

    @Override
    public String getAction() {
        // Any type other than 1 goes to the second path, but only type 2 adds the three fields
        // below, so type 3 posts just the common fields there.
        return type == 1 ?
                "/user/api/wz/user/activity" : "/user/api/cpl/activity";
    }

    @Override
    public Map<String, Object> getParams() throws Throwable {
        Map<String, Object> params = getCommonParams();
        Map<String, Object> dataMap = getCommonEncryptParams();

        if (type == 2) {
            dataMap.put("cplMediaId", StatCore.getChannelId());
            dataMap.put("cplUserId", StatCore.getUserId());
            dataMap.put("extra", StatCore.getExtra());
        }

        String dataStr = new JSONObject(dataMap).toString();
        String encryptData = getEncryptData(dataStr, "YOUR_ACTIVITY_APP_KEY");
        LogUtils.logDebug("<User> user register, data: " + dataStr);

        params.put("data", encryptData);
        return params;
    }
}
