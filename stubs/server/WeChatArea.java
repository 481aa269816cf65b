// Part of the backend stand-in: WeChat's web API, the two calls of the app's WeChat sign-in
// (app/share/LoginApi), reached through the server setting. A sign-in service is not rebuilt: this
// plain stand-in only lets the code run. sns/oauth2/access_token turns a sign-in code into an
// access token and an openid (the same code gives the same openid, so a returning user is
// recognised; rows of "wechat_users"); sns/userinfo answers that openid's nickname, sex and
// avatar. Answers are WeChat's plain JSON, errors {"errcode": …, "errmsg": …}.
package server;

import com.alibaba.fastjson.JSONObject;

public class WeChatArea implements StandInServer.Area {

    @Override
    public void register(StandInServer server) {
        server.plainJson("/sns/oauth2/access_token", this::accessToken);
        server.plainJson("/sns/userinfo", this::userInfo);
    }

    private Object accessToken(Call call) {
        String code = call.fields.getString("code");
        if (code == null || code.isEmpty() || !"authorization_code".equals(call.fields.getString("grant_type"))) {
            return error(40029, "invalid code");
        }
        JSONObject user = call.state.find("wechat_users", "code", code);
        if (user == null) {
            user = new JSONObject(true);
            user.put("code", code);
            user.put("openid", "o" + State.newToken().substring(0, 27));
            call.state.insert("wechat_users", user);
            user.put("nickname", "微信用户" + user.getIntValue("id"));
            user.put("sex", 1 + user.getIntValue("id") % 2);
        }
        user.put("access_token", State.newToken());
        JSONObject answer = new JSONObject(true);
        answer.put("access_token", user.getString("access_token"));
        answer.put("expires_in", 7200);
        answer.put("openid", user.getString("openid"));
        answer.put("scope", "snsapi_userinfo");
        return answer;
    }

    private Object userInfo(Call call) {
        JSONObject user = call.state.find("wechat_users", "access_token", call.fields.getString("access_token"));
        if (user == null) {
            return error(40001, "invalid access_token");
        } else if (!user.getString("openid").equals(call.fields.getString("openid"))) {
            return error(40003, "invalid openid");
        }
        JSONObject answer = new JSONObject(true);
        answer.put("openid", user.getString("openid"));
        answer.put("nickname", user.getString("nickname"));
        answer.put("sex", user.getIntValue("sex"));
        answer.put("headimgurl", call.server() + "/media/wechat-" + user.getString("openid") + ".png");
        return answer;
    }

    private static JSONObject error(int code, String message) {
        JSONObject error = new JSONObject(true);
        error.put("errcode", code);
        error.put("errmsg", message);
        return error;
    }
}
