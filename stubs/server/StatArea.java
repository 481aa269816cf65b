// Part of the backend stand-in: the statistics SDK. The device check (/user/api/wz/user/device/check,
// sent plain) gives the device its id, by its ANDROID_ID; the event record (/app/api/wz/event/record)
// keeps the tracked events in "events".
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

public class StatArea implements StandInServer.Area {

    @Override
    public void register(StandInServer server) {
        server.stackBPlain("/user/api/wz/user/device/check", this::deviceCheck);
        server.stackB("/app/api/wz/event/record", this::eventRecord);
    }

    private Object deviceCheck(Call call) throws Refusal {
        JSONObject answer = new JSONObject(true);
        answer.put("deviceId", DeviceArea.device(call).getString("deviceId"));
        return answer;
    }

    private Object eventRecord(Call call) {
        return keepEvents(call, "events");
    }

    /** Each event of the data's "eventList" as a row of the table, with the device's ANDROID_ID. */
    static Object keepEvents(Call call, String table) {
        JSONArray events = call.data.getJSONArray("eventList");
        for (int i = 0; events != null && i < events.size(); i++) {
            JSONObject event = new JSONObject(true);
            event.putAll(events.getJSONObject(i));
            event.put("androidId", call.data.getString("androidId"));
            call.state.insert(table, event);
        }
        return null;
    }
}
