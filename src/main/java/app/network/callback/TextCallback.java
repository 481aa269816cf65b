/*
 * Receives a whole text result as one string.
 */
package app.network.callback;

/**
 * 带文本结果的回调
 */
public interface TextCallback {

    void onReceive(String json);
}
