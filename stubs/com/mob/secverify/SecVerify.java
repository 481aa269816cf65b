// Stands in for Mob SecVerify (com.mob.secverify, not served), the operator's one-key login. There
// is no operator service here: the SIM's own number (TelephonyManager) is the number vouched for.
// verify() opens the login page (ui.OAuthPageActivity) that the app's LoginAdapter subclass
// dresses; its login button answers the GetTokenCallback with a VerifyResult whose token stands
// for that number (PhoneTokens). Callbacks come on the main thread.
package com.mob.secverify;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.mob.MobSDK;
import com.mob.secverify.common.exception.VerifyException;
import com.mob.secverify.datatype.VerifyResult;
import com.mob.secverify.ui.OAuthPageActivity;
import com.mob.secverify.ui.component.LoginAdapter;

import java.util.UUID;

public class SecVerify {
    /** Page events for PageCallback. */
    public static final int PAGE_OPENED = 1;
    public static final int PAGE_CLOSED = 2;
    /** VerifyException codes. */
    public static final int ERROR_UNSUPPORTED = 1001;
    public static final int ERROR_CANCELED = 1002;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static Class<? extends LoginAdapter> adapterClass;
    private static PageCallback pageCallback;
    private static GetTokenCallback tokenCallback;
    private static OAuthPageActivity page;
    private static boolean debugMode;

    public static void setDebugMode(boolean debugMode) {
        SecVerify.debugMode = debugMode;
    }

    /** One-key login needs a ready SIM whose own number is known. */
    public static boolean isVerifySupport() {
        return SimInfo.phoneNumber(MobSDK.getContext()) != null;
    }

    public static void preVerify(final PreVerifyCallback callback) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (isVerifySupport()) {
                    callback.onComplete(null);
                } else {
                    callback.onFailure(unsupported());
                }
            }
        });
    }

    public static void setAdapterClass(Class<? extends LoginAdapter> adapterClass) {
        SecVerify.adapterClass = adapterClass;
    }

    public static void verify(PageCallback pageCallback, final GetTokenCallback tokenCallback) {
        if (!isVerifySupport()) {
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    tokenCallback.onFailure(unsupported());
                }
            });
            return;
        }
        SecVerify.pageCallback = pageCallback;
        SecVerify.tokenCallback = tokenCallback;
        Context context = MobSDK.getContext();
        context.startActivity(new Intent(context, OAuthPageActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public static void finishOAuthPage() {
        if (page != null) {
            page.finish();
        }
    }

    private static VerifyException unsupported() {
        return new VerifyException(ERROR_UNSUPPORTED, "one-key login needs a SIM with a known number");
    }

    // For the login page.

    public static Class<? extends LoginAdapter> getAdapterClass() {
        return adapterClass;
    }

    public static void onPageOpened(OAuthPageActivity activity) {
        page = activity;
        if (pageCallback != null) {
            pageCallback.pageCallback(PAGE_OPENED, "login page opened");
        }
    }

    public static void onPageClosed(OAuthPageActivity activity) {
        if (page == activity) {
            page = null;
        }
        if (pageCallback != null) {
            pageCallback.pageCallback(PAGE_CLOSED, "login page closed");
        }
    }

    /** The login button: a token for the SIM's number. */
    public static void onLogin(Context context) {
        String phone = SimInfo.phoneNumber(context);
        if (tokenCallback == null) {
            return;
        }
        if (phone == null) {
            tokenCallback.onFailure(unsupported());
        } else {
            tokenCallback.onComplete(new VerifyResult(
                    UUID.randomUUID().toString(), PhoneTokens.tokenFor(phone),
                    SimInfo.operatorCode(context)));
        }
    }

    /** Back on the login page: the user gave up. */
    public static void onCanceled() {
        if (tokenCallback != null) {
            tokenCallback.onFailure(new VerifyException(ERROR_CANCELED, "login canceled"));
        }
    }

    public static String maskedPhone(Context context) {
        String phone = SimInfo.phoneNumber(context);
        return phone == null ? "" : SimInfo.masked(phone);
    }

    public static String operatorName(Context context) {
        return SimInfo.operatorName(context);
    }
}
