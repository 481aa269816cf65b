/*
 * Same dialog handling as NetResultCallback, but the response text goes straight to onSuccess
 * without parsing. Errors are rewritten to one fixed connection-error message with the code in
 * brackets.
 */
package app.network.callback2;

import android.app.Activity;

import app.network.dialog.LoadDialog;

import java.lang.ref.WeakReference;

/**
 * 抽象实现网络应答回调,结果对象类型为字符串
 */

public abstract class StringNetCallback implements NetCallback {

    /**
     * 网络连接请求成功并回调应答数据的内容,在该方法中,用户可进行业务逻辑处理
     */
    public abstract void onSuccess(String result);

    /**
     * 网络连接错误信息将通过本方法回调,在错误回调方法里面进行错误信息处理
     */
    public abstract void onError(int code, String error);

    /**
     * 弱引用,对象名称(Activity)
     */
    public WeakReference<Activity> weakReference;
    public Activity activity;

    /**
     * 是否显示Load对话框
     */
    public boolean isLoad;

    /**
     * 对话框
     */
    public LoadDialog loadDialog;


    /**
     * With no Activity, weakReference stays null, so no dialog is shown.
     */
    public StringNetCallback() {
    }

    public StringNetCallback(Activity activity) {
        weakReference = new WeakReference<Activity>(activity);
    }

    public StringNetCallback(Activity activity, boolean isLoad) {
        weakReference = new WeakReference<Activity>(activity);
        this.isLoad = isLoad;
    }

    @Override
    public void onNetStart() {
        Activity activity = weakReference != null ? weakReference.get() : null;
        if (isLoad && activity != null && !activity.isFinishing()) {
            if (loadDialog == null) {
                loadDialog = new LoadDialog(activity);
            }
            loadDialog.show();
        }
    }

    @Override
    public void onNetSuccess(String result) {
        // The text is passed through unparsed.
        onSuccess(result);
    }

    @Override
    public void onNetFailure() {
        // The fixed message is followed by "[404]", the same result a real HTTP 404 would give.
        onError(404, "网络连接异常" + "[" + 404 + "]");
    }

    @Override
    public void onNetError(int code, String error) {
        // Code -1 is dropped silently. Any other code replaces the server's message, so 500
        // becomes the fixed message plus "[500]".
        if (code != -1)
            onError(code, "网络连接异常" + "[" + code + "]");
    }

    /**
     * Cancellation is ignored here; onError is not called.
     */
    @Override
    public void onNetCancel(String error) {

    }

    @Override
    public void onNetEnd() {
        Activity activity = weakReference != null ? weakReference.get() : null;
        if (isLoad && activity != null && !activity.isFinishing()) {
            if (loadDialog != null) {
                loadDialog.dismiss();
            }
        }
    }
}
