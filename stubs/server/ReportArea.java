// Part of the backend stand-in: the reports the app's statistics send in the background. Stack B:
// the keep-alive heartbeat (/user/api/wz/user/heart/v2/tick, kept in "heartbeats" with what the
// request headers say about the device and app) and the user's activity (/user/api/wz/user/activity/stat,
// "active_reports"), both only with the device's hzToken (else errCode 100001, the app then fetches
// a new one); the custom events (/app/api/wz/event/custom, "custom_events"), the timed events
// (/app/api/wz/event/details, "event_details") and the timed actions (/app/api/wz/game/action,
// "game_actions"), kept as they come. Stack A: the recorded actions (api/action/create, "actions").
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

public class ReportArea implements StandInServer.Area {
    /** The request headers a heartbeat row keeps (JsonHttpClient sends them with every request). */
    private static final String[] HEADERS = {"appId", "cid", "packageName", "deviceId", "brand", "model",
            "networkType", "appVersionCode", "appVersionName"};

    @Override
    public void register(StandInServer server) {
        server.stackB("/user/api/wz/user/heart/v2/tick", this::heartbeat);
        server.stackB("/user/api/wz/user/activity/stat", this::activeReport);
        server.stackB("/app/api/wz/event/custom", call -> StatArea.keepEvents(call, "custom_events"));
        server.stackB("/app/api/wz/event/details", call -> StatArea.keepEvents(call, "event_details"));
        server.stackB("/app/api/wz/game/action", this::gameAction);
        server.stackA("/api/action/create", this::actions);
    }

    private Object heartbeat(Call call) throws Refusal {
        JSONObject device = tokenHolder(call);
        JSONObject row = new JSONObject(true);
        row.put("androidId", device.getString("androidId"));
        row.put("liveTime", call.data.getIntValue("liveTime"));
        for (String header : HEADERS) {
            row.put(header, call.header(header));
        }
        call.state.insert("heartbeats", row);
        return null;
    }

    private Object activeReport(Call call) throws Refusal {
        JSONObject row = new JSONObject(true);
        row.put("androidId", tokenHolder(call).getString("androidId"));
        call.state.insert("active_reports", row);
        return null;
    }

    private Object gameAction(Call call) {
        JSONObject row = new JSONObject(true);
        row.put("androidId", call.data.getString("androidId"));
        row.put("type", call.data.getIntValue("type"));
        row.put("duration", call.data.getString("duration"));
        call.state.insert("game_actions", row);
        return null;
    }

    private Object actions(Call call) {
        JSONArray actions = call.fields.getJSONArray("actions");
        for (int i = 0; actions != null && i < actions.size(); i++) {
            JSONObject action = new JSONObject(true);
            action.putAll(actions.getJSONObject(i));
            call.state.insert("actions", action);
        }
        return null;
    }

    /** The device the data names, when the request carries the hzToken it was given. */
    private static JSONObject tokenHolder(Call call) throws Refusal {
        JSONObject device = DeviceArea.device(call);
        if (!device.getString("hzToken").equals(call.header("hzToken"))) {
            throw new Refusal(100001, "登录凭证已失效");
        }
        return device;
    }
}
