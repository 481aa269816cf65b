/*
 * Shows a confirm dialog about the account binding, worded by whether UserSession holds a wxid.
 * When it does, the title says the account is already bound and the stored wxid name is shown
 * together with the tips. Otherwise the name view is hidden but keeps its space, and the tips are
 * removed. The left and right buttons report to the optional DialogButtonListener with an empty
 * string and then close the dialog.
 */
package app.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.quatevex.newmedia.spread.R;

import app.callback2.DialogButtonListener;
import app.util2.UserSession;

/**
 * 绑定微信确认弹框
 */
public class BindWechatDialog extends DialogFragment implements View.OnClickListener {

    public DialogButtonListener listener;
    public Context context;

    /**
     * Stores the listener and context and returns this for chaining; the context is kept but not
     * read in this class.
     */
    public BindWechatDialog configure(DialogButtonListener listener, Context context){
        this.listener = listener;
        this.context = context;
        return this;
    }

    /**
     * Every view id falls to the default branch, so a view wired to this listener just dismisses
     * the fragment. The dialog buttons set their own listeners instead.
     */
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
        dialog.setContentView(R.layout.dialog_bind_wechat);
        TextView title = (TextView) dialog.findViewById(R.id.weChatTitle);
        TextView cancelText = (TextView) dialog.findViewById(R.id.left_bt);
        TextView weChatName = (TextView) dialog.findViewById(R.id.weChatName);
        TextView tips = (TextView) dialog.findViewById(R.id.tvTips);
        // A null or empty wxid counts as not bound, since TextUtils.isEmpty is true for both.
        if(!TextUtils.isEmpty(UserSession.getInstance().getWxid())){
            title.setText("已绑定微信");
            weChatName.setText("账号："+UserSession.getInstance().getWxidName());
        }else{
            title.setText("绑定微信");
            // INVISIBLE keeps the name's space in the layout, while GONE collapses the tips
            // entirely.
            weChatName.setVisibility(View.INVISIBLE);
            tips.setVisibility(View.GONE);
        }
        TextView confirmText = (TextView) dialog.findViewById(R.id.right_bt);
        dialog.getWindow().setGravity(Gravity.CENTER_HORIZONTAL);
        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onLeftButtonClick("");
                }
                dialog.dismiss();
            }
        });
        confirmText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onRightButtonClick("");
                }
                dialog.dismiss();
            }
        });
        return dialog;
    }
}
