/*
 * Shows a dialog centered horizontally with the dialog_upload_video_tips layout. Its right_bt view
 * is the only control wired up, and it dismisses the dialog after reporting to the
 * DialogButtonListener given to init.
 */
package app.dialog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.quatevex.newmedia.spread.R;

import app.callback2.DialogButtonListener;

public class ConfirmDialog extends DialogFragment implements View.OnClickListener{

  public DialogButtonListener listener;
  public Context context;

  /**
   * Gives the anonymous click handler the listener that is current at tap time, not the one
   * present at creation.
   */
  public static DialogButtonListener getListener(ConfirmDialog confirmDialog) {
    return confirmDialog.listener;
  }
  /**
   * Stores the listener and context and returns this for chaining. The context is kept but not
   * read in this class.
   */
  public ConfirmDialog init(DialogButtonListener listener, Context context) {
    this.listener = listener;
    this.context = context;
    return this;
  }

  @Override public void onClick(View v) {
    switch (v.getId()) {

      default:
        break;
    }
    dismiss();
  }

  @Override public Dialog onCreateDialog(Bundle savedInstanceState) {
    final Dialog dialog = new Dialog(getActivity(), R.style.DialogConfirm);
    dialog.setContentView(R.layout.dialog_upload_video_tips);
    TextView tvSure = dialog.findViewById(R.id.right_bt);

    Window win = dialog.getWindow();
    // Only horizontal centering is requested. Vertical placement comes from the window defaults
    // and the DialogConfirm style.
    win.setGravity(Gravity.CENTER_HORIZONTAL);

    tvSure.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // The view with id right_bt reports through onLeftButtonClick with an empty string, to the
        // listener set by init (none after the dialog is recreated).
        if (getListener(ConfirmDialog.this) != null) {
          getListener(ConfirmDialog.this).onLeftButtonClick("");
        }
        dialog.dismiss();
      }
    });
    return dialog;
  }
}
