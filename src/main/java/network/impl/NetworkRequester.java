/*
 * Adapts the NetworkService interface onto RequestClient. Each request method first reports
 * onNetStart to a non-null callback. It then builds a RequestClient, either through one of the
 * private do* helpers or inline for downloads, and sends it with a verb-specific call carrying the
 * shared tag. Finally it records the client in requestMap under a key from KeyUtils.buildKey.
 * Every built client wires four terminal events (success, retry, error and cancel), each followed
 * by onNetEnd, and a per-request flag drops a cancel that arrives after another terminal event.
 * cancel() walks requestMap to stop the clients whose key matches a url, and the constructor loads
 * the context and base url into ConfigAccessor before any request is made on the instance.
 */
package network.impl;

import android.content.Context;
import android.text.TextUtils;

import app.network.http.client.RequestClient;
import app.network.http.client.util.KeyUtils;
import app.network.config.ConfigAccessor;
import app.network.callback.ErrorCallback;
import app.network.callback.RetryCallback;
import app.network.callback.SuccessCallback;
import app.network.callback.TextCallback;
import app.network.callback2.NetCallback;
import app.network.progress.ProgressListener;
import app.network.http.client.service.api.NetworkService;

import com.alibaba.fastjson.JSON;

import io.reactivex.annotations.NonNull;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * @ClassName: NetworkRequester
 */
public class NetworkRequester implements NetworkService {

    /**
     * Passed as the last argument of every RequestClient send call and of cancel, so all requests
     * made through one instance share this tag.
     */
    public String tag;

    /**
     * Stored from the constructor but not read by the request methods, which each use the context
     * passed in as their own parameter.
     */
    public Context context;

    public NetworkRequester(Context context, String baseUrl, String tag) {
        this.context = context;
        // The chain sets the application context, then the api host, and calls markReady last, so
        // readiness is marked only after both values have been given.
        ConfigAccessor.setApplicationContext(context).setApiHost(baseUrl).markReady();
        this.tag = tag;
    }

    /**
     * Parameter based GET request
     */
    @NonNull
    private RequestClient doGet(Context context, @NonNull String url, @NonNull HashMap<String, Object> params,
                                @NonNull final NetCallback callback) {
        // One-element array so the anonymous callbacks below, which can only capture effectively
        // final locals, can still flip a shared value. Each call to doGet makes a fresh array, so
        // the flag belongs to exactly one request.
        final boolean[] flag = new boolean[]{false};
        // Only url, params and the callbacks are set, and build() does not send anything. The
        // caller picks the HTTP verb afterwards, which lets get, delete, put, patch, head and
        // options all share this helper.
        return RequestClient.getInstance()
                .url(url)
                .params(params)
                .onSuccess(new SuccessCallback() {
                    @Override
                    public void onSuccess(String response) {
                        // The @NonNull annotation is not enforced at runtime. A null callback
                        // therefore makes every event here a no-op instead of throwing.
                        if (callback != null) {
                            // The flag is raised before calling out, so a cancel delivered later,
                            // even one triggered from inside onNetSuccess, is dropped by the check
                            // in onCancel.
                            flag[0] = true;
                            callback.onNetSuccess(response);
                            callback.onNetEnd();
                        }
                    }
                })
                .onRetry(new RetryCallback() {
                    @Override
                    public void onRetry() {
                        if (callback != null) {
                            flag[0] = true;
                            // A retry event reaches the caller as onNetFailure, followed by
                            // onNetEnd like the other terminal events.
                            callback.onNetFailure();
                            callback.onNetEnd();
                        }
                    }
                })
                .onError(new ErrorCallback() {
                    @Override
                    public void onError(int errorCode, String msg) {
                        if (callback != null) {
                            flag[0] = true;
                            callback.onNetError(errorCode, msg);
                            callback.onNetEnd();
                        }
                    }
                })
                .onCancel(new TextCallback() {
                    @Override
                    public void onReceive(String t) {
                        // A cancel is delivered only if no terminal event has fired yet. For
                        // example, success then cancel gives onNetSuccess and onNetEnd once, with
                        // no onNetCancel and no second onNetEnd.
                        if (callback != null && !flag[0]) {
                            callback.onNetCancel(t);
                            callback.onNetEnd();
                            // Unlike the other branches, the flag is raised after the calls, but a
                            // later cancel still finds it set and is ignored.
                            flag[0] = true;
                        }
                    }
                })
                .build();
    }

