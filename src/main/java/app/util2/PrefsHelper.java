/*
 * Reads and writes typed values in one SharedPreferences file chosen by openPrefs, through one
 * process-wide instance built from the application context. Every getter and setter goes through
 * the preferences field, so openPrefs or openDefaultPrefs must run first or the call fails with a
 * NullPointerException. Getters return false, 0, 0.0f or an empty string for absent keys. Objects
 * are kept as Base64 text of Java serialization under a string key.
 */
package app.util2;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * @description: 偏好文件读写
 */

public class PrefsHelper {

    public static final String PREFS_FILE = "user";

    /**
     * Replaced by each openPrefs call; since callers share one instance, reopening switches the
     * file for all of them.
     */
    public SharedPreferences preferences;
    /**
     * The application context is kept instead of the one passed in, so the singleton never holds
     * an Activity.
     */
    public Context appContext;
    public static PrefsHelper instance;

    public PrefsHelper(Context context) {
        appContext = context.getApplicationContext();
    }

    /**
     * Only the first call's context is used; later arguments are ignored once instance is set.
     */
    public static PrefsHelper getInstance(Context context) {
        if (instance == null) {
            instance = new PrefsHelper(context);
        }
        return instance;
    }

    /**
     * Removes every key of the open file and writes synchronously through commit.
     */
    public void clear() {
        SharedPreferences.Editor editor = preferences.edit();
        editor.clear();
        editor.commit();
    }

    public Object getObject(final String K) {
        Object ob = null;
        try {
            // An absent key yields an empty string, which decodes to no bytes; the
            // ObjectInputStream constructor then throws and null is returned, as for any
            // unreadable value.
            String productBase64 = getString(K);
            byte[] base64Bytes = Base64.decode(productBase64, Base64.NO_WRAP);
            ByteArrayInputStream bais = new ByteArrayInputStream(base64Bytes);
            ObjectInputStream ois = new ObjectInputStream(bais);
            ob = ois.readObject();
            ois.close();
            bais.close();
            return ob;
        } catch (Exception e) {
            return null;
        }
    }

    public boolean getBoolean(final String K) {
        return preferences.getBoolean(K, false);
    }

    public float getFloat(final String K) {
        return preferences.getFloat(K, 0.0f);
    }

    public int getInt(final String K) {
        return preferences.getInt(K, 0);
    }

    public long getLong(final String K) {
        return preferences.getLong(K, 0);
    }

    public String getString(final String K) {
        return preferences.getString(K, "");
    }

    public void openDefaultPrefs(String prefs) {
        int mode = 0;
        openPrefs(prefs, mode);
    }

    /**
     * The mode only goes into the file name, while the file itself is opened with mode 0:
     * ("DB_CONFIG", 1) opens "DB_CONFIG_1".
     */
    public void openPrefs(String prefs, int mode) {
        prefs = prefs + "_" + mode;
        preferences = appContext.getSharedPreferences(prefs, 0);
    }

    //保存对象
    public void putObject(final String K, final Object OB) {
        // OB and everything it references must be Serializable, or the exception is printed and
        // nothing is stored. NO_WRAP keeps the text on one line, matching getObject's decoding.
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            oos.writeObject(OB);
            oos.flush();
            String productBase64 = Base64.encodeToString(baos.toByteArray(), Base64.NO_WRAP);
            putString(K, productBase64);
            oos.close();
            baos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void putBoolean(final String K, final boolean V) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(K, V);
        editor.apply();
        editor.commit();
    }

    public void putFloat(final String K, final Float V) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putFloat(K, V);
        // Only apply here, so the disk write happens in the background; the other setters also
        // call commit, which blocks until the file is written.
        editor.apply();
    }

    public void putInt(final String K, final Integer V) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(K, V);
        editor.apply();
        editor.commit();
    }

    public void putLong(final String K, final Long V) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong(K, V);
        editor.apply();
        editor.commit();
    }

    public void putString(final String K, final String V) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(K, V);
        editor.apply();
        editor.commit();
    }

    public void remove(final String K) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.remove(K);
        editor.apply();
        editor.commit();
    }
}
