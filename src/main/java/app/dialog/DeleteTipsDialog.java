/*
 * Shows a confirm dialog with a cancel button on the left and a confirm button on the right. Each
 * click reports to the optional DialogButtonListener with an empty string and then closes the
 * dialog, leaving the caller to decide what to delete. The accounts list can be set, but this
 * class does not read it.
 */
package app.dialog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.quatevex.newmedia.spread.R;
import com.quatevex.newmedia.spread.entity.AccountListEntity;

import app.callback2.DialogButtonListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义确认弹框
 */
public class DeleteTipsDialog extends DialogFragment implements View.OnClickListener {

    public DialogButtonListener listener;
    public Context context;

    /**
     * Replaces the default empty list with the caller's list as given.
     */
    public void setAccounts(List<AccountListEntity> accounts) {
        this.accounts = accounts;
    }

    public List<AccountListEntity> accounts = new ArrayList<>();
    /**
     * 构建实例
     */
    public DeleteTipsDialog configure(DialogButtonListener listener, Context context){
        this.listener = listener;
        this.context = context;
        return this;
    }

    /**
     * Views routed here only dismiss the fragment.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
        }
        dismiss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = new Dialog(getActivity(), R.style.DialogConfirm);
        dialog.setContentView(R.layout.dialog_del_tips);

        TextView cancelText = (TextView) dialog.findViewById(R.id.left_bt);

        TextView confirmText = (TextView) dialog.findViewById(R.id.right_bt);

        dialog.getWindow().setGravity(Gravity.CENTER_HORIZONTAL);
        // Both buttons null-check the listener, so a dialog shown without configure still closes
        // on click.
        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onLeftButtonClick("");
                }
                dialog.dismiss();
            }
        });
        confirmText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onRightButtonClick("");
                }
                dialog.dismiss();
            }
        });
        return dialog;
    }
}
