/*
 * A centred dialog that cannot be cancelled, explains a missing permission and reports the user's
 * choice through ActionListener. Its views are found and wired in initData rather than initParams.
 * The optional message replaces the layout's tip text only when it is non-empty.
 */
package app.ui.dialog;

import sdk.ui.dialog.BaseDialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.hz.sdk.cpl.widget.ColourTextView;
import com.lanvotia.packaar.R;

public class PermissionFailDialog extends BaseDialog {

    public TextView tipsText;
    public TextView openButton;
    public ColourTextView cancelButton;

    /**
     * May be null; both buttons check for null before calling it.
     */
    public ActionListener listener;
    public String message;

    public PermissionFailDialog(Context context, String message, ActionListener listener) {
        super(context);
        this.listener = listener;
        this.message = message;

        // Neither the back key nor a tap outside the window closes it, so the user has to pick one
        // of the two buttons.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setGravityWidthRatio(Gravity.CENTER, 0.85f);
    }

    /**
     * Leaves message null, so the tip text defined in the layout is kept.
     */
    public PermissionFailDialog(Context context, ActionListener listener) {
        super(context);
        this.listener = listener;
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setGravityWidthRatio(Gravity.CENTER, 0.85f);
    }

    @Override
    public int getLayoutId() {
        return R.layout.wzcpl_layout_permisssion_fail;
    }

    @Override
    public void initParams() {

    }

    @Override
    public void initData() {
        tipsText = findViewById(R.id.tv_tips);
        openButton = findViewById(R.id.tv_open);
        cancelButton = findViewById(R.id.ctv_cancel);

        if (!TextUtils.isEmpty(message)) {
            tipsText.setText(message);
        }

        // Open does not dismiss the dialog, leaving that to the listener, which can keep it
        // visible while the settings page is open.
        openButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onOpenClick();
                }
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel dismisses before notifying, so a listener that also calls dismiss only
                // repeats it.
                dismiss();
                if (listener != null) {
                    listener.onCancelClick();
                }
            }
        });
    }

    public interface ActionListener {
        void onOpenClick();

        void onCancelClick();
    }
}
