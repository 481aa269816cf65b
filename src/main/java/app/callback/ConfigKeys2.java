/*
 * Key strings; primaryKey is passed to the activation requests' doPost calls.
 */
package app.callback;

/**
 * 数据协议的key
 */
public interface ConfigKeys2 {
    final String primaryKey = "YOUR_PRIMARY_KEY";
    final String secondaryKey = "YOUR_SECONDARY_KEY";
}
