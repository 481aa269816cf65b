package app.device;

import android.content.Context;
import android.content.SharedPreferences;

import app.core.base.AppContext;

/**
 * The SDK's named preference stores.
 */
public class PrefStore {

    public static final String DEFAULT_NAME = "hz_default";

    private final SharedPreferences preferences;

    private PrefStore(String name) {
        preferences = AppContext.getContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static PrefStore getStore(String name) {
        return new PrefStore(name);
    }

    public static PrefStore getDefault() {
        return getStore(DEFAULT_NAME);
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public long getLong(String key, long defaultValue) {
        return preferences.getLong(key, defaultValue);
    }

    public void putLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }
}
