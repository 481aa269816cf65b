// Part of the backend stand-in: signing in and binding, on the state's "users" and "sessions".
// api/user/mobLogin: a one-key token (mob_type 1) stands for the phone PhoneTokens gives it, the
// SMS code of a phone (mob_type 2) is the one SmsCodes gives: the same rules the SecVerify and
// SMSSDK stand-ins follow. api/user/login: a WeChat (login_type 2) or QQ (3) openid. A phone or
// openid seen for the first time makes a new user with its own invite code. Each login opens a
// session whose token the app then sends; it expires after SESSION_DAYS. api/user/mobAutoBindtel
// and api/user/mobBindtel bind a phone to the user; api/user/bindCode binds the inviter whose
// invite code is given and pays the bind reward.
package server;

import cn.smssdk.SmsCodes;

import com.alibaba.fastjson.JSONObject;
import com.mob.secverify.PhoneTokens;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ThreadLocalRandom;
import java.util.concurrent.TimeUnit;

public class UserArea implements StandInServer.Area {
    public static final int SESSION_DAYS = 30;
    private static final String INVITE_CODE_LETTERS = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";

    @Override
    public void register(StandInServer server) {
        server.stackA("/api/user/mobLogin", this::mobLogin);
        server.stackA("/api/user/login", this::login);
        server.stackA("/api/user/mobAutoBindtel", this::mobAutoBindtel);
        server.stackA("/api/user/mobBindtel", this::mobBindtel);
        server.stackA("/api/user/bindCode", this::bindCode);
    }

    /** mob_type 1: the phone the one-key token stands for; 2: the phone and its SMS code. */
    private Object mobLogin(Call call) throws Refusal {
        String phone;
        if ("1".equals(call.fields.getString("mob_type"))) {
            phone = PhoneTokens.phoneOf(call.fields.getString("token"));
            if (phone == null) {
                throw new Refusal(2001, "本机号码认证失败");
            }
        } else if ("2".equals(call.fields.getString("mob_type"))) {
            phone = call.fields.getString("mobile");
            checkCode(phone, call.fields.getString("code"));
        } else {
            throw new Refusal(400, "未知的登录方式");
        }
        JSONObject user = call.state.find("users", "mobile", phone);
        boolean isNew = user == null;
        if (isNew) {
            user = newUser(call.state, "", "");
            user.put("mobile", phone);
        }
        return session(call.state, user, isNew);
    }

    /** A WeChat (login_type 2) or QQ (3) sign-in by openid ("eid"). */
    private Object login(Call call) throws Refusal {
        String openIdField = openIdField(call.fields.getString("login_type"));
        String openId = call.fields.getString("eid");
        if (openId == null || openId.isEmpty()) {
            throw new Refusal(400, "授权信息不完整");
        }
        JSONObject user = call.state.find("users", openIdField, openId);
        boolean isNew = user == null;
        if (isNew) {
            user = newUser(call.state, call.fields.getString("nickname"), call.fields.getString("avatar"));
            user.put(openIdField, openId);
        }
        return session(call.state, user, isNew);
    }

    /** Binds the phone a one-key token stands for to the user of the openid ("eid"). */
    private Object mobAutoBindtel(Call call) throws Refusal {
        String phone = PhoneTokens.phoneOf(call.fields.getString("token"));
        if (phone == null) {
            throw new Refusal(2001, "本机号码认证失败");
        }
        String openId = call.fields.getString("eid");
        JSONObject user = openId == null || openId.isEmpty() ? null : call.state.find("users", "wxid", openId);
        if (user == null && openId != null && !openId.isEmpty()) {
            user = call.state.find("users", "qqid", openId);
        }
        if (user == null) {
            throw new Refusal(401, "请先登录");
        }
        return bindPhone(call.state, user, phone);
    }

    /** Binds a phone, with its SMS code, to the user of the session. */
    private Object mobBindtel(Call call) throws Refusal {
        JSONObject user = call.user();
        String phone = call.fields.getString("mobile");
        checkCode(phone, call.fields.getString("code"));
        return bindPhone(call.state, user, phone);
    }

