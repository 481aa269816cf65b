package app.network.callback;

/**
 * CallbackAdapter calls only onRequestEnd, at the end of both its failure and its response path.
 */
public interface RequestListener {
    void onRequestStart();

    void onRequestEnd();

}