    /**
     * Same callback wiring as doGet, with a header map added on the builder next to the parameter
     * map. getWithParams is its caller.
     */
    private RequestClient doGetWithParams(Context context, @NonNull String url,
                                          @NonNull HashMap<String, Object> header,
                                          @NonNull HashMap<String, Object> param,
                                          @NonNull final NetCallback callback) {
        // Fresh per-request flag with the same once-only cancel rule as in doGet.
        final boolean[] flag = new boolean[]{false};
        return RequestClient.getInstance()
                .url(url)
                .params(param)
                .headers(header)
                .onSuccess(new SuccessCallback() {
                    @Override
                    public void onSuccess(String response) {
                        if (callback != null) {
                            flag[0] = true;
                            callback.onNetSuccess(response);
                            callback.onNetEnd();
                        }
                    }
                })
                .onRetry(new RetryCallback() {
                    @Override
                    public void onRetry() {
                        if (callback != null) {
                            flag[0] = true;
                            callback.onNetFailure();
                            callback.onNetEnd();
                        }
                    }
                })
                .onError(new ErrorCallback() {
                    @Override
                    public void onError(int errorCode, String msg) {
                        if (callback != null) {
                            flag[0] = true;
                            callback.onNetError(errorCode, msg);
                            callback.onNetEnd();
                        }
                    }
                })
                .onCancel(new TextCallback() {
                    @Override
                    public void onReceive(String t) {
                        // Cancel is suppressed once success, retry or error has already reported
                        // for this request.
                        if (callback != null && !flag[0]) {
                            callback.onNetCancel(t);
                            callback.onNetEnd();
                            flag[0] = true;
                        }
                    }
                })
                .build();
    }

    /**
     * Parameter uploads with form information
     */
    @NonNull
    private RequestClient doUploadWithParams(Context context, @NonNull String url,
                                             @NonNull HashMap<String, Object> headers,
                                             @NonNull MultipartBody.Part multipartBody,
                                             @NonNull final NetCallback callback) {
        // Per-request flag shared by the four callbacks of this upload.
        final boolean[] flag = new boolean[]{false};
        // Attaches a single multipart part through part(). Completion events follow the same
        // once-only cancel rule as the other helpers.
        return RequestClient.getInstance()
                .url(url)
                .params(headers)
                .part(multipartBody)
                .onSuccess(new SuccessCallback() {
                    @Override
                    public void onSuccess(String response) {
                        if (callback != null) {
                            flag[0] = true;
                            callback.onNetSuccess(response);
                            callback.onNetEnd();
                        }
                    }
                })
                .onRetry(new RetryCallback() {
                    @Override
                    public void onRetry() {
                        if (callback != null) {
                            flag[0] = true;
                            callback.onNetFailure();
                            callback.onNetEnd();
                        }
                    }
                })
                .onError(new ErrorCallback() {
                    @Override
                    public void onError(int errorCode, String msg) {
                        if (callback != null) {
                            flag[0] = true;
                            callback.onNetError(errorCode, msg);
                            callback.onNetEnd();
                        }
                    }
                })
                .onCancel(new TextCallback() {
                    @Override
                    public void onReceive(String t) {
                        // A cancel after the upload has finished, failed or errored produces no
                        // further callback.
                        if (callback != null && !flag[0]) {
                            callback.onNetCancel(t);
                            callback.onNetEnd();
                            flag[0] = true;
                        }
                    }
                })
                .build();
    }

