/*
 * Static entry points that turn JSON text or org.json values into JsonBean objects, JList and
 * JSet, and back again. The String overloads return null for null or empty input, and log and
 * return null when the text cannot be parsed. They delegate to the org.json overloads, which pass
 * non-null values on to JsonHelper's create methods. toJson is the only method here that uses
 * fastjson instead of the JsonField mapping.
 */
package app.json;

import com.alibaba.fastjson.JSON;
import com.hz.sdk.core.json.JList;
import com.hz.sdk.core.json.JSet;

import app.device.LogUtils;

import org.json.JSONArray;
import org.json.JSONObject;

public class JsonUtils {
    public JsonUtils() {
    }

    public static <T> JList<T> parseList(String json, Class<T> clazz) {
        try {
            if (null != json && json.length() > 0) {
                JSONArray array = new JSONArray(json);
                return parseList(array, clazz);
            }
        } catch (Throwable ex) {
            LogUtils.logError("<JSON> Failed to parse list: " + ex);
        }
        return null;
    }

    public static <T> JList<T> parseList(JSONArray array, Class<T> clazz) {
        if (null != array) {
            return JsonHelper.createList(array, clazz);
        }
        return null;
    }

    /**
     * HttpHelper relies on this null result to detect an unparsable response. Text that is not a
     * JSON object, such as "[1]", makes the JSONObject constructor throw, and that exception is
     * caught here.
     */
    public static <T extends JsonBean> T parseObject(String json, Class<T> clazz) {
        try {
            if (null != json && json.length() > 0) {
                JSONObject obj = new JSONObject(json);
                return parseObject(obj, clazz);
            }
        } catch (Throwable ex) {
            LogUtils.logError("<JSON> Failed to parse object: " + ex);
        }
        return null;
    }

    public static <T extends JsonBean> T parseObject(JSONObject obj, Class<T> clazz) {
        if (null != obj) {
            // The unchecked cast holds because createObject instantiates clazz itself.
            return (T) JsonHelper.createObject(obj, clazz);
        }
        return null;
    }

    public static <T> JSet<T> parseSet(String json, Class<T> clazz) {
        try {
            if (null != json && json.length() > 0) {
                JSONArray array = new JSONArray(json);
                return parseSet(array, clazz);
            }
        } catch (Throwable ex) {
            LogUtils.logError("<JSON> Failed to parse set: " + ex);
        }
        return null;
    }

    public static <T> JSet<T> parseSet(JSONArray array, Class<T> clazz) {
        if (null != array) {
            return JsonHelper.createSet(array, clazz);
        }
        return null;
    }

    /**
     * Returns null, not an empty array, when list is null.
     */
    public static <T> JSONArray toJsonArray(JList<T> list, Class<T> clazz) {
        if (null != list) {
            return list.toJson(clazz);
        }
        return null;
    }

    public static <T> JSONArray toJsonArray(JSet<T> set, Class<T> clazz) {
        if (null != set) {
            return set.toJson(clazz);
        }
        return null;
    }

    /** Any value as JSON text. */
    public static String toJson(Object value) {
        // Serializes with fastjson's own rules rather than JsonBean.toJson, so the keys for a
        // JsonBean follow fastjson's naming rather than the JsonField names.
        return JSON.toJSONString(value);
    }

    public static <T extends JsonBean> JSONObject toJsonObject(T object) {
        if (null != object) {
            return object.toJson();
        }
        return null;
    }
}
