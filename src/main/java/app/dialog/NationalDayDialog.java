/*
 * Shows a centered promotional dialog holding a banner image set through setBanner. Tapping the
 * image passes the banner to onRightButtonClick, and the close icon sends onLeftButtonClick("").
 * Both paths dismiss, and both report only when init supplied a listener.
 */
package app.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.quatevex.newmedia.spread.R;
import com.quatevex.newmedia.spread.entity.BannerEntity;

import app.callback2.DialogButtonListener;
import app.core.base.AppContext;

public class NationalDayDialog extends DialogFragment implements View.OnClickListener{

  public DialogButtonListener listener;
  public Context context;
  /**
   * Must be set before the dialog is created. It is read both for the image URL and in the image
   * click handler.
   */
  public BannerEntity banner;

  public FrameLayout container;

  public static DialogButtonListener getListener(NationalDayDialog confirmDialog) {
    return confirmDialog.listener;
  }
  public static BannerEntity getBanner(NationalDayDialog national) {
    return national.banner;
  }

  public void setBanner(BannerEntity banner) {
    this.banner = banner;
  }

  public NationalDayDialog init(DialogButtonListener listener, Context context) {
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

  @SuppressLint("SetTextI18n") @Override public Dialog onCreateDialog(Bundle savedInstanceState) {
    final Dialog dialog = new Dialog(getActivity(), R.style.DialogConfirm);
    dialog.setContentView(R.layout.dialog_national_day_activity);
    container = dialog.findViewById(R.id.rlBg);
    ImageView ivNational = dialog.findViewById(R.id.ivNational);
    ImageView ivClose = dialog.findViewById(R.id.ivClose);

    Window win = dialog.getWindow();
    win.setGravity(Gravity.CENTER);

    ivNational.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        if (getListener(NationalDayDialog.this) != null) {
          // Passes whatever banner is set at tap time, which is null if setBanner was never
          // called.
          getListener(NationalDayDialog.this).onRightButtonClick(getBanner(NationalDayDialog.this));
        }
        dialog.dismiss();
      }
    });

    // setBanner must be called before the dialog is created; without a banner (a dialog recreated
    // by the system) no image is loaded. The same drawable serves as placeholder and error image, and loading uses the application
    // context rather than the one from init.
    if (banner != null) {
      Glide.with(AppContext.getInstance()).load(banner.getBannerUrl()).placeholder(R.drawable.shape_dialog_activity).error(R.drawable.shape_dialog_activity).into(ivNational);
    }
    ivClose.setOnClickListener(v -> {
      if (getListener(NationalDayDialog.this) != null) {
        getListener(NationalDayDialog.this).onLeftButtonClick("");
      }
      dialog.dismiss();
    });
    return dialog;
  }
}
