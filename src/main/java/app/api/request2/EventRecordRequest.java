/*
 * Submits recorded events: a JSON array string is parsed into an eventList field, the whole body
 * is logged twice, then encrypted with the risk app key under "data".
 */
package app.api.request2;

import com.alibaba.fastjson.JSON;

import app.ads.util.StrUtil;
import app.device.LogUtils;
import app.http.BaseRequest;

import java.util.Map;

import org.json.JSONObject;

public class EventRecordRequest extends BaseRequest {

    public String eventJson;

    public EventRecordRequest(String json) {
        this.eventJson = json;
    }

    @Override
    public Map<String, Object> getParams() throws Throwable {
        Map<String, Object> params = getCommonParams();
        Map<String, Object> dataMap = getCommonEncryptParams();

        // A null or empty string leaves eventList out, so only the common fields are sent;
        // malformed JSON makes parseArray throw out of getParams.
        if (eventJson != null && eventJson.length() > 0) {
            dataMap.put("eventList", JSON.parseArray(eventJson));
        }

        String dataStr = new JSONObject(dataMap).toString();

        LogUtils.logDebug(StrUtil.newBuilder("[EventStat] ,").append(getUrl()).append(" data: ").append(dataStr).toString());
        LogUtils.appendLog("当前提交数据", "\n" + getUrl() + "\n data: " + dataStr);

        params.put("data", getEncryptData(dataStr, "YOUR_RISK_APP_KEY"));

        return params;
    }

    @Override
    public String getAction() {
        return "/app/api/wz/event/record";
    }
}
