package app.network.http.client.util;

import java.util.Map;
import java.util.TreeMap;

/**
 * The key under which NetworkRequester keeps a request: its url and its parameters.
 */
public class KeyUtils {

    /** The url followed by the parameters in key order, e.g. "https://h/api/task?id=1&page=2". */
    public static String buildKey(String url, Map<String, Object> params) {
        if (params == null || params.isEmpty()) {
            return url;
        }
        StringBuilder key = new StringBuilder(url).append('?');
        for (Map.Entry<String, Object> entry : new TreeMap<>(params).entrySet()) {
            key.append(entry.getKey()).append('=').append(entry.getValue()).append('&');
        }
        return key.substring(0, key.length() - 1);
    }
}
