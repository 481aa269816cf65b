/*
 * Handles the SecVerify pre-verification result for login. When pre-verification succeeds and
 * one-key verification is supported, it shows a loading dialog, makes MobLoginActivity the
 * authorization page and starts verification with LoginTokenCallback, which dismisses that dialog.
 * When one-key verification is unsupported, or pre-verification fails, it shows MobileLoginDialog
 * for manual login and registers that dialog's receiver against the activity. The invite-code
 * dialog is only stored here, for LoginTokenCallback to use.
 */
package app.login2;

import android.app.Activity;

import com.mob.secverify.PreVerifyCallback;
import com.mob.secverify.SecVerify;
import com.mob.secverify.common.exception.VerifyException;
import com.quatevex.newmedia.spread.activity.MobLoginActivity;

import app.dialog.BindInviteCodeDialog;
import app.dialog.LoadingDialog;
import app.dialog.MobileLoginDialog;

public class LoginPreVerifyCallback extends PreVerifyCallback {

    public final OneKeyLoginManager manager;
    public final Activity activity;
    public final BindInviteCodeDialog bindInviteDialog;
    public final MobileLoginDialog loginDialog;

    public LoginPreVerifyCallback(OneKeyLoginManager manager, Activity activity, BindInviteCodeDialog fragment, MobileLoginDialog loginDialog) {
        this.manager = manager;
        this.activity = activity;
        this.bindInviteDialog = fragment;
        this.loginDialog = loginDialog;
    }

    @Override
    public void onComplete(Void data) {
        if (SecVerify.isVerifySupport()) {
            // From here on, LoginTokenCallback owns this dialog; this class never dismisses it.
            final LoadingDialog loadingDialog = new LoadingDialog(activity, "加载中...");
            loadingDialog.show();
            SecVerify.setAdapterClass(MobLoginActivity.class);
            SecVerify.verify(new LoginPageCallback(this), new LoginTokenCallback(this, loadingDialog));
        } else {
            // registerReceiver runs only when this call actually shows the dialog, never for an
            // instance that is already added.
            if (!loginDialog.isAdded() && !loginDialog.isVisible() && !loginDialog.isRemoving()) {//避免重叠弹出
                loginDialog.show(activity.getFragmentManager(), "MobileLoginDialog");
                loginDialog.registerReceiver(activity);
            }
        }
    }

    @Override
    public void onFailure(VerifyException e) {
        //预取号失败
        if (!loginDialog.isAdded() && !loginDialog.isVisible() && !loginDialog.isRemoving()) {//避免重叠弹出
            loginDialog.show(activity.getFragmentManager(), "MobileLoginDialog");
            loginDialog.registerReceiver(activity);
        }
    }
}
