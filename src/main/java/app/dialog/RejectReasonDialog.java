/*
 * Shows a centered dialog with the text from setMessage in tvReason and a single btnReBind button.
 * The button calls RejectReasonListener.onMenuClick(0) when init supplied a listener, and it
 * always dismisses.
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

public class RejectReasonDialog extends DialogFragment implements View.OnClickListener{

  public RejectReasonListener listener;
  public Context context;
  /**
   * Starts as an empty string, so the dialog shows blank text rather than null when setMessage is
   * never called.
   */
  public String message = "";

  public static RejectReasonListener getListener(RejectReasonDialog rewardDialog) {
    return rewardDialog.listener;
  }
  public String getMessage() {
    return message;
  }

  public RejectReasonDialog init(RejectReasonListener listener, Context context) {
    this.listener = listener;
    this.context = context;
    return this;
  }


  public void setMessage(String message) {
    this.message = message;
  }

  @Override public void onClick(View v) {
    switch (v.getId()) {

      default:
        break;
    }
    dismiss();
  }

  @Override public Dialog onCreateDialog(Bundle savedInstanceState) {
    final Dialog dialog = new Dialog(getActivity(), R.style.DialogMatchWidth);
    dialog.setContentView(R.layout.dialog_reject_reason);
    TextView tvRejectReason = dialog.findViewById(R.id.tvReason);
    TextView btnReBind = dialog.findViewById(R.id.btnReBind);
    // Read once at creation, so setMessage must come before the dialog is shown.
    tvRejectReason.setText(message);
    btnReBind.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // init supplies the listener; it can be null after the dialog is recreated, so the call is skipped then.
        RejectReasonListener rejectReasonListener = getListener(RejectReasonDialog.this);
        if (rejectReasonListener != null) {
          rejectReasonListener.onMenuClick(0);
        }
        dialog.dismiss();
      }
    });
    Window win = dialog.getWindow();
    win.setGravity(Gravity.CENTER);

    return dialog;
  }

  /**
   * The only menuId sent by this dialog is 0, from btnReBind.
   */
  public interface RejectReasonListener {
    void onMenuClick(int menuId);
  }
}
