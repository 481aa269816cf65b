/*
 * Keeps at most one full-screen loading dialog alive through a shared static instance. showLoading
 * closes any visible dialog and shows a new one only for a live Activity context. hideLoading
 * closes it no sooner than one second after it appeared. lastTime, stamped at show, drives both
 * that minimum display time and the period in which onKey swallows the back key.
 */
package app.ui.dialog;

import app.task.executor.Task;
import app.task.executor.TaskExecutor;
import app.ui.theme.ResourceUtils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lanvotia.packaar.R;

import java.lang.ref.WeakReference;

public class LoadingDialog extends Dialog
    implements DialogInterface.OnKeyListener, DialogInterface.OnCancelListener {
    /**
     * Only one dialog is tracked at a time; showing a new one replaces the reference to the old
     * one.
     */
    public static volatile LoadingDialog instance;
    /**
     * Wall-clock time of the last successful show, read by both hideLoading and onKey.
     */
    public static long lastTime;

    public LoadingDialog(Context context, CharSequence msg) {
        super(context, R.style.wzcpl_custon_loading_style);
        // The layout is inflated without a parent and given MATCH_PARENT params, so it fills the
        // dialog window.
        addContentView(LayoutInflater.from(context)
                .inflate(R.layout.wzcpl_layout_dialog_loading, null),
            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        setCanceledOnTouchOutside(false);
        setOnCancelListener(this);
        setOnKeyListener(this);
        // Darkens whatever lies behind the dialog by 75%.
        getWindow().setDimAmount(0.75f);
    }

    public static void showLoading(Context context) {
        showLoading(context, ResourceUtils.getString(context, R.string.hzwz_tip_data_loading));
    }

    public static void showLoading(Context context, CharSequence msg) {
        showLoading(context, msg, true);
    }

    public static void showLoading(Context context, CharSequence msg,
        boolean cancelable) {
        // A visible previous dialog is closed first, so two loading dialogs never stack.
        if (null != instance && instance.isShowing()) {
            instance.dismiss();
            instance = null;
        }
        // For a non-activity context the call returns without showing anything.
        if (!(context instanceof Activity)) {
            return;
        }
        WeakReference<Activity> activityWeakReference = new WeakReference<>((Activity) context);
        instance = new LoadingDialog(activityWeakReference.get(), msg);
        instance.setCancelable(cancelable);
        if (null != instance && !instance.isShowing() && !activityWeakReference.get()
            .isFinishing()) {
            // lastTime is stamped only when the dialog is actually shown, not when showing is
            // skipped for a finishing activity.
            lastTime = System.currentTimeMillis();
            instance.show();
        }
    }

    /**
     * Keeps the dialog visible for at least one second before dismissing it.
     */
    public static void hideLoading() {
        // Also clears a reference to a dialog that was already closed some other way, such as by
        // back-key cancellation.
        if (null == instance || !instance.isShowing()) {
            instance = null;
            return;
        }
        // Example: shown at t=0 and hidden at t=300 gives a delay of 700, so hideLoading runs
        // again at about t=1000, where the delay is no longer positive and the dialog is
        // dismissed. Taking abs makes a backward clock change count as time already elapsed.
        long delay = 1000 - Math.abs(System.currentTimeMillis() - lastTime);
        if (delay > 0) {
            TaskExecutor.getInstance().postToMainDelayed(new Task() {

                @Override
                public void work(Object... args) {
                    hideLoading();
                }
            }, delay);
            return;
        }
        instance.dismiss();
        instance = null;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Swallows the back key during the first 20 seconds after the dialog was shown.
     */
    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Returning true consumes the key, so the first back press in this period neither cancels
        // nor dismisses. After 20 seconds, or for repeated presses and other keys, it returns
        // false and the default cancel handling runs when the dialog is cancelable.
        return Math.abs(System.currentTimeMillis() - lastTime) <= 20 * 1000
            && KeyEvent.KEYCODE_BACK == keyCode && event.getRepeatCount() == 0;
    }

    @Override
    public void onCancel(DialogInterface dialog) {

    }
}
