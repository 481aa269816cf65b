// Part of the backend stand-in: the users' messages (table "messages": type 1 an order's review, 2
// a notice). api/center/msg lists the user's messages, newest first; api/center/msgClean deletes
// those the list "msg" names ({id, type}).
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

public class MessageArea implements StandInServer.Area {

    @Override
    public void register(StandInServer server) {
        server.stackA("/api/center/msg", this::messages);
        server.stackA("/api/center/msgClean", this::clean);
    }

    private Object messages(Call call) throws Refusal {
        JSONObject user = call.user();
        JSONArray content = new JSONArray();
        List<JSONObject> own = call.state.where("messages", "uid", user.get("uid"));
        for (int i = own.size() - 1; i >= 0; i--) {
            JSONObject message = own.get(i);
            if (message.getIntValue("is_delete") == 0) {
                JSONObject item = new JSONObject(true);
                for (String field : new String[]{"id", "msg", "type", "update_time", "create_time"}) {
                    item.put(field, message.get(field));
                }
                content.add(item);
            }
        }
        return content;
    }

    private Object clean(Call call) throws Refusal {
        JSONObject user = call.user();
        JSONArray named = call.fields.getJSONArray("msg");
        if (named == null || named.isEmpty()) {
            throw new Refusal(400, "没有要删除的消息");
        }
        for (int i = 0; i < named.size(); i++) {
            JSONObject message = call.state.find("messages", "id", named.getJSONObject(i).get("id"));
            if (message != null && String.valueOf(message.get("uid")).equals(String.valueOf(user.get("uid")))) {
                message.put("is_delete", 1);
            }
        }
        return null;
    }
}
