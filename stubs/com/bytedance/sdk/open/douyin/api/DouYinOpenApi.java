// Stands in for the Douyin open SDK's DouYinOpenApi (com.bytedance.sdk.open, not served). No
// Douyin service here: authorize fails (false) without the Douyin app, and otherwise opens the app,
// where the user goes on. The Douyin app answers by starting the caller's douyinapi.DouYinEntryActivity
// with the extras named below; handleIntent reads them back into an Authorization.Response.
package com.bytedance.sdk.open.douyin.api;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.bytedance.sdk.open.aweme.authorize.model.Authorization;
import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler;

public class DouYinOpenApi {
    static final String DOUYIN_PACKAGE = "com.ss.android.ugc.aweme";

    /** The extras of the Douyin app's answer. */
    public static final String EXTRA_ERROR_CODE = "_bytedance_params_error_code";
    public static final String EXTRA_ERROR_MSG = "_bytedance_params_error_msg";
    public static final String EXTRA_AUTH_CODE = "_bytedance_params_authcode";
    public static final String EXTRA_GRANTED_PERMISSIONS = "_bytedance_params_granted_permission";

    private final Activity activity;

    public DouYinOpenApi(Activity activity) {
        this.activity = activity;
    }

    public boolean authorize(Authorization.Request request) {
        Intent launch = activity.getPackageManager().getLaunchIntentForPackage(DOUYIN_PACKAGE);
        if (launch == null) {
            return false;
        }
        activity.startActivity(launch.putExtra("scope", request.scope));
        return true;
    }

    /** Hands the Douyin app's answer in the intent to the handler; false when it holds none. */
    public boolean handleIntent(Intent intent, IApiEventHandler handler) {
        Bundle extras = intent == null ? null : intent.getExtras();
        if (extras == null || !extras.containsKey(EXTRA_ERROR_CODE)) {
            handler.onErrorIntent(intent);
            return false;
        }
        Authorization.Response response = new Authorization.Response();
        response.errorCode = extras.getInt(EXTRA_ERROR_CODE);
        response.errorMsg = extras.getString(EXTRA_ERROR_MSG);
        response.authCode = extras.getString(EXTRA_AUTH_CODE);
        response.grantedPermissions = extras.getString(EXTRA_GRANTED_PERMISSIONS);
        handler.onResp(response);
        return true;
    }
}
