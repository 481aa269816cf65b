// Part of the backend stand-in: the risk check after a login. api/banrule/create records what the
// device reports (its ids, the user's ids, the connection type) in "banrule_reports";
// api/banrule/check answers the model the app then sends with each request (ap_model): "B" when a
// rule of "ban_rules" ({"field": …, "value": …}) matches what this device reports now or reported
// before, else "A".
package server;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class BanRuleArea implements StandInServer.Area {
    private static final String[] REPORTED = {"uid", "device_id", "imei", "oaid", "mobile", "wxid", "qqid", "network_type"};

    @Override
    public void register(StandInServer server) {
        server.stackA("/api/banrule/create", this::create);
        server.stackA("/api/banrule/check", this::check);
    }

    private Object create(Call call) {
        JSONObject report = new JSONObject(true);
        for (String field : REPORTED) {
            report.put(field, call.fields.get(field));
        }
        call.state.insert("banrule_reports", report);
        return null;
    }

    private Object check(Call call) {
        List<JSONObject> reports = new ArrayList<>(call.state.where("banrule_reports", "device_id", call.fields.get("device_id")));
        reports.add(call.fields);
        boolean banned = false;
        for (JSONObject rule : call.state.table("ban_rules")) {
            for (JSONObject report : reports) {
                Object value = report.get(rule.getString("field"));
                if (value != null && !String.valueOf(value).isEmpty() && String.valueOf(value).equals(rule.getString("value"))) {
                    banned = true;
                }
            }
        }
        JSONObject content = new JSONObject(true);
        content.put("model", banned ? "B" : "A");
        return content;
    }
}
