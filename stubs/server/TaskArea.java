// Part of the backend stand-in: the task hall's tasks (table "tasks": platform 0 Kuaishou, 1 Douyin,
// 3 RedBook, 2 all; task_type 0 video, 1 picture-text; target 1 new-hand, 2 talent) and the users'
// sign-ups ("signups"). api/task lists the tasks a filter picks, or gives one task (id); ut_id
// tells whether the user signed up (1) or not (0); a picture-text task comes with its steps and the
// user's status in it (PicTextArea). api/task/getTask signs up inside the task's time window (for a
// picture-text task: a step order); api/task/myTask lists the user's video tasks by state; api/task/top gives a task's
// best videos (its finished orders by likes).
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class TaskArea implements StandInServer.Area {
    static final String TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";
    /** A signed-up task whose end is nearer than this is "expiring" (state 2). */
    static final long EXPIRING_MILLIS = TimeUnit.DAYS.toMillis(3);
    private static final String[] TASK_FIELDS = {"id", "pid", "title", "img_url", "start_time", "end_time",
            "task_type", "platform", "target", "rate", "amount", "content", "service", "ban_xhs", "create_time",
            "update_time"};

    @Override
    public void register(StandInServer server) {
        server.stackA("/api/task", this::tasks);
        server.stackA("/api/task/getTask", this::signUp);
        server.stackA("/api/task/myTask", this::myTasks);
        server.stackA("/api/task/top", this::topVideos);
    }

    /** One task (id), or a page of the tasks the target, platform and task_type pick, best rate first. */
    private Object tasks(Call call) {
        JSONObject user = signedIn(call);
        JSONArray content = new JSONArray();
        if (call.fields.containsKey("id")) {
            JSONObject task = call.state.find("tasks", "id", call.fields.get("id"));
            if (task != null) {
                JSONObject item = task(call, task, user);
                if (task.getIntValue("task_type") == 1) {
                    PicTextArea.describe(call, item, task, user == null ? null : PicTextArea.latestOrder(call.state, user, task.get("id")));
                }
                content.add(item);
            }
            return content;
        }
        int platform = call.fields.getIntValue("platform");
        int taskType = call.fields.getIntValue("task_type");
        List<JSONObject> picked = new ArrayList<>();
        for (JSONObject task : call.state.table("tasks")) {
            if (task.getIntValue("target") == call.fields.getIntValue("target")
                    && (platform == 2 || task.getIntValue("platform") == platform)
                    && (taskType == -1 || task.getIntValue("task_type") == taskType)) {
                picked.add(task);
            }
        }
        picked.sort(Comparator.comparingInt((JSONObject task) -> -task.getIntValue("rate")));
        for (JSONObject task : page(call, picked)) {
            content.add(task(call, task, user));
        }
        return content;
    }

    /** The user's sign-up of the task, while the task is open; its row with the task's fields. */
    private Object signUp(Call call) throws Refusal {
        JSONObject user = call.user();
        JSONObject task = call.state.find("tasks", "id", call.fields.get("task_id"));
        if (task == null) {
            throw new Refusal(404, "任务不存在");
        }
        long now = System.currentTimeMillis();
        if (now < millis(task.getString("start_time"))) {
            throw new Refusal(400, "任务未开始");
        }
        if (now > millis(task.getString("end_time"))) {
            throw new Refusal(400, "任务已过期");
        }
        if (task.getIntValue("task_type") == 1) {
            return PicTextArea.signUp(call, user, task, now);
        }
        if (signUpOf(call.state, user, task.get("id")) != null) {
            throw new Refusal(400, "您已报名该任务");
        }
        JSONObject signUp = new JSONObject(true);
        signUp.put("uid", user.get("uid"));
        signUp.put("task_id", task.get("id"));
        signUp.put("create_time", time(now));
        call.state.insert("signups", signUp);
        call.message = "报名成功";
        JSONArray content = new JSONArray();
        content.add(myTask(task, signUp, now));
        return content;
    }

    /** A page of the user's video tasks: state 0 all, 1 going on, 2 expiring, 3 expired. */
    private Object myTasks(Call call) throws Refusal {
        JSONObject user = call.user();
        int state = call.fields.getIntValue("state");
        long now = System.currentTimeMillis();
        List<JSONObject> rows = new ArrayList<>();
        List<JSONObject> signUps = call.state.where("signups", "uid", user.get("uid"));
        for (int i = signUps.size() - 1; i >= 0; i--) {
            JSONObject task = call.state.find("tasks", "id", signUps.get(i).get("task_id"));
            if (task == null || task.getIntValue("task_type") != 0) {
                continue;
            }
            JSONObject row = myTask(task, signUps.get(i), now);
            if (state == 0 || row.getIntValue("state") == state) {
                rows.add(row);
            }
        }
        return new JSONArray(new ArrayList<>(page(call, rows)));
    }

    /** The task's finished orders with the most likes, best first (three at most). */
    private Object topVideos(Call call) {
        List<JSONObject> finished = new ArrayList<>();
        for (JSONObject order : call.state.where("orders", "task_id", call.fields.get("task_id"))) {
            if (order.getIntValue("status") == OrderArea.DONE && order.getIntValue("is_delete") == 0) {
                finished.add(order);
            }
        }
        finished.sort(Comparator.comparingInt((JSONObject order) -> -order.getIntValue("likes")));
        JSONArray content = new JSONArray();
        for (JSONObject order : finished.subList(0, Math.min(3, finished.size()))) {
            JSONObject item = new JSONObject(true);
            for (String field : new String[]{"id", "create_time", "cover", "caption", "play_url"}) {
                item.put(field, order.get(field));
            }
            item.put("cover", call.addresses(order.getString("cover")));
            item.put("play_url", call.addresses(order.getString("play_url")));
            content.add(item);
        }
        return content;
    }

    private static JSONObject task(Call call, JSONObject task, JSONObject user) {
        JSONObject item = new JSONObject(true);
        for (String field : TASK_FIELDS) {
            item.put(field, task.get(field));
        }
        item.put("img_url", call.addresses(task.getString("img_url")));
        item.put("ut_id", user != null && signUpOf(call.state, user, task.get("id")) != null ? 1 : 0);
        return item;
    }

    /** A sign-up as the user's task list and the sign-up answer give it. */
    private static JSONObject myTask(JSONObject task, JSONObject signUp, long now) {
        JSONObject row = new JSONObject(true);
        row.put("id", signUp.get("id"));
        row.put("uid", signUp.get("uid"));
        row.put("create_time", signUp.get("create_time"));
        row.put("task_id", task.get("id"));
        for (String field : new String[]{"title", "img_url", "start_time", "end_time", "update_time", "content",
                "rule", "interval", "platform", "pid", "status", "amount", "rate", "type", "ban_xhs", "service"}) {
            row.put(field, task.get(field));
        }
        long end = millis(task.getString("end_time"));
        row.put("state", now > end ? "3" : end - now < EXPIRING_MILLIS ? "2" : "1");
        return row;
    }

    static JSONObject signUpOf(State state, JSONObject user, Object taskId) {
        for (JSONObject signUp : state.where("signups", "uid", user.get("uid"))) {
            if (String.valueOf(signUp.get("task_id")).equals(String.valueOf(taskId))) {
                return signUp;
            }
        }
        return null;
    }

    /** The user whose session the token names, or null for a guest. */
    private static JSONObject signedIn(Call call) {
        try {
            return call.user();
        } catch (Refusal guest) {
            return null;
        }
    }

    /** The rows of the page asked for ("page" from 1, "limit" rows each). */
    static List<JSONObject> page(Call call, List<JSONObject> rows) {
        int limit = Math.max(1, call.fields.getIntValue("limit"));
        int from = Math.max(0, (call.fields.getIntValue("page") - 1) * limit);
        return rows.subList(Math.min(from, rows.size()), Math.min(from + limit, rows.size()));
    }

    static long millis(String time) {
        try {
            return new SimpleDateFormat(TIME_PATTERN, Locale.CHINA).parse(time).getTime();
        } catch (ParseException e) {
            throw new IllegalStateException("A time of the state: " + time, e);
        }
    }

    static String time(long millis) {
        return new SimpleDateFormat(TIME_PATTERN, Locale.CHINA).format(new Date(millis));
    }
}
