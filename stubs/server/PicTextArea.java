// Part of the backend stand-in: picture-text tasks (task_type 1) and their step orders (table
// "step_orders": status 4 going on, 1 in review, 2 passed, 3 not passed). Signing up for a
// picture-text task (api/task/getTask) opens a step order (again after a proof not passed: reopens
// that one); api/stepOrder/create hands in its proof (the Base64 JSON list of {url, answer, id,
// node_id}) and moves it to review; api/stepOrder/detail and api/stepOrder/list show the user's step
// orders. A task's steps are its "nodes" in the seed.
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

public class PicTextArea implements StandInServer.Area {
    static final int GOING_ON = 4;
    static final int IN_REVIEW = 1;
    static final int PASSED = 2;
    static final int NOT_PASSED = 3;
    private static final int UPLOAD_STEP = 5;
    private static final int ANSWER_STEP = 6;

    @Override
    public void register(StandInServer server) {
        server.stackA("/api/stepOrder/create", this::create, "nodes");
        server.stackA("/api/stepOrder/detail", this::detail);
        server.stackA("/api/stepOrder/list", this::list);
    }

    /** The proof of the user's going-on step order of the task: every upload step an image, every answer step an answer. */
    private Object create(Call call) throws Refusal {
        JSONObject user = call.user();
        JSONObject task = call.state.find("tasks", "id", call.fields.get("task_id"));
        JSONObject order = task == null ? null : latestOrder(call.state, user, task.get("id"));
        if (order == null || order.getIntValue("status") != GOING_ON) {
            throw new Refusal(400, "请先报名该任务");
        }
        String encoded = call.fields.getString("nodes");
        JSONArray proof = encoded == null || encoded.isEmpty() ? new JSONArray()
                : JSON.parseArray(new String(Base64.getDecoder().decode(encoded), StandardCharsets.UTF_8));
        JSONArray steps = steps(task);
        for (int i = 0; i < steps.size(); i++) {
            JSONObject step = steps.getJSONObject(i);
            JSONObject handedIn = byNodeId(proof, step.get("node_id"));
            String needed = step.getIntValue("type") == UPLOAD_STEP ? "url" : step.getIntValue("type") == ANSWER_STEP ? "answer" : null;
            if (needed != null && (handedIn == null || handedIn.getString(needed) == null || handedIn.getString(needed).isEmpty())) {
                throw new Refusal(400, "步骤" + (i + 1) + "未完成");
            }
        }
        order.put("nodes", proof);
        order.put("status", IN_REVIEW);
        order.put("update_time", TaskArea.time(System.currentTimeMillis()));
        call.message = "提交成功，等待审核";
        return String.valueOf(order.get("id"));
    }

    /** One of the user's step orders, with its task and steps (the proof filled in). */
    private Object detail(Call call) throws Refusal {
        JSONObject user = call.user();
        JSONObject order = call.state.find("step_orders", "id", call.fields.get("id"));
        if (order == null || !String.valueOf(order.get("uid")).equals(String.valueOf(user.get("uid")))) {
            throw new Refusal(404, "订单不存在");
        }
        JSONObject task = call.state.find("tasks", "id", order.get("task_id"));
        JSONObject row = row(order, task, call);
        describe(call, row, task, order);
        JSONArray nodes = row.getJSONArray("nodes");
        for (int i = 0; i < nodes.size(); i++) {
            JSONObject handedIn = byNodeId(order.getJSONArray("nodes"), nodes.getJSONObject(i).get("node_id"));
            if (handedIn != null) {
                nodes.getJSONObject(i).put("url", handedIn.get("url"));
                nodes.getJSONObject(i).put("answer", handedIn.get("answer"));
            }
        }
        return row;
    }

    /** A page of the user's step orders, newest first: status 0 all, else the orders of that status. */
    private Object list(Call call) throws Refusal {
        JSONObject user = call.user();
        int status = call.fields.getIntValue("status");
        List<JSONObject> rows = new ArrayList<>();
        List<JSONObject> orders = call.state.where("step_orders", "uid", user.get("uid"));
        for (int i = orders.size() - 1; i >= 0; i--) {
            if (status == 0 || orders.get(i).getIntValue("status") == status) {
                rows.add(row(orders.get(i), call.state.find("tasks", "id", orders.get(i).get("task_id")), call));
            }
        }
        return new JSONArray(new ArrayList<>(TaskArea.page(call, rows)));
    }

