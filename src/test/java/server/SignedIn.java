package server;

import com.alibaba.fastjson.JSONObject;

import app.util2.PrefsHelper;
import app.util2.UserSession;

/** For tests: the seed's user 10001 signed in, as a login leaves the app and the stand-in. */
public final class SignedIn {
    public static final String UID = "10001";

    private SignedIn() {
    }

    public static void user(StandInServer server) {
        UserSession.instance = null;
        PrefsHelper.instance = null;
        String token = State.newToken();
        JSONObject session = new JSONObject(true);
        session.put("uid", Integer.parseInt(UID));
        session.put("token", token);
        server.state.table("sessions").add(session);
        UserSession.getInstance().setLoginUid(UID);
        UserSession.getInstance().setToken(token);
    }
}
