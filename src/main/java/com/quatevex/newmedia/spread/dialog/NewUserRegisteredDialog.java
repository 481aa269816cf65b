/*
 * Shows a full-width dialog whose text comes from the current UserSession login data and whose one
 * button reports to a DialogButtonListener. onCreateDialog builds the views and fills them. The
 * host sets the listener before the dialog is shown. onClick then calls onLeftButtonClick(null)
 * and dismisses.
 */
package com.quatevex.newmedia.spread.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;

import com.quatevex.newmedia.spread.R;
import com.quatevex.newmedia.spread.entity.LoginEntity;

import app.callback2.DialogButtonListener;
import app.util2.UserSession;

/**
 * 新用户注册弹窗
 */
public class NewUserRegisteredDialog extends DialogFragment implements View.OnClickListener {


    /**
     * May be null; the button then only dismisses the dialog.
     */
    public DialogButtonListener onMenuClickListener;


    @BindView(R.id.tvCommonBtn)
    public TextView tvCommonBtn;

    public DialogButtonListener getOnMenuClickListener() {
        return onMenuClickListener;
    }

    @BindView(R.id.tv2)
    public TextView tv2;

    @Override
    public void onClick(View v) {
        int i = v.getId();
        // Only the button registered in onCreateDialog is handled; clicks from any other id do
        // nothing.
        if (i == R.id.tvCommonBtn) {
            if (onMenuClickListener != null) {
                onMenuClickListener.onLeftButtonClick(null);
            }
            dismiss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.DialogMatchWidth);
        dialog.setContentView(R.layout.dialog_new_user_registered);
        // The views are looked up directly on the dialog, so these fields are filled without the
        // generated binding class.
        tvCommonBtn = (TextView) dialog.findViewById(R.id.tvCommonBtn);
        tv2 = (TextView) dialog.findViewById(R.id.tv2);
        tvCommonBtn.setOnClickListener(this);
        LoginEntity loginEntity = UserSession.getInstance().getLoginEntity();
        // With no login entity, the layout's default text and button label stay as they are.
        if (loginEntity != null) {
            // The format gets two arguments: the new-user gain as a string, and a range joined
            // with "~". For example, a reward of 1 and a max of 5 give "1~5".
            String str = getString(R.string.str_new_user_desc,
                    new StringBuilder("").append(loginEntity.getNewUserGain()).toString(),
                    UserSession.getInstance().getNewBindReward() + "~" + UserSession.getInstance().getBindRewardMax()
            );
            tv2.setText(str);
            tvCommonBtn.setText("填邀请码");
        }
        return dialog;
    }


    public void setOnMenuClickListener(DialogButtonListener onMenuClickListener) {
        this.onMenuClickListener = onMenuClickListener;
    }
}
