/*
 * Single callback that receives a response string and may throw any Throwable back to its caller.
 */
package app.http;

public interface ResponseCallback {
    void onSuccess(String response) throws Throwable;
}
