package app.dialog;

import android.content.Context;

import com.quatevex.newmedia.spread.R;

import app.callback2.DialogButtonListener;

/**
 * 退出登录确认弹框: LogoffDialog's two buttons on the sign-out text; the left cancels
 * (onLeftButtonClick), the right signs out (onRightButtonClick).
 */
public class LogoutDialog extends LogoffDialog {

    public LogoutDialog setup(DialogButtonListener listener, Context context) {
        configure(listener, context);
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_logout;
    }
}
