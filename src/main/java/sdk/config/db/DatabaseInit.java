package sdk.config.db;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.hz.sdk.cpl.db.download.DownloadApp;

/**
 * The task SDK's store of download records (DownloadApp), one per package: where the app is
 * downloaded to and how far.
 */
public class DatabaseInit {

    private static final String STORE = "wz_download_app";
    private static SharedPreferences store;

    public static synchronized void init(Context context) {
        store = context.getApplicationContext().getSharedPreferences(STORE, Context.MODE_PRIVATE);
    }

    public static synchronized DownloadApp findByPackage(String packageName) {
        String record = TextUtils.isEmpty(packageName) ? null : store.getString(packageName, null);
        return record == null ? null : JSON.parseObject(record, DownloadApp.class);
    }

    public static synchronized void save(DownloadApp app) {
        store.edit().putString(app.packageName, JSON.toJSONString(app)).apply();
    }
}
