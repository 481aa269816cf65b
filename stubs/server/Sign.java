// Part of the backend stand-in: the check of a Stack A request's "sign", computed the way the app's
// BodyMap computes it. putSign(map) and putTempSign(map, uuid) sign the sorted query of the fields
// (StringUtils.buildSortedQuery) with a secret from the uuid sent (StringUtils.getDeviceKeySegment,
// StringUtils.md5ShortSalted); putSign(url, map) signs the address called with the timestamp.
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class Sign {
    private Sign() {
    }

    /** Whether the fields carry a sign the app gives them; the unsigned fields are put after signing. */
    public static boolean holds(JSONObject fields, String url, String... unsignedFields) {
        String sign = fields.getString("sign");
        if (sign == null) {
            return false;
        }
        String uuid = String.valueOf(fields.get("uuid"));
        String query = sortedQuery(fields, unsignedFields);
        return sign.equals(withSecret(Crypto.md5(uuid + "gys554").substring(3, 8), query))
                || sign.equals(withSecret(Crypto.md5(uuid + "s34ada").substring(2, 6), query))
                || sign.equals(Crypto.md5(url + fields.get("timestamp") + "YOUR_SIGN_SALT"));
    }

    private static String withSecret(String secret, String query) {
        return Crypto.md5("keyValue=" + secret + "&" + query).toUpperCase();
    }

    /** key=value pairs by key, without empty or "null" texts; lists as Java prints them. */
    static String sortedQuery(JSONObject fields, String... unsignedFields) {
        List<String> keys = new ArrayList<>(fields.keySet());
        keys.remove("sign");
        keys.removeAll(Arrays.asList(unsignedFields));
        Collections.sort(keys);
        StringBuilder query = new StringBuilder();
        for (String key : keys) {
            Object value = fields.get(key);
            if (value == null) {
                continue;
            } else if (value instanceof String) {
                if (key.isEmpty() || ((String) value).isEmpty() || value.equals("null")) {
                    continue;
                }
            } else if (value instanceof JSONArray) {
                value = listText((JSONArray) value);
            } else if (!(value instanceof Integer)) {
                // The app's builder gives up on any other kind of value and signs "".
                return "";
            }
            query.append(key).append('=').append(value).append('&');
        }
        if (query.length() > 0) {
            query.setLength(query.length() - 1);
        }
        return query.toString().replace("\\", "");
    }

    private static String listText(JSONArray list) {
        StringBuilder text = new StringBuilder("[");
        for (int i = 0; i < list.size(); i++) {
            Object item = list.get(i);
            text.append(i == 0 ? "" : ", ").append(item instanceof JSON ? ((JSON) item).toJSONString() : item);
        }
        return text.append(']').toString();
    }
}
