package app.api.request4;

import app.device.LogUtils;
import app.http.BaseRequest;

import java.util.Map;

import org.json.JSONObject;

/**
 * Reports a timed action (EventTimer: the action and how long it took, ms) to the statistics
 * server.
 */
public class GameActionRequest extends BaseRequest {

    public int type;
    public String payload;

    public GameActionRequest(int type, String payload) {
        this.type = type;
        this.payload = payload;
    }

    @Override
    public Map<String, Object> getParams() throws Throwable {
        Map<String, Object> params = getCommonParams();
        Map<String, Object> dataMap = getCommonEncryptParams();
        dataMap.put("type", type);
        dataMap.put("duration", payload);
        String data = new JSONObject(dataMap).toString();
        LogUtils.logDebug("[GameActionRequest] data: " + data);
        params.put("data", getEncryptData(data, "YOUR_RISK_APP_KEY"));
        return params;
    }

    @Override
    public String getAction() {
        return "/app/api/wz/game/action";
    }
}
