package app.dialog;

import android.content.Context;

import com.quatevex.newmedia.spread.R;

import app.callback2.DialogButtonListener;

/**
 * 小红书任务提示弹框: EmpowerTipsDialog's two buttons on the RedBook rules; the left stops the tips
 * for a while (onLeftButtonClick), the right goes on (onRightButtonClick). Both hand back the
 * message set.
 */
public class TipsDialog extends EmpowerTipsDialog {

    public TipsDialog setup(DialogButtonListener listener, Context context) {
        configure(listener, context);
        return this;
    }

    public void setMessage(String message) {
        setContent(message);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_red_book_tips;
    }
}
