package app.login2;

import android.app.Activity;
import android.content.Context;

import app.callback2.DialogButtonListener;
import app.ui.theme.ToastUtils;
import app.util2.ClipboardHelper;

/**
 * A screen's customer-service prompt: app.dialog.CustomerServiceDialog showing the QQ to contact
 * (a task's own service, or the app's), whose confirm button copies it.
 */
public class CustomerServiceDialog {

    /** The app's customer-service QQ. */
    public static final String SERVICE_QQ = "YOUR_SERVICE_QQ";

    public Activity activity;
    public Context context;

    public CustomerServiceDialog(Activity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    /** The app's customer service. */
    public void showDialog() {
        show(SERVICE_QQ);
    }

    public void show(String service) {
        new app.dialog.CustomerServiceDialog().configure(new DialogButtonListener() {
            @Override
            public void onLeftButtonClick(Object content) {
            }

            @Override
            public void onRightButtonClick(Object content) {
                ClipboardHelper.copyToClipboard(context, String.valueOf(content));
                ToastUtils.show(context, "已复制");
            }
        }, context, service).show(activity.getFragmentManager(), CustomerServiceDialog.class.getSimpleName());
    }
}
