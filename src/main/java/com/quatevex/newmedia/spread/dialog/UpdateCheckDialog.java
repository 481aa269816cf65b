/*
 * Shows an app update prompt built from a CheckUpdateBean and can download and install the new
 * APK. getInstance stores the data and the activity, and makes the dialog non-cancelable when the
 * content's is_force flag is 1. onCreateDialog inflates the layout, shows the description and
 * wires the update button to OnUpdateClickListener. downLoadApk takes an APK URL. For forced
 * updates it shows a LoadingDialog with progress; otherwise it starts DownloadAppService and
 * dismisses. In both cases a FileDownloader task then writes to a fixed path, and on completion
 * the file is installed only if its package name and signer set match the running app.
 */
package com.quatevex.newmedia.spread.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;

import com.quatevex.newmedia.spread.DownloadAppService;
import com.quatevex.newmedia.spread.R;
import com.quatevex.newmedia.spread.entity.CheckUpdateBean;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import app.dialog.LoadingDialog;
import app.util2.ClickGuard;
import app.util2.FileUtils;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;

/**
 * @描述 升级提示
 */
public class UpdateCheckDialog extends DialogFragment {

    public static final String TAG = "UpdateCheckDialog";
    public OnUpdateClickListener listener;
    /**
     * getInstance and downLoadApk dereference data.getContent() directly, so both need non-null
     * data and content; initView and onCreateDialog check for null first.
     */
    public CheckUpdateBean data;
    /**
     * The activity given to getInstance, used for the package manager, the FileProvider authority
     * and the settings intent.
     */
    public Activity activity;
    public TextView textViewMsg;
    public TextView textViewUpdate;

    /**
     * Created only on the forced path of downLoadApk. The progress, completion and error callbacks
     * check it for null and for isShowing before use.
     */
    public LoadingDialog updateLoadingDialog;    // 下载进度条dialog

    /**
     * An is_force of 1 turns off cancelling; any other value leaves the fragment's default
     * cancelable state.
     */
    public static UpdateCheckDialog getInstance(Activity activity, CheckUpdateBean data) {
        UpdateCheckDialog updateDialog = new UpdateCheckDialog();
        updateDialog.data = data;
        updateDialog.activity = activity;
        // 是否强制升级
        if (data.getContent().getIs_force() == 1) {
            updateDialog.setCancelable(false);
        }
        return updateDialog;
    }

    private void initView(View view, Dialog dialog) {
        textViewMsg = view.findViewById(R.id.update_msg);
        if (data != null && data.getContent() != null) {
            textViewMsg.setText(this.data.getContent().getDesc());
        }
        textViewUpdate = view.findViewById(R.id.tv_update);
    }


    /**
     * Returns true only when the archive parses, has at least one signature, has this app's
     * package name, and has exactly the installed app's set of signatures. Comparing HashSets
     * ignores order: archive {A,B} against installed {B,A} matches, but {A} against {A,B} does
     * not. A missing installed package also returns false.
     */
    private boolean isSignedAsInstalledApp(String apkPath) {
        PackageManager pm = activity.getPackageManager();
        PackageInfo archiveInfo = pm.getPackageArchiveInfo(apkPath, PackageManager.GET_SIGNATURES);
        if (archiveInfo == null || archiveInfo.signatures == null || archiveInfo.signatures.length == 0
                || !activity.getPackageName().equals(archiveInfo.packageName)) {
            return false;
        }
        try {
            PackageInfo installedInfo = pm.getPackageInfo(activity.getPackageName(), PackageManager.GET_SIGNATURES);
            if (installedInfo.signatures == null) {
                return false;
            }
            return new HashSet<Signature>(Arrays.asList(archiveInfo.signatures))
                    .equals(new HashSet<Signature>(Arrays.asList(installedInfo.signatures)));
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private void installApk(String apkUrl) {
        File apkFile = new File(apkUrl);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // android 7.0适配
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            Uri apkUri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".FileProvider", apkFile);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
        }
        startActivity(intent);
    }

    /**
     * Only debounces the click and notifies the listener; the button does not start the download
     * itself. The host decides what happens next.
     */
    private void onClick(Dialog dialog) {
        textViewUpdate.setOnClickListener(v -> {
            ClickGuard.debounceClick(v);
            if (this.listener != null) {
                this.listener.onUpdateClick();
            }
        });
    }

