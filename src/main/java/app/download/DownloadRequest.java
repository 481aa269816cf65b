/*
 * Holds everything one file download needs (query parameters, base URL, headers, target directory,
 * name and extension, and callbacks) and runs it. download builds a call through HttpUtils and
 * enqueues it. A successful response body goes to a DownloadTask on the thread-pool executor,
 * which writes the file and fires the success and end callbacks. A non-2xx response goes to the
 * error callback, and a transport failure goes to the retry callback. cancel acts on the call
 * stored by download, so it does nothing before download has run.
 */
package app.download;

import android.content.Context;
import android.os.AsyncTask;

import app.network.client.HttpUtils;
import app.network.callback.ErrorCallback;
import app.network.callback.RequestListener;
import app.network.callback.RetryCallback;
import app.network.callback.SuccessCallback;
import app.network.callback.TextCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 文件下载请求
 */
public class DownloadRequest {

    // 网络请求方法
    public Call<ResponseBody> call;
    /** Request headers sent with the download (none unless RequestClient sets them). */
    public Map<String, Object> headers = new HashMap<>();
    /**
     * Passed with baseUrl and headers to downloadFile. The caller's map is stored by reference,
     * not copied.
     */
    public final Map<String, Object> params;
    public final String baseUrl;
    /**
     * Fired after the success callback, or directly by download when the task is already
     * cancelled. May be null.
     */
    public final RequestListener endListener;

    public final SuccessCallback successListener;
    /**
     * Asked to retry on a transport failure, but only if the call was not cancelled. May be null.
     */
    public final RetryCallback failureListener;
    public final ErrorCallback errorListener;
    /**
     * Receives the request URL from cancel(). It is called without a null check, so it must be set
     * whenever cancel can take effect.
     */
    public final TextCallback cancelListener;

    /**
     * Directory, file name and extension are forwarded to DownloadTask in that order. There an
     * empty directory becomes "downloads", and a null extension selects a different save method.
     */
    public final String directory;
    public final String fileName;
    public final String extension;

    public DownloadRequest(Map<String, Object> params, String baseUrl, RequestListener endListener,
                           SuccessCallback successListener, RetryCallback failureListener,
                           ErrorCallback errorListener, TextCallback cancelListener,
                           String directory, String fileName, String extension) {
        this.params = params;
        this.baseUrl = baseUrl;
        this.endListener = endListener;
        this.successListener = successListener;
        this.failureListener = failureListener;
        this.errorListener = errorListener;
        this.cancelListener = cancelListener;

        this.directory = directory;
        this.fileName = fileName;
        this.extension = extension;

    }

    /**
     * The static accessors take the request explicitly; the anonymous callback below passes
     * DownloadRequest.this.
     */
    public static RequestListener getEndListener(DownloadRequest request) {
        return request.endListener;
    }

    public static SuccessCallback getSuccessListener(DownloadRequest request) {
        return request.successListener;
    }

    public static String getDirectory(DownloadRequest request) {
        return request.directory;
    }

    public static String getFileName(DownloadRequest request) {
        return request.fileName;
    }

    public static String getExtension(DownloadRequest request) {
        return request.extension;
    }

    public static ErrorCallback getErrorListener(DownloadRequest request) {
        return request.errorListener;
    }

    public static RetryCallback getFailureListener(DownloadRequest request) {
        return request.failureListener;
    }

    /**
     * Each call overwrites the stored call, so cancel only reaches the most recent download.
     */
    public final void download(Context context, String tag) {

        // 初始化请求
        call = HttpUtils.init(context, tag).downloadFile(baseUrl, headers, params);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // isSuccessful means a 2xx code. For example, a 404 goes to the else branch with
                // its code and message.
                if (response.isSuccessful()) {

                    // 调用异步任务处理下载
                    DownloadTask downloadTask = new DownloadTask(getEndListener(DownloadRequest.this), getSuccessListener(DownloadRequest.this), call);
                    // The vararg order must match the casts in DownloadTask.doInBackground:
                    // directory, fileName, body, extension.
                    downloadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, getDirectory(DownloadRequest.this), getFileName(DownloadRequest.this), response.body(), getExtension(DownloadRequest.this));

                    // Checked just after scheduling. A cancelled AsyncTask gets onCancelled
                    // instead of onPostExecute, so the end listener has to be fired here.
                    if (downloadTask.isCancelled()) {
                        if (getEndListener(DownloadRequest.this) != null) {
                            getEndListener(DownloadRequest.this).onRequestEnd();
                        }
                    }
                } else {
                    if (getErrorListener(DownloadRequest.this) != null) {
                        getErrorListener(DownloadRequest.this).onError(response.code(), response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                // Cancelling a call also ends in onFailure, so the isCanceled check keeps a user
                // cancel from being reported as a retry.
                if (!call.isCanceled() && getFailureListener(DownloadRequest.this) != null) {
                    getFailureListener(DownloadRequest.this).onRetry();
                }
            }
        });
    }

    /**
     * 取消请求任务执行的回调
     */
    public final void cancel() {
        // The guard makes repeated cancels harmless: only the first one reaches call.cancel and
        // the cancel listener.
        if (call != null && !call.isCanceled()) {
            call.cancel();
            if (call.isCanceled()) {
                cancelListener.onReceive(call.request().url().toString());
            }
        }
    }
}