    /**
     *  Parameter based POST request
     */
    @NonNull
    private RequestClient doPostWithParams(Context context, @NonNull String url,
                                           @NonNull HashMap<String, Object> params,
                                           @NonNull RequestBody body,
                                           @NonNull final NetCallback callback) {
        // Per-request flag for this POST, captured by the four callbacks.
        final boolean[] flag = new boolean[]{false};
        // Both the parameter map and a prebuilt body are set. postWithParams passes the same map
        // for both, with the body holding that map serialised as JSON.
        return RequestClient.getInstance()
                .url(url)
                .params(params)
                .body(body)
                .onSuccess(new SuccessCallback() {
                    @Override
                    public void onSuccess(String response) {
                        if (callback != null) {
                            flag[0] = true;
                            callback.onNetSuccess(response);
                            callback.onNetEnd();
                        }
                    }
                })
                .onRetry(new RetryCallback() {
                    @Override
                    public void onRetry() {
                        if (callback != null) {
                            flag[0] = true;
                            callback.onNetFailure();
                            callback.onNetEnd();
                        }
                    }
                })
                .onError(new ErrorCallback() {
                    @Override
                    public void onError(int errorCode, String msg) {
                        if (callback != null) {
                            flag[0] = true;
                            callback.onNetError(errorCode, msg);
                            callback.onNetEnd();
                        }
                    }
                })
                .onCancel(new TextCallback() {
                    @Override
                    public void onReceive(String t) {
                        // Cancel is honoured only while no other terminal event has been
                        // delivered.
                        if (callback != null && !flag[0]) {
                            callback.onNetCancel(t);
                            callback.onNetEnd();
                            flag[0] = true;
                        }
                    }
                })
                .build();
    }

    /**
     * Parameter uploads without form
     */
    @NonNull
    private RequestClient doUpload(Context context, @NonNull String url,
                                   @NonNull MultipartBody.Part multipartBody,
                                   @NonNull final NetCallback callback) {
        // Per-request flag for this upload.
        final boolean[] flag = new boolean[]{false};
        // Only url and the multipart part are set, with no parameters or headers, unlike
        // doUploadWithParams.
        return RequestClient.getInstance()
                .url(url)
                .part(multipartBody)
                .onSuccess(new SuccessCallback() {
                    @Override
                    public void onSuccess(String response) {
                        if (callback != null) {
                            flag[0] = true;
                            callback.onNetSuccess(response);
                            callback.onNetEnd();
                        }
                    }
                })
                .onRetry(new RetryCallback() {
                    @Override
                    public void onRetry() {
                        if (callback != null) {
                            flag[0] = true;
                            callback.onNetFailure();
                            callback.onNetEnd();
                        }
                    }
                })
                .onError(new ErrorCallback() {
                    @Override
                    public void onError(int errorCode, String msg) {
                        if (callback != null) {
                            flag[0] = true;
                            callback.onNetError(errorCode, msg);
                            callback.onNetEnd();
                        }
                    }
                })
                .onCancel(new TextCallback() {
                    @Override
                    public void onReceive(String t) {
                        if (callback != null && !flag[0]) {
                            callback.onNetCancel(t);
                            callback.onNetEnd();
                            flag[0] = true;
                        }
                    }
                })
                .build();
    }

    /**
     * Parameters POST with no form
     */
    @NonNull
    private RequestClient doPost(Context context, @NonNull String url,
                                 @NonNull RequestBody body,
                                 @NonNull final NetCallback callback) {
        // Per-request flag for this raw-body POST.
        final boolean[] flag = new boolean[]{false};
        // Only url and body are set. postBody does not mark its body @NonNull, so a null body can
        // arrive here, and what body(null) does is decided by RequestClient.
        return RequestClient.getInstance()
                .url(url)
                .body(body)
                .onSuccess(new SuccessCallback() {
                    @Override
                    public void onSuccess(String response) {
                        if (callback != null) {
                            flag[0] = true;
                            callback.onNetSuccess(response);
                            callback.onNetEnd();
                        }
                    }
                })
                .onRetry(new RetryCallback() {
                    @Override
                    public void onRetry() {
                        if (callback != null) {
                            flag[0] = true;
                            callback.onNetFailure();
                            callback.onNetEnd();
                        }
                    }
                })
                .onError(new ErrorCallback() {
                    @Override
                    public void onError(int errorCode, String msg) {
                        if (callback != null) {
                            flag[0] = true;
                            callback.onNetError(errorCode, msg);
                            callback.onNetEnd();
                        }
                    }
                })
                .onCancel(new TextCallback() {
                    @Override
                    public void onReceive(String t) {
                        // Cancel is dropped once success, retry or error has reported.
                        if (callback != null && !flag[0]) {
                            callback.onNetCancel(t);
                            callback.onNetEnd();
                            flag[0] = true;
                        }
                    }
                })
                .build();
    }

