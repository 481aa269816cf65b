/*
 * Shows a centered dialog where the signed-in user enters a six-character invite code, and sends
 * the code with the session uid through RequestApiManage. Any response toasts the server's
 * Header.Msg. A Result of 0 then stores the returned puid on the cached LoginEntity and calls
 * bindSuccessListener. It also posts a LoginEvent on the default EventBus, dismisses this dialog
 * and opens BindInviteCodeSuccessDialog with the returned bind_code_gain. Call
 * setBindSuccessListener before showing the dialog if the caller needs the success callback.
 */
package app.dialog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quatevex.newmedia.spread.R;
import com.quatevex.newmedia.spread.entity.LoginEntity;
import com.quatevex.newmedia.spread.network.RequestApiManage;

import org.greenrobot.eventbus.EventBus;

import app.event2.LoginEvent;
import app.network.callback2.StringNetCallback;
import app.util2.ClickGuard;
import app.device.LogUtils;
import app.util2.UserSession;

public class BindInviteCodeDialog extends DialogFragment implements View.OnClickListener {

    public ImageView closeButton;
    public EditText inviteCodeInput;
    public TextView confirmButton;
    /**
     * Optional. It is null-checked before use, so binding works without a listener.
     */
    public BindSuccessListener bindSuccessListener;
    /**
     * Created lazily and kept, so repeated successes reuse one success dialog.
     */
    public BindInviteCodeSuccessDialog successDialog;

    // 绑定状态标志
    public boolean isBinding = false;

    @Override
    public void onClick(View v) {
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = new Dialog(getActivity(), R.style.DialogMatchWidth);
        dialog.setContentView(R.layout.dialog_bind_invite_code);

        closeButton = dialog.findViewById(R.id.ivClose);
        inviteCodeInput = dialog.findViewById(R.id.et_text);
        confirmButton = dialog.findViewById(R.id.btn_confirm);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);

        // 设置确定按钮点击事件
        confirmButton.setOnClickListener(v -> {
            ClickGuard.debounceClick(v);
            String inviteCode = inviteCodeInput.getText().toString();
            // Only the length is checked, so any six characters pass. For example, "ABC123" is
            // sent, while "12345" or an empty field shows the prompt toast and sends nothing.
            if (!TextUtils.isEmpty(inviteCode) && inviteCode.length() == 6) {

                // The uid comes from the session's LoginEntity, so a user must be logged in when
                // this dialog is used.
                LoginEntity loginEntity = UserSession.getInstance().getLoginEntity();
                bindInviteCode(inviteCode, loginEntity.getUid());
            } else {
                Toast.makeText(getContext(), "请输入6位专属邀请码", Toast.LENGTH_SHORT).show();
            }
        });

        // 设置关闭按钮点击事件
        closeButton.setOnClickListener(v -> dismiss());

        return dialog;
    }

    private void bindInviteCode(String inviteCode, String uid) {
        RequestApiManage.getInstance().requestBindCode(getContext(), inviteCode, uid, new StringNetCallback() {
            @Override
            public void onSuccess(String message) {
                // Nothing is handled once the dialog is gone.
                if (isAdded()) {
                    // The response is expected to hold a Header object with Msg and Result. On
                    // success it also holds a Content object with puid and bind_code_gain.
                    JSONObject messageJson = JSON.parseObject(message);
                    JSONObject messageData = (JSONObject) messageJson.get("Header");
                    showToast(messageData.getString("Msg"));
                    // Only Result 0 counts as success. Any other value leaves the dialog open
                    // after the toast, so the user can correct the code.
                    if (messageData.getIntValue("Result") == 0) {
                        JSONObject contentData = messageJson.getJSONObject("Content");
                        int puid = contentData.getIntValue("puid");
                        String bindCodeGain = contentData.getString("bind_code_gain");
                        LoginEntity loginEntity = UserSession.getInstance().getLoginEntity();
                        // puid arrives as an int and is stored as a string. The entity is written
                        // back so that later readers of the session see it.
                        loginEntity.setPuid(String.valueOf(puid));
                        UserSession.getInstance().setLoginEntity(loginEntity);
                        if (bindSuccessListener != null) {
                            bindSuccessListener.bindSuccess();
                        }
                        // The uid that was sent is stored again as the login uid. The LoginEvent
                        // carries that uid and an empty second argument.
                        UserSession.getInstance().setLoginUid(uid);
                        EventBus.getDefault().post(new LoginEvent(loginEntity.getUid(), ""));
                        // This dialog closes first. The success dialog is then shown on the
                        // activity's fragment manager, so it does not depend on this fragment
                        // staying attached.
                        dismiss();
                        showSuccessDialog(bindCodeGain);
                    }
                }
            }

            @Override
            public void onError(int type, String message) {
                // A transport failure only shows a generic network-error toast. The dialog stays
                // open so the user can tap confirm again.
                if (isAdded()) {
                    showToast("网络错误");
                }
            }

        });
    }


    /**
     * The amount must be set before show, because the success dialog reads it only when it builds
     * its view.
     */
    private BindInviteCodeSuccessDialog showSuccessDialog(String inviteCode) {
        if (successDialog == null) {
            successDialog = new BindInviteCodeSuccessDialog();
        }
        successDialog.setInviteCode(inviteCode);
        // Skips show when the cached instance is already added, visible or being removed, so a
        // second success cannot stack a duplicate.
        if (!successDialog.isAdded() && !successDialog.isVisible() && !successDialog.isRemoving())
            successDialog.show((getActivity()).getFragmentManager(), "BindInviteCodeSuccessDialog");
        return successDialog;
    }

    public interface BindSuccessListener {
        void bindSuccess();
    }

    public void setBindSuccessListener(BindSuccessListener bindSuccessListener) {
        this.bindSuccessListener = bindSuccessListener;
    }

    public BindSuccessListener getBindSuccessListener() {
        return this.bindSuccessListener;
    }

    public boolean isBindInProgress() {
        return this.isBinding;
    }

    public void setBindInProgress(boolean b) {
        this.isBinding = b;
    }

    public void showToast(String msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Logs the tag after the base show so each opening can be traced.
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
        LogUtils.logDebug("BindInviteCodeDialog show + " + tag);
    }
}
