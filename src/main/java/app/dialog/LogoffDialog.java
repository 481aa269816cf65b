/*
 * Shows a confirm dialog built from the layout returned by getLayoutId. configure supplies the
 * optional DialogButtonListener and a context that this class stores but does not read. Views sent
 * to the fragment's own onClick only dismiss it.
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
public class LogoffDialog extends DialogFragment implements View.OnClickListener {

    public DialogButtonListener listener;
    public Context context;

    /**
     * 构建实例
     */
    public LogoffDialog configure(DialogButtonListener listener, Context context){
        this.listener = listener;
        this.context = context;
        return this;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
        }
        dismiss();
    }

    /** The layout: its left_bt cancels, its right_bt confirms. */
    public int getLayoutId() {
        return R.layout.dialog_logoff;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = new Dialog(getActivity(), R.style.DialogConfirm);
        dialog.setContentView(getLayoutId());
        // As in the sibling dialogs, the left button cancels and reports onLeftButtonClick, and
        // the right button confirms with onRightButtonClick. Both pass an empty string and close.
        TextView cancelText = (TextView) dialog.findViewById(R.id.left_bt);
        TextView confirmText = (TextView) dialog.findViewById(R.id.right_bt);

        dialog.getWindow().setGravity(Gravity.CENTER_HORIZONTAL);
        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onLeftButtonClick("");
                }
                // This closes the Dialog object rather than the fragment; DialogFragment reacts to
                // its dialog being dismissed by dismissing itself.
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