    /**
     * GET request with headers and parameters
     */
    @Override
    public void getWithParams(Context context, @NonNull String url,
                              @NonNull Map<String, Object> headers,
                              @NonNull Map<String, Object> params,
                              @NonNull final NetCallback callback) {
        // onNetStart fires before the client is built or sent, so it always precedes any terminal
        // event for this call.
        if (callback != null) {
            callback.onNetStart();
        }
        // Both maps are cast to HashMap, so a caller passing another Map type, such as a TreeMap
        // or an unmodifiable map, gets a ClassCastException before anything is sent.
        RequestClient requestClient = doGetWithParams(context, url, (HashMap<String, Object>) headers, (HashMap<String, Object>) params, callback);
        // Sends the request as a GET with this instance's tag.
        requestClient.getWithParams(context, tag);
        // Recorded after sending and keyed by url and params, so cancel(url) can find it. The
        // header map plays no part in the key.
        requestMap.put(KeyUtils.buildKey(url, params), requestClient);
    }

    /**
     * POST of a parameter map: the map is the JSON body
     */
    @Override
    public void post(Context context, @NonNull String url, @NonNull Map<String, Object> params,
                     @NonNull final NetCallback callback) {
        // A fresh, empty and mutable HashMap is passed so the header cast in postWithParams
        // succeeds. An immutable empty map of another class would throw there.
        postWithParams(context, url, new HashMap<String, Object>(), params, callback);
    }

    /**
     * POST of a parameter map with request headers: the map is the JSON body
     */
    @Override
    public void postWithParams(Context context, @NonNull String url, @NonNull Map<String, Object> headers,
                               @NonNull Map<String, Object> params, @NonNull final NetCallback callback) {
        // Start is reported before the JSON body is built, so a serialisation failure would come
        // after onNetStart.
        if (callback != null) {
            callback.onNetStart();
        }
        // The map becomes the request body through fastjson. For example, params {"id":7} gives
        // the body {"id":7} with content type application/json;charset=UTF-8.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), JSON.toJSONString(params));
        // Headers are cast and set on the built client before postBody sends it. The same params
        // map is also handed to the helper as the parameter map.
        RequestClient requestClient = doPostWithParams(context, url, (HashMap<String, Object>) params, body, callback)
                .headers((HashMap<String, Object>) headers);
        // Sent through RequestClient.postBody, the same send call used by the raw-body postBody
        // method.
        requestClient.postBody(context, tag);
        // Keyed by url and params. Issuing the same url and params again replaces the earlier
        // client in the HashMap, so cancel then reaches only the latest one.
        requestMap.put(KeyUtils.buildKey(url, params), requestClient);
    }

    /**
     * Request cancellation
     */
    @Override
    public void cancel(Context context, @NonNull String url) {
        // TextUtils.isEmpty is true for both null and "", so either value returns without touching
        // the map.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Entries are stored under KeyUtils.buildKey, the url followed by "?" and the parameters,
        // so every request to the url is cancelled. When none matches, no callback fires.
        for (Map.Entry<String, RequestClient> entry : requestMap.entrySet()) {
            // The plain equality handles keys that are the bare url. Because "?" is appended
            // before the prefix test, cancel("/a") matches "/a?x=1" but not "/ab?x=1".
            if (entry.getKey().equals(url) || entry.getKey().startsWith(url + "?")) {
                // The client is given both the url and this instance's tag. The caller's callback
                // sees onNetCancel only if no terminal event has fired for that request.
                entry.getValue().cancel(url, tag);
            }
        }
    }

    /**
     * Parameter based GET request
     */
    @Override
    public void get(Context context, @NonNull String url, @NonNull Map<String, Object> params,
                    @NonNull final NetCallback callback) {
        if (callback != null) {
            callback.onNetStart();
        }
        // Built by the shared doGet helper. The GET verb itself is chosen by the get call on the
        // next line.
        RequestClient requestClient = doGet(context, url, (HashMap<String, Object>) params, callback);
        requestClient.get(context, tag);
        // Keyed by url and params so that cancel(url) can reach this client.
        requestMap.put(KeyUtils.buildKey(url, params), requestClient);
    }

