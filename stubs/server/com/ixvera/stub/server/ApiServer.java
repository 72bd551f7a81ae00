/*
 * Stand-in for the app's API server (not served by any registry): the JDK's HttpServer on
 * 127.0.0.1, all state in memory (Store), one request at a time. Each route is one small Handler
 * registered by path; a request's params come from the query string, a form body or a JSON body,
 * the caller's token from the "token" or "Authorization" header. Every reply is the envelope
 * {code, msg, data} with code 1 for success; an unknown path answers HTTP 404 with code 404. A
 * file the store holds (an upload, a seeded picture) answers its bytes under its own path.
 * Every request is printed.
 */
package com.ixvera.stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ApiServer {

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    /** The app's URL_HOST ends in "/app" by default; a host pointed here the same way keeps it. */
    private static final String HOST_PREFIX = "/app";

    private final Map<String, Handler> routes = new LinkedHashMap<>();
    private final java.util.List<java.util.function.Consumer<Req>> filters = new java.util.ArrayList<>();
    private final Store store;
    private HttpServer http;
    private ExecutorService executor;

    /** One route: computes the reply from the request and the store. */
    public interface Handler {
        Reply handle(Req req);
    }

    /** A route that needs login: gets the caller's user; without a valid token it answers tokenExpired. */
    public interface SignedIn {
        Reply handle(Req req, JsonObject me);
    }

    public ApiServer(Store store) {
        this.store = store;
        UserRoutes.register(this, store);
        MyRoutes.register(this, store);
        ConfigRoutes.register(this, store);
        ProfileRoutes.register(this, store);
        LoginRoutes.register(this, store);
        MineRoutes.register(this, store);
        CommunityRoutes.register(this, store);
        HomeRoutes.register(this, store);
        MsgRoutes.register(this, store);
        WalletRoutes.register(this, store);
        SettingsRoutes.register(this, store);
        OrderRoutes.register(this, store);
        RecycleRoutes.register(this, store);
        SearchRoutes.register(this, store);
        DepositRoutes.register(this, store);
        AddressRoutes.register(this, store);
    }

    public static void main(String[] args) throws IOException {
        ApiServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("API stand-in listening on " + server.url());
    }

    public static ApiServer start(int port) throws IOException {
        ApiServer server = new ApiServer(Store.seeded());
        server.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.http.createContext("/", server::serve);
        server.executor = Executors.newSingleThreadExecutor();
        server.http.setExecutor(server.executor);
        server.http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port();
    }

    public Store store() {
        return store;
    }

    public void stop() {
        http.stop(0);
        executor.shutdown();
    }

    void route(String path, Handler handler) {
        routes.put(path, handler);
    }

    void route(String path, SignedIn handler) {
        route(path, req -> {
            JsonObject me = store.user(req.userId);
            return me == null ? Reply.tokenExpired() : handler.handle(req, me);
        });
    }

    /** Runs before every route, e.g. to bring a count the caller's profile holds up to date. */
    void filter(java.util.function.Consumer<Req> filter) {
        filters.add(filter);
    }

    private void serve(HttpExchange ex) throws IOException {
        Reply reply;
        int status = 200;
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith(HOST_PREFIX + "/")) {
                path = path.substring(HOST_PREFIX.length());
            }
            Req req = Req.read(ex, store);
            System.out.println("[api] " + ex.getRequestMethod() + " " + path + " " + req.params
                    + (req.userId != null ? " user=" + req.userId : ""));
            byte[] file = store.files.get(path.substring(1));
            if (file != null) {
                send(ex, 200, java.util.Objects.requireNonNullElse(java.net.URLConnection.guessContentTypeFromName(path), "application/octet-stream"), file);
                return;
            }
            for (java.util.function.Consumer<Req> filter : filters) {
                filter.accept(req);
            }
            Handler handler = routes.get(path);
            if (handler == null) {
                status = 404;
                reply = new Reply(404, "接口不存在: " + path, null);
            } else {
                reply = handler.handle(req);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = new Reply(0, "服务器错误: " + e.getMessage(), null);
        }
        JsonObject env = new JsonObject();
        env.addProperty("code", reply.code);
        env.addProperty("msg", reply.msg);
        env.add("data", GSON.toJsonTree(reply.data));
        byte[] body = GSON.toJson(env).getBytes(StandardCharsets.UTF_8);
        System.out.println("[api]   -> " + reply.code + " " + reply.msg);
        send(ex, status, "application/json;charset=utf-8", body);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** The envelope of one reply. */
    public static final class Reply {
        final int code;
        final String msg;
        final Object data;

        Reply(int code, String msg, Object data) {
            this.code = code;
            this.msg = msg;
            this.data = data;
        }

        static Reply ok(String msg, Object data) {
            return new Reply(1, msg, data);
        }

        static Reply fail(String msg) {
            return new Reply(0, msg, null);
        }

        /** What a route that needs login answers without a valid token. */
        static Reply tokenExpired() {
            return new Reply(401, "token过期", null);
        }
    }

    /** One request: its params (query, form or JSON body, later ones win) and the token's user. */
    public static final class Req {
        final Map<String, String> params = new LinkedHashMap<>();
        JsonElement json;
        /** The raw body and its Content-Type, for a multipart upload (whose body is not parsed). */
        byte[] body = new byte[0];
        String contentType = "";
        String token;
        String userId;

        static Req read(HttpExchange ex, Store store) throws IOException {
            Req req = new Req();
            parseForm(ex.getRequestURI().getRawQuery(), req.params);
            req.body = ex.getRequestBody().readAllBytes();
            String body = new String(req.body, StandardCharsets.UTF_8);
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            req.contentType = type;
            if (!body.isBlank() && !type.startsWith("multipart/")) {
                if (type.contains("json") || body.trim().startsWith("{") || body.trim().startsWith("[")) {
                    req.json = JsonParser.parseString(body);
                    if (req.json.isJsonObject()) {
                        for (Map.Entry<String, JsonElement> e : req.json.getAsJsonObject().entrySet()) {
                            JsonElement v = e.getValue();
                            req.params.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
                        }
                    }
                } else {
                    parseForm(body, req.params);
                }
            }
            String token = ex.getRequestHeaders().getFirst("token");
            if (token == null || token.isEmpty()) {
                token = ex.getRequestHeaders().getFirst("Authorization");
                if (token != null && token.startsWith("Bearer ")) {
                    token = token.substring(7);
                }
            }
            req.token = token;
            req.userId = store.userIdOf(token);
            return req;
        }

        private static void parseForm(String raw, Map<String, String> into) {
            if (raw == null || raw.isEmpty()) {
                return;
            }
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq);
                String v = eq < 0 ? "" : pair.substring(eq + 1);
                into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            }
        }

        String get(String name) {
            String v = params.get(name);
            return v == null ? "" : v.trim();
        }
    }
}
