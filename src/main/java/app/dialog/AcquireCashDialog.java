/*
 * Shows a centered dialog whose text is the message given through setMessage. Its single button
 * calls AcquireCashListener.onMenuClick(0) when a listener was set through init, then dismisses.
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

import app.ads.util.StrUtil;

public class AcquireCashDialog extends DialogFragment implements View.OnClickListener{

  public AcquireCashListener listener;
  public Context context;
  public String message;
  /**
   * Stores the listener and context and returns this so the call can be chained into show.
   */
  public AcquireCashDialog init(AcquireCashListener listener, Context context) {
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
    dialog.setContentView(R.layout.dialog_acquire_cash);
    TextView tvAcquireCash = dialog.findViewById(R.id.tvAcquireCash);
    TextView tvISee = dialog.findViewById(R.id.tvISee);
    // The message is read only here, so setMessage has to come before the dialog is created. A
    // later change does not update a shown dialog.
    tvAcquireCash.setText(StrUtil.newBuilder("").append(message).toString());
    // The button tells the listener, which lets the next reward build a fresh dialog, and closes.
    tvISee.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
          if (listener != null) {
            listener.onMenuClick(0);
          }
          dialog.dismiss();
      }
    });
    Window win = dialog.getWindow();
    win.setGravity(Gravity.CENTER);
    return dialog;
  }

  /**
   * The only menuId sent here is 0, from the button tap.
   */
  public interface AcquireCashListener {
    void onMenuClick(int menuId);
  }
}
