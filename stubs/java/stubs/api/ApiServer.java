/*
 * Stand-in for the app's API server (api/appmod/...) and its file host, for local runs and tests.
 * It serves the calls of com.telvivel.modaddon.morph.api.ApiService from a data file
 * (DATA_DIR/addons.json) and the files and pictures that file names (relative paths under DATA_DIR,
 * answered as absolute URLs to this server). It listens on 127.0.0.1 only.
 *
 *   GET  api/appmod/mobile?idApp=..&types=..&sortBy=..&page=..&searchStr=..&searchInDesc=..&isPrivate=..
 *   POST api/appmod/{id}/view            POST api/appmod/download?appModId=..&fileId=..
 *   GET  {path named in the data}        anything else: 404
 *
 * Command line: java -cp gson.jar:CLASSES stubs.api.ApiServer PORT [DATA_DIR]   (PORT 0 = any free port)
 */
package stubs.api;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.*;
import java.util.concurrent.*;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;
import java.util.stream.Collectors;

public final class ApiServer {
    /** Add-ons per page of api/appmod/mobile. */
    public static final int PAGE_SIZE = 5;
    private static final String[] FILE_FIELDS = {"poster", "screens", "recipes", "files"};

    private final File dataDir;
    private final List<JsonObject> items = new ArrayList<>();      // all entries, in data order
    private final Set<String> servedPaths = new HashSet<>();       // relative paths the data names
    private final Map<String, AtomicInteger> views = new ConcurrentHashMap<>();
    private final Map<String, AtomicInteger> downloads = new ConcurrentHashMap<>();
    private HttpServer server;
    private ExecutorService executor;
    private String baseUrl;

    private ApiServer(File dataDir) throws IOException {
        this.dataDir = dataDir;
        try (Reader r = Files.newBufferedReader(new File(dataDir, "addons.json").toPath(), StandardCharsets.UTF_8)) {
            for (JsonElement e : JsonParser.parseReader(r).getAsJsonObject().getAsJsonArray("addons")) {
                JsonObject a = e.getAsJsonObject();
                items.add(a);
                forEachFile(a, f -> { if (f.has("path")) servedPaths.add(f.get("path").getAsString()); });
            }
        }
    }

    /** Starts a server on 127.0.0.1:port (0 = any free port) serving dataDir (null = "stubs/api"). */
    public static ApiServer start(int port, File dataDir) throws IOException {
        ApiServer s = new ApiServer(dataDir != null ? dataDir : new File("stubs/api"));
        s.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        s.server.createContext("/", s::handle);
        s.executor = Executors.newCachedThreadPool();
        s.server.setExecutor(s.executor);
        s.server.start();
        s.baseUrl = "http://127.0.0.1:" + s.server.getAddress().getPort() + "/";
        return s;
    }

    /** The base URL, "http://127.0.0.1:PORT/", ending in "/". */
    public String baseUrl() { return baseUrl; }

    /** Views counted for the add-on so far (POST api/appmod/{id}/view). */
    public int views(String id) { return count(views, id); }

    /** Downloads counted for the add-on so far (POST api/appmod/download). */
    public int downloads(String id) { return count(downloads, id); }

