/*
 * Builds the platform picker as a bottom-anchored Dialog from dialog_add_account. Each of the
 * three platform rows has its own listener that sends a fixed type code to menuListener and then
 * dismisses the Dialog. The close icon and the title only dismiss it.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quatevex.newmedia.spread.R;

/**
 * Bottom sheet for picking the platform of a new account. Each choice calls the listener with its
 * type code and then dismisses. Call setup before show; a dialog recreated by the system has no
 * menuListener, and a choice then reaches none.
 */
public class AddAccountDialog extends DialogFragment implements View.OnClickListener {
    public LinearLayout douyinItem, kuaishouItem, minRedBookItem;
    public ImageView closeButton;
    public TextView titleText;
    /**
     * The values match the listener's documented codes: Kuaishou 0, Douyin 1, Xiaohongshu 2. A
     * caller switching on the type depends on these exact numbers.
     */
    public final int douyinType = 1;
    public final int kuaishouType = 0;
    public final int minRedBookType = 2;
    public AccountMenuListener menuListener;
    public Context appContext;
    /**
     * Returns this so the call can be chained, as in new AddAccountDialog().setup(listener,
     * context).show(manager, tag).
     */
    public AddAccountDialog setup(AccountMenuListener mListener, Context context) {
        menuListener = mListener;
        appContext = context;
        return this;
    }

    public interface AccountMenuListener {
        /**
         * @param type 0 快手 1 抖音 2 小红书
         */
        void onMenuClick(int type);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
        dismiss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // The Dialog is built on the host activity with the DialogMatchWidth style, and its views
        // are looked up on it after setContentView.
        final Dialog dialog = new Dialog(getActivity(), R.style.DialogMatchWidth);
        dialog.setContentView(R.layout.dialog_add_account);
        douyinItem = dialog.findViewById(R.id.llDouyin);
        kuaishouItem = dialog.findViewById(R.id.llKuaishou);
        minRedBookItem = dialog.findViewById(R.id.llMinRedBook);
        // Each row calls the listener first and then dismisses. When menuListener is null the row
        // still closes the sheet, so the tap is not lost silently.
        douyinItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (menuListener != null) {
                    menuListener.onMenuClick(douyinType);
                }
                dialog.dismiss();
            }
        });
        kuaishouItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (menuListener != null) {
                    menuListener.onMenuClick(kuaishouType);
                }
                dialog.dismiss();
            }
        });

        minRedBookItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (menuListener != null) {
                    menuListener.onMenuClick(minRedBookType);
                }
                dialog.dismiss();
            }
        });

        closeButton = dialog.findViewById(R.id.ivClose);
        titleText = dialog.findViewById(R.id.tvAccountTitle);
        Window window = dialog.getWindow();
        // Anchors the window to the bottom of the screen. This is what makes the dialog show as a
        // bottom sheet.
        window.setGravity(Gravity.BOTTOM);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // Tapping the title closes the sheet the same way the close icon does, with no callback.
        titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        return dialog;
    }
}
