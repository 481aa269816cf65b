/*
 * Keeps configuration in one static map that all instances share, gated by a ready flag. get
 * throws until markReady runs, and it throws for any missing value. setApiHost and getConfigMap
 * write with no check.
 */
package app.network.config;

import com.gemini.cloud.network.api.ConfigKeys;

import java.util.HashMap;

/**
 * 配置存储，被{@link ConfigAccessor}调用
 */
public class ConfigStore {

    /**
     * Static, so every instance reads and writes this one map.
     */
    public final static HashMap<Object, Object> configMap = new HashMap<>();

    public static ConfigStore getInstance() {
        return ConfigStore.InstanceHolder.getInstance();
    }

    /**
     * Because the map is shared, each new ConfigStore resets the flag to false, even after
     * markReady.
     */
    public ConfigStore() {
        configMap.put(ConfigKeys.CONFIG_READY.name(), false);
    }

    public final void markReady() {
        configMap.put(ConfigKeys.CONFIG_READY.name(), true);
    }

    private void checkReady(){
        if (!(Boolean) configMap.get(ConfigKeys.CONFIG_READY.name())){
            throw new RuntimeException("Configuration is not ready,call configure()");
        }
    }

    /**
     * get config
     */
    public final <T> T get(Object key) {
        checkReady();
        Object value = configMap.get(key);
        if (value == null) {
            // get never returns null; the message is the key's text followed directly by "IS
            // NULL".
            throw new NullPointerException(key.toString() + "IS NULL");
        }
        return (T) value;
    }

    /**
     * 设置 api host
     */
    public final ConfigStore setApiHost(String apiHost){
        // The key is the constant itself rather than its name(), so lookups must pass
        // ConfigKeys.API_HOST, as RetrofitHolder does.
        configMap.put(ConfigKeys.API_HOST, apiHost);
        return this;
    }

    public final HashMap<Object, Object> getConfigMap() {
        return configMap;
    }


    public static class InstanceHolder {

        public final static ConfigStore instance = new ConfigStore();

        public static ConfigStore getInstance() {
            return instance;
        }
    }
}
