/*
 * Shows a centered dialog with an animated image and one button. The button calls
 * RedPacketListener.onMenuClick(0) and dismisses, but only when a listener was supplied through
 * init.
 */
package app.dialog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.quatevex.newmedia.spread.R;

public class RedPacketDialog extends DialogFragment implements View.OnClickListener{

  public RedPacketListener listener;
  public Context context;

  public static RedPacketListener getListener(RedPacketDialog rewardDialog) {
    return rewardDialog.listener;
  }
  /**
   * Stores the listener and context and returns this for chaining. Without it the button tap
   * leaves the dialog open.
   */
  public RedPacketDialog init(RedPacketListener listener, Context context) {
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
    final Dialog dialog = new Dialog(getActivity(), R.style.DialogMatchWidth);
    dialog.setContentView(R.layout.dialog_register_rewards);
    ImageView ivRedP = dialog.findViewById(R.id.ivRedPackage);
    TextView tvOpenNow = dialog.findViewById(R.id.tvOpenNow);
    // Uses the hosting activity, which is also available when the system recreates the dialog. The drawable
    // is loaded as an animated GIF.
    Glide.with(getActivity()).asGif().load(R.drawable.red_package).into(ivRedP);
    tvOpenNow.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        if(getListener(RedPacketDialog.this) != null) {
          getListener(RedPacketDialog.this).onMenuClick(0);
          // Dismissal sits inside the null check, so with no listener the button does nothing and
          // the dialog closes only by other means.
          dialog.dismiss();
        }
      }
    });
    Window win = dialog.getWindow();
    win.setGravity(Gravity.CENTER);

    return dialog;
  }

  public interface RedPacketListener {
    void onMenuClick(int menuId);
  }
}
