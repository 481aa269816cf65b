// Stands in for the app's backend (its servers can't be had): an HTTP server on the JDK's
// com.sun.net.httpserver, on a loopback port, that answers what the app sends from the State it
// holds. Stack A (RequestApiManage → HttpManager): the fields BodyMap builds, its sign checked;
// replies {"Header":{"Result":0|code,"Msg":"…"},"Content":…}. Stack B (app.http.BaseRequest):
// JSON with AES "data"; replies {"errStatus":…,"errCode":"…","msg":"…","obj":"AES of the answer"}.
// Each area of the backend is one class that registers its endpoints (see AREAS).
// Run alone: java -cp <the app's class path> server.StandInServer [port]
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public class StandInServer {

    /** One area of the backend: the endpoints it answers. */
    public interface Area {
        void register(StandInServer server);
    }

    /** What an endpoint answers: Stack A's Content or Stack B's obj (null for none). */
    public interface Endpoint {
        Object answer(Call call) throws Refusal;
    }

    /** What a download answers: the file's bytes, or null when there is no such file. */
    public interface Download {
        byte[] file(Call call);
    }

    /** The areas, each registering its own endpoints. */
    private static final Area[] AREAS = {new ConfigArea(), new DeviceArea(), new AccountArea(), new UpdateArea(),
            new UserArea(), new BanRuleArea(), new CplArea(), new StatArea(), new CenterArea(), new ReportArea(),
            new TaskArea(), new OrderArea(), new MessageArea(), new PicTextArea(), new StartArea(), new WeChatArea()};

    public final State state;
    private final HttpServer http;
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, Download> downloads = new HashMap<>();

    /** Starts on the port (0: a free one), holding the given state. */
    public StandInServer(int port, State state) throws IOException {
        this.state = state;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "stand-in server");
            thread.setDaemon(true);
            return thread;
        }));
        for (Area area : AREAS) {
            area.register(this);
        }
        http.start();
    }

    public static void main(String[] args) throws IOException {
        StandInServer server = new StandInServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080, State.seeded());
        System.out.println("Backend stand-in on " + server.address());
    }

    /** The address to give the app's setting, such as http://127.0.0.1:8080. */
    public String address() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** A Stack A endpoint whose sign must hold; the unsigned fields are those put after signing. */
    public void stackA(String path, Endpoint endpoint, String... unsignedFields) {
        routes.put(path, new Route(endpoint, false, true, unsignedFields));
    }

    /** A Stack A endpoint that the app calls without a sign. */
    public void stackAUnsigned(String path, Endpoint endpoint) {
        routes.put(path, new Route(endpoint, false, false));
    }

    public void stackB(String path, Endpoint endpoint) {
        routes.put(path, new Route(endpoint, true, false));
    }

    /** A Stack B endpoint whose data and obj travel as plain JSON (the SDK's raw post). */
    public void stackBPlain(String path, Endpoint endpoint) {
        Route route = new Route(endpoint, true, false);
        route.plain = true;
        routes.put(path, route);
    }

    /** An endpoint of another service (not the app's backend) that answers its JSON as it is. */
    public void plainJson(String path, Endpoint endpoint) {
        Route route = new Route(endpoint, false, false);
        route.bare = true;
        routes.put(path, route);
    }

    /**
     * Files under the path prefix (a GET of prefix + name), answered from the state. They are sent
     * whole or the part a range asks for, in pieces of PIECE bytes PIECE_MS apart (a slow link), and
     * each request is noted in "downloads" (path, from).
     */
    public void download(String pathPrefix, Download download) {
        downloads.put(pathPrefix, download);
    }

    static final int PIECE = 128;
    static final long PIECE_MS = 300;

    private void serve(HttpExchange exchange) throws IOException {
        byte[] body = readAll(exchange.getRequestBody());
        String path = exchange.getRequestURI().getPath();
        for (Map.Entry<String, Download> download : downloads.entrySet()) {
            if (path.startsWith(download.getKey())) {
                byte[] file;
                synchronized (state) {
                    file = download.getValue().file(new Call(exchange, body, state, false));
                }
                if (file == null) {
                    send(exchange, 404, "application/octet-stream", ("No file " + path).getBytes(StandardCharsets.UTF_8));
                } else {
                    sendFile(exchange, file);
                }
                return;
            }
        }
        Route route = routes.get(path);
        int status = 200;
        String reply;
        if (route == null) {
            status = 404;
            reply = "No endpoint " + exchange.getRequestURI().getPath();
        } else {
            try {
                reply = route.reply(new Call(exchange, body, state, route.stackB && !route.plain));
            } catch (RuntimeException e) {
                status = 500;
                reply = String.valueOf(e);
            }
        }
        send(exchange, status, status == 200 ? "application/json;charset=UTF-8" : "text/plain;charset=UTF-8",
                reply.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private final class Route {
        final Endpoint endpoint;
        final boolean stackB;
        final boolean signed;
        final String[] unsignedFields;
        boolean plain;
        boolean bare;

        Route(Endpoint endpoint, boolean stackB, boolean signed, String... unsignedFields) {
            this.endpoint = endpoint;
            this.stackB = stackB;
            this.signed = signed;
            this.unsignedFields = unsignedFields;
        }

        String reply(Call call) {
            JSONObject reply = new JSONObject(true);
            try {
                if (signed && !Sign.holds(call.fields, call.server() + call.path, unsignedFields)) {
                    throw new Refusal(1001, "签名错误");
                }
                Object answer;
                synchronized (state) {
                    answer = endpoint.answer(call);
                }
                if (bare) {
                    return JSON.toJSONString(answer);
                } else if (stackB) {
                    reply.put("errStatus", false);
                    reply.put("errCode", "0");
                    reply.put("msg", "success");
                    String obj = answer == null ? "" : JSON.toJSONString(answer);
                    reply.put("obj", plain || obj.isEmpty() ? obj : Crypto.encryptBase64(obj, Crypto.REPLY_KEY));
                } else {
                    reply.put("Header", header(0, call.message));
                    reply.put("Content", answer);
                }
            } catch (Refusal refusal) {
                if (stackB) {
                    reply.put("errStatus", true);
                    reply.put("errCode", String.valueOf(refusal.code));
                    reply.put("msg", refusal.getMessage());
                } else {
                    reply.put("Header", header(refusal.code, refusal.getMessage()));
                }
            }
            return reply.toJSONString();
        }

        private JSONObject header(int result, String message) {
            JSONObject header = new JSONObject(true);
            header.put("Result", result);
            header.put("Msg", message);
            return header;
        }
    }

    /** The file, or the part a "Range: bytes=N-" or "bytes=N-M" asks for (206 unless it is the whole file). */
    private void sendFile(HttpExchange exchange, byte[] file) throws IOException {
        String range = exchange.getRequestHeaders().getFirst("Range");
        int from = 0;
        int end = file.length;
        if (range != null && range.startsWith("bytes=")) {
            String[] bounds = range.substring(6).split("-", -1);
            from = Math.min(Integer.parseInt(bounds[0]), file.length);
            end = bounds[1].isEmpty() ? end : Math.min(Integer.parseInt(bounds[1]) + 1, end);
            exchange.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + (end - 1) + "/" + file.length);
        }
        JSONObject request = new JSONObject(true);
        request.put("path", exchange.getRequestURI().getPath());
        request.put("from", from);
        synchronized (state) {
            state.insert("downloads", request);
        }
        exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
        exchange.sendResponseHeaders(from > 0 || end < file.length ? 206 : 200, end - from);
        try (OutputStream out = exchange.getResponseBody()) {
            for (int at = from; at < end; at += PIECE) {
                out.write(file, at, Math.min(PIECE, end - at));
                out.flush();
                Thread.sleep(PIECE_MS);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
