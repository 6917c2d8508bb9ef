// Stand-in for the app's backend HTTP API (the real server cannot be had): a small in-memory server on
// 127.0.0.1 built on the JDK's HttpServer and Gson. This file holds the HTTP plumbing (start/stop, routing,
// requests, multipart, JSON and error bodies); Backend.java holds the accounts, cards, transactions and the
// endpoint logic. Started from a seed file (seed.json beside this folder).
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ApiServer {

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final Backend backend;
    private HttpServer http;
    private ExecutorService pool;
    private final List<Route> routes = new ArrayList<>();

    /** Seed from the system property stubs.server.seed, else stubs/server/seed.json, else the class path. */
    public ApiServer() {
        this(readSeed(null));
    }

    public ApiServer(Path seedFile) {
        this(readSeed(seedFile));
    }

    private ApiServer(JsonObject seed) {
        backend = new Backend(seed);
        backend.register(this);
    }

    public Backend backend() {
        return backend;
    }

    /** Starts on 127.0.0.1:port (0 = any free port); returns the bound port. */
    public synchronized int start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newCachedThreadPool();
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        http.start();
        backend.baseUrl = baseUrl();
        return http.getAddress().getPort();
    }

    /** Base URL of the running server, e.g. http://127.0.0.1:8080/ */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public synchronized void stop() {
        if (http != null) {
            http.stop(0);
            pool.shutdownNow();
            http = null;
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        ApiServer server = args.length > 1 ? new ApiServer(Paths.get(args[1])) : new ApiServer();
        server.start(port);
        System.out.println("API stand-in listening on " + server.baseUrl());
    }

    // ---- seed ----

    static JsonObject readSeed(Path file) {
        try {
            String prop = System.getProperty("stubs.server.seed");
            Path p = file != null ? file : prop != null ? Paths.get(prop) : Paths.get("stubs/server/seed.json");
            if (Files.exists(p)) {
                return JsonParser.parseString(Files.readString(p)).getAsJsonObject();
            }
            for (String name : new String[]{"/stubs/server/seed.json", "/seed.json"}) {
                InputStream in = ApiServer.class.getResourceAsStream(name);
                if (in != null) {
                    try (in) {
                        return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
                    }
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot read seed", e);
        }
        throw new IllegalStateException("seed.json not found (set -Dstubs.server.seed=path)");
    }

    // ---- routing ----

    interface Handler {
        Object handle(Req req);
    }

    private static final class Route {
        final String method;
        final Pattern path;
        final Handler handler;

        Route(String method, String path, Handler handler) {
            this.method = method;
            this.path = Pattern.compile(path);
            this.handler = handler;
        }
    }

    /** path is a regex over the request path; its groups are handed to the handler as req.param(n). */
    void route(String method, String path, Handler handler) {
        routes.add(new Route(method, path, handler));
    }

    private void serve(HttpExchange ex) throws IOException {
        Req req = new Req(ex);
        Object result;
        int status = 200;
        try {
            Route found = null;
            boolean pathKnown = false;
            for (Route r : routes) {
                Matcher m = r.path.matcher(req.path);
                if (m.matches()) {
                    pathKnown = true;
                    if (r.method.equals(req.method)) {
                        found = r;
                        for (int i = 1; i <= m.groupCount(); i++) {
                            req.params.add(m.group(i));
                        }
                        break;
                    }
                }
            }
            if (found == null) {
                throw pathKnown ? new ApiError(405, "Method not allowed", req.method + " " + req.path)
                        : new ApiError(404, "Not found", "No route for " + req.path);
            }
            synchronized (backend) {
                result = found.handler.handle(req);
            }
        } catch (ApiError e) {
            status = e.status;
            result = errors(e.status, e.title, e.detail);
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            result = errors(500, "Server error", String.valueOf(e.getMessage()));
        }
        byte[] bytes;
        String type = "application/json; charset=utf-8";
        if (result instanceof Raw) {
            Raw raw = (Raw) result;
            bytes = raw.bytes;
            type = raw.contentType;
            raw.headers.forEach((k, v) -> ex.getResponseHeaders().set(k, v));
        } else {
            JsonElement json = result == null ? new JsonObject() : (JsonElement) result;
            bytes = GSON.toJson(json).getBytes(StandardCharsets.UTF_8);
        }
        System.out.println(req.method + " " + ex.getRequestURI() + " -> " + status);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    static JsonObject errors(int status, String title, String detail) {
        return o("errors", a(List.of(o("status", status, "title", title, "detail", detail))));
    }

    // ---- request / response types ----

    /** An error answered as {"errors":[{"status","title","detail"}]} with that HTTP status. */
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        final String title;
        final String detail;

        ApiError(int status, String title, String detail) {
            super(detail);
            this.status = status;
            this.title = title;
            this.detail = detail;
        }
    }

    /** A non-JSON answer (CSV, HTML, images). */
    static final class Raw {
        final byte[] bytes;
        final String contentType;
        final Map<String, String> headers = new LinkedHashMap<>();

        Raw(byte[] bytes, String contentType) {
            this.bytes = bytes;
            this.contentType = contentType;
        }
    }

    static final class Part {
        String name;
        String filename;
        String contentType;
        byte[] data;

        String text() {
            return new String(data, StandardCharsets.UTF_8);
        }
    }

    static final class Req {
        final String method;
        final String path;
        final Map<String, String> query = new HashMap<>();
        final Map<String, String> headers = new HashMap<>();
        final List<String> params = new ArrayList<>();
        final byte[] body;
        Backend.User user;
        Backend.Token token;
        private JsonObject json;

        Req(HttpExchange ex) throws IOException {
            method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
            path = ex.getRequestURI().getRawPath().replaceAll("/+", "/");
            String raw = ex.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    if (pair.isEmpty()) continue;
                    int eq = pair.indexOf('=');
                    String k = eq < 0 ? pair : pair.substring(0, eq);
                    String v = eq < 0 ? "" : pair.substring(eq + 1);
                    query.put(dec(k), dec(v.replace("+", "%2B")));
                }
            }
            ex.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(Locale.ROOT), v.isEmpty() ? "" : v.get(0)));
            body = ex.getRequestBody().readAllBytes();
        }

        private static String dec(String s) {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        }

        String param(int i) {
            return params.get(i);
        }

        String q(String key) {
            String v = query.get(key);
            return v == null || v.isEmpty() ? null : v;
        }

        int qInt(String key, int def) {
            try {
                return q(key) == null ? def : Integer.parseInt(q(key).trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        String header(String name) {
            return headers.get(name.toLowerCase(Locale.ROOT));
        }

        boolean isMultipart() {
            String ct = header("content-type");
            return ct != null && ct.toLowerCase(Locale.ROOT).startsWith("multipart/") || boundary() != null;
        }

        /** The multipart boundary, from the header or else from the body's first line. */
        private String boundary() {
            Matcher bm = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(String.valueOf(header("content-type")));
            if (bm.find()) return bm.group(1);
            String start = new String(body, 0, Math.min(body.length, 200), StandardCharsets.ISO_8859_1);
            int eol = start.indexOf("\r\n");
            return start.startsWith("--") && eol > 2 && start.contains("Content-Disposition") ? start.substring(2, eol) : null;
        }

        /** The JSON body; an empty or non-object body is read as {}. */
        JsonObject json() {
            if (json == null) {
                try {
                    JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                    json = e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
                } catch (RuntimeException e) {
                    throw new ApiError(400, "Bad request", "Request body is not valid JSON");
                }
            }
            return json;
        }

        /** multipart/form-data parts (bytes kept as they came). */
        List<Part> parts() {
            List<Part> parts = new ArrayList<>();
            String boundary = boundary();
            if (boundary == null) return parts;
            String all = new String(body, StandardCharsets.ISO_8859_1);
            String delim = "--" + boundary;
            for (String chunk : all.split(Pattern.quote(delim))) {
                int split = chunk.indexOf("\r\n\r\n");
                if (split < 0) continue;
                Part p = new Part();
                for (String line : chunk.substring(0, split).split("\r\n")) {
                    String lower = line.toLowerCase(Locale.ROOT);
                    if (lower.startsWith("content-disposition:")) {
                        Matcher n = Pattern.compile("name=\"([^\"]*)\"").matcher(line);
                        if (n.find()) p.name = n.group(1);
                        Matcher f = Pattern.compile("filename=\"([^\"]*)\"").matcher(line);
                        if (f.find()) p.filename = f.group(1);
                    } else if (lower.startsWith("content-type:")) {
                        p.contentType = line.substring(13).trim();
                    }
                }
                String content = chunk.substring(split + 4);
                if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
                p.data = content.getBytes(StandardCharsets.ISO_8859_1);
                if (p.name != null) parts.add(p);
            }
            return parts;
        }
    }

    // ---- JSON helpers ----

    /** An object from key, value pairs; values become JSON through Gson (null stays null). */
    static JsonObject o(Object... kv) {
        JsonObject obj = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            obj.add((String) kv[i], tree(kv[i + 1]));
        }
        return obj;
    }

    static JsonArray a(Collection<?> items) {
        JsonArray arr = new JsonArray();
        for (Object item : items) {
            arr.add(tree(item));
        }
        return arr;
    }

    static JsonElement tree(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        return GSON.toJsonTree(v);
    }

    /** {"data": value} */
    static JsonObject data(Object value) {
        return o("data", value);
    }
}
