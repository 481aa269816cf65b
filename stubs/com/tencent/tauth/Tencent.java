// Stands in for the QQ open SDK's Tencent (com.tencent.tauth, not served). No QQ service here:
// every share and every login answers the listener with an error, and no activity result belongs
// to it. The session a login would give (openid, access token) is kept as the SDK keeps it.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.connect.auth.QQToken;

public class Tencent {
    public static final int ERROR_UNAVAILABLE = -6;

    private final QQToken token = new QQToken();

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent();
    }

    public int login(Activity activity, String scope, IUiListener listener) {
        unavailable(listener);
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
        unavailable(listener);
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        unavailable(listener);
    }

    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data,
                                               IUiListener listener) {
        return false;
    }

    private static void unavailable(IUiListener listener) {
        listener.onError(new UiError(ERROR_UNAVAILABLE, "QQ is not available", null));
    }
}
