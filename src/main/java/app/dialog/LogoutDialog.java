package app.dialog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.quatevex.newmedia.spread.R;

import app.callback2.DialogButtonListener;

/**
 * 退出登录确认弹框: the left button cancels (onLeftButtonClick), the right one signs out
 * (onRightButtonClick); both close the dialog.
 */
public class LogoutDialog extends DialogFragment {

    public DialogButtonListener listener;
    public Context context;

    public LogoutDialog setup(DialogButtonListener listener, Context context) {
        this.listener = listener;
        this.context = context;
        return this;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = new Dialog(getActivity(), R.style.DialogConfirm);
        dialog.setContentView(R.layout.dialog_logout);
        TextView cancelText = dialog.findViewById(R.id.left_bt);
        TextView confirmText = dialog.findViewById(R.id.right_bt);
        dialog.getWindow().setGravity(Gravity.CENTER_HORIZONTAL);
        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onLeftButtonClick("");
                dialog.dismiss();
            }
        });
        confirmText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onRightButtonClick("");
                dialog.dismiss();
            }
        });
        return dialog;
    }
}
