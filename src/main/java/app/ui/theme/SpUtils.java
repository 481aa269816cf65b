/*
 * Static SharedPreferences helpers that read and write values in a named private file, or in a
 * default file when no name is given. Each setter commits synchronously and returns whether the
 * write succeeded. Each typed getter returns the caller's default when the key is missing or holds
 * a value of another type. CplSdk.appContext must be set before any call, since every file is
 * opened through it. putValue and getValue pick the accessor from the runtime type of the value or
 * of the default.
 */
package app.ui.theme;

import app.json.JsonUtils;
import cpl.sdk.CplSdk;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

/**
 * SharedPreferences 工具类
 */
public final class SpUtils {

    /**
     * Throws so the class is only used through its static methods.
     */
    public SpUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    public static SharedPreferences getDefaultPreferences() {
        return getPreferences("CPL_SP");
    }

    public static SharedPreferences getPreferences(String name) {
        // MODE_PRIVATE makes the file readable and writable only by this app.
        return CplSdk.appContext.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static boolean putValue(String key, Object value) {
        return putValue(getDefaultPreferences(), key, value);
    }

    public static boolean putValue(String name, String key, Object value) {
        return putValue(getPreferences(name), key, value);
    }

    /**
     * Behaves the same as putValue with a file name; both overloads write to the named file.
     */
    public static boolean saveValue(String name, String key, Object value) {
        return putValue(getPreferences(name), key, value);
    }

    /**
     * Example: an Integer 3 is stored with putInt, while a Double or any other object is stored as
     * the string JsonUtils.toJson returns. Reading such a value back therefore needs getString and
     * a JSON parse.
     */
    public static boolean putValue(SharedPreferences pref, String key, Object value) {
        if (value instanceof String) {
            // commit writes synchronously, unlike apply, so the returned boolean tells whether the
            // write reached storage.
            return pref.edit().putString(key, (String) value).commit();
        }
        if (value instanceof Integer) {
            return pref.edit().putInt(key, (Integer) value).commit();
        }
        if (value instanceof Boolean) {
            return pref.edit().putBoolean(key, (Boolean) value).commit();
        }
        if (value instanceof Float) {
            return pref.edit().putFloat(key, (Float) value).commit();
        }
        if (value instanceof Long) {
            return pref.edit().putLong(key, (Long) value).commit();
        }
        return pref.edit().putString(key, JsonUtils.toJson(value)).commit();
    }

    public static Object getValue(String name, String key, Object defaultValue) {
        return getValue(getPreferences(name), key, defaultValue);
    }

    /**
     * Only String, Integer, Boolean, Float and Long defaults read a stored value; any other
     * default, including null, is returned unchanged. If the key holds a value of a different
     * type, the typed getter throws ClassCastException, which is caught here so the default is
     * returned.
     */
    public static Object getValue(SharedPreferences pref, String key, Object defaultValue) {
        try {
            if (defaultValue instanceof String) {
                return pref.getString(key, (String) defaultValue);
            } else if (defaultValue instanceof Integer) {
                return pref.getInt(key, (Integer) defaultValue);
            } else if (defaultValue instanceof Boolean) {
                return pref.getBoolean(key, (Boolean) defaultValue);
            } else if (defaultValue instanceof Float) {
                return pref.getFloat(key, (Float) defaultValue);
            } else if (defaultValue instanceof Long) {
                return pref.getLong(key, (Long) defaultValue);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return defaultValue;
    }

    public static Map<String, ?> getAll(SharedPreferences pref) {
        try {
            // Returns null instead of throwing when the read fails, so callers have to check for
            // null.
            return pref.getAll();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static boolean remove(SharedPreferences pref, String key) {
        return pref.edit().remove(key).commit();
    }

    public static boolean contains(SharedPreferences pref, String key) {
        return pref.contains(key);
    }

    public static boolean clear(SharedPreferences pref) {
        // Removes every key in this file, not only the keys written through this class.
        return pref.edit().clear().commit();
    }

    public static boolean putString(String key, String value) {
        return putString(getDefaultPreferences(), key, value);
    }

    public static boolean putString(String name, String key, String value) {
        return putString(getPreferences(name), key, value);
    }

    public static boolean putString(SharedPreferences pref, String key, String value) {
        return pref.edit().putString(key, value).commit();
    }

    public static String getString(String key, String defaultValue) {
        return getString(getDefaultPreferences(), key, defaultValue);
    }

    public static String getString(String name, String key, String defaultValue) {
        return getString(getPreferences(name), key, defaultValue);
    }

    /**
     * A non-string value stored under the key makes getString throw; the exception is caught and
     * the default is returned.
     */
    public static String getString(SharedPreferences pref, String key, String defaultValue) {
        try {
            return pref.getString(key, defaultValue);
        } catch (Exception e) {
            e.printStackTrace();
            return defaultValue;
        }
    }

    /**
     * Goes through putValue, where the boxed int takes the Integer branch; the other typed setters
     * call the editor directly.
     */
    public static boolean putInt(String key, int value) {
        return putValue(getDefaultPreferences(), key, value);
    }

    public static boolean putInt(String name, String key, int value) {
        return putValue(getPreferences(name), key, value);
    }

    public static boolean putInt(SharedPreferences pref, String key, int value) {
        return pref.edit().putInt(key, value).commit();
    }

    public static int getInt(String key, int defaultValue) {
        return getInt(getDefaultPreferences(), key, defaultValue);
    }

    public static int getInt(String name, String key, int defaultValue) {
        return getInt(getPreferences(name), key, defaultValue);
    }

    /**
     * A key that holds another type, such as a String, falls back to the default through the
     * caught cast failure.
     */
    public static int getInt(SharedPreferences pref, String key, int defaultValue) {
        try {
            return pref.getInt(key, defaultValue);
        } catch (Exception e) {
            e.printStackTrace();
            return defaultValue;
        }
    }

    public static boolean putLong(String key, long value) {
        return putLong(getDefaultPreferences(), key, value);
    }

    public static boolean putLong(String name, String key, long value) {
        return putLong(getPreferences(name), key, value);
    }

    public static boolean putLong(SharedPreferences pref, String key, long value) {
        return pref.edit().putLong(key, value).commit();
    }

    public static long getLong(String key, long defaultValue) {
        return getLong(getDefaultPreferences(), key, defaultValue);
    }

    public static long getLong(String name, String key, long defaultValue) {
        return getLong(getPreferences(name), key, defaultValue);
    }

    /**
     * A value saved with putInt is not widened to long; the cast fails and the default is
     * returned.
     */
    public static long getLong(SharedPreferences pref, String key, long defaultValue) {
        try {
            return pref.getLong(key, defaultValue);
        } catch (Exception e) {
            e.printStackTrace();
            return defaultValue;
        }
    }

    public static boolean putFloat(String key, float value) {
        return putFloat(getDefaultPreferences(), key, value);
    }

    public static boolean putFloat(String name, String key, float value) {
        return putFloat(getPreferences(name), key, value);
    }

    public static boolean putFloat(SharedPreferences pref, String key, float value) {
        return pref.edit().putFloat(key, value).commit();
    }

    public static float getFloat(String key, float defaultValue) {
        return getFloat(getDefaultPreferences(), key, defaultValue);
    }

    public static float getFloat(String name, String key, float defaultValue) {
        return getFloat(getPreferences(name), key, defaultValue);
    }

    /**
     * An int stored under the key is not converted to float either, so it also yields the default.
     */
    public static float getFloat(SharedPreferences pref, String key, float defaultValue) {
        try {
            return pref.getFloat(key, defaultValue);
        } catch (Exception e) {
            e.printStackTrace();
            return defaultValue;
        }
    }

    public static boolean putBoolean(String key, boolean value) {
        return putBoolean(getDefaultPreferences(), key, value);
    }

    public static boolean putBoolean(String name, String key, boolean value) {
        return putBoolean(getPreferences(name), key, value);
    }

    public static boolean putBoolean(SharedPreferences pref, String key, boolean value) {
        return pref.edit().putBoolean(key, value).commit();
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return getBoolean(getDefaultPreferences(), key, defaultValue);
    }

    public static boolean getBoolean(String name, String key, boolean defaultValue) {
        return getBoolean(getPreferences(name), key, defaultValue);
    }

    /**
     * A stored string such as "true" is not parsed; the cast fails and the default is returned.
     */
    public static boolean getBoolean(SharedPreferences pref, String key, boolean defaultValue) {
        try {
            return pref.getBoolean(key, defaultValue);
        } catch (Exception e) {
            e.printStackTrace();
            return defaultValue;
        }
    }
}
