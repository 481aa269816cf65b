// Part of the backend stand-in: the task SDK's platform (the Wanzuan tab). The host's sign for its
// media (api/online/get_sign, Stack A), then Stack B: the sign check, the media's settings, the SDK
// user's activation (it gives the device's hzToken, by which later calls find the device's SDK
// user), the task list, a task with its sub-tasks and the user's progress, the user's task records,
// the customer-service settings, the user's actions, and the task app's APK (cpl/apk/task-app.apk,
// from server/task-app.apk).
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class CplArea implements StandInServer.Area {

    static final String APKS = "/cpl/apk/";

    /** What the host's server and the task platform share to sign a media's start. */
    static final String SIGN_SECRET = "wanzuan-media-secret";

    @Override
    public void register(StandInServer server) {
        server.stackAUnsigned("/api/online/get_sign", this::sign);
        server.stackB("/ch/api/cpl/sign/check", this::signCheck);
        server.stackB("/ch/api/cpl/media/info", this::mediaInfo);
        server.stackB("/user/api/cpl/activity", this::activity);
        server.stackB("/app/api/cpl/task/taskList", this::taskList);
        server.stackB("/app/api/cpl/task/taskInfo", this::taskInfo);
        server.stackB("/app/api/cpl/task/record", this::records);
        server.stackB("/app/api/cpl/task/customerCfg", this::customerConfig);
        server.stackB("/user/api/cpl/action", this::action);
        byte[] taskApp = taskApp();
        server.download(APKS, call -> call.path.equals(APKS + "task-app.apk") ? taskApp : null);
    }

    static String signOf(String packageName, Object timestamp) {
        return Crypto.md5(packageName + "&" + timestamp + "&" + SIGN_SECRET);
    }

    private Object sign(Call call) throws Refusal {
        String packageName = call.fields.getString("packageName");
        Object timestamp = call.fields.get("timestamp");
        if (packageName == null || timestamp == null) {
            throw new Refusal(400, "缺少参数");
        }
        JSONObject answer = new JSONObject(true);
        answer.put("timestamp", timestamp);
        answer.put("sign", signOf(packageName, timestamp));
        return answer;
    }

    private Object signCheck(Call call) throws Refusal {
        JSONObject media = media(call.state, call.data.getString("appKey"));
        if (!media.getString("packageName").equals(call.data.getString("packageName"))
                || !signOf(call.data.getString("packageName"), call.data.getString("timestamp")).equals(call.header("sign"))) {
            throw new Refusal(1001, "签名校验失败");
        }
        return null;
    }

    private Object mediaInfo(Call call) throws Refusal {
        JSONObject media = media(call.state, call.data.getString("cplMediaId"));
        JSONObject answer = new JSONObject(true);
        answer.put("recStatus", media.get("recStatus"));
        answer.put("customerStatus", media.get("customerStatus"));
        return answer;
    }

    /** The SDK user of the media (made on first activation) becomes the device's, named by its hzToken. */
    private Object activity(Call call) throws Refusal {
        String mediaId = media(call.state, call.data.getString("cplMediaId")).getString("appId");
        String userId = call.data.getString("cplUserId");
        if (userId == null || userId.isEmpty()) {
            throw new Refusal(400, "缺少用户");
        }
        JSONObject user = null;
        for (JSONObject row : call.state.where("cpl_users", "cplUserId", userId)) {
            if (mediaId.equals(row.getString("mediaId"))) {
                user = row;
            }
        }
        if (user == null) {
            user = new JSONObject(true);
            user.put("mediaId", mediaId);
            user.put("cplUserId", userId);
            call.state.insert("cpl_users", user);
        }
        user.put("extra", call.data.getString("extra"));
        JSONObject device = DeviceArea.device(call);
        device.put("cplUser", user.get("id"));
        JSONObject answer = new JSONObject(true);
        answer.put("hzToken", device.getString("hzToken"));
        return answer;
    }

    /** A page of the media's tasks in the group; app type 0 or 9 is any type. */
    private Object taskList(Call call) throws Refusal {
        String mediaId = media(call.state, call.data.getString("mediaId")).getString("appId");
        int groupType = call.data.getIntValue("groupType");
        int appType = call.data.getIntValue("appType");
        List<JSONObject> tasks = new ArrayList<>();
        for (JSONObject task : call.state.where("cpl_tasks", "mediaId", mediaId)) {
            if (task.getJSONArray("groups").contains(groupType)
                    && (appType == 0 || appType == 9 || task.getIntValue("appType") == appType)) {
                tasks.add(shown(call, task));
            }
        }
        return page(call, tasks);
    }

    private Object taskInfo(Call call) throws Refusal {
        JSONObject task = task(call, call.data.getIntValue("taskId"));
        String userId = user(call).getString("cplUserId");
        JSONObject answer = shown(call, task);
        JSONArray subTasks = new JSONArray();
        for (JSONObject row : call.state.where("cpl_sub_tasks", "taskId", task.get("taskId"))) {
            JSONObject subTask = new JSONObject(true);
            subTask.putAll(row);
            int done = 0;
            for (JSONObject progress : call.state.where("cpl_progress", "subTaskId", row.get("subTaskId"))) {
                if (userId.equals(progress.getString("cplUserId"))) {
                    done = progress.getIntValue("finishNum");
                }
            }
            subTask.put("finishNum", String.valueOf(done));
            subTask.put("status", done >= row.getIntValue("totalNum") ? 2 : 1);
            subTasks.add(subTask);
        }
        answer.put("taskList", subTasks);
        return answer;
    }

    /** The user's tasks with the status asked for (1 in progress, 2 finished, 3 taken off), a page. */
    private Object records(Call call) throws Refusal {
        String userId = user(call).getString("cplUserId");
        List<JSONObject> records = new ArrayList<>();
        for (JSONObject record : call.state.where("cpl_records", "cplUserId", userId)) {
            if (record.getIntValue("status") != call.data.getIntValue("type")) {
                continue;
            }
            JSONObject task = task(call, record.getIntValue("taskId"));
            JSONObject row = new JSONObject(true);
            row.put("taskId", task.get("taskId"));
            row.put("taskName", task.get("taskName"));
            row.put("appIcon", call.addresses(task.getString("appIcon")));
            row.put("unit", task.get("unit"));
            row.put("rewardAmount", record.getString("rewardAmount"));
            row.put("remainRewardAmount", task.getBigDecimal("totalShowRewardAmount")
                    .subtract(record.getBigDecimal("rewardAmount")).toPlainString());
            row.put("finishTime", record.get("finishTime"));
            row.put("soldOutTime", record.get("soldOutTime"));
            records.add(row);
        }
        return page(call, records);
    }

    private Object customerConfig(Call call) throws Refusal {
        JSONObject media = media(call.state, call.data.getString("mediaId"));
        JSONObject answer = new JSONObject(true);
        answer.put("btnName", media.get("btnName"));
        answer.put("qrCodeImg", call.addresses(media.getString("qrCodeImg")));
        return answer;
    }

    /** An action of the user (ActStatConstant's codes as loc), kept in cpl_actions. */
    private Object action(Call call) throws Refusal {
        JSONObject action = new JSONObject(true);
        action.put("mediaId", media(call.state, call.data.getString("cplMediaId")).getString("appId"));
        action.put("cplUserId", user(call).getString("cplUserId"));
        action.put("taskId", call.data.getIntValue("taskId"));
        action.put("loc", call.data.getIntValue("loc"));
        call.state.insert("cpl_actions", action);
        return null;
    }

    private static JSONObject media(State state, String appId) throws Refusal {
        JSONObject media = state.find("cpl_medias", "appId", appId);
        if (media == null) {
            throw new Refusal(404, "媒体不存在");
        }
        return media;
    }

    private static JSONObject user(Call call) throws Refusal {
        JSONObject device = call.state.find("devices", "hzToken", call.header("hzToken"));
        JSONObject user = device == null ? null : call.state.find("cpl_users", "id", device.get("cplUser"));
        if (user == null) {
            throw new Refusal(401, "用户未激活");
        }
        return user;
    }

    private static JSONObject task(Call call, int taskId) throws Refusal {
        JSONObject task = call.state.find("cpl_tasks", "taskId", taskId);
        if (task == null) {
            throw new Refusal(404, "任务不存在");
        }
        return task;
    }

    /** The task as the app gets it: its addresses on the server called. */
    private static JSONObject shown(Call call, JSONObject task) {
        JSONObject shown = new JSONObject(true);
        shown.putAll(task);
        shown.put("appIcon", call.addresses(task.getString("appIcon")));
        shown.put("appDownUrl", call.addresses(task.getString("appDownUrl")));
        return shown;
    }

    private static Object page(Call call, List<JSONObject> rows) {
        int size = Math.max(1, call.data.getIntValue("pageSize"));
        int from = Math.max(0, call.data.getIntValue("pageNum") - 1) * size;
        JSONObject answer = new JSONObject(true);
        answer.put("list", rows.subList(Math.min(from, rows.size()), Math.min(from + size, rows.size())));
        return answer;
    }

    private static byte[] taskApp() {
        try (InputStream in = CplArea.class.getResourceAsStream("task-app.apk")) {
            if (in == null) {
                throw new IOException("not found");
            }
            return StandInServer.readAll(in);
        } catch (IOException e) {
            throw new IllegalStateException("server/task-app.apk is not on the class path (build/resources.sh makes it)", e);
        }
    }
}
