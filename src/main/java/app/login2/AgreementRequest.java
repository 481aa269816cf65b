package app.login2;

import android.content.Context;

import com.quatevex.newmedia.spread.network.RequestApiManage;

import app.network.callback2.StringNetCallback;

/**
 * Fetches the app's settings (api/config: the user agreement and privacy addresses, rewards, fees).
 * The reply's Content is AES-encrypted (AesHelper.decrypt). Before a login the request is signed
 * with a temporary uuid; afterwards with the device's.
 */
public class AgreementRequest {

    public interface AgreementCallback {
        void onSuccess(String body);

        void onError(int code, String message);
    }

    /** Signed with the given temporary uuid, for screens shown before a login. */
    public void request(Context context, String tempUuid, AgreementCallback callback) {
        RequestApiManage.getInstance().getSystemConfigInfoByTemp(context, tempUuid, answer(callback));
    }

    /** Signed with the device's uuid. */
    public void request(Context context, AgreementCallback callback) {
        RequestApiManage.getInstance().getSystemConfigInfo(context, answer(callback));
    }

    private static StringNetCallback answer(final AgreementCallback callback) {
        return new StringNetCallback() {
            @Override
            public void onSuccess(String result) {
                callback.onSuccess(result);
            }

            @Override
            public void onError(int code, String error) {
                callback.onError(code, error);
            }
        };
    }
}
