// Stands in for the QQ open SDK's Tencent (com.tencent.tauth, not served). A sign-in service is not
// rebuilt: this plain stand-in lets the code run as it would with QQ installed (the app checks
// that before it calls; without QQ its own "not installed" paths run). A login completes with a
// session of the device's QQ user (openid, access token, expires_in in seconds), which the app
// keeps with setOpenId/setAccessToken; a share to QQ or Qzone completes. Answers come on the main
// thread after the call; no activity result belongs to the stand-in.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.tencent.connect.auth.QQToken;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.UUID;

public class Tencent {
    /** How long a login's session holds, in seconds (90 days). */
    public static final String SESSION_SECONDS = "7776000";

    private final String appId;
    private final QQToken token = new QQToken();

    private Tencent(String appId) {
        this.appId = appId;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    public int login(Activity activity, String scope, IUiListener listener) {
        String androidId = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
        JSONObject session = answer();
        try {
            session.put("openid", hex(UUID.nameUUIDFromBytes((appId + ":" + androidId).getBytes(StandardCharsets.UTF_8))));
            session.put("access_token", hex(UUID.randomUUID()));
            session.put("expires_in", SESSION_SECONDS);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        complete(listener, session);
        return 0;
    }

    public void setOpenId(String openId) {
        token.setOpenId(openId);
    }

    public void setAccessToken(String accessToken, String expiresIn) {
        token.setAccessToken(accessToken, expiresIn);
    }

    public QQToken getQQToken() {
        return token;
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        complete(listener, answer());
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        complete(listener, answer());
    }

    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data,
                                               IUiListener listener) {
        return false;
    }

    /** An answer of QQ's: {"ret": 0, …}. */
    private static JSONObject answer() {
        try {
            return new JSONObject().put("ret", 0);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void complete(final IUiListener listener, final Object response) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(response));
    }

    private static String hex(UUID uuid) {
        return uuid.toString().replace("-", "").toUpperCase(Locale.ROOT);
    }
}
