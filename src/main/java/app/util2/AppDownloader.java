package app.util2;

import android.Manifest;
import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaScannerConnection;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.widget.ImageView;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import app.device.LogUtils;
import app.ui.theme.ToastUtils;

import com.quatevex.newmedia.spread.R;
import com.quatevex.newmedia.spread.service.ADSDKLoadAdAppService;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;
import com.bumptech.glide.Glide;

import okhttp3.Request;

public class AppDownloader {
    public static final int REQUEST_STORAGE = 1;

    public static int progress = 0;

    public static String[] storagePermissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    public static NotificationManager notificationManager;
    public static NotificationCompat.Builder notificationBuilder;

    public static String downloadDir = getStorageRoot() + File.separator + "Download";

    public static String sourceTag = "";
    public static String sourceUrl = "";

    public static boolean downloading;

    public static boolean containsText(String str, String text) {
        return str.contains(text);
    }

    public static int getProgress() {
        return progress;
    }

    public static int setProgress(int i) {
        progress = i;
        return i;
    }

    public static int addProgress(int add) {
        progress += add;
        return progress;
    }

    public static NotificationCompat.Builder getNotificationBuilder() {
        return notificationBuilder;
    }

    public static NotificationManager getNotificationManager() {
        return notificationManager;
    }

