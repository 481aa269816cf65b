// Part of the backend stand-in: the orders of video tasks (table "orders": status 0 waiting for its
// proof, 1 under review, 2 done, 3 rejected) and the recent videos of the users' Kuaishou and Douyin
// accounts ("videos", each "age_hours" old) that orders are made of. A video order names the
// account and the video; a RedBook order names the note's link and waits for a screenshot (Result
// 10, Msg the order's id) that api/order/active takes. The video lists page by a cursor given back
// as Header.Msg (empty: no more); Kuaishou's times are in milliseconds, Douyin's in seconds.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class OrderArea implements StandInServer.Area {
    static final int WAITING_FOR_PROOF = 0;
    static final int IN_REVIEW = 1;
    static final int DONE = 2;
    /** An order under review this long may be urged (催审). */
    static final long URGE_AFTER_MILLIS = TimeUnit.DAYS.toMillis(3);
    /** Result of an order whose video was used before. */
    static final int VIDEO_USED = 6;
    /** Result of a RedBook order waiting for its screenshot. */
    static final int PROOF_NEEDED = 10;

    @Override
    public void register(StandInServer server) {
        server.stackA("/api/order/list", this::orders);
        server.stackA("/api/order/create", this::create);
        server.stackA("/api/order/delete", this::delete);
        server.stackA("/api/order/active", this::proof);
        server.stackAUnsigned("/api/order/cuishen", this::urge);
        server.stackA("/api/KuaiShou/videoList", call -> videos(call, AccountArea.KUAISHOU));
        server.stackA("/api/douyin/videoList", call -> videos(call, AccountArea.DOUYIN));
    }

    /** A page of the user's orders, newest first, of one task (task_id) and status (0: any). */
    private Object orders(Call call) throws Refusal {
        JSONObject user = call.user();
        int status = call.fields.getIntValue("status");
        String taskId = call.fields.getString("task_id");
        List<JSONObject> rows = new ArrayList<>();
        List<JSONObject> own = call.state.where("orders", "uid", user.get("uid"));
        for (int i = own.size() - 1; i >= 0; i--) {
            JSONObject order = own.get(i);
            if (order.getIntValue("is_delete") == 0 && order.getIntValue("status") != WAITING_FOR_PROOF
                    && (status == 0 || order.getIntValue("status") == status)
                    && (taskId == null || taskId.equals(String.valueOf(order.get("task_id"))))) {
                rows.add(order);
            }
        }
        JSONArray content = new JSONArray();
        for (JSONObject order : TaskArea.page(call, rows)) {
            JSONObject item = new JSONObject(true);
            for (String field : new String[]{"id", "uid", "create_time", "status", "all_count", "day_count", "cover",
                    "caption", "amount", "user_name", "remark", "level_title", "likes", "update_time", "is_cshen"}) {
                item.put(field, order.get(field));
            }
            item.put("cover", call.addresses(order.getString("cover")));
            content.add(item);
        }
        return content;
    }

    /**
     * An order of a task the user signed up for: a video of one of the user's accounts (uinfo_id,
     * user_type, photo_id), or a RedBook note (user_type 3, play_url) that waits for its proof.
     */
    private Object create(Call call) throws Refusal {
        JSONObject user = call.user();
        JSONObject task = call.state.find("tasks", "id", call.fields.get("task_id"));
        if (task == null || TaskArea.signUpOf(call.state, user, task.get("id")) == null) {
            throw new Refusal(400, "请先报名该任务");
        }
        if (System.currentTimeMillis() > TaskArea.millis(task.getString("end_time"))) {
            throw new Refusal(400, "任务已过期");
        }
        long now = System.currentTimeMillis();
        JSONObject order = new JSONObject(true);
        order.put("uid", user.get("uid"));
        order.put("task_id", task.get("id"));
        order.put("user_type", call.fields.getIntValue("user_type"));
        order.put("amount", task.get("amount"));
        order.put("create_time", TaskArea.time(now));
        order.put("update_time", TaskArea.time(now));
        order.put("remark", "");
        order.put("is_cshen", "0");
        order.put("likes", "0");
        order.put("day_count", 0);
        order.put("all_count", 0);
        order.put("is_delete", 0);
        if (call.fields.getIntValue("user_type") == AccountArea.RED_BOOK) {
            String link = call.fields.getString("play_url");
            if (link == null || link.isEmpty()) {
                throw new Refusal(400, "请填写小红书链接");
            }
            order.put("play_url", link);
            order.put("caption", link);
            order.put("user_name", "小红书笔记");
            order.put("status", WAITING_FOR_PROOF);
            call.state.insert("orders", order);
            throw new Refusal(PROOF_NEEDED, String.valueOf(order.get("id")));
        }
        JSONObject account = ownAccount(call, user, call.fields.get("uinfo_id"), call.fields.getIntValue("user_type"));
        JSONObject video = null;
        for (JSONObject candidate : call.state.where("videos", "account_id", account.get("id"))) {
            if (String.valueOf(candidate.get("photo_id")).equals(call.fields.getString("photo_id"))) {
                video = candidate;
            }
        }
        if (video == null) {
            throw new Refusal(404, "视频不存在");
        }
        if (orderOf(call.state, video) != null) {
            throw new Refusal(VIDEO_USED, "该视频已上传过");
        }
        order.put("uinfo_id", account.get("id"));
        order.put("photo_id", video.get("photo_id"));
        order.put("caption", video.get("caption"));
        order.put("cover", video.get("cover"));
        order.put("play_url", video.get("play_url"));
        order.put("likes", String.valueOf(video.getIntValue("like_count")));
        order.put("user_name", account.get("name"));
        order.put("level_title", String.valueOf(account.get("title")).toUpperCase());
        order.put("status", IN_REVIEW);
        call.state.insert("orders", order);
        call.message = "订单创建成功";
        return null;
    }

    /** Deletes (is_delete 1) one of the user's orders. */
    private Object delete(Call call) throws Refusal {
        JSONObject order = ownOrder(call, call.fields.get("id"));
        order.put("is_delete", 1);
        call.message = "删除成功";
        return null;
    }

    /** The screenshot (check_img[0]) of a RedBook order waiting for it: the order goes to review. */
    private Object proof(Call call) throws Refusal {
        JSONObject order = ownOrder(call, call.fields.get("id"));
        byte[] screenshot = call.files.get("check_img[0]");
        if (order.getIntValue("status") != WAITING_FOR_PROOF) {
            throw new Refusal(400, "订单已提交");
        }
        if (screenshot == null || screenshot.length == 0) {
            throw new Refusal(400, "请上传截图");
        }
        order.put("screenshot_size", screenshot.length);
        order.put("status", IN_REVIEW);
        order.put("update_time", TaskArea.time(System.currentTimeMillis()));
        return null;
    }

    /** Urges the review of an order that has been under review for three days, once. */
    private Object urge(Call call) throws Refusal {
        JSONObject order = ownOrder(call, call.fields.get("order_id"));
        if (order.getIntValue("status") != IN_REVIEW
                || System.currentTimeMillis() - TaskArea.millis(order.getString("create_time")) < URGE_AFTER_MILLIS) {
            throw new Refusal(400, "订单提交满3天后才能催审");
        }
        if ("1".equals(order.getString("is_cshen"))) {
            throw new Refusal(400, "已催审，请耐心等待");
        }
        order.put("is_cshen", "1");
        call.message = "催审成功";
        return null;
    }

    /** A page (from the cursor, count videos) of the account's videos, newest first. */
    private Object videos(Call call, int platform) throws Refusal {
        JSONObject user = call.user();
        JSONObject account = ownAccount(call, user, call.fields.get("uinfo_id"), platform);
        if (!String.valueOf(account.get("ks_id")).equals(call.fields.getString("ks_id"))) {
            throw new Refusal(404, "账号不存在");
        }
        List<JSONObject> videos = new ArrayList<>(call.state.where("videos", "account_id", account.get("id")));
        videos.sort((a, b) -> Integer.compare(a.getIntValue("age_hours"), b.getIntValue("age_hours")));
        String cursor = call.fields.getString("cursor");
        int from = cursor == null || cursor.isEmpty() ? 0 : Integer.parseInt(cursor);
        int to = Math.min(videos.size(), from + Math.max(1, call.fields.getIntValue("count")));
        long now = System.currentTimeMillis();
        JSONArray content = new JSONArray();
        for (JSONObject video : videos.subList(Math.min(from, to), to)) {
            long created = now - TimeUnit.HOURS.toMillis(video.getIntValue("age_hours"));
            JSONObject item = new JSONObject(true);
            for (String field : new String[]{"photo_id", "caption", "comment_count", "like_count", "view_count"}) {
                item.put(field, video.get(field));
            }
            item.put("cover", call.addresses(video.getString("cover")));
            item.put("play_url", call.addresses(video.getString("play_url")));
            item.put("create_time", platform == AccountArea.KUAISHOU ? created : created / 1000);
            item.put("is_uploaded", orderOf(call.state, video) != null ? 1 : 0);
            item.put("pending", false);
            content.add(item);
        }
        call.message = to < videos.size() ? String.valueOf(to) : "";
        return content;
    }

    private static JSONObject orderOf(State state, JSONObject video) {
        for (JSONObject order : state.where("orders", "photo_id", video.get("photo_id"))) {
            if (order.getIntValue("is_delete") == 0) {
                return order;
            }
        }
        return null;
    }

    private static JSONObject ownAccount(Call call, JSONObject user, Object id, int platform) throws Refusal {
        JSONObject account = call.state.find("accounts", "id", id);
        if (account == null || account.getIntValue("is_delete") == 1 || account.getIntValue("user_type") != platform
                || !String.valueOf(account.get("uid")).equals(String.valueOf(user.get("uid")))) {
            throw new Refusal(404, "账号不存在");
        }
        return account;
    }

    private static JSONObject ownOrder(Call call, Object id) throws Refusal {
        JSONObject user = call.user();
        JSONObject order = call.state.find("orders", "id", id);
        if (order == null || order.getIntValue("is_delete") == 1
                || !String.valueOf(order.get("uid")).equals(String.valueOf(user.get("uid")))) {
            throw new Refusal(404, "订单不存在");
        }
        return order;
    }
}
