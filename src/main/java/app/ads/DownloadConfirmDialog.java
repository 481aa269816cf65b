package app.ads;

import android.app.AlertDialog;
import android.content.Context;
import android.webkit.WebView;

import com.qq.e.comm.compliance.DownloadConfirmCallBack;

/**
 * Asks before a splash ad's app is downloaded: shows the ad network's app information page and
 * hands the answer to the ad's callback (download, or cancel, also when the dialog is cancelled).
 */
public class DownloadConfirmDialog extends AlertDialog {

    public DownloadConfirmDialog(Context context, String appInfoUrl, DownloadConfirmCallBack callBack) {
        super(context);
        WebView appInfoPage = new WebView(context);
        appInfoPage.loadUrl(appInfoUrl);
        setView(appInfoPage);
        setButton(BUTTON_POSITIVE, "立即下载", (dialog, which) -> callBack.onConfirm());
        setButton(BUTTON_NEGATIVE, "取消", (dialog, which) -> callBack.onCancel());
        setOnCancelListener(dialog -> callBack.onCancel());
    }
}
