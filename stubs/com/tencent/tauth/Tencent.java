// Stands in for the QQ open SDK's Tencent (com.tencent.tauth, not served). No QQ service here:
// every share answers the listener with an error, and no activity result belongs to it.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class Tencent {
    public static final int ERROR_UNAVAILABLE = -6;

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent();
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
