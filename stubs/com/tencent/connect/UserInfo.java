// Stands in for the QQ open SDK's UserInfo (com.tencent.connect, not served): the signed-in QQ
// user's profile. A sign-in service is not rebuilt: for a valid session it answers a nickname, a
// gender and an avatar (the system's default app icon) made from the session's openid, else an
// error, on the main thread after the call. The code also names it as a response type (LoginApi).
package com.tencent.connect;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.json.JSONException;
import org.json.JSONObject;

public class UserInfo {
    public static final int ERROR_NOT_SIGNED_IN = -6;

    private final QQToken token;

    public UserInfo() {
        this(null, null);
    }

    public UserInfo(Context context, QQToken token) {
        this.token = token;
    }

    public void getUserInfo(final IUiListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        if (token == null || !token.isSessionValid()) {
            main.post(() -> listener.onError(new UiError(ERROR_NOT_SIGNED_IN, "not signed in to QQ", null)));
            return;
        }
        String openId = token.getOpenId();
        final JSONObject user = new JSONObject();
        try {
            user.put("ret", 0);
            user.put("nickname", "QQ用户" + openId.substring(openId.length() - 4));
            user.put("gender", Character.digit(openId.charAt(0), 16) % 2 == 0 ? "男" : "女");
            user.put("figureurl_qq_2", "android.resource://android/drawable/sym_def_app_icon");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        main.post(() -> listener.onComplete(user));
    }
}
