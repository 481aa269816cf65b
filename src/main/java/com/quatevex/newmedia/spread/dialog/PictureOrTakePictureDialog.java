/*
 * Offers choose-file, take-photo or close in a centered dialog and reports the choice through
 * PictureOptionListener. setOnMenuClickListener returns the dialog, so it can be chained before
 * show. Each button gets its own anonymous listener that calls the matching callback and then
 * closes the dialog. onCreateDialog creates a Handler each time it builds the dialog, and the
 * overridden dismiss() removes its pending messages and drops it.
 */
package com.quatevex.newmedia.spread.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.quatevex.newmedia.spread.R;

/**
 * 拍照或选择照片的方式是一个dialog
 */
public class PictureOrTakePictureDialog extends DialogFragment implements View.OnClickListener {


    /**
     * May be null; each button then only closes the dialog.
     */
    public PictureOptionListener onMenuClickListener;

    public ImageView ivDialogDel;


    /**
     * Empty; this class never registers it, because each button gets its own listener in
     * onCreateDialog.
     */
    @Override
    public void onClick(View view) {

    }

    /**
     * One callback per control: onClose for the close icon, selectFile for the confirm button and
     * take for the take button.
     */
    public interface PictureOptionListener {

        void onClose();

        void selectFile();

        void take();

    }


    public PictureOrTakePictureDialog setOnMenuClickListener(
            PictureOptionListener onMenuClickListener) {
        this.onMenuClickListener = onMenuClickListener;
        return this;
    }


    /**
     * Set in onCreateDialog; null before the dialog is built and after the overridden dismiss().
     */
    public Handler handler;


    @Override
    public void dismiss() {
        // The null check lets dismiss() run before onCreateDialog or a second time without
        // touching a cleared handler.
        if (null != handler) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        super.dismiss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.DialogConfirm);
        dialog.setContentView(R.layout.dialog_select_picture);
        handler = new Handler();
        ivDialogDel = (ImageView) dialog.findViewById(R.id.ivClose);
        TextView btnConfirm = (TextView) dialog.findViewById(R.id.btn_confirm);
        TextView btnTake = (TextView) dialog.findViewById(R.id.btn_take);

        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);


        // Each button calls the listener and then Dialog.dismiss(). That call does not go through
        // the overridden dismiss(), so the handler is not cleared on these paths. The listener
        // is set before the dialog is shown (none after it is recreated).
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 选择文件
                if (onMenuClickListener != null) {
                    onMenuClickListener.selectFile();
                }
                dialog.dismiss();
            }
        });


        btnTake.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 拍照
                if (onMenuClickListener != null) {
                    onMenuClickListener.take();
                }
                dialog.dismiss();
            }
        });

        // The close icon reports onClose rather than a selection, so the host can tell cancelling
        // apart from choosing.
        ivDialogDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onMenuClickListener != null) {
                    onMenuClickListener.onClose();
                }
                dialog.dismiss();
            }
        });

        return dialog;
    }
}