    public void stop() { server.stop(0); executor.shutdownNow(); }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        ApiServer s = start(port, args.length > 1 ? new File(args[1]) : null);
        System.out.println(s.baseUrl());   // the HTTP server's own thread keeps the JVM running
    }

    private static int count(Map<String, AtomicInteger> m, String id) { AtomicInteger n = m.get(id); return n == null ? 0 : n.get(); }

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getRawPath().replaceFirst("^/+", "");
            String method = ex.getRequestMethod();
            Map<String, List<String>> q = query(ex.getRequestURI().getRawQuery());
            String[] seg = path.split("/");
            if (method.equals("GET") && path.equals("api/appmod/mobile")) {
                list(ex, q);
            } else if (method.equals("POST") && seg.length == 4 && path.startsWith("api/appmod/") && seg[3].equals("view")) {
                count(ex, views, decode(seg[2]));
            } else if (method.equals("POST") && path.equals("api/appmod/download")) {
                count(ex, downloads, first(q, "appModId"));
            } else if (method.equals("GET") && servedPaths.contains(decode(path))
                    && new File(dataDir, decode(path)).isFile()) {
                byte[] body = Files.readAllBytes(new File(dataDir, decode(path)).toPath());
                send(ex, 200, path.endsWith(".png") ? "image/png" : "application/octet-stream", body);
            } else {
                sendJson(ex, 404, error("not found"));
            }
        }
    }

    private void list(HttpExchange ex, Map<String, List<String>> q) throws IOException {
        String idApp = first(q, "idApp");
        if (idApp == null || idApp.isEmpty()) {
            sendJson(ex, 400, error("idApp is required"));
            return;
        }
        JsonArray data = new JsonArray();
        if ("true".equals(first(q, "isPrivate"))) {                       // the suggestions
            for (JsonObject a : items) {
                if (isPrivate(a)) {
                    JsonObject s = new JsonObject();
                    s.add("id", a.get("id"));
                    s.add("name", a.get("name"));
                    data.add(s);
                }
            }
            sendJson(ex, 200, wrap(data));
            return;
        }
        List<String> types = q.getOrDefault("types", List.of());
        List<String> sortBy = q.getOrDefault("sortBy", List.of());
        String search = first(q, "searchStr");
        boolean inDesc = "true".equals(first(q, "searchInDesc"));
        int page;
        try {
            page = Math.max(1, Integer.parseInt(Objects.requireNonNullElse(first(q, "page"), "1")));
        } catch (NumberFormatException e) {
            sendJson(ex, 400, error("bad page"));
            return;
        }
        Comparator<JsonObject> order = (a, b) -> 0;
        for (String key : sortBy) {
            order = order.thenComparing(Comparator.comparingDouble((JsonObject a) -> number(a, key)).reversed());
        }
        List<JsonObject> found = items.stream()
                .filter(a -> !isPrivate(a))
                .filter(a -> types.isEmpty() || types.contains(text(a, "type")))
                .filter(a -> search == null || contains(text(a, "name"), search)
                        || (inDesc && contains(text(a, "description"), search)))
                .sorted(order.thenComparing(a -> text(a, "id")))
                .collect(Collectors.toList());
        found.stream().skip((long) (page - 1) * PAGE_SIZE).limit(PAGE_SIZE).forEach(a -> data.add(answer(a)));
        JsonObject body = wrap(data);
        body.addProperty("page", page);
        body.addProperty("pageSize", PAGE_SIZE);
        body.addProperty("total", found.size());
        sendJson(ex, 200, body);
    }

    private void count(HttpExchange ex, Map<String, AtomicInteger> counter, String id) throws IOException {
        JsonObject a = id == null ? null : items.stream()
                .filter(x -> !isPrivate(x) && id.equals(text(x, "id"))).findFirst().orElse(null);
        if (a == null) {
            sendJson(ex, 404, error("unknown add-on: " + id));
            return;
        }
        counter.computeIfAbsent(id, k -> new AtomicInteger()).incrementAndGet();
        sendJson(ex, 200, answer(a));
    }

    /** A copy of the add-on for an answer: relative paths made absolute to this server, view/download counts added. */
    private JsonObject answer(JsonObject a) {
        JsonObject c = a.deepCopy();
        forEachFile(c, f -> {
            if (f.has("path") && !f.get("path").getAsString().startsWith("http")) {
                f.addProperty("path", baseUrl + f.get("path").getAsString());
            }
        });
        c.addProperty("views", views(text(a, "id")));
        c.addProperty("downloads", downloads(text(a, "id")));
        return c;
    }

    private static void forEachFile(JsonObject a, Consumer<JsonObject> action) {
        for (String field : FILE_FIELDS) {
            JsonElement e = a.get(field);
            if (e == null || e.isJsonNull()) continue;
            if (e.isJsonObject()) action.accept(e.getAsJsonObject());
            if (e.isJsonArray()) e.getAsJsonArray().forEach(f -> { if (f.isJsonObject()) action.accept(f.getAsJsonObject()); });
        }
    }

    private static boolean isPrivate(JsonObject a) { return a.has("private") && a.get("private").getAsBoolean(); }

    private static String text(JsonObject a, String key) { JsonElement e = a.get(key); return e == null || e.isJsonNull() ? "" : e.getAsString(); }

    private static double number(JsonObject a, String key) {
        JsonElement e = a.get(key);
        return e != null && e.isJsonPrimitive() && e.getAsJsonPrimitive().isNumber() ? e.getAsDouble() : 0;
    }

    private static boolean contains(String text, String part) { return text.toLowerCase(Locale.ROOT).contains(part.toLowerCase(Locale.ROOT)); }

    private static Map<String, List<String>> query(String raw) {
        Map<String, List<String>> q = new HashMap<>();
        if (raw == null || raw.isEmpty()) return q;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            String k = decode(i < 0 ? pair : pair.substring(0, i));
            q.computeIfAbsent(k, x -> new ArrayList<>()).add(i < 0 ? "" : decode(pair.substring(i + 1)));
        }
        return q;
    }

    private static String first(Map<String, List<String>> q, String key) {
        List<String> v = q.get(key);
        return v == null || v.isEmpty() ? null : v.get(0);
    }

    private static String decode(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }

    private static JsonObject wrap(JsonArray data) {
        JsonObject o = new JsonObject();
        o.add("data", data);
        return o;
    }

    private static JsonObject error(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("error", message);
        return o;
    }

    private static void sendJson(HttpExchange ex, int status, JsonObject body) throws IOException {
        send(ex, status, "application/json; charset=utf-8", new Gson().toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
