/*
 * Base for the app's POST requests: subclasses supply the action path and the body parameters, and
 * getUrl joins the action onto the domain from EnvironmentConfig. The doPost overloads call getUrl
 * and getParams on every call. They hand the results, with a ResponseCallback, to JsonHttpClient
 * or MultipartHttpClient, chosen by isAseEncrypt. Two static debug domains are read from a JSON
 * file named .hzdebug in external storage and cached in static fields. getEncryptData uses the
 * same isAseEncrypt switch to pick AesUtils or StringCrypto.
 */
package app.http;

import android.os.Environment;
import android.text.TextUtils;

import app.EnvironmentConfig;
import app.device.AesUtils;
import app.device.DeviceParams;
import app.device.EncodeUtils;
import app.device.FileReadUtils;
import app.device.LogUtils;
import app.device.StringCrypto;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public abstract class BaseRequest {
    public static String mTestDomain;
    public static String mH5Domain;

    /**
     * Plain concatenation, so exactly one of the domain and the action should carry the joining
     * slash, for example a domain ending in "/" with an action that has no leading "/".
     */
    public String getUrl() {
        String url = getDomain() + getAction();
        LogUtils.logDebug("[url] :" + url);
        return url;
    }

    public static boolean isAseEncrypt() {
        return true;
    }

    /**
     * Reads the "h5" key from .hzdebug and caches it in mH5Domain, so the file is read only until
     * a value is cached. If the JSON lacks the key, it returns "" without caching, and the next
     * call reads the file again. If parsing throws, the stack trace is printed and whatever
     * mH5Domain already held, possibly null, is returned.
     */
    public static String getH5Domain() {
        if (TextUtils.isEmpty(mH5Domain)) {
            File file = new File(Environment.getExternalStorageDirectory(), ".hzdebug");
            EncodeUtils.createFile(file);
            String infoStr = FileReadUtils.readFile(file);
            try {
                JSONObject jsonObject = new JSONObject(infoStr);
                if (!jsonObject.has("h5")) {
                    return "";
                }
                mH5Domain = jsonObject.getString("h5");
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        return mH5Domain;
    }

    /**
     * Same lookup and caching as getH5Domain, but for the "request" key and mTestDomain.
     */
    public static String getTestDomain() {
        if (TextUtils.isEmpty(mTestDomain)) {
            File file = new File(Environment.getExternalStorageDirectory(), ".hzdebug");
            EncodeUtils.createFile(file);
            String infoStr = FileReadUtils.readFile(file);
            try {
                JSONObject jsonObject = new JSONObject(infoStr);
                if (!jsonObject.has("request")) {
                    return "";
                }
                mTestDomain = jsonObject.getString("request");

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return mTestDomain;
    }

    public String getDomain() {

        return EnvironmentConfig.url;
    }

    public abstract String getAction();

    public abstract Map<String, Object> getParams() throws Throwable;

    public Map<String, Object> getCommonParams() throws Throwable {
        return DeviceParams.getDeviceParams();
    }

    public Map<String, Object> getCommonEncryptParams() throws Throwable {
        return DeviceParams.getBaseParams();
    }

    public void doPost(ResponseCallback callback) throws Throwable {
        JsonHttpClient.postRawCallback(getUrl(), getParams(), callback);
    }

    /**
     * When isAseEncrypt holds, prefix is not used and the only header entry sent is skType=1.
     * Otherwise prefix goes to the multipart client and no headers are added.
     */
    public void doPost(String prefix, ResponseCallback callback) throws Throwable {
        if (isAseEncrypt()) {
            Map<String, Object> commonParams = new HashMap<>();
            commonParams.put("skType", 1);
            JsonHttpClient.postMapWithHeadersCallback(getUrl(), getParams(), commonParams, callback);
        } else {
            MultipartHttpClient.postMultipart(getUrl(), prefix, getParams(), callback);
        }

    }

    /**
     * Like the two-argument form, except the caller supplies the header map. A Throwable from
     * getParams propagates before anything is posted.
     */
    public void doPost(String prefix, Map<String, Object> commonHeaderParams, ResponseCallback callback) throws Throwable {
        if (isAseEncrypt()) {
            JsonHttpClient.postMapWithHeadersCallback(getUrl(), getParams(), commonHeaderParams, callback);
        } else {
            MultipartHttpClient.postMultipart(getUrl(), prefix, getParams(), callback);
        }

    }

    /**
     * The key argument reaches only the StringCrypto branch, which also applies
     * HttpHelper.CHARSET. The AES branch passes its own fixed key to AesUtils.
     */
    public static String getEncryptData(String data, String key) throws Throwable {


        if (isAseEncrypt()) {
            return AesUtils.encryptNative(data, "YOUR_AES_KEY");
        }

        return StringCrypto.encrypt(data, key, HttpHelper.CHARSET);


    }
}
