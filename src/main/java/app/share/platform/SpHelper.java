/*
 * Wraps private SharedPreferences files, chosen by name, with typed get and put helpers. Every
 * helper first runs initPrefs, which writes an isExist flag of true the first time a file is seen,
 * so even a read can create and write to the file. Puts use commit, so each one writes to storage
 * synchronously on the calling thread before returning.
 */
package app.share.platform;

import android.content.Context;
import android.content.SharedPreferences;

public class SpHelper {
    //获取作为一个浮点型的值
    public static float getFloat(Context con, String spName, String variableName, float variableValue) {
        initPrefs(con, spName);
        // The default comes back only when the key is absent; a key stored under another type
        // makes the getter throw ClassCastException.
        return con.getSharedPreferences(spName, Context.MODE_PRIVATE).getFloat(variableName, variableValue);
    }

    //获取作为一个整型的值
    public static int getInt(Context con, String spName, String variableName, int variableValue) {
        initPrefs(con, spName);
        return con.getSharedPreferences(spName, Context.MODE_PRIVATE).getInt(variableName, variableValue);
    }

    //获取作为一个布尔类型的值
    public static Boolean getBoolean(Context con, String spName, String variableName, Boolean variableValue) {
        initPrefs(con, spName);
        // A null default is unboxed here and throws NullPointerException. putBoolean does the
        // same for a null value.
        return con.getSharedPreferences(spName, Context.MODE_PRIVATE).getBoolean(variableName, variableValue);
    }

    //获取作为一个字符型的值
    public static String getString(Context con, String spName, String variableName, String variableValue) {
        initPrefs(con, spName);
        return con.getSharedPreferences(spName, Context.MODE_PRIVATE).getString(variableName, variableValue);
    }

    //初始化sharedPreference
    public static void initPrefs(Context con, String spName) {
        // The marker shares the key space with caller keys, so a caller storing its own isExist
        // key would read or overwrite this flag.
        boolean isExists = con.getSharedPreferences(spName, Context.MODE_PRIVATE).getBoolean("isExist", false);
        if (!isExists) {
            SharedPreferences.Editor editor = con.getSharedPreferences(spName, Context.MODE_PRIVATE).edit();
            editor.putBoolean("isExist", true);
            // Runs once per file; later calls find the flag already true and skip the write.
            editor.commit();
        }
    }


    // 以下为存方法
    public static void putFloat(Context con, String spName, String variableName, float variableValue) {
        initPrefs(con, spName);
        con.getSharedPreferences(spName, Context.MODE_PRIVATE).edit().putFloat(variableName, variableValue).commit();
    }

    public static void putInt(Context con, String spName, String variableName, int variableValue) {
        initPrefs(con, spName);
        con.getSharedPreferences(spName, Context.MODE_PRIVATE).edit().putInt(variableName, variableValue).commit();
    }


    public static void putBoolean(Context con, String spName, String variableName, Boolean variableValue) {
        initPrefs(con, spName);
        con.getSharedPreferences(spName, Context.MODE_PRIVATE).edit().putBoolean(variableName, variableValue).commit();
    }


    public static void putString(Context con, String spName, String variableName, String variableValue) {
        initPrefs(con, spName);
        // Passing a null value to putString removes the key, following SharedPreferences.Editor
        // rules.
        con.getSharedPreferences(spName, Context.MODE_PRIVATE).edit().putString(variableName, variableValue).commit();
    }

}
