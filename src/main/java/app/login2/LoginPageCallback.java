/*
 * Receives SecVerify page callbacks in the login flow that LoginPreVerifyCallback starts, and logs
 * the code and message under OneKeyLoginManager.TAG.
 */
package app.login2;

import android.util.Log;

import com.mob.secverify.PageCallback;

public class LoginPageCallback implements PageCallback {

    public final LoginPreVerifyCallback preVerify;

    public LoginPageCallback(LoginPreVerifyCallback callback) {
        this.preVerify = callback;
    }

    @Override
    public void pageCallback(int code, String msg) {
        Log.e(OneKeyLoginManager.TAG, "pageCallback: " + code + "-----" + msg);
    }
}
