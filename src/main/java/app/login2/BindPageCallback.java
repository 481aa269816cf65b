/*
 * Receives SecVerify page callbacks in the bind flow that BindPreVerifyCallback starts, and only
 * logs the code and message under OneKeyLoginManager.TAG.
 */
package app.login2;

import android.util.Log;

import com.mob.secverify.PageCallback;

public class BindPageCallback implements PageCallback {

    public final BindPreVerifyCallback preVerify;

    public BindPageCallback(BindPreVerifyCallback callback) {
        this.preVerify = callback;
    }

    @Override
    public void pageCallback(int code, String msg) {
        Log.e(OneKeyLoginManager.TAG, (new StringBuilder()).append("code = ").append(code).append(" s = ").append(msg).toString());
    }
}
