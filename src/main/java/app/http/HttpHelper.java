/*
 * Turns raw server responses into payload strings and renews the saved token when the server
 * answers with errCode 100001. Both parse methods map the JSON through JsonUtils.parseObject into
 * HttpResponseInfo and throw on a null result or on errStatus. parseResponseToken then decrypts
 * the obj field with AES or StringCrypto. requestUserInfo sets the volatile userInfoRequesting
 * flag under the class lock, which keeps at most one user request in flight until the flag is
 * reset.
 */
package app.http;

import android.text.TextUtils;

import app.parameter.AppParameter;
import app.device.AesUtils;
import app.device.LogUtils;
import app.device.StringCrypto;
import app.json.JsonUtils;

import com.hz.sdk.core.net.HttpResponseInfo;

import org.json.JSONObject;

public class HttpHelper {
    public static final String USER_AGENT = "Mozilla/5.0 (Windows NT 6.1) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/29.0.1547.66 Safari/537.36";
    public static final String CHARSET = "UTF-8";
    public static final int TIMEOUT_MS = 30000;

    public static volatile boolean userInfoRequesting = false;


    /**
     * Returns the value just written, so a caller can set and test the flag in one expression.
     */
    public static boolean setUserInfoRequesting(boolean flag) {
        userInfoRequesting = flag;
        return userInfoRequesting;
    }

    /**
     * An unparsable response throws. errStatus also throws, even after it starts the token
     * renewal, so the current call still fails. An empty obj returns "". Otherwise obj is
     * decrypted with key, and an empty key yields null rather than "".
     */
    public static String parseResponseToken(String response, String key, boolean aes) throws Throwable {
        LogUtils.logDebug("<HTTP> parse response :" + response);
        HttpResponseInfo info = JsonUtils.parseObject(response, HttpResponseInfo.class);
        if (null == info) {
            throw new Throwable("<HTTP> parse response fail, response info parse fail");
        } else if (info.errStatus) {
            if ("100001".equals(info.errCode))
                requestUserInfo();
            throw new Throwable("parse response fail, errCode:" + info.errCode + ", errMsg: " + info.msg);
        } else {
            if (!TextUtils.isEmpty(info.obj)) {
                if (aes) {
                    return decryptAes(info.obj, key);
                } else {
                    return decryptData(info.obj, key);
                }
            }
            return "";
        }
    }

    /**
     * Returns null rather than "" when data or key is empty, and parseResponseToken passes that
     * null on to its caller.
     */
    public static String decryptData(String data, String key) throws Throwable {
        if (TextUtils.isEmpty(data) || TextUtils.isEmpty(key))
            return null;
        return StringCrypto.decrypt(data, key);
    }

    /**
     * Same checks as parseResponseToken, but it returns obj as received, with no decryption and no
     * token renewal.
     */
    public static String parseResponse(String response) throws Throwable {
        LogUtils.logDebug("<HTTP> parse response :" + response);
        HttpResponseInfo info = JsonUtils.parseObject(response, HttpResponseInfo.class);
        if (null == info) {
            throw new Throwable("<HTTP> parse response fail, response info parse fail");
        } else if (info.errStatus) {
            throw new Throwable("parse response fail, errCode:" + info.errCode + ", errMsg: " + info.msg);
        } else {
            if (!TextUtils.isEmpty(info.obj)) {
                return info.obj;
            }
            return "";
        }
    }

    /**
     * Same empty-input rule as decryptData, but it decrypts through AesUtils.
     */
    public static String decryptAes(String data, String key) throws Throwable {
        if (TextUtils.isEmpty(data) || TextUtils.isEmpty(key))
            return null;
        return AesUtils.decryptNative(data, key);
    }

    public static void requestUserInfo() {
        // The check and the set happen under one lock, so two threads that hit errCode 100001
        // together start only one request; the network call itself runs outside the lock.
        synchronized (HttpHelper.class) {
            if (userInfoRequesting)
                return;
            userInfoRequesting = true;
        }
        UserActivityRequest request;
        try {
            request = new UserActivityRequest();
            request.doPost("YOUR_APP_KEY", new ResponseCallback() {
                @Override
                public void onSuccess(String response) throws Throwable {
                    LogUtils.logDebug("[user] user response, success");
                    if (!TextUtils.isEmpty(response)) {
                        JSONObject object = new JSONObject(response);
                        // saveToken is called only when hzToken is present and non-empty.
                        if (object.has("hzToken") && !TextUtils.isEmpty(object.getString("hzToken"))) {
                            AppParameter.saveToken(object.getString("hzToken"));
                        }
                        // The flag is reset here in both branches and in the catch below. Until
                        // one of these runs, every further call returns at once.
                        setUserInfoRequesting(false);
                    } else {
                        setUserInfoRequesting(false);
                    }
                }
            });
        } catch (Throwable e) {
            LogUtils.logInfo("[user] request user info fail", e);
            e.printStackTrace();
            userInfoRequesting = false;
        }
    }
}
