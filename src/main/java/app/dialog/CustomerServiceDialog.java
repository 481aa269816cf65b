/*
 * Shows a contact value passed through configure inside a confirm dialog, with left and right
 * buttons that report to a DialogButtonListener and then close it. The right button hands the same
 * content back so the caller can act on it, and the left button passes an empty string.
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

import app.callback2.DialogButtonListener;

/**
 * 自定义确认弹框
 */
public class CustomerServiceDialog extends DialogFragment implements View.OnClickListener {

    public DialogButtonListener listener;
    public Context context;
    public String content;

    /**
     * 构建实例
     */
    public CustomerServiceDialog configure(DialogButtonListener listener, Context context, String content){
        this.listener = listener;
        this.context = context;
        this.content = content;
        return this;
    }

    /**
     * Views routed here only dismiss; the two dialog buttons have their own listeners.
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
        dialog.setContentView(R.layout.dialog_customer_service);

        TextView qqText = (TextView) dialog.findViewById(R.id.tvQQValue);

        TextView cancelText = (TextView) dialog.findViewById(R.id.left_bt);
        qqText.setText("" + content);

        TextView confirmText = (TextView) dialog.findViewById(R.id.right_bt);

        confirmText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onRightButtonClick(content);
                dialog.dismiss();
            }
        });

        dialog.getWindow().setGravity(Gravity.CENTER_HORIZONTAL);

        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onLeftButtonClick("");
                dialog.dismiss();
            }
        });

        return dialog;
    }
}
