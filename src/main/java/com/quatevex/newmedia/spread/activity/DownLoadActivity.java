/*
 * Shows a download screen that asks the server for version info and, if a newer build exists,
 * queues its package with the system DownloadManager. Tapping the download button calls
 * checkPermission. On Android 11 and later it goes straight to checkDownload; on older versions it
 * first gets storage access, either through the platform dialog (answered in
 * onRequestPermissionsResult) or through XXPermissions. checkDownload compares the server's
 * version_code with the installed one and passes update_url to processVersionUpdate, which saves
 * the queued download id in preferences.
 */
package com.quatevex.newmedia.spread.activity;

import android.app.DownloadManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.kwai.opensdk.sdk.utils.AppInfoUtil;
import com.quatevex.newmedia.spread.R;
import com.quatevex.newmedia.spread.base.BaseActivity;
import com.quatevex.newmedia.spread.network.RequestApiManage;

import app.network.callback2.StringNetCallback;
import app.util2.PermissionConstants;
import app.util2.UserSession;

import io.reactivex.annotations.NonNull;

import java.util.List;

public class DownLoadActivity extends BaseActivity {
    public TextView tvDownload;
    public ImageView imageView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_download;
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        // fitsSystemWindows keeps the layout below the status bar, and dark font keeps the icons
        // visible on the white bar.
        mImmersionBar.fitsSystemWindows(true).statusBarDarkFont(true, 0.2f).statusBarColor(R.color.white).init();
    }

    @Override
    public void initView() {
        imageView = findView(R.id.ivDialogBack);
        tvDownload = findView(R.id.tvDownload);
        // Registers the activity itself as the click listener. The tvDownload id is handled in
        // otherViewClick, while the back image gets its own listener that simply finishes.
        tvDownload.setOnClickListener(this);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void otherViewClick(View v) {
        if (v.getId() == R.id.tvDownload) {
            checkPermission();


        }
    }

    /**
     * Picks how to reach checkDownload. Android 11 and later skip permissions. Older versions
     * without write access ask through requestPermissions with code 1000. Older versions that
     * already hold write access still go through the XXPermissions storage group.
     */
    private void checkPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // DownloadManager saves to the public Downloads folder without storage permissions here.
            checkDownload();
        } else if (ContextCompat.checkSelfPermission(mContext, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(PermissionConstants.STORAGE_PERMISSIONS, 1000);
        } else {
            XXPermissions.with(this)
                    .permission(Permission.Group.STORAGE)
                    .request(new OnPermissionCallback() {

                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            // The download check runs only when every requested permission was
                            // granted; a partial grant does nothing.
                            if (all) {
                                checkDownload();
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            // never is true when the user chose not to be asked again, so the
                            // message tells them to grant the permission by hand.
                            if (never) {
                                toast("被永久拒绝授权，请手动授予读写权限");
                            } else {
                                toast("获取读写权限失败");
                            }
                        }
                    });
        }


    }

    private void checkDownload() {
        RequestApiManage.getInstance().getDownloadUrl(mContext, new StringNetCallback() {
            @Override
            public void onError(int code, String error) {

                toast(error);
            }

            @Override
            public void onSuccess(String value) {
                // Drops the response if the activity is closing, so no toast or download starts
                // after the user has left.
                if (!isFinishing()) {
                    JSONObject jsonObject = JSON.parseObject(value);
                    JSONObject header = (JSONObject) jsonObject.get("Header");
                    // A Result of 0 means success; any other value shows the server's Msg text
                    // instead.
                    int result = header.getIntValue("Result");
                    if (result == 0) {
                        JSONObject content = (JSONObject) jsonObject.get("Content");
                        int versionCode = AppInfoUtil.getVersionCode(mContext);
                        // Example: installed 12 and server "13" gives 12 < 13, so the download
                        // starts; server "12" gives the "already latest" toast. A non-numeric
                        // version_code throws NumberFormatException here.
                        if (versionCode >= Integer.parseInt(content.getString("version_code"))) {
                            toast("当前已经是最新版本");
                        } else {
                            toast("正在下载...");
                            processVersionUpdate(content.getString("update_url"));
                        }
                    } else {
                        toast(header.getString("Msg"));
                    }
                }
            }
        });
    }


    @Override
    public void initData() {

    }

    @Override
    public void initObj() {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only code 1000 is handled, matching the request in checkPermission. Both read and write
        // access must be granted before the version check runs.
        if (requestCode == 1000) {

            if (ContextCompat.checkSelfPermission(mContext, android.Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(mContext, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                checkDownload();
            } else {
                toast("存储权限获取失败");
            }
        }

    }


    private void processVersionUpdate(String updateUrl) {
        // A null or empty URL makes this a no-op with no message.
        if (!TextUtils.isEmpty(updateUrl)) {
            try {
                DownloadManager downloadManager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(updateUrl));
                request.setTitle(this.getString(R.string.app_name));
                // Marks the file as an Android package.
                request.setMimeType("application/vnd.android.package-archive");
                request.allowScanningByMediaScanner();
                request.setVisibleInDownloadsUi(true);
                // Saves the file in the public Downloads folder, named after the app name with an
                // .apk suffix.
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, mContext.getString(R.string.app_name) + ".apk");
                // The notification stays visible while downloading and after completion.
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                // 将下载请求加入下载队列
                long downloadId = downloadManager.enqueue(request);
                // Stores the returned id under "downloadid", replacing any earlier value.
                UserSession.getInstance().getPrefs().putLong("downloadid", downloadId);
            } catch (Exception e) {
                // Any failure while building or enqueueing the request ends in one failure toast,
                // and no id is stored.
                toast("下载失败");
            }


        }
    }
}
