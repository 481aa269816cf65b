// Stands in for the Douyin open SDK's DouYinOpenApi (com.bytedance.sdk.open, not served). No
// Douyin service here: authorize fails (false) without the Douyin app, and otherwise opens the app,
// where the user goes on.
package com.bytedance.sdk.open.douyin.api;

import android.app.Activity;
import android.content.Intent;

import com.bytedance.sdk.open.aweme.authorize.model.Authorization;

public class DouYinOpenApi {
    static final String DOUYIN_PACKAGE = "com.ss.android.ugc.aweme";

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
}
