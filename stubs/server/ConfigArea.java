// Part of the backend stand-in: the app's settings (api/config) and the task hall's banners
// (api/banner), from the state's "config" and "banners".
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class ConfigArea implements StandInServer.Area {

    @Override
    public void register(StandInServer server) {
        server.stackA("/api/config", this::config);
        server.stackA("/api/banner", this::banners);
    }

    /** All settings, or the one that "key" names; AES-encrypted as AesHelper.decrypt reads them. */
    private Object config(Call call) throws Refusal {
        String key = call.fields.getString("key");
        JSONObject settings = new JSONObject(true);
        for (String name : call.state.config.keySet()) {
            if (key == null || key.isEmpty() || key.equals(name)) {
                Object value = call.state.config.get(name);
                settings.put(name, value instanceof String ? call.addresses((String) value) : value);
            }
        }
        if (settings.isEmpty()) {
            throw new Refusal(404, "没有这个配置");
        }
        return Crypto.encryptHex(JSON.toJSONString(settings), Crypto.CONTENT_KEY);
    }

    private Object banners(Call call) {
        return shownInOrder(call, "banners");
    }

    /** The rows of a table of banners (status 1 when on) that are on, by sort, as the app reads a banner. */
    static JSONArray shownInOrder(Call call, String table) {
        List<JSONObject> shown = new ArrayList<>(call.state.where(table, "status", 1));
        shown.sort(Comparator.comparingInt(banner -> banner.getIntValue("sort")));
        JSONArray content = new JSONArray();
        for (JSONObject banner : shown) {
            JSONObject item = new JSONObject(true);
            item.put("id", banner.get("id"));
            item.put("title", banner.get("title"));
            item.put("banner_url", call.addresses(banner.getString("banner_url")));
            item.put("jump_type", banner.get("jump_type"));
            item.put("jump_parameter", call.addresses(banner.getString("jump_parameter")));
            content.add(item);
        }
        return content;
    }
}
