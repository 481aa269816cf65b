/*
 * Handles the SecVerify pre-verification result for phone binding. When pre-verification succeeds
 * and one-key verification is supported, it shows a loading dialog, makes MobBindActivity the
 * authorization page and starts verification. The dialog is handed to BindTokenCallback, which
 * dismisses it. When one-key verification is unsupported, or pre-verification fails, the user is
 * sent to the manual BindPhoneDialog instead.
 */
package app.login2;

import android.app.Activity;

import com.mob.secverify.PreVerifyCallback;
import com.mob.secverify.SecVerify;
import com.mob.secverify.common.exception.VerifyException;
import com.quatevex.newmedia.spread.activity.MobBindActivity;

import app.dialog.BindPhoneDialog;
import app.dialog.LoadingDialog;

public class BindPreVerifyCallback extends PreVerifyCallback {

    public final OneKeyLoginManager manager;
    public final Activity activity;
    public final BindPhoneDialog bindPhoneDialog;

    public BindPreVerifyCallback(OneKeyLoginManager manager, Activity activity, BindPhoneDialog fragment) {
        this.manager = manager;
        this.activity = activity;
        this.bindPhoneDialog = fragment;
    }

    @Override
    public void onComplete(Void data) {
        // isVerifySupport is checked even after pre-verification succeeds; when it returns false,
        // the flow falls back to manual phone entry.
        if (SecVerify.isVerifySupport()) {
            LoadingDialog loadingDialog = new LoadingDialog(activity, "加载中...");
            loadingDialog.show();
            SecVerify.setAdapterClass(MobBindActivity.class);
            SecVerify.verify(new BindPageCallback(this), new BindTokenCallback(this, loadingDialog));
        } else {
            // All three fragment-state checks must be false, because calling show again on a
            // DialogFragment instance that is already added throws.
            if (!bindPhoneDialog.isAdded() && !bindPhoneDialog.isVisible() && !bindPhoneDialog.isRemoving()) {//避免重叠弹出
                bindPhoneDialog.show(activity.getFragmentManager(), "Personal");
            }
        }
    }

    @Override
    public void onFailure(VerifyException e) {
        //预取号失败
        if (!bindPhoneDialog.isAdded() && !bindPhoneDialog.isVisible() && !bindPhoneDialog.isRemoving()) {//避免重叠弹出
            bindPhoneDialog.show(activity.getFragmentManager(), "Personal");
        }
    }
}
