package app.api.request3;

import app.device.LogUtils;
import app.http.BaseRequest;

import com.hz.sdk.core.json.JSet;
import com.hz.stat.bean.CustomEventInfo;

import java.util.Map;

import org.json.JSONObject;

/**
 * Reports custom events (CustomEventInfo) to the statistics server.
 */
public class CustomEventRequest extends BaseRequest {

    public JSet<CustomEventInfo> events;

    public CustomEventRequest(JSet<CustomEventInfo> events) {
        this.events = events;
    }

    @Override
    public Map<String, Object> getParams() throws Throwable {
        Map<String, Object> params = getCommonParams();
        Map<String, Object> dataMap = getCommonEncryptParams();
        dataMap.put("eventList", events.toJson(CustomEventInfo.class));
        String data = new JSONObject(dataMap).toString();
        LogUtils.logDebug("[CustomEventRequest] data: " + data);
        params.put("data", getEncryptData(data, "YOUR_STAT_APP_KEY"));
        return params;
    }

    @Override
    public String getAction() {
        return "/app/api/wz/event/custom";
    }
}