    /**
     * The sign-up of a picture-text task (recorded in "signups" as every sign-up): a new going-on
     * step order, unless one is going on or in review; signing up again after a proof not passed
     * reopens that order (going on, its proof cleared, the time limit from now).
     */
    static Object signUp(Call call, JSONObject user, JSONObject task, long now) throws Refusal {
        JSONObject latest = latestOrder(call.state, user, task.get("id"));
        if (latest != null && (latest.getIntValue("status") == GOING_ON || latest.getIntValue("status") == IN_REVIEW)) {
            throw new Refusal(400, "您已报名该任务");
        }
        boolean again = latest != null && latest.getIntValue("status") == NOT_PASSED;
        JSONObject order = again ? latest : new JSONObject(true);
        order.put("uid", user.get("uid"));
        order.put("task_id", task.get("id"));
        order.put("task_title", task.get("title"));
        order.put("amount", task.get("amount"));
        order.put("status", GOING_ON);
        order.put("create_time", TaskArea.time(now));
        order.put("update_time", TaskArea.time(now));
        order.remove("nodes");
        if (!again) {
            call.state.insert("step_orders", order);
        }
        JSONObject signUp = new JSONObject(true);
        signUp.put("uid", user.get("uid"));
        signUp.put("task_id", task.get("id"));
        signUp.put("create_time", TaskArea.time(now));
        call.state.insert("signups", signUp);
        call.message = "报名成功";
        return String.valueOf(order.get("id"));
    }

    /** Adds what the detail screen shows of a picture-text task for this user (or a guest) to its row. */
    static void describe(Call call, JSONObject row, JSONObject task, JSONObject order) {
        long now = System.currentTimeMillis();
        int status = order == null ? -1 : order.getIntValue("status");
        int userStatus = status == GOING_ON ? 1 : status == IN_REVIEW ? 2 : status == PASSED ? 4 : status == NOT_PASSED ? 3 : 0;
        if ((userStatus == 0 || userStatus == 3) && now > TaskArea.millis(task.getString("end_time"))) {
            userStatus = 7;
        }
        row.put("user_status", userStatus);
        row.put("usertask_time", order == null ? null : order.get(status == IN_REVIEW ? "update_time" : "create_time"));
        row.put("host_time", TaskArea.time(now));
        row.put("check_time", task.get("check_time"));
        row.put("time_limit", task.get("time_limit"));
        row.put("tip", task.get("tip"));
        row.put("reward", task.get("amount"));
        row.put("remain", Math.max(0, task.getIntValue("quota") - call.state.where("step_orders", "task_id", task.get("id")).size()));
        row.put("nodes", JSON.parseArray(call.addresses(steps(task).toJSONString())));
    }

    static JSONObject latestOrder(State state, JSONObject user, Object taskId) {
        JSONObject latest = null;
        for (JSONObject order : state.where("step_orders", "uid", user.get("uid"))) {
            if (String.valueOf(order.get("task_id")).equals(String.valueOf(taskId))) {
                latest = order;
            }
        }
        return latest;
    }

    private static JSONObject row(JSONObject order, JSONObject task, Call call) {
        JSONObject row = new JSONObject(true);
        for (String field : new String[]{"id", "uid", "task_id", "task_title", "amount", "status", "create_time", "update_time"}) {
            row.put(field, order.get(field));
        }
        if (task != null) {
            row.put("task_img", call.addresses(task.getString("img_url")));
            for (String field : new String[]{"start_time", "end_time", "platform", "service", "content"}) {
                row.put(field, task.get(field));
            }
        }
        return row;
    }

    private static JSONArray steps(JSONObject task) {
        JSONArray steps = task.getJSONArray("nodes");
        return steps == null ? new JSONArray() : steps;
    }

    private static JSONObject byNodeId(JSONArray nodes, Object nodeId) {
        for (int i = 0; nodes != null && i < nodes.size(); i++) {
            if (String.valueOf(nodes.getJSONObject(i).get("node_id")).equals(String.valueOf(nodeId))) {
                return nodes.getJSONObject(i);
            }
        }
        return null;
    }
}
