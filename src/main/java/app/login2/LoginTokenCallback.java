/*
 * Last step of one-key login. It dismisses the loading dialog opened by LoginPreVerifyCallback. It
 * then either passes the operator tokens to OneKeyLoginManager.loginByMob, along with the activity
 * and the invite-code dialog, or falls back to the manual MobileLoginDialog. A failure and an
 * incomplete result take the same fallback, and the receiver is registered only when the dialog is
 * newly shown.
 */
package app.login2;

import com.mob.secverify.GetTokenCallback;
import com.mob.secverify.common.exception.VerifyException;
import com.mob.secverify.datatype.VerifyResult;

import app.dialog.LoadingDialog;

public class LoginTokenCallback extends GetTokenCallback {

    public final LoginPreVerifyCallback preVerify;
    public final LoadingDialog loadingDialog;

    public LoginTokenCallback(LoginPreVerifyCallback callback, LoadingDialog dialog) {
        this.preVerify = callback;
        this.loadingDialog = dialog;
    }

    @Override
    public void onComplete(VerifyResult verifyResult) {

        final String opToken = verifyResult.getOpToken();
        final String token = verifyResult.getToken();
        final String operator = verifyResult.getOperator();

        // Dismissed before branching, so the dialog closes on both paths.
        loadingDialog.dismiss();

        // All three strings must be non-null. opToken is passed in the position that
        // requestMobLogin names version.
        if (opToken != null && token != null && operator != null) {
            OneKeyLoginManager.loginByMob(preVerify.manager, preVerify.activity, preVerify.bindInviteDialog, token, opToken, operator);
        } else {
            if (!preVerify.loginDialog.isAdded() && !preVerify.loginDialog.isVisible() && !preVerify.loginDialog.isRemoving()) {//避免重叠弹出
                preVerify.loginDialog.show(preVerify.activity.getFragmentManager(), "MobileLoginDialog");
                preVerify.loginDialog.registerReceiver(preVerify.activity);
            }
        }
    }

    @Override
    public void onFailure(VerifyException e) {
        loadingDialog.dismiss();
        if (!preVerify.loginDialog.isAdded() && !preVerify.loginDialog.isVisible() && !preVerify.loginDialog.isRemoving()) {//避免重叠弹出
            preVerify.loginDialog.show(preVerify.activity.getFragmentManager(), "MobileLoginDialog");
            preVerify.loginDialog.registerReceiver(preVerify.activity);
        }
    }
}
