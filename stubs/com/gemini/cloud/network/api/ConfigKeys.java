// Stands in for the gemini cloud network library's ConfigKeys (com.gemini.cloud.network.api, not
// served; the app's app.network.* is that library's copy): the keys of the HTTP stack's settings
// in ConfigStore.
package com.gemini.cloud.network.api;

public enum ConfigKeys {
    API_HOST,
    APPLICATION_CONTEXT,
    CONFIG_READY
}
