/*
 * Sends JSON bodies by HTTP POST with a fixed set of app and device headers and returns the reply
 * as a string. The postJson*, postMap* and postRawCallback entry points serialize and log the
 * body, then funnel into sendPostRequest. That method opens the connection, sets headers, writes
 * the body and checks the status, then passes the bytes collected by readStream to an HttpHelper
 * parser. The withToken flag picks the parser: every wrapper except postRawCallback asks for token
 * parsing with ENCRYPT_KEY. Callback variants call onSuccess only after a result comes back; every
 * failure is thrown to the caller instead.
 */
package app.http;

import android.text.TextUtils;

import app.AnalyticsTracker;
import app.device.LogUtils;
import app.device.StreamUtil;
import app.device.AppInfo;
import app.parameter.AppParameter;
import app.ads.util.StrUtil;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class JsonHttpClient extends HttpHelper {
    public static final String NO_CONTENT = "204";
    /**
     * Key handed to HttpHelper.parseResponseToken whenever sendPostRequest runs with withToken
     * set.
     */
    public static final String ENCRYPT_KEY = "YOUR_ENCRYPT_KEY";

    /**
     * Always asks for token parsing (withToken true); use sendPostRequest directly for the plain
     * parser.
     */
    public static String sendPostWithHeaders(String url, String userAgent, String body, Map<String, Object> headers) throws Throwable {
        return sendPostRequest(url, userAgent, body, headers, true);
    }

    /**
     * 发送post请求
     */
    public static String sendPostRequest(String url, String userAgent, String body, Map<String, Object> headers, boolean withToken) throws Throwable {
        // openConnection does not connect yet, so every request property below must be set before
        // the connect call.
        HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(url).openConnection();
        httpURLConnection.setDoOutput(true);
        httpURLConnection.setDoInput(true);
        httpURLConnection.setUseCaches(false);
        httpURLConnection.setRequestMethod("POST");
        httpURLConnection.setRequestProperty("Accept-Charset", "utf-8");
        httpURLConnection.setRequestProperty("Content-Type", "application/json;charset=utf-8");
        // A null or empty agent falls back to "Android", which is what postJson and the callback
        // helpers get, since they pass null.
        httpURLConnection.setRequestProperty("User-Agent", TextUtils.isEmpty(userAgent) ? "Android" : userAgent);
        httpURLConnection.setRequestProperty("appId", AppParameter.getAppId());
        httpURLConnection.setRequestProperty("cid", AppParameter.getCachedChannelId());
        httpURLConnection.setRequestProperty("packageName", AnalyticsTracker.getContext().getPackageName());
        httpURLConnection.setRequestProperty("deviceId", AppParameter.getDeviceId());
        httpURLConnection.setRequestProperty("brand", AppParameter.getDeviceVendor());
        httpURLConnection.setRequestProperty("model", AppParameter.getDeviceModel());
        // The empty-string concatenation turns the numeric getter results into header text.
        httpURLConnection.setRequestProperty("networkType", "" + AppParameter.getNetworkType(AnalyticsTracker.getContext()));
        httpURLConnection.setRequestProperty("appVersionCode", "" + AppInfo.getAppVersionCode(AnalyticsTracker.getContext()));
        httpURLConnection.setRequestProperty("appVersionName", AppInfo.getAppVersionName(AnalyticsTracker.getContext()));
        httpURLConnection.setRequestProperty("operator", "" + AppParameter.getCarrierCode(AnalyticsTracker.getContext()));
        httpURLConnection.setRequestProperty("appSign", AppInfo.getAppSign(AnalyticsTracker.getContext()));
        httpURLConnection.setRequestProperty("appMd5", AppInfo.getAppMd5(AnalyticsTracker.getContext()));
        // URL-encoding keeps the name ASCII-safe for a header value, e.g. "My App" is sent as
        // "My+App".
        httpURLConnection.setRequestProperty("appName", URLEncoder.encode(AppInfo.getAppName(AnalyticsTracker.getContext()), "utf-8"));
        httpURLConnection.setRequestProperty("hzToken", AppParameter.getToken());
        // Caller headers are applied after the fixed ones, and setRequestProperty replaces an
        // existing key, so {"cid": 7} sends cid "7". A null value is sent as the text "null".
        if (headers != null && !headers.isEmpty()) {
            for (String name : headers.keySet()) {
                httpURLConnection.setRequestProperty(name, "" + headers.get(name));
            }
        }
        // Redirects are not followed, so a 3xx reply reaches the status check below and ends in an
        // IOException.
        httpURLConnection.setInstanceFollowRedirects(false);
        httpURLConnection.setReadTimeout(TIMEOUT_MS);
        httpURLConnection.setConnectTimeout(TIMEOUT_MS);
        httpURLConnection.connect();
        PrintWriter printWriter = null;
        BufferedInputStream bufferedInputStream = null;
        try {
            printWriter = new PrintWriter(httpURLConnection.getOutputStream());
            printWriter.print(body);
            printWriter.flush();
            // Reading the status completes the request after the body has been flushed.
            int responseCode = httpURLConnection.getResponseCode();
            // A no-content reply returns NO_CONTENT ("204") instead of a parsed body. Callers must
            // check for it.
            if (responseCode == HttpURLConnection.HTTP_NO_CONTENT) {
                return NO_CONTENT;
            }
            // Any status other than 200 or 204, e.g. 500, throws "Http Status Code Error: 500".
            if (responseCode != HttpURLConnection.HTTP_OK) {
                throw new IOException("Http Status Code Error: " + responseCode);
            }
            bufferedInputStream = new BufferedInputStream(httpURLConnection.getInputStream());
            if (withToken) {
                return HttpHelper.parseResponseToken(readStream(bufferedInputStream), ENCRYPT_KEY, true);
            }
            return HttpHelper.parseResponse(readStream(bufferedInputStream));
        } finally {
            // Runs after both return and throw: streams are closed first, then response headers
            // are logged, so they are also logged for failed statuses.
            StreamUtil.closeQuietly(printWriter, bufferedInputStream);
            Map<String, List<String>> headerFields = httpURLConnection.getHeaderFields();
            LogUtils.logDebug("显示响应Header信息...\n");
            for (Map.Entry<String, List<String>> header : headerFields.entrySet()) {
                LogUtils.logDebug(StrUtil.newBuilder("Key : ").append(header.getKey()).append(" ,Value : ").append(header.getValue()).toString());
            }
        }
    }

    /**
     * post json请求
     */
    public static String postJson(String url, String body) throws Throwable {
        // Passes a null agent, so the "Android" default applies.
        return postJsonWithAgent(url, null, body);
    }

    public static String postJsonWithAgent(String url, String userAgent, String body) throws Throwable {
        // Request and reply are logged on either side of the call; if the call throws, the reply
        // log is skipped.
        LogUtils.logHttpBody(body, url);
        String result = sendPostWithHeaders(url, userAgent, body, null);
        LogUtils.logHttpBody(result, url);
        return result;
    }

    public static String postJsonWithHeaders(String url, String userAgent, String body, Map<String, Object> headers) throws Throwable {
        LogUtils.logHttpBody(body, url);
        String result = sendPostWithHeaders(url, userAgent, body, headers);
        LogUtils.logHttpBody(result, url);
        return result;
    }
    /**
     * post json请求
     */
    public static void postMapCallback(String url, Map<String, Object> keyValuePairs, ResponseCallback responseCallback) throws Throwable {
        String result;
        // A null or empty map is rejected before any network access.
        if (keyValuePairs == null || keyValuePairs.size() <= 0) {
            throw new Throwable("Post request failed, check content, content is null !!");
        }
        // The map becomes one JSON object, e.g. {a=1} is sent as {"a":1}.
        result = postJson(url, new JSONObject(keyValuePairs).toString());
        if (responseCallback != null) {
            // A 204 reply reaches the callback as the string "204".
            responseCallback.onSuccess(result);
        }

    }
    /**
     * post json请求
     */
    public static void postMapWithHeadersCallback(String url, Map<String, Object> params, Map<String, Object> headers, ResponseCallback responseCallback) throws Throwable {
        String result;
        if (params == null || params.size() <= 0) {
            throw new Throwable("Post request failed, check content, content is null !!");
        } else {
            result = postJsonWithHeaders(url, null, new JSONObject(params).toString(), headers);
        }
        if (responseCallback != null) {
            responseCallback.onSuccess(result);
        }
    }

    /**
     * Same validation as postMapCallback, but sends with withToken false so the plain
     * HttpHelper.parseResponse result is returned, with no user agent and no extra headers.
     */
    public static void postRawCallback(String url, Map<String, Object> keyValuePairs, ResponseCallback callback) throws Throwable {
        String result;
        if (keyValuePairs == null || keyValuePairs.size() <= 0) {
            throw new Throwable("Post request failed, check content, content is null !!");
        }
        JSONObject tempJsonBody = new JSONObject(keyValuePairs);
        LogUtils.logHttpBody(tempJsonBody.toString(), url);
        result = sendPostRequest(url, null, tempJsonBody.toString(), null, false);
        LogUtils.logHttpBody(result, url);
        if (callback != null) {
            callback.onSuccess(result);
        }
    }

    /**
     * 读取二进制流
     *
     * @param inputStream
     * @return String
     * @throws Throwable
     */
    public static String readStream(InputStream inputStream) throws Throwable {
        // Chunks are collected as raw bytes and decoded once at the end, so a multi-byte UTF-8
        // character split across two 1024-byte reads still decodes correctly.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int len;
        while ((len = inputStream.read(buffer)) != -1) {
            byteArrayOutputStream.write(buffer, 0, len);
        }
        return new String(byteArrayOutputStream.toByteArray(), "UTF-8");
    }


}
