/*
 * Handles a finished DownloadManager download by opening the package installer for it. Downloads
 * whose id differs from the long saved under "downloadid" in the UserSession prefs are ignored.
 * For a match, it looks up the file's local path and starts an ACTION_VIEW intent with the APK
 * MIME type. From Android 7.0 on it passes a FileProvider content URI, and before that a file URI.
 * A missing file, a missing cursor or any exception ends in a toast instead.
 */
package com.quatevex.newmedia.spread.service;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import app.core.base.AppContext;
import app.util2.UserSession;

import java.io.File;

public class AppDownloadReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Holds -1 when the broadcast carries no download id; the check below then rejects it
        // unless the saved value is also -1.
        long myDwonloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
        if(UserSession.getInstance().getPrefs().getLong("downloadid") != myDwonloadId) {
            return;
        }
        try {
            DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            Cursor cursor = null;
            if(downloadManager != null) {
                cursor  = downloadManager.query(new DownloadManager.Query().setFilterById(myDwonloadId));
            }
            if (cursor != null) {
                String path = "";
                // Above API 23 the path is parsed from the local URI column; on API 23 and below
                // it comes from the local filename column. An empty cursor or null URI leaves path
                // as "", which fails the exists check below and shows the toast.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {//如果当前Android系统版本号大于23(6.0)
                    if (cursor.moveToFirst()) {
                        String strUri = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
                        if (strUri != null) {
                            path = Uri.parse(strUri).getPath();
                        }
                    }
                } else {
                    if (cursor.moveToFirst()) {
                        path = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_FILENAME));
                    }
                }
                cursor.close();
                Intent installAPPIntent = new Intent();
                File file = new File(path);
                if (file.exists()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            context.getPackageManager().canRequestPackageInstalls();
                            Uri contentUri = FileProvider.getUriForFile(context, "com.quatevex.newmedia.spread.FileProvider", new File(path));
                            Intent installIntent = new Intent(Intent.ACTION_VIEW);
                            installIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            //设置FLAG_GRANT_READ_URI_PERMISSION
                            installIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            //设置Uri和类型
                            installIntent.setDataAndType(contentUri, "application/vnd.android.package-archive");
                            context.startActivity(installIntent);
                        } else {
                            Uri contentUri = FileProvider.getUriForFile(context, "com.quatevex.newmedia.spread.FileProvider", new File(path));
                            Intent install = new Intent(Intent.ACTION_VIEW);
                            install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            //设置FLAG_GRANT_READ_URI_PERMISSION
                            install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            //设置Uri和类型
                            install.setDataAndType(contentUri, "application/vnd.android.package-archive");
                            context.startActivity(install);
                        }
                    } else {
                        // Before Android 7.0 the plain file URI can go to the installer directly.
                        installAPPIntent.setDataAndType(Uri.fromFile(file),
                                "application/vnd.android.package-archive");
                        installAPPIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        installAPPIntent.setAction("android.intent.action.VIEW");
                        installAPPIntent.addCategory("android.intent.category.DEFAULT");
                        context.startActivity(installAPPIntent);
                    }
                }else{
                    Toast.makeText(context, "文件不存在",Toast.LENGTH_LONG).show();
                }
            } else {
                // Reached when the cursor is null, which includes a null DOWNLOAD_SERVICE lookup;
                // the toast uses the application context from AppContext.
                Toast.makeText(AppContext.getInstance(), "下载完毕, 请点击应用安装", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(context, "下载完毕, 请点击应用安装", Toast.LENGTH_LONG).show();
        }
    }
}
