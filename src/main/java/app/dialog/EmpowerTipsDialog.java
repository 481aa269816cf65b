/*
 * Shows a two-button tips dialog using the layout returned by getLayoutId. Both buttons pass the
 * current content to the optional DialogButtonListener, the dontPromptAgain button through
 * onLeftButtonClick and confirmBtn through onRightButtonClick, and then close the dialog.
 * configure supplies the listener and context, while content is set separately with setContent and
 * stays null until then.
 */
package app.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.quatevex.newmedia.spread.R;

import app.callback2.DialogButtonListener;

/**
 * 自定义确认弹框
 */
public class EmpowerTipsDialog extends DialogFragment implements View.OnClickListener {

    public DialogButtonListener listener;
    public String content;
    public Context context;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * 构建实例
     */
    public EmpowerTipsDialog configure(DialogButtonListener listener, Context context){
        this.listener = listener;
        this.context = context;
        return this;
    }

    /**
     * Read in onCreateDialog, so a subclass can override it to swap the layout; the replacement
     * must still contain dontPromptAgain and confirmBtn.
     */
    public int getLayoutId() {
        return R.layout.dialog_empower_tips;
    }

    /**
     * Only forwards to the superclass; no result is handled here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
        }
        dismiss();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = new Dialog(getActivity(), R.style.DialogConfirm);
        dialog.setContentView(getLayoutId());

        TextView dontPromptAgain = (TextView) dialog.findViewById(R.id.dontPromptAgain);

        TextView confirmBtn = (TextView) dialog.findViewById(R.id.confirmBtn);

        dialog.getWindow().setGravity(Gravity.CENTER);
        // getContent is read at click time, so a setContent call made after the dialog is shown
        // still reaches the listener.
        dontPromptAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onLeftButtonClick(getContent());
                }
                dialog.dismiss();
            }
        });
        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onRightButtonClick(getContent());
                }
                dialog.dismiss();
            }
        });
        return dialog;
    }
}
