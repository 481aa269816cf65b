package app.network.callback;

/**
 * 重试回调
 */
public interface RetryCallback {

    /**
     * CallbackAdapter calls this on socket failures other than a reset connection.
     */
    void onRetry();

}
