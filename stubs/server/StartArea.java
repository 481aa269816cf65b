// Part of the backend stand-in: what the app asks at its start and on its main tabs. AdvInfo.php
// (the ad-switch host, reached through the server setting) answers the switches that config
// "ad_switches" ({psid: 1 on, 0 off}) turns on, or only the one the psid field names; api/activity
// the campaigns of "activities" that are on (status 1), first by sort, for a signed-in user;
// api/redmi/getUrl the welfare page (config "welfare_page") for the user, who needs a bound phone.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

public class StartArea implements StandInServer.Area {

    @Override
    public void register(StandInServer server) {
        server.stackA("/AdvInfo.php", this::adSwitches);
        server.stackA("/api/activity", this::activities);
        server.stackA("/api/redmi/getUrl", this::welfarePage);
    }

    private Object adSwitches(Call call) {
        String asked = call.fields.getString("psid");
        JSONArray content = new JSONArray();
        JSONObject switches = call.state.config.getJSONObject("ad_switches");
        for (String psid : switches.keySet()) {
            if (switches.getIntValue(psid) == 1 && (asked == null || asked.equals(psid))) {
                JSONObject on = new JSONObject(true);
                on.put("psid", psid);
                content.add(on);
            }
        }
        return content;
    }

    private Object activities(Call call) throws Refusal {
        call.user();
        return ConfigArea.shownInOrder(call, "activities");
    }

    private Object welfarePage(Call call) throws Refusal {
        JSONObject user = call.user();
        String mobile = user.getString("mobile");
        if (mobile == null || mobile.isEmpty()) {
            throw new Refusal(403, "需要绑定手机号才能参加该活动");
        }
        return call.addresses(call.state.config.getString("welfare_page")) + "?aduserid=" + user.get("uid")
                + "&channel=" + call.fields.getString("channel");
    }
}
