// Part of the backend stand-in: one request as an endpoint sees it. Stack A fields come from the
// JSON body (HttpManager), a multipart form (the image uploads) or the query; Stack B's body is
// JSON whose "data" the server decrypts.
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.sun.net.httpserver.HttpExchange;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public class Call {
    public final String path;
    /** Stack A: the fields sent. Stack B: the body's plain fields. */
    public final JSONObject fields = new JSONObject(true);
    /** Stack B: the decrypted "data" (or the plain one); empty for Stack A. */
    public final JSONObject data = new JSONObject(true);
    /** The files of a multipart form, by field name. */
    public final Map<String, byte[]> files = new LinkedHashMap<>();
    public final State state;
    /** Stack A: the Msg of a successful reply, which some replies use to carry a value. */
    public String message = "success";
    private final HttpExchange exchange;

    Call(HttpExchange exchange, byte[] body, State state, boolean encryptedData) {
        this.exchange = exchange;
        this.state = state;
        this.path = exchange.getRequestURI().getPath();
        readForm(exchange.getRequestURI().getRawQuery());
        String text = new String(body, StandardCharsets.UTF_8);
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("multipart/form-data")) {
            readMultipart(body, type.substring(type.indexOf("boundary=") + "boundary=".length()));
        } else if (text.trim().startsWith("{")) {
            fields.putAll(JSON.parseObject(text, Feature.OrderedField));
        } else {
            readForm(text);
        }
        if (encryptedData && fields.getString("data") != null) {
            data.putAll(JSON.parseObject(Crypto.decryptBase64(fields.getString("data"), Crypto.REQUEST_KEY), Feature.OrderedField));
        } else if (fields.get("data") instanceof JSONObject) {
            data.putAll(fields.getJSONObject("data"));
        }
    }

    public String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    /** The address the app called, such as http://127.0.0.1:8080, for addresses in answers. */
    public String server() {
        return "http://" + header("Host");
    }

    /** The text with "{server}" (as the seed writes addresses on this server) made the address called. */
    public String addresses(String text) {
        return text == null ? null : text.replace("{server}", server());
    }

    /** The user whose session the "token" field names. */
    public JSONObject user() throws Refusal {
        JSONObject session = state.find("sessions", "token", fields.getString("token"));
        JSONObject user = session == null ? null : state.find("users", "uid", session.get("uid"));
        if (user == null) {
            throw new Refusal(401, "请先登录");
        }
        return user;
    }

    private void readForm(String form) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int equals = pair.indexOf('=');
            fields.put(decode(equals < 0 ? pair : pair.substring(0, equals)), equals < 0 ? "" : decode(pair.substring(equals + 1)));
        }
    }

    private void readMultipart(byte[] body, String boundary) {
        // ISO-8859-1 keeps one char per byte, so file parts come back byte for byte.
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + boundary)) {
            int split = part.indexOf("\r\n\r\n");
            int nameAt = part.indexOf("name=\"");
            if (split < 0 || nameAt < 0 || nameAt > split) {
                continue;
            }
            String name = part.substring(nameAt + 6, part.indexOf('"', nameAt + 6));
            String value = part.substring(split + 4, part.length() - 2);
            if (part.substring(0, split).contains("filename=")) {
                files.put(name, value.getBytes(StandardCharsets.ISO_8859_1));
            } else {
                fields.put(name, new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static String decode(String text) {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
