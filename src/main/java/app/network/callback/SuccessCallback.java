/*
 * Receives the body text of a successful response.
 */
package app.network.callback;

/**
 * 请求成功回调
 */

public interface SuccessCallback {
    void onSuccess(String data);
}
