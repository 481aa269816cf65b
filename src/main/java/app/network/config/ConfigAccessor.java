/*
 * Static front to ConfigStore's shared map. Reads go through ConfigStore.get and so need the store
 * marked ready, while setApplicationContext writes straight into the map without that check.
 */
package app.network.config;

import android.content.Context;

import com.gemini.cloud.network.api.ConfigKeys;

import java.util.HashMap;

/**
 * 配置获取器
 */
public class ConfigAccessor {
    /**
     * 获取安卓全局上下文
     */
    public static Context getApplicationContext() {
        return (Context) getConfigValue(ConfigKeys.APPLICATION_CONTEXT.name());
    }

    /**
     * The cast to T is unchecked, so a wrong T fails at the caller with ClassCastException.
     */
    public static <T> T getConfigValue(Object key) {
        return getConfigStore().get(key);
    }

    public static ConfigStore getConfigStore() {
        return ConfigStore.getInstance();
    }

    public static ConfigStore setApplicationContext(Context applicationContext) {
        HashMap<Object, Object> configMap = ConfigStore.getInstance().getConfigMap();
        // Stores the argument's application context under the name() string key that
        // getApplicationContext reads.
        configMap.put(ConfigKeys.APPLICATION_CONTEXT.name(), applicationContext.getApplicationContext());
        return ConfigStore.getInstance();
    }
}
