package app.network.callback;

/**
 * 重试回调
 */
public interface RetryCallback {

    /**
     * CallbackAdapter calls this on failures other than a reset connection or a cancel.
     */
    void onRetry();

}