    public static String getStorageRoot() {
        String rootPath = "/mnt/sdcard";

        try {
            String state = Environment.getExternalStorageState();
            if (state.equals(Environment.MEDIA_MOUNTED)) {
                rootPath = Environment.getExternalStorageDirectory().getPath();
            } else {
                File file = Environment.getExternalStorageDirectory().getParentFile();
                if (file.isDirectory()) {
                    File[] listFiles = file.listFiles();
                    for (int i = 0; i < listFiles.length; i++) {
                        if (listFiles[i].isDirectory() && containsText(listFiles[i].getPath(), "sdcard") && listFiles[i].list().length > 0) {
                            rootPath = listFiles[i].getPath();
                            break;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootPath;
    }

    public static String getSourceTag() {
        return sourceTag;
    }

    public static void setSourceTag(String sourceTag) {
        AppDownloader.sourceTag = sourceTag;
    }

    public static String getSourceUrl() {
        return sourceUrl;
    }

    public static void setSourceUrl(String sourceUrl) {
        AppDownloader.sourceUrl = sourceUrl;
    }

    public static String getDownloadDir() {
        return downloadDir;
    }

    /**
     * 判断文件是否为APK文件
     *
     * @param context
     * @param filePath
     * @return
     */
    public static boolean isApkArchive(Context context, String filePath) {
        boolean isApk = false;
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo pkgInfo = pm.getPackageArchiveInfo(filePath, PackageManager.GET_ACTIVITIES);
            if (pkgInfo != null) {
                isApk = true;
            }
        } catch (Exception e) {

        }
        return isApk;
    }

    /**
     * 结果判断文件是否可以安装
     *
     * @param context
     * @param filePath
     * @return
     */
    public static boolean canInstallApk(Context context, String filePath) {
        return isApkArchive(context, filePath);
    }

    /**
     * 判断手机是否已经连接网络
     *
     * @param context
     * @return
     */
    public static boolean isNetworkAvailable(Context context) {
        try {
            ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = connectivity.getActiveNetworkInfo();
            if (info != null && info.isAvailable()) {
                return true;
            }
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static void download(Context context, String url) {
        if (isNetworkAvailable(context)) {
            if (!downloading) {
                downloading = true;
                ToastUtils.show("开始准备下载中");
                downloadWithNotification(context, url);
            } else {
                ToastUtils.show("正在努力下载，请耐心等待");
            }
        }else {
            ADSDKLoadAdAppService.stopService(context);
        }
    }

    /**
     * 下载APK并在通知栏显示进度，完成后安装
     *
     * @param context
     * @param url
     */
    public static void downloadWithNotification(final Context context, String url) {
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationBuilder = new NotificationCompat.Builder(context);
        PackageManager packageManager = context.getPackageManager();

        try {

            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            BitmapDrawable bmpDrawable = (BitmapDrawable) (info.applicationInfo.loadIcon(packageManager));
            Bitmap bitmap = bmpDrawable.getBitmap();


            notificationBuilder
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setTicker("下载通知")
                    .setLargeIcon(bitmap)
                    .setOngoing(true)
                    .setContentTitle("正在下载");

            OkHttpUtils.get().url(url).build()
                    .execute(new FileCallBack(getDownloadDir(), System.currentTimeMillis() + ".apk") {
                        @Override
                        public void inProgress(float v) {
                            if (getProgress() == 0 || (int) (v * 100) - 10 > getProgress()) {
                                addProgress(10);
                                getNotificationBuilder().setProgress(100, (int) (v * 100), false);
                                getNotificationManager().notify(7, getNotificationBuilder().build());
                            }
                        }

                        @Override
                        public void onError(Request call, Exception e) {
                            ToastUtils.show("下载失败 " + e.getLocalizedMessage());
                            downloading = false;
                            getNotificationManager().cancel(7);
                            setProgress(0);


                        }

                        @Override
                        public void onResponse(File response) {
                            LogUtils.logInfo("ADSDKHttpUtils", getDownloadDir());
                            ToastUtils.show("下载成功");
                            downloading = false;
                            getNotificationBuilder().setContentTitle("下载完成").setProgress(100, 100, false).setOngoing(false);
                            LogUtils.logInfo("ADSDKHttpUtils", "通知发送结束");
                            getNotificationManager().notify(7, getNotificationBuilder().build());
                            getNotificationManager().cancel(7);
                            setProgress(0);
                            LogUtils.logInfo("ADSDKHttpUtils", "安装前 path= " + response.getAbsolutePath());
                            if (canInstallApk(context, response.getAbsolutePath())) {
                                FileUtils.installApk(context, response.getAbsolutePath());
                            } else {
                                LogUtils.logInfo("ADSDKHttpUtils", "不允许安装");
                            }
                        }
                    })
            ;


        } catch (Exception e) {
            e.printStackTrace();
            downloading = false;
            ToastUtils.show("下载失败");
        }

    }

    public static void downLoadImage(final Context context, String url) {
        try {
            File dir = new File(downloadDir);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            OkHttpUtils.get().url(url).build()
                    .execute(new FileCallBack(downloadDir, System.currentTimeMillis() + ".jpg") {
                        @Override
                        public void inProgress(float v) {
                        }

                        @Override
                        public void onError(Request call, Exception e) {
                            ToastUtils.show("下载失败");
                        }

                        @Override
                        public void onResponse(File response) {
                            try {
                                Activity activity = (Activity) context;
                                scanFile(activity, response.getAbsolutePath());
                                Intent intent = new Intent("com.zsyj.wemedia");
                                intent.putExtra("Go_To_App_We_Chat", AppConfig.CHANNEL_CODE +"3");
                                context.sendBroadcast(intent);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    })
            ;
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void loadImage(Context context, String url, ImageView iv) {
        try {
            Glide.with(context).load(url).into(iv);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void scanFile(Activity activity, String path) {
        MediaScannerConnection.scanFile(activity, new String[]{path}, null, new MediaScannerConnection.OnScanCompletedListener() {
            @Override
            public void onScanCompleted(String s, Uri uri) {

            }
        });
    }

    public static void downLoadImageVersionAdapter(final Context context, String url) {
        if (isNetworkAvailable(context)) {
            requestStoragePermission((Activity) context);
            downLoadImage(context, url);
        }
    }

    /**
     * sd卡权限申请
     *
     * @param activity
     */
    public static void requestStoragePermission(Activity activity) {
        // Check if we have write permission
        int writePermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        if (writePermission != PackageManager.PERMISSION_GRANTED) {
            // We don't have permission so prompt the user
            ActivityCompat.requestPermissions(
                    activity,
                    storagePermissions,
                    REQUEST_STORAGE
            );
        }
    }


}
