/*
 * Callbacks for a request's start and end and its success, failure, error or cancel outcomes.
 */
package app.network.callback2;

public interface NetCallback {


    void onNetStart();


    void onNetSuccess(String result);


    void onNetFailure();


    void onNetError(int code, String error);


    void onNetCancel(String error);


    void onNetEnd();

}
