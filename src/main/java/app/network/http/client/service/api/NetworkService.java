package app.network.http.client.service.api;

import android.content.Context;

import app.network.callback2.NetCallback;
import app.network.progress.ProgressListener;

import java.util.Map;

import okhttp3.RequestBody;

/**
 * The HTTP verbs the app's requests use; network.impl.NetworkRequester carries them out.
 */
public interface NetworkService {

    void get(Context context, String url, Map<String, Object> params, NetCallback callback);

    void getWithParams(Context context, String url, Map<String, Object> headers, Map<String, Object> params,
                       NetCallback callback);

    /** POST of a parameter map. */
    void post(Context context, String url, Map<String, Object> params, NetCallback callback);

    /** POST of a parameter map with request headers. */
    void postWithParams(Context context, String url, Map<String, Object> headers, Map<String, Object> params,
                        NetCallback callback);

    void postBody(Context context, String url, RequestBody body, NetCallback callback);

    void delete(Context context, String url, Map<String, Object> params, NetCallback callback);

    void put(Context context, String url, Map<String, Object> params, NetCallback callback);

    void patch(Context context, String url, Map<String, Object> params, NetCallback callback);

    void head(Context context, String url, Map params, NetCallback callback);

    void options(Context context, String url, Map<String, Object> params, NetCallback callback);

    void download(Context context, String url, Map<String, Object> params, String path, NetCallback callback,
                  ProgressListener listener);

    void downloadFile(Context context, String url, String directory, String extension, String fileName,
                      Map<String, Object> headers, Map<String, Object> params, NetCallback callback,
                      ProgressListener listener);

    void cancel(Context context, String url);
}