    /**
     * Download request; the save path can be set
     */
    @Override
    public void download(Context context, @NonNull String url, @NonNull Map<String, Object> params,
                         @NonNull String path, @NonNull final NetCallback callback, ProgressListener downloadlistener) {
        // The download is built inline rather than through a helper, so it carries its own
        // once-only flag for the cancel rule.
        final boolean[] downloadFlag = new boolean[]{false};
        if (callback != null) {
            callback.onNetStart();
        }
        // path sets where the response is saved. params is cast to HashMap as in the other
        // methods.
        RequestClient requestClient = RequestClient.getInstance()
                .params((HashMap<String, Object>) params)
                .url(url)
                .path(path)
                .onSuccess(new SuccessCallback() {
                    @Override
                    public void onSuccess(String response) {
                        if (callback != null) {
                            downloadFlag[0] = true;
                            callback.onNetSuccess(response);
                            callback.onNetEnd();
                        }
                    }
                })
                .onRetry(new RetryCallback() {
                    @Override
                    public void onRetry() {
                        if (callback != null) {
                            downloadFlag[0] = true;
                            callback.onNetFailure();
                            callback.onNetEnd();
                        }
                    }
                })
                .onError(new ErrorCallback() {
                    @Override
                    public void onError(int errorCode, String msg) {
                        if (callback != null) {
                            downloadFlag[0] = true;
                            callback.onNetError(errorCode, msg);
                            callback.onNetEnd();
                        }
                    }
                })
                .onCancel(new TextCallback() {
                    @Override
                    public void onReceive(String t) {
                        // As in the helpers, a cancel after success, retry or error is ignored.
                        if (callback != null && !downloadFlag[0]) {
                            callback.onNetCancel(t);
                            callback.onNetEnd();
                            downloadFlag[0] = true;
                        }
                    }
                })
                .build();
        // The download is started before it is recorded, so a cancel(url) issued concurrently
        // between these two lines would not find it.
        requestClient.download(context, tag);
        requestMap.put(KeyUtils.buildKey(url, params), requestClient);
        if (downloadlistener != null) {
            Call<ResponseBody> call = requestClient.task.call;
            if (call != null) {
                call.request().url().toString();
            }
        }
    }

    /**
     * DELETE request
     */
    @Override
    public void delete(Context context, @NonNull String url, @NonNull Map<String, Object> params,
                       @NonNull final NetCallback callback) {
        // onNetStart precedes building the client.
        if (callback != null) {
            callback.onNetStart();
        }
        // DELETE reuses doGet's wiring, so its parameters travel through params() and no body is
        // set.
        RequestClient requestClient = doGet(context, url, (HashMap<String, Object>) params, callback);
        // The verb is chosen here by calling delete on the client.
        requestClient.delete(context, tag);
        requestMap.put(KeyUtils.buildKey(url, params), requestClient);
    }

    /**
     * PUT request
     */
    @Override
    public void put(Context context, @NonNull String url, @NonNull Map<String, Object> params,
                    @NonNull final NetCallback callback) {
        if (callback != null) {
            callback.onNetStart();
        }
        // PUT also goes through doGet, so params are passed through params() and not serialised
        // into a JSON body as postWithParams does.
        RequestClient requestClient = doGet(context, url, (HashMap<String, Object>) params, callback);
        // Sent as PUT with this instance's tag.
        requestClient.put(context, tag);
        requestMap.put(KeyUtils.buildKey(url, params), requestClient);
    }

