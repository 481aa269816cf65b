/*
 * A success callback that ignores the response body.
 */
package app.network.callback;

public class EmptySuccessCallback implements SuccessCallback {
    @Override
    public void onSuccess(String data) {
    }
}
