/*
 * Shows a full-width reward notice whose text is built as HTML, so the reward range appears in a
 * coloured font span. Its single button reports id 0 to the optional OnMenuClickListener and
 * closes the dialog.
 */
package app.dialog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.quatevex.newmedia.spread.R;

/**
 * 自定义确认弹框
 */
public class CashRewardsDialog extends DialogFragment implements View.OnClickListener {

    public OnMenuClickListener listener;
    public Context context;

    /**
     * 构建实例
     */
    public CashRewardsDialog configure(OnMenuClickListener listener, Context context){
        this.listener = listener;
        this.context = context;
        return this;
    }

    /**
     * Any view routed here only dismisses; the notice's button uses its own listener.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
        }
        dismiss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = new Dialog(getActivity(), R.style.DialogMatchWidth);
        dialog.setContentView(R.layout.dialog_cash_rewards);

        TextView contentTextView = (TextView) dialog.findViewById(R.id.cashRewardsContent);

        TextView cancelText = (TextView) dialog.findViewById(R.id.tvISee);
        // Only the part inside the font tag gets the colour; the rest keeps the TextView's own
        // style.
        String cashRewards_content = "邀请好友注册，并成功完成1个任务，即可获得"+"\n<font color='#FF7A5D'>"+"0.3~5元"+"</font>随机现金奖励，并且之后将持续获得团队成员10%的收益！";
        contentTextView.setText(Html.fromHtml(cashRewards_content));
        // The only button tells the listener and closes the dialog.
        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onMenuClick(0);
                }
                dialog.dismiss();
            }
        });

        dialog.getWindow().setGravity(Gravity.CENTER);

        return dialog;
    }

    /**
     * Receives the id of the clicked item; this dialog only ever sends 0.
     */
    public interface OnMenuClickListener {
        public void onMenuClick(int id);
    }
}