    /**
     * Builds and shows a plain confirm/cancel AlertDialog on the given activity; either listener
     * may be the caller's no-op.
     */
    private void showMessageOKCancel(Activity context, String message, DialogInterface.OnClickListener okListener, DialogInterface.OnClickListener noListener) {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton("确定", okListener)
                .setNegativeButton("取消", noListener)
                .create()
                .show();
    }

    /**
     * Needs non-null data and content, because is_force is read without a check.
     */
    public void downLoadApk(String apkUrl) {
        if (data.getContent().getIs_force() == 1) {
            updateLoadingDialog = new LoadingDialog(getActivity(), "下载中...");
            updateLoadingDialog.show();
            updateLoadingDialog.setCancelable(false);
            WindowManager.LayoutParams layoutParams = updateLoadingDialog.getWindow().getAttributes();
            updateLoadingDialog.getWindow().setAttributes(layoutParams);
        } else {
            // 非强制升级，交给后台服务下载
            DownloadAppService.startService(getActivity(), apkUrl);
            dismiss();
        }

        // The target path is fixed, so deleting it first removes a file left there by an earlier
        // download before the new task writes to it.
        String filePath = FileUtils.getExternalStoragePath() + File.separator + "Download" + File.separator + "newMedia.apk";
        FileUtils.deleteFile(filePath);
        FileDownloader.getImpl().create(apkUrl)
                .setPath(filePath)
                .setListener(new FileDownloadListener() {
                    @Override
                    public void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                    }

                    @Override
                    public void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {

                    }

                    @Override
                    public void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        // Casting to double before dividing keeps the fraction. For example,
                        // 2,500,000 of 10,000,000 bytes gives 0.25, and then 25.
                        int pro = (int) (((double) soFarBytes / totalBytes) * 100);
                        if (updateLoadingDialog != null && updateLoadingDialog.isShowing()) {
                            updateLoadingDialog.setMessage(pro + "%");
                        }
                    }

                    @Override
                    public void blockComplete(BaseDownloadTask task) {

                    }

                    @Override
                    public void completed(BaseDownloadTask task) {
                        try {
                            // The progress dialog is closed before the installer screen is opened.
                            if (updateLoadingDialog != null && updateLoadingDialog.isShowing()) {
                                updateLoadingDialog.cancel();
                            }
                            // A file that fails the package or signature check is deleted instead
                            // of being installed.
                            if (isSignedAsInstalledApp(filePath)) {
                                installApk(filePath);
                            } else {
                                FileUtils.deleteFile(filePath);
                            }
                        } catch (Exception e) {
                            // Any exception from the check or from launching the installer is
                            // printed and swallowed, so the callback never throws.
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                    }

                    @Override
                    public void error(BaseDownloadTask task, Throwable e) {
                        // Asks FileDownloader to clear the stored state for this task id and
                        // target path, so a later call does not pick up the failed attempt.
                        FileDownloader.getImpl().clear(task.getId(), task.getTargetFilePath());
                        if (updateLoadingDialog != null && updateLoadingDialog.isShowing()) {
                            updateLoadingDialog.cancel();
                        }
                    }

                    @Override
                    public void retry(BaseDownloadTask task, Throwable ex, int retryingTimes, int soFarBytes) {

                    }

                    @Override
                    public void warn(BaseDownloadTask task) {

                    }
                }).start();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.basicLibDialogMask);
        View view = View.inflate(getContext(), R.layout.dialog_app_update, null);
        initView(view, dialog);

        this.onClick(dialog);
        dialog.setContentView(view);
        // Forced updates also turn off back-press and outside-touch cancelling on the Dialog
        // itself, in addition to the fragment-level setting in getInstance.
        if (data != null && data.getContent() != null) {
            if (data.getContent().getIs_force() == 1) {
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(false);
            }
        }

        // A transparent window background lets only the inflated layout's own background show.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        return dialog;
    }

    /**
     * Confirming opens this app's system details settings page, built from a "package" URI.
     * Cancelling only closes the prompt.
     */
    public void openSettingActivity(final Activity activity, String message) {
        showMessageOKCancel(activity, message,
                (dialog, which) -> {
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                    activity.startActivity(intent);
                },
                (dialog, which) ->
                {

                });
    }

    public void setListener(OnUpdateClickListener listener) {
        this.listener = listener;
    }

    public interface OnUpdateClickListener {
        void onUpdateClick();
    }
}
