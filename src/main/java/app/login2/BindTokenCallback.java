/*
 * Final step of the one-key bind. It receives the operator token result and dismisses the loading
 * dialog that BindPreVerifyCallback opened. It then either sends the tokens, with the stored
 * user's open id, to OneKeyLoginManager.bindByMob, or falls back to the manual BindPhoneDialog.
 * The activity, dialog and manager are all reached through the pre-verify callback that created
 * it.
 */
package app.login2;

import com.mob.secverify.GetTokenCallback;
import com.mob.secverify.common.exception.VerifyException;
import com.mob.secverify.datatype.VerifyResult;
import com.quatevex.newmedia.spread.entity.LoginEntity;

import app.dialog.LoadingDialog;
import app.util2.UserSession;

public class BindTokenCallback extends GetTokenCallback {

    public final BindPreVerifyCallback preVerify;
    public final LoadingDialog loadingDialog;

    public BindTokenCallback(BindPreVerifyCallback callback, LoadingDialog dialog) {
        this.preVerify = callback;
        this.loadingDialog = dialog;
    }

    @Override
    public void onFailure(VerifyException e) {
        loadingDialog.dismiss();
        if (!preVerify.bindPhoneDialog.isAdded() && !preVerify.bindPhoneDialog.isVisible() && !preVerify.bindPhoneDialog.isRemoving()) {//避免重叠弹出
            preVerify.bindPhoneDialog.show(preVerify.activity.getFragmentManager(), "Personal");
        }
    }

    @Override
    public void onComplete(VerifyResult verifyResult) {

        final String opToken = verifyResult.getOpToken();
        final String token = verifyResult.getToken();
        final String operator = verifyResult.getOperator();
        // getLoginEntity must return a non-null entity here, because getOpenId is called on it
        // whenever all three tokens are present.
        LoginEntity loginEntity = UserSession.getInstance().getLoginEntity();
        loadingDialog.dismiss();
        // All three values are required; if any one is null, the user goes to the manual dialog
        // instead of the server. opToken travels in the parameter that requestMobBind names
        // version.
        if (opToken != null && token != null && operator != null) {
            OneKeyLoginManager.bindByMob(preVerify.manager, loginEntity.getOpenId(), token, opToken, operator);
        } else {
            if (!preVerify.bindPhoneDialog.isAdded() && !preVerify.bindPhoneDialog.isVisible() && !preVerify.bindPhoneDialog.isRemoving()) {//避免重叠弹出
                preVerify.bindPhoneDialog.show(preVerify.activity.getFragmentManager(), "Personal");
            }
        }
    }
}
