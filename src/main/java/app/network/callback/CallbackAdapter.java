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
        // Only a SocketException with a retryCallback set reaches either callback. Other failures
        // just end the listener. errorCallback must be non-null here because it is called
        // unchecked.
        if (retryCallback != null && t instanceof SocketException) {
            if (t.getMessage().contains("Connection reset")) {
                t.printStackTrace();
                errorCallback.onError(-1, "");
            } else {
                retryCallback.onRetry();
            }
        }
        if (requestListener != null) {
            requestListener.onRequestEnd();
        }
    }

    @Override
    public void onResponse(Call<String> call, Response<String> response) {
        // Unlike the failure path, onRequestEnd is never called here. Each callback is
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
    }
}
