/*
 * Confirms a completed invite-code binding by showing the credited amount in a message. Its one
 * button dismisses the dialog and finishes the host activity unless that activity's class name
 * contains MainActivity, then calls SecVerify.finishOAuthPage.
 */
package app.dialog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mob.secverify.SecVerify;
import com.quatevex.newmedia.spread.R;

public class BindInviteCodeSuccessDialog extends DialogFragment implements View.OnClickListener {

    public TextView confirmButton;
    public TextView messageText;
    public String inviteCode = "";

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvCommonBtn:
                dismiss();
                // Matches by simple class name. A host named LoginActivity is finished, while
                // MainActivity stays open.
                if (!getActivity().getClass().getSimpleName().contains("MainActivity")) {
                    getActivity().finish();
                }
                SecVerify.finishOAuthPage();
                break;
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        final Dialog dialog = new Dialog(getActivity(), R.style.DialogMatchWidth);
        dialog.setContentView(R.layout.dialog_bind_invite_code_succcess);

        confirmButton = dialog.findViewById(R.id.tvCommonBtn);
        messageText = dialog.findViewById(R.id.tv2);
        confirmButton.setOnClickListener(this);
        // Filled once at creation from inviteCode, which holds the bind_code_gain value. For
        // example, "5" shows "5元邀请码红包已到账". A later setInviteCode does not change the text already
        // shown.
        messageText.setText(inviteCode + "元邀请码红包已到账");

        return dialog;
    }
}
