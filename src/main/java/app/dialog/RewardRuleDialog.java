/*
 * Shows a dialog centered horizontally with the dialog_rewar_rule layout, whose only wired control
 * is a close icon. The icon reports to the DialogButtonListener from init and dismisses.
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

import com.quatevex.newmedia.spread.R;
import com.quatevex.newmedia.spread.entity.AccountListEntity;

import app.callback2.DialogButtonListener;

import java.util.ArrayList;
import java.util.List;

public class RewardRuleDialog extends DialogFragment implements View.OnClickListener{

  public DialogButtonListener listener;
  public Context context;
  public List<AccountListEntity> accounts = new ArrayList<>();

  /**
   * Gives the close handler the listener current at tap time.
   */
  public static DialogButtonListener getListener(RewardRuleDialog confirmDialog) {
    return confirmDialog.listener;
  }

  public void setAccounts(
    List<AccountListEntity> accounts) {
    this.accounts = accounts;
  }

  /**
   * Stores the listener and context and returns this for chaining.
   */
  public RewardRuleDialog init(DialogButtonListener listener, Context context) {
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
    dialog.setContentView(R.layout.dialog_rewar_rule);
    ImageView ivClose = dialog.findViewById(R.id.ivClose);

    Window win = dialog.getWindow();
    // Only horizontal centering is set. Vertical position follows the DialogConfirm style and
    // window defaults.
    win.setGravity(Gravity.CENTER_HORIZONTAL);

    ivClose.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // Closing reports through onLeftButtonClick with an empty string, to the listener from
        // init (none after the dialog is recreated).
        if (getListener(RewardRuleDialog.this) != null) {
          getListener(RewardRuleDialog.this).onLeftButtonClick("");
        }
        dialog.dismiss();
      }
    });
    return dialog;
  }
}
