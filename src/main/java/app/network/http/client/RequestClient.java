package app.network.http.client;

import android.content.Context;

import app.download.DownloadRequest;
import app.network.callback.CallbackAdapter;
import app.network.callback.ErrorCallback;
import app.network.callback.RetryCallback;
import app.network.callback.SuccessCallback;
import app.network.callback.TextCallback;
import app.network.client.ApiService;
import app.network.client.HttpUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HEAD;
import retrofit2.http.HTTP;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * One request: built step by step, then sent with one of the verbs through HttpUtils' service.
 * The outcome reaches the success, retry, error or cancel callback (CallbackAdapter decides which).
 * The tag is handed to HttpUtils.init as DownloadRequest does.
 */
public class RequestClient {

    public String url;
    public HashMap<String, Object> params = new HashMap<>();
    public HashMap<String, Object> headers = new HashMap<>();
    public RequestBody body;
    public MultipartBody.Part part;
    /** download: the file to save to. */
    public String path;
    /** downloadFile: where to save, and under what extension or name. */
    public String directory;
    public String extension;
    public String fileName;

    public SuccessCallback successCallback;
    public RetryCallback retryCallback;
    public ErrorCallback errorCallback;
    public TextCallback cancelCallback;

    /** The request under way (all verbs but the downloads). */
    public Call<?> call;
    /** The download under way. */
    public DownloadRequest task;

    /** The verbs ApiService lacks: with headers, PATCH, HEAD and OPTIONS. */
    interface MoreVerbs {
        @GET
        Call<String> get(@Url String url, @HeaderMap Map<String, Object> headers, @QueryMap Map<String, Object> params);

        @POST
        Call<String> postBody(@Url String url, @HeaderMap Map<String, Object> headers, @Body RequestBody body);

        @HTTP(method = "PATCH")
        Call<String> patch(@Url String url, @QueryMap Map<String, Object> params);

        @HTTP(method = "OPTIONS")
        Call<String> options(@Url String url, @QueryMap Map<String, Object> params);

        @HEAD
        Call<Void> head(@Url String url, @QueryMap Map<String, Object> params);
    }

    /** A new request to build. */
    public static RequestClient getInstance() {
        return new RequestClient();
    }

    public RequestClient url(String url) {
        this.url = url;
        return this;
    }

    public RequestClient params(HashMap<String, Object> params) {
        this.params = params == null ? new HashMap<>() : params;
        return this;
    }

    public RequestClient headers(HashMap<String, Object> headers) {
        this.headers = headers == null ? new HashMap<>() : headers;
        return this;
    }

    public RequestClient body(RequestBody body) {
        this.body = body;
        return this;
    }

    public RequestClient part(MultipartBody.Part part) {
        this.part = part;
        return this;
    }

    public RequestClient path(String path) {
        this.path = path;
        return this;
    }

    public RequestClient directory(String directory) {
        this.directory = directory;
        return this;
    }

    public RequestClient extension(String extension) {
        this.extension = extension;
        return this;
    }

    public RequestClient fileName(String fileName) {
        this.fileName = fileName;
        return this;
    }

    public RequestClient onSuccess(SuccessCallback callback) {
        this.successCallback = callback;
        return this;
    }

    public RequestClient onRetry(RetryCallback callback) {
        this.retryCallback = callback;
        return this;
    }

    public RequestClient onError(ErrorCallback callback) {
        this.errorCallback = callback;
        return this;
    }

    public RequestClient onCancel(TextCallback callback) {
        this.cancelCallback = callback;
        return this;
    }

    public RequestClient build() {
        return this;
    }

    public void get(Context context, String tag) {
        send(api(context, tag).get(url, params));
    }

    public void getWithParams(Context context, String tag) {
        send(moreVerbs(context, tag).get(url, headers, params));
    }

    /** POST of the body, with the headers if there are any. */
    public void postBody(Context context, String tag) {
        send(headers.isEmpty() ? api(context, tag).postBody(url, body)
                : moreVerbs(context, tag).postBody(url, headers, body));
    }

    public void delete(Context context, String tag) {
        send(api(context, tag).delete(url, params));
    }

    public void put(Context context, String tag) {
        send(api(context, tag).putForm(url, params));
    }

    public void patch(Context context, String tag) {
        send(moreVerbs(context, tag).patch(url, params));
    }

    public void options(Context context, String tag) {
        send(moreVerbs(context, tag).options(url, params));
    }

    /** HEAD has no body: success hands on "". */
    public void head(Context context, String tag) {
        Call<Void> headCall = moreVerbs(context, tag).head(url, params);
        call = headCall;
        final CallbackAdapter adapter = new CallbackAdapter(null, successCallback, retryCallback, errorCallback);
        headCall.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                if (!response.isSuccessful() && errorCallback != null) {
                    errorCallback.onError(response.code(), response.message());
                } else if (response.isSuccessful() && successCallback != null) {
                    successCallback.onSuccess("");
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                if (!call.isCanceled()) {
                    adapter.onFailure(null, t);
                }
            }
        });
    }

    /** Saves to path. */
    public void download(Context context, String tag) {
        File file = new File(path);
        startDownload(context, tag, file.getParent(), file.getName(), null);
    }

    /** Saves into directory: under a new name with the extension, or under fileName without one. */
    public void downloadFile(Context context, String tag) {
        startDownload(context, tag, directory, fileName, extension);
    }

    /** Cancels what this client sent; the cancel callback gets the url. */
    public void cancel(String url, String tag) {
        if (task != null) {
            task.cancel();
        } else if (call != null && !call.isCanceled()) {
            call.cancel();
            if (cancelCallback != null) {
                cancelCallback.onReceive(url);
            }
        }
    }

    private void startDownload(Context context, String tag, String directory, String fileName, String extension) {
        task = new DownloadRequest(params, url, null, successCallback, retryCallback, errorCallback, cancelCallback,
                directory, fileName, extension);
        task.headers = headers;
        task.download(context, tag);
    }

    private void send(Call<String> stringCall) {
        call = stringCall;
        stringCall.enqueue(new CallbackAdapter(null, successCallback, retryCallback, errorCallback));
    }

    private static ApiService api(Context context, String tag) {
        return HttpUtils.init(context, tag);
    }

    private static MoreVerbs moreVerbs(Context context, String tag) {
        HttpUtils.init(context, tag);
        return HttpUtils.RetrofitHolder.getRetrofit().create(MoreVerbs.class);
    }
}
