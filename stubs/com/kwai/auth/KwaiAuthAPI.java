// Stands in for the Kuaishou open SDK's KwaiAuthAPI (com.kwai.auth, not served). No Kuaishou
// service here: a login answers -1005 when none of the requested Kuaishou apps is installed,
// else it hands out a fresh authorisation code (which the backend stand-in exchanges).
package com.kwai.auth;

import android.app.Activity;
import android.content.pm.PackageManager;

import com.kwai.auth.common.InternalResponse;
import com.kwai.auth.login.kwailogin.KwaiAuthRequest;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

public class KwaiAuthAPI {
    public static final int ERROR_APP_NOT_INSTALLED = -1005;

    private static final KwaiAuthAPI INSTANCE = new KwaiAuthAPI();

    public static KwaiAuthAPI getInstance() {
        return INSTANCE;
    }

    public void sendRequest(final Activity activity, final KwaiAuthRequest request,
                            final ILoginListener listener) {
        final boolean installed = anyInstalled(activity, request);
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (installed) {
                    String code = UUID.randomUUID().toString().replace("-", "");
                    listener.onSuccess(new InternalResponse(code, request.getState()));
                } else {
                    listener.onFailed(request.getState(), ERROR_APP_NOT_INSTALLED,
                            "Kuaishou app is not installed");
                }
            }
        });
    }

    private static boolean anyInstalled(Activity activity, KwaiAuthRequest request) {
        List<String> platforms = request.getLoginType() == 2
                ? Arrays.asList(request.getPlatformArray())
                : Arrays.asList(KwaiAuthRequest.PLATFORM_KWAI_APP, KwaiAuthRequest.PLATFORM_NEBULA_APP);
        for (String platform : platforms) {
            String packageName = KwaiAuthRequest.PLATFORM_NEBULA_APP.equals(platform)
                    ? "com.kuaishou.nebula" : "com.smile.gifmaker";
            try {
                activity.getPackageManager().getPackageInfo(packageName, 0);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                // not this one
            }
        }
        return false;
    }
}
