// Part of the backend stand-in: the platform accounts a user binds (table "accounts", user_type 0
// Kuaishou, 1 Douyin, 3 RedBook as the orders name them) and the user's own account. Kuaishou and
// Douyin accounts come from an authorisation code (api/ksBind, api/dyBind); with no Kuaishou or
// Douyin service here, the account's open id is made from the code. RedBook accounts are a link
// and a screenshot, waiting for review (status 0; 1 passed, 2 rejected with a remark).
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class AccountArea implements StandInServer.Area {
    static final int KUAISHOU = 0;
    static final int DOUYIN = 1;
    static final int RED_BOOK = 3;

    @Override
    public void register(StandInServer server) {
        server.stackA("/api/user/info", this::accounts);
        server.stackA("/api/redbook/list", this::redBookAccounts);
        server.stackA("/api/user/setInfo", this::setAccount);
        server.stackA("/api/ksBind", call -> bindByCode(call, KUAISHOU, "快手用户"));
        server.stackA("/api/dyBind", call -> bindByCode(call, DOUYIN, "抖音用户"));
        server.stackA("/api/redbook/bind", this::bindRedBook);
        server.stackA("/api/user/logoff", this::logoff);
    }

    /** The user's Kuaishou and Douyin accounts, of one platform when user_type is sent. */
    private Object accounts(Call call) throws Refusal {
        JSONObject user = call.user();
        String type = call.fields.getString("user_type");
        JSONArray content = new JSONArray();
        for (JSONObject account : call.state.where("accounts", "uid", user.get("uid"))) {
            int accountType = account.getIntValue("user_type");
            if (account.getIntValue("is_delete") == 1 || accountType == RED_BOOK
                    || (type != null && !type.equals(String.valueOf(accountType)))) {
                continue;
            }
            JSONObject item = new JSONObject(true);
            for (String field : new String[]{"id", "token", "ks_id", "create_time", "expire_time", "refresh_token",
                    "refresh_expire_time", "name", "head", "title", "level_id", "user_type"}) {
                item.put(field, account.get(field));
            }
            content.add(item);
        }
        return content;
    }

    /** The user's RedBook accounts, of one review status unless status is -1. */
    private Object redBookAccounts(Call call) throws Refusal {
        JSONObject user = call.user();
        String status = call.fields.getString("status");
        JSONArray content = new JSONArray();
        for (JSONObject account : call.state.where("accounts", "uid", user.get("uid"))) {
            if (account.getIntValue("is_delete") == 1 || account.getIntValue("user_type") != RED_BOOK
                    || (!"-1".equals(status) && !String.valueOf(account.get("status")).equals(status))) {
                continue;
            }
            JSONObject item = new JSONObject(true);
            for (String field : new String[]{"id", "name", "head", "remark", "title", "level_id", "status"}) {
                item.put(field, account.get(field));
            }
            content.add(item);
        }
        return content;
    }

    /** Deletes (is_delete 1) one of the user's accounts. */
    private Object setAccount(Call call) throws Refusal {
        JSONObject account = ownAccount(call, call.fields.getString("id"));
        if (account == null) {
            throw new Refusal(404, "账号不存在");
        }
        if (call.fields.containsKey("is_delete")) {
            account.put("is_delete", call.fields.getIntValue("is_delete"));
        }
        return null;
    }

    /** A Kuaishou or Douyin account for the authorisation code the platform gave the app. */
    private Object bindByCode(Call call, int type, String namePrefix) throws Refusal {
        JSONObject user = call.user();
        String code = call.fields.getString("code");
        if (code == null || code.isEmpty()) {
            throw new Refusal(400, "授权码为空");
        }
        String openId = Crypto.md5(type + code).substring(0, 16);
        long now = System.currentTimeMillis();
        JSONObject account = new JSONObject(true);
        account.put("uid", user.get("uid"));
        account.put("user_type", type);
        account.put("ks_id", openId);
        account.put("token", State.newToken());
        account.put("refresh_token", State.newToken());
        account.put("create_time", time(now));
        account.put("expire_time", time(now + TimeUnit.DAYS.toMillis(15)));
        account.put("refresh_expire_time", time(now + TimeUnit.DAYS.toMillis(30)));
        account.put("name", namePrefix + openId.substring(0, 6));
        account.put("head", "");
        account.put("title", "");
        account.put("level_id", 0);
        account.put("is_delete", 0);
        return call.state.insert("accounts", account);
    }

    /**
     * A RedBook account from its home page link and a screenshot (img_url[0]), for review: a new
     * one for id 0, else the user's rejected account sent again.
     */
    private Object bindRedBook(Call call) throws Refusal {
        JSONObject user = call.user();
        String link = call.fields.getString("link");
        byte[] screenshot = call.files.get("img_url[0]");
        if (link == null || link.isEmpty()) {
            throw new Refusal(400, "请填写小红书主页链接");
        }
        if (screenshot == null || screenshot.length == 0) {
            throw new Refusal(400, "请上传小红书主页截图");
        }
        String id = call.fields.getString("id");
        JSONObject account;
        if ("0".equals(id)) {
            account = new JSONObject(true);
            account.put("uid", user.get("uid"));
            account.put("user_type", RED_BOOK);
            account.put("head", "");
            account.put("title", "");
            account.put("level_id", 0);
            account.put("is_delete", 0);
            call.state.insert("accounts", account);
        } else {
            account = ownAccount(call, id);
            if (account == null || account.getIntValue("user_type") != RED_BOOK) {
                throw new Refusal(404, "账号不存在");
            }
        }
        String path = link.replaceAll("[?#].*$", "").replaceAll("/+$", "");
        account.put("name", path.substring(path.lastIndexOf('/') + 1));
        account.put("link", link);
        account.put("screenshot_size", screenshot.length);
        account.put("status", 0);
        account.put("remark", "");
        return null;
    }

    /** Ends the user's account: the user, the sessions and the bound accounts go. */
    private Object logoff(Call call) throws Refusal {
        JSONObject user = call.user();
        Object uid = user.get("uid");
        call.state.table("users").remove(user);
        for (Iterator<JSONObject> sessions = call.state.table("sessions").iterator(); sessions.hasNext(); ) {
            if (String.valueOf(sessions.next().get("uid")).equals(String.valueOf(uid))) {
                sessions.remove();
            }
        }
        for (JSONObject account : call.state.where("accounts", "uid", uid)) {
            account.put("is_delete", 1);
        }
        return null;
    }

    private static JSONObject ownAccount(Call call, String id) throws Refusal {
        JSONObject user = call.user();
        JSONObject account = call.state.find("accounts", "id", id);
        if (account == null || account.getIntValue("is_delete") == 1
                || !String.valueOf(account.get("uid")).equals(String.valueOf(user.get("uid")))) {
            return null;
        }
        return account;
    }

    private static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(millis));
    }
}
