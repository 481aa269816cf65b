/*
 * Static helpers that download an app package over HTTP, show its progress in a notification and
 * pass a valid package to the installer. downloadApk is the entry point: it checks the network and
 * that external storage is writable, and uses the shared downloading flag so that a call made
 * during a download only shows a toast. startDownload builds the notification and runs an OkHttp
 * file download into downloadDir. Its callbacks share the static progress counter, notification
 * manager and builder, and on error and on success they clear downloading and reset progress to 0.
 */
package spread.core;

import android.Manifest;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;

import androidx.core.app.NotificationCompat;

import app.ui.theme.ToastUtils;
import app.util2.FileUtils;

import com.quatevex.newmedia.spread.DownloadAppService;
import com.quatevex.newmedia.spread.R;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import okhttp3.Request;

import java.io.File;

public class AppDownloader {

  public static final int PERMISSION_REQUEST_CODE = 0x01;

  public static String[] requiredPermissions =
      new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
          Manifest.permission.WRITE_EXTERNAL_STORAGE};

  /**
   * Set by downloadApk before starting; cleared in onError, in onResponse, or when startDownload
   * throws.
   */
  public static boolean downloading;

  /**
   * Throttle counter in percent, stepped by 10, that decides when the notification is refreshed;
   * reset to 0 when a download ends.
   */
  public static int progress = 0;

  public static NotificationManager notificationManager;

  public static NotificationCompat.Builder notificationBuilder;

  public static int getProgress() {
    return progress;
  }

  public static int setProgress(int progress) {
    AppDownloader.progress = progress;
    return progress;
  }

  public static int addProgress(int progress) {
    AppDownloader.progress += progress;
    return AppDownloader.progress;
  }

  public static NotificationCompat.Builder getNotificationBuilder() {
    return AppDownloader.notificationBuilder;
  }

  public static NotificationManager getNotificationManager() {
    return AppDownloader.notificationManager;
  }

  public static boolean isApkValid(final Context context, final String absoluteArchiveFilePath) {
    return isApkArchiveValid(context, absoluteArchiveFilePath);
  }

  public static boolean containsText(String text, String subText) {
    return text.contains(subText);
  }

  /**
   * When storage is mounted this uses the external storage directory. Otherwise it scans that
   * directory's siblings for a non-empty folder whose path contains "sdcard". It falls back to
   * /mnt/sdcard if none matches or any step throws.
   */
  public static String getSdCardPath() {
    try {
      boolean exist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
      if (exist) {
        return Environment.getExternalStorageDirectory().getPath();
      } else {
        File file = Environment.getExternalStorageDirectory().getParentFile();
        if (file.isDirectory()) {
          File[] listFile = file.listFiles();
          for (int i = 0; i < listFile.length; i++) {
            if (listFile[i].isDirectory() && containsText(listFile[i].getPath(), "sdcard")
                && listFile[i].list().length > 0) {

              return listFile[i].getPath();
            }
          }
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return "/mnt/sdcard";
  }

  public static String downloadUrl = "";
  public static String apkFileName = "";
  // 下载目录
  public static String downloadDir = getSdCardPath() + File.separator + "Download";

  public static String getDownloadUrl() {
    return downloadUrl;
  }

  public static String getApkFileName() {
    return apkFileName;
  }

  /**
   * Valid means the package manager could parse the archive and return package info; any exception
   * counts as invalid.
   */
  public static boolean isApkArchiveValid(final Context context,
      final String absoluteArchiveFilePath) {
    boolean result = true;
    try {
      PackageInfo info = context.getPackageManager()
          .getPackageArchiveInfo(absoluteArchiveFilePath, PackageManager.GET_ACTIVITIES);
      if (info == null) {
        result = false;
      }
    } catch (final Exception e) {
      result = false;
    }

    return result;
  }

  // 检查网络连接
  public static boolean isNetworkAvailable(Context mContext) {
    try {
      ConnectivityManager cm =
          (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
      NetworkInfo info = cm.getActiveNetworkInfo();
      // True only with an active network that reports itself available; any exception gives false.
      return info != null && info.isAvailable();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    return false;
  }

  public static void startDownload(Context context, String url) {
    Bitmap largeIcon;
    notificationManager =
        (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    notificationBuilder = new NotificationCompat.Builder(context);
    PackageManager packageManager = context.getPackageManager();

    try {
      ApplicationInfo ai =
          context.getPackageManager().getPackageInfo(context.getPackageName(), 0).applicationInfo;
      // The cast expects a BitmapDrawable icon; any other type throws into the catch below, which
      // clears downloading and shows the failure toast.
      BitmapDrawable icon = (BitmapDrawable) ai.loadIcon(packageManager);
      largeIcon = icon.getBitmap();
      notificationBuilder.setSmallIcon(R.mipmap.ic_launcher)
          .setTicker("下载通知")
          .setLargeIcon(largeIcon)
          .setOngoing(true)
          .setContentTitle("正在下载");

      OkHttpUtils.get()
          .url(url)
          .build()
          .execute(new FileCallBack(downloadDir, "xmspdownload.apk") {
            //下载进度回调，每增加10%更新一次通知
            @Override
            public void inProgress(float progress) {
              // progress is a fraction from 0 to 1. The first callback always posts and moves the
              // counter to 10. After that, an update needs the percent to exceed the counter by
              // more than 10. So the next ones come at 21% (counter 20), then 31% (counter 30).
              // The bar shows the real percent; the counter only throttles updates.
              if (getProgress() == 0 || (int) (progress * 100) - 10 > getProgress()) {
                addProgress(10);
                getNotificationBuilder().setProgress(100, (int) (progress * 100), false);
                getNotificationManager().notify(7, getNotificationBuilder().build());
              }
            }

            //请求异常回调
            @Override
            public void onError(Request request, Exception e) {
              ToastUtils.show("下载失败");
              downloading = false;
              // Removes the progress notification posted under the same id, 7.
              getNotificationManager().cancel(7);
              setProgress(0);
            }

            //请求完成回调
            @Override
            public void onResponse(File file) {
              ToastUtils.show("下载成功");
              downloading = false;

              getNotificationBuilder().setContentTitle("下载完成")
                  .setProgress(100, 100, false)
                  .setOngoing(false);
              // Posts the finished state and then cancels it at once under the same id.
              getNotificationManager().notify(7, getNotificationBuilder().build());
              getNotificationManager().cancel(7);
              setProgress(0);
              // The installer runs only if the saved file parses as a package.
              if (isApkValid(context, file.getAbsolutePath())) {
                FileUtils.installApk(context, file.getAbsolutePath());
              }
            }
          });
    } catch (Exception e) {
      // Catches failures while setting up the request; failures of the download itself arrive in
      // onError instead.
      e.printStackTrace();
      downloading = false;
      ToastUtils.show("下载失败");
    }
  }

  public static void downloadApk(Context context, String url) {
    if (isNetworkAvailable(context)) {
      File file = Environment.getExternalStorageDirectory();
      // Checks that the external storage root is writable, not downloadDir itself.
      if (file.canWrite()) {

        if (!downloading) {
          downloading = true;
          ToastUtils.show("开始准备下载中");
          startDownload(context, url);
        } else {
          ToastUtils.show("正在努力下载，请耐心等待");
        }
      } else {
        ToastUtils.show("SD卡不允许读");
      }
    } else {
      // With no network, stops the download service and shows a no-network message taken from a
      // library string resource.
      DownloadAppService.stopService(context);
      ToastUtils.show(context.getResources().getString(com.mob.secverify.R.string.sec_verify_error_log_no_net));
    }
  }

  public static void setDownloadUrl(String mDownloadUrl) {
    downloadUrl = mDownloadUrl;
  }

  public static void setApkFileName(String mApkFileName) {
    apkFileName = mApkFileName;
  }
}
