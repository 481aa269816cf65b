package sdk.config.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.hz.sdk.cpl.db.download.DownloadApp;

/**
 * The task SDK's database of download records (DownloadApp), one row per package: where the app
 * is downloaded to and how far.
 */
public class DatabaseInit {

    private static final String TABLE = "download_app";
    private static SQLiteOpenHelper helper;

    public static synchronized void init(Context context) {
        helper = new SQLiteOpenHelper(context.getApplicationContext(), "wz_cpl.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE " + TABLE + " (packageName TEXT PRIMARY KEY, appName TEXT,"
                        + " appDownUrl TEXT, appIcon TEXT, versionCode INTEGER, appid INTEGER,"
                        + " currentTime INTEGER, fileId INTEGER, soFarBytes INTEGER, totalBytes INTEGER,"
                        + " appPath TEXT, taskId INTEGER)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public static synchronized DownloadApp findByPackage(String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return null;
        }
        try (Cursor c = helper.getReadableDatabase().query(TABLE, null, "packageName = ?",
                new String[]{packageName}, null, null, null)) {
            if (!c.moveToFirst()) {
                return null;
            }
            return new DownloadApp(c.getString(c.getColumnIndexOrThrow("appName")),
                    c.getString(c.getColumnIndexOrThrow("appDownUrl")),
                    c.getString(c.getColumnIndexOrThrow("appIcon")),
                    c.getInt(c.getColumnIndexOrThrow("versionCode")),
                    c.getInt(c.getColumnIndexOrThrow("appid")), packageName,
                    c.isNull(c.getColumnIndexOrThrow("currentTime")) ? null : c.getLong(c.getColumnIndexOrThrow("currentTime")),
                    c.getInt(c.getColumnIndexOrThrow("fileId")),
                    c.getLong(c.getColumnIndexOrThrow("soFarBytes")),
                    c.getLong(c.getColumnIndexOrThrow("totalBytes")),
                    c.getString(c.getColumnIndexOrThrow("appPath")),
                    c.getInt(c.getColumnIndexOrThrow("taskId")));
        }
    }

    public static synchronized void save(DownloadApp app) {
        ContentValues row = new ContentValues();
        row.put("packageName", app.packageName);
        row.put("appName", app.appName);
        row.put("appDownUrl", app.appDownUrl);
        row.put("appIcon", app.appIcon);
        row.put("versionCode", app.versionCode);
        row.put("appid", app.appid);
        row.put("currentTime", app.currentTime);
        row.put("fileId", app.fileId);
        row.put("soFarBytes", app.soFarBytes);
        row.put("totalBytes", app.totalBytes);
        row.put("appPath", app.appPath);
        row.put("taskId", app.taskId);
        helper.getWritableDatabase().insertWithOnConflict(TABLE, null, row, SQLiteDatabase.CONFLICT_REPLACE);
    }
}
