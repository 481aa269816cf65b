package stat.core;

/**
 * Receives the single outcome of a stat initialization attempt.
 */
public interface StatCallback {

    void onSuccess();

    void onFail(String errMsg);

}
