package app.network.callback;

import java.net.SocketException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CallbackAdapter implements Callback<String> {
    public final RequestListener requestListener;
    public final SuccessCallback successCallback;
    public final RetryCallback retryCallback;
    public final ErrorCallback errorCallback;

    public CallbackAdapter(RequestListener requestListener, SuccessCallback successCallback,
                           RetryCallback retryCallback, ErrorCallback errorCallback) {
        this.requestListener = requestListener;
        this.successCallback = successCallback;
        this.retryCallback = retryCallback;
        this.errorCallback = errorCallback;
    }

    @Override
    public void onFailure(Call<String> call, Throwable t) {
        // A deliberate cancel was already reported through the cancel callback. With a
        // retryCallback set, every other failure but a reset connection reaches it; without one,
        // failures go to errorCallback if set. Either way the listener ends. errorCallback must be
        // non-null for a reset connection because it is called unchecked there.
        if (call != null && call.isCanceled()) {
            // nothing more to report
        } else if (retryCallback != null && t instanceof SocketException) {
            if (t.getMessage().contains("Connection reset")) {
                t.printStackTrace();
                errorCallback.onError(-1, "");
            } else {
                retryCallback.onRetry();
            }
        } else if (retryCallback != null) {
            retryCallback.onRetry();
        } else if (errorCallback != null) {
            errorCallback.onError(-1, "");
        }
        if (requestListener != null) {
            requestListener.onRequestEnd();
        }
    }

    @Override
    public void onResponse(Call<String> call, Response<String> response) {
        // As in the failure path, onRequestEnd is called at the end. Each callback is
        // null-checked, so either may be omitted.
        if (response.isSuccessful()) {
            if (call.isExecuted() && successCallback != null) {
                successCallback.onSuccess(response.body());
            }
        } else {
            if (errorCallback != null) {
                errorCallback.onError(response.code(), response.message());
            }
        }
        if (requestListener != null) {
            requestListener.onRequestEnd();
        }
    }
}