    /**
     * File download; directory defaults to "/sdcard" and extension to "apk"
     */
    @Override
    public void downloadFile(Context context, @NonNull String url,
                             String directory, String extension,
                             String fileName, Map<String, Object> headers,
                             @NonNull Map<String, Object> params,
                             @NonNull final NetCallback callback, ProgressListener listener) {
        // Only null triggers the default, so an empty string passes through unchanged as the
        // directory.
        if (directory == null) {
            directory = "/sdcard";
        }
        // Only null falls back. For example, a null directory and null extension with fileName
        // "update" hand "/sdcard", "apk" and "update" to the client.
        if (extension == null) {
            extension = "apk";
        }
        // Per-request flag for this download, shared by its four callbacks.
        final boolean[] downloadFlag = new boolean[]{false};
        if (callback != null) {
            callback.onNetStart();
        }
        // params is cast to HashMap, so any other Map implementation throws ClassCastException.
        // headers, when given, are attached to the client before the download is issued.
        RequestClient requestClient = RequestClient.getInstance()
                .params((HashMap<String, Object>) params)
                .url(url)
                .directory(directory)
                .extension(extension)
                .fileName(fileName)
                .onSuccess(new SuccessCallback() {
                    @Override
                    public void onSuccess(String response) {
                        if (callback != null) {
                            downloadFlag[0] = true;
                            callback.onNetSuccess(response);
                            callback.onNetEnd();
                        }
                    }
                })
                .onRetry(new RetryCallback() {
                    @Override
                    public void onRetry() {
                        if (callback != null) {
                            downloadFlag[0] = true;
                            callback.onNetFailure();
                            callback.onNetEnd();
                        }
                    }
                })
                .onError(new ErrorCallback() {
                    @Override
                    public void onError(int errorCode, String msg) {
                        if (callback != null) {
                            downloadFlag[0] = true;
                            callback.onNetError(errorCode, msg);
                            callback.onNetEnd();
                        }
                    }
                })
                .onCancel(new TextCallback() {
                    @Override
                    public void onReceive(String t) {
                        // Cancel is delivered once, and only if no other terminal event came
                        // first.
                        if (callback != null && !downloadFlag[0]) {
                            callback.onNetCancel(t);
                            callback.onNetEnd();
                            downloadFlag[0] = true;
                        }
                    }
                })
                .build();
        if (headers != null) {
            // Copying into a new HashMap accepts any Map implementation for headers, unlike
            // params. Later changes to the caller's map do not reach the client.
            requestClient.headers(new HashMap<String, Object>(headers));
        }
        // Sends the download with this instance's tag.
        requestClient.downloadFile(context, tag);
        // Recorded under url and params, and the headers do not affect the key.
        requestMap.put(KeyUtils.buildKey(url, params), requestClient);
        if (listener != null) {
            Call<ResponseBody> call = requestClient.task.call;
            if (call != null) {
                call.request().url().toString();
            }
        }
    }

    /**
     * PATCH request
     */
    @Override
    public void patch(Context context, @NonNull String url, @NonNull Map<String, Object> params,
                      @NonNull final NetCallback callback) {
        if (callback != null) {
            callback.onNetStart();
        }
        // PATCH shares doGet's wiring, so parameters go through params() without a body.
        RequestClient requestClient = doGet(context, url, (HashMap<String, Object>) params, callback);
        // The verb is chosen here by calling patch on the client.
        requestClient.patch(context, tag);
        requestMap.put(KeyUtils.buildKey(url, params), requestClient);
    }

    /**
     * HEAD request
     */
    @Override
    public void head(Context context, @NonNull String url, @NonNull Map params,
                     @NonNull final NetCallback callback) {
        if (callback != null) {
            callback.onNetStart();
        }
        // params is a raw Map here, so the cast to HashMap is unchecked and only its class is
        // verified.
        RequestClient requestClient = doGet(context, url, (HashMap<String, Object>) params, callback);
        // Sent as HEAD with this instance's tag.
        requestClient.head(context, tag);
        requestMap.put(KeyUtils.buildKey(url, params), requestClient);
    }

    /**
     * BODY POST request
     */
    @Override
    public void postBody(Context context, @NonNull String url, RequestBody body,
                         @NonNull final NetCallback callback) {
        // onNetStart is reported even when body is null.
        if (callback != null) {
            callback.onNetStart();
        }
        RequestClient requestClient = doPost(context, url, body, callback);
        requestClient.postBody(context, tag);
        // There is no parameter map for a raw body, so null is given to buildKey and the key
        // depends only on url.
        requestMap.put(KeyUtils.buildKey(url, null), requestClient);
    }

    /**
     * OPTIONS request
     */
    @Override
    public void options(final Context context, String url, Map<String, Object> params, NetCallback callback) {
        // No parameter of this method is annotated @NonNull. A null params survives the cast as
        // null and is handed on to doGet.
        if (callback != null) {
            callback.onNetStart();
        }
        RequestClient requestClient = doGet(context, url, (HashMap<String, Object>) params, callback);
        // Sent as OPTIONS with this instance's tag.
        requestClient.options(context, tag);
        requestMap.put(KeyUtils.buildKey(url, params), requestClient);
    }

    /**
     * Maps each key from KeyUtils.buildKey to the client last sent under it. Every request method
     * writes here after sending, and cancel reads it to find clients by url.
     */
    public HashMap<String, RequestClient> requestMap = new HashMap<>();
}
