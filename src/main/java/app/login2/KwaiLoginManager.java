/*
 * Runs Kwai account authorization and then binds the returned authorization code on the server.
 * init stores the activity, creates the open API with an OpenSdkConfig and seeds the platform
 * list. loginWithAuthCode or loginWithPlatforms then stores the caller's callback and sends an
 * auth request, whose result arrives at loginListener. A non-empty code goes to
 * RequestApiManage.requestKsBind, whose outcome reaches callback.onError or onSuccess.
 * Cancellation, SDK failure and a missing code reach onKsCall instead. init must run before either
 * login call, since both pass the stored activity.
 */
package app.login2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.kwai.auth.ILoginListener;
import com.kwai.auth.KwaiAuthAPI;
import com.kwai.auth.common.InternalResponse;
import com.kwai.auth.login.kwailogin.KwaiAuthRequest;
import com.kwai.opensdk.sdk.model.base.BaseResp;
import com.kwai.opensdk.sdk.model.base.OpenSdkConfig;
import com.kwai.opensdk.sdk.openapi.IKwaiAPIEventListener;
import com.kwai.opensdk.sdk.openapi.IKwaiOpenAPI;
import com.kwai.opensdk.sdk.openapi.KwaiOpenAPI;
import com.quatevex.newmedia.spread.network.RequestApiManage;

import java.util.ArrayList;

import app.network.callback2.StringNetCallback;

public class KwaiLoginManager {
    /**
     * Platform identifiers sent by loginWithPlatforms. init adds two entries and loginWithAuthCode
     * empties the list.
     */
    public final ArrayList<String> permissions = new ArrayList<>(2);
    public Activity activity;
    public IKwaiOpenAPI openApi;
    /**
     * Set by each login call and read on every result path. A later login call replaces it, so
     * results of a pending request reach the most recent caller.
     */
    public KwaiLoginCallback callback;

    public interface KwaiLoginCallback {
        void onError(int code, String error);

        void onKsCall(int code, String error);

        void onSuccess(String data);
    }

    public final ILoginListener loginListener = new ILoginListener() {
        @Override
        public void onCancel() {
            // Cancellation is reported through onKsCall with code -1, separate from server errors,
            // which go to onError.
            getCallback(KwaiLoginManager.this).onKsCall(-1, "onCancel");
        }

        @Override
        public void onFailed(String state, int errorCode, String errorMsg) {
            // SDK failures forward the SDK's own code and message; the state argument is dropped.
            getCallback(KwaiLoginManager.this).onKsCall(errorCode, errorMsg);
        }

        @Override
        public void onSuccess(@NonNull InternalResponse internalResponse) {
            // The code check and the bind request start on a new thread. Only the failure report
            // is posted back to the main looper, so the bind request is issued off the main
            // thread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // A null response or an empty code counts as failure and is reported as
                    // onKsCall with code 1.
                    if (internalResponse == null || TextUtils.isEmpty(internalResponse.getCode())) {
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                getCallback(KwaiLoginManager.this).onKsCall(1, "授权失败");
                            }
                        });
                    } else {
                        bindAccount(KwaiLoginManager.this, internalResponse.getCode());
                    }
                }
            }).start();
        }
    };

    /**
     * Static bridge that lets loginListener call the private requestKsBind.
     */
    public static void bindAccount(KwaiLoginManager kwaiLoginManager, String str) {
        kwaiLoginManager.requestKsBind(str);
    }

    public static KwaiLoginCallback getCallback(KwaiLoginManager kwaiLoginManager) {
        return kwaiLoginManager.callback;
    }

    private void requestKsBind(String code) {
        // Network errors and successful response strings are forwarded unchanged to the stored
        // callback.
        RequestApiManage.getInstance().requestKsBind(this.activity, code, new StringNetCallback() {
            @Override
            public void onError(int code, String message) {
                KwaiLoginManager.this.callback.onError(code, message);
            }

            @Override
            public void onSuccess(String str) {
                KwaiLoginManager.this.callback.onSuccess(str);
            }
        });
    }

    private void registerEventListener() {
        // The registered event listener takes no action on any response.
        this.openApi.addKwaiAPIEventListerer(new IKwaiAPIEventListener() {
            @Override
            public void onRespResult(@NonNull BaseResp baseResp) {
            }
        });
    }

    public void loginWithAuthCode(KwaiLoginCallback kwaiLoginCallback) {
        this.callback = kwaiLoginCallback;
        this.permissions.clear();
        // Differs from loginWithPlatforms only in using login type 1 instead of 2, sending no
        // platform array, and clearing permissions first.
        KwaiAuthRequest build = new KwaiAuthRequest.Builder().setState("12345").setAuthMode("code").setLoginType(1).build();
        KwaiAuthAPI.getInstance().sendRequest(this.activity, build, this.loginListener);
    }

    public void loginWithPlatforms(KwaiLoginCallback kwaiLoginCallback) {
        this.callback = kwaiLoginCallback;
        KwaiAuthRequest.Builder builder = new KwaiAuthRequest.Builder().setState("12345").setAuthMode("code").setLoginType(2);
        ArrayList<String> arrayList = this.permissions;
        // toArray sizes the array from the current list. The request therefore carries the two
        // entries from init, or none after loginWithAuthCode has cleared the list.
        KwaiAuthRequest build = builder.setPlatformArray(arrayList.toArray(new String[arrayList.size()])).build();
        KwaiAuthAPI.getInstance().sendRequest(this.activity, build, this.loginListener);
    }

    public void init(Activity activity, Context context) {
        this.activity = activity;
        // The open API is built from context, while auth requests later use the stored activity.
        IKwaiOpenAPI openAPI = new KwaiOpenAPI(context);
        this.openApi = openAPI;
        registerEventListener();
        // Each init call appends both entries again, so calling init twice leaves four entries in
        // the list.
        this.permissions.add("kwai_app");
        this.permissions.add("nebula_app");

        OpenSdkConfig configBuilder = new OpenSdkConfig.Builder().
                setGoToMargetAppVersionNotSupport(true).build();
        openAPI.setOpenSdkConfig(configBuilder);
    }
}
