package app.api.request3;

import app.device.LogUtils;
import app.http.BaseRequest;

import com.hz.sdk.core.json.JSet;
import com.hz.stat.bean.CustomEventDetailsInfo;

import java.util.Map;

import org.json.JSONObject;

/**
 * Reports timed custom events (CustomEventDetailsInfo) to the statistics server.
 */
public class CustomEventDetailsRequest extends BaseRequest {

    public JSet<CustomEventDetailsInfo> events;

    public CustomEventDetailsRequest(JSet<CustomEventDetailsInfo> events) {
        this.events = events;
    }

    @Override
    public Map<String, Object> getParams() throws Throwable {
        Map<String, Object> params = getCommonParams();
        Map<String, Object> dataMap = getCommonEncryptParams();
        dataMap.put("eventList", events.toJson(CustomEventDetailsInfo.class));
        String data = new JSONObject(dataMap).toString();
        LogUtils.logDebug("[CustomEventDetailsRequest] data: " + data);
        params.put("data", getEncryptData(data, "YOUR_STAT_APP_KEY"));
        return params;
    }

    @Override
    public String getAction() {
        return "/app/api/wz/event/details";
    }
}
