// Stands in for the QQ open SDK's UserInfo (com.tencent.connect, not served): the signed-in QQ
// user's profile. No QQ service here: asking for it answers the listener with an error. The code
// also names it as a response type (LoginApi).
package com.tencent.connect;

import android.content.Context;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

public class UserInfo {
    private final QQToken token;

    public UserInfo() {
        this(null, null);
    }

    public UserInfo(Context context, QQToken token) {
        this.token = token;
    }

    public void getUserInfo(IUiListener listener) {
        listener.onError(new UiError(Tencent.ERROR_UNAVAILABLE,
                token == null || !token.isSessionValid() ? "not signed in to QQ" : "QQ is not available", null));
    }
}
