/*
 * Receives the HTTP status and message, or -1 for transport failures.
 */
package app.network.callback;

/**
 * 响应错误回调
 */

public interface ErrorCallback {

    void onError(int code, String msg);

}
