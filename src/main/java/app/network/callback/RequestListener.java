package app.network.callback;

/**
 * CallbackAdapter calls only onRequestEnd, and only from its failure path.
 */
public interface RequestListener {
    void onRequestStart();

    void onRequestEnd();

}
