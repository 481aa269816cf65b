// Part of the backend stand-in: Stack B's devices. The user activity (/user/api/wz/user/activity)
// registers the device its data names (by ANDROID_ID) and hands out its hzToken and deviceId.
package server;

import com.alibaba.fastjson.JSONObject;

public class DeviceArea implements StandInServer.Area {

    @Override
    public void register(StandInServer server) {
        server.stackB("/user/api/wz/user/activity", this::activity);
    }

    private Object activity(Call call) throws Refusal {
        JSONObject device = device(call);
        JSONObject answer = new JSONObject(true);
        answer.put("hzToken", device.getString("hzToken"));
        answer.put("deviceId", device.getString("deviceId"));
        return answer;
    }

    /** The device the data names (by ANDROID_ID), registered on first sight. */
    static JSONObject device(Call call) throws Refusal {
        String androidId = call.data.getString("androidId");
        if (androidId == null || androidId.isEmpty()) {
            throw new Refusal(400, "no device");
        }
        JSONObject device = call.state.find("devices", "androidId", androidId);
        if (device == null) {
            device = new JSONObject(true);
            device.put("androidId", androidId);
            device.put("deviceId", State.newToken());
            device.put("hzToken", State.newToken());
            call.state.insert("devices", device);
        }
        return device;
    }
}