    /** Binds the inviter whose invite code is "code" to the user of the session ("uid"). */
    private Object bindCode(Call call) throws Refusal {
        JSONObject user = call.user();
        if (!user.getString("uid").equals(call.fields.getString("uid"))) {
            throw new Refusal(403, "用户不一致");
        }
        if (user.getIntValue("puid") != 0) {
            throw new Refusal(3002, "已绑定过邀请码");
        }
        String code = call.fields.getString("code");
        JSONObject inviter = code == null ? null : call.state.find("users", "invite_code", code.toUpperCase(Locale.ROOT));
        if (inviter == null) {
            throw new Refusal(3001, "邀请码不存在");
        }
        if (inviter == user) {
            throw new Refusal(3003, "不能绑定自己的邀请码");
        }
        String gain = call.state.config.getString("bind_code_gain");
        user.put("puid", inviter.getIntValue("uid"));
        user.put("balance", new BigDecimal(user.getString("balance")).add(new BigDecimal(gain)).toPlainString());
        JSONObject content = new JSONObject(true);
        content.put("puid", user.getIntValue("puid"));
        content.put("bind_code_gain", gain);
        return content;
    }

    private static void checkCode(String phone, String code) throws Refusal {
        String expected = SmsCodes.codeFor(phone);
        if (expected == null || !expected.equals(code)) {
            throw new Refusal(2002, "验证码错误");
        }
    }

    private static String openIdField(String loginType) throws Refusal {
        if ("2".equals(loginType)) {
            return "wxid";
        } else if ("3".equals(loginType)) {
            return "qqid";
        }
        throw new Refusal(400, "未知的登录方式");
    }

    private static JSONObject bindPhone(State state, JSONObject user, String phone) throws Refusal {
        JSONObject holder = state.find("users", "mobile", phone);
        if (holder != null && holder != user) {
            throw new Refusal(2003, "该手机号已绑定其他账号");
        }
        user.put("mobile", phone);
        JSONObject content = new JSONObject(true);
        content.put("uid", user.getIntValue("uid"));
        content.put("mobile", phone);
        return content;
    }

    private static JSONObject newUser(State state, String nickname, String avatar) {
        int uid = 10000;
        for (JSONObject existing : state.table("users")) {
            uid = Math.max(uid, existing.getIntValue("uid"));
        }
        JSONObject user = new JSONObject(true);
        user.put("uid", uid + 1);
        user.put("mobile", "");
        user.put("nickname", nickname == null ? "" : nickname);
        user.put("avatar", avatar == null ? "" : avatar);
        user.put("puid", 0);
        user.put("invite_code", newInviteCode(state));
        user.put("balance", state.config.getString("NEW_USER_GAIN"));
        state.table("users").add(user);
        return user;
    }

    private static String newInviteCode(State state) {
        while (true) {
            StringBuilder code = new StringBuilder();
            for (int i = 0; i < 6; i++) {
                code.append(INVITE_CODE_LETTERS.charAt(ThreadLocalRandom.current().nextInt(INVITE_CODE_LETTERS.length())));
            }
            if (state.find("users", "invite_code", code) == null) {
                return code.toString();
            }
        }
    }

    /** A new session of the user, and what the app keeps of the login. */
    private static JSONObject session(State state, JSONObject user, boolean isNew) {
        JSONObject session = new JSONObject(true);
        session.put("token", State.newToken());
        session.put("uid", user.getIntValue("uid"));
        session.put("expire_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                .format(new Date(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(SESSION_DAYS))));
        state.insert("sessions", session);
        JSONObject content = new JSONObject(true);
        content.put("uid", user.getIntValue("uid"));
        content.put("mobile", user.getString("mobile"));
        content.put("expire_time", session.getString("expire_time"));
        content.put("token", session.getString("token"));
        content.put("puid", user.getIntValue("puid"));
        content.put("is_register", isNew ? 1 : 0);
        content.put("new_user_gain", isNew ? state.config.getString("NEW_USER_GAIN") : "0");
        content.put("code", user.getString("invite_code"));
        content.put("wxid", user.getString("wxid"));
        content.put("nickname", user.getString("nickname"));
        content.put("avatar", user.getString("avatar"));
        return content;
    }
}
