package com.dradarel.userclient.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.*;
import java.util.concurrent.Executors;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * Stand-in for the app's backend on 127.0.0.1 (JDK HttpServer + Gson).
 * Start: {@code String base = Server.start();} gives "http://127.0.0.1:PORT/"; {@code Server.stop()}; {@code Server.get()}
 * is the running instance. Point the app at it with {@code System.setProperty("userclient.server", base)}:
 * ZZNet/CommitNet then use base+"rest/", NewsNet base+"app/", PayNet base. Command line: {@code main([port])}.
 * AREAS: one class per app area in package com.dradarel.userclient.server.areas, {@code extends Area}, public no-arg
 * constructor; found by scanning that package at start (no list to edit). Its register(Server s) adds routes:
 *   s.get("rest/consumer/myInfo", r -> r.user());   s.post(path, h);   s.any(path, h)
 * Paths are relative to the host root ("rest/..." for ZZNet/CommitNet, "app/..." for NewsNet); a "{id}" segment matches
 * any value, read with r.path("id"). A path registered twice stops the start with an error naming both areas.
 * A handler returns the content of {"status":200,"message":"成功","content":...} (JsonElement, Map, List, String,
 * Number, POJO or null), or Reply.ok(content, message), or Reply.raw(contentType, text) for non-envelope answers;
 * {@code throw new Fail(status, message)} answers {"status":status,"message":message,"content":null}.
 * Status 1000 = not logged in (the app then logs out); use 400/404 for ordinary errors.
 * REQUEST: r.param(n) (query, form field or multipart text part), r.intParam(n, def), r.longParam(n, def), r.has(n),
 * r.sent(n) (even empty), r.need(n) (or Fail 400), r.params(), r.fileNames() (of the multipart file parts), r.header(n),
 * r.body(), r.json();
 * r.user() = the user row of the token (header "token", query/form "token", or Authorization) or Fail(1000);
 * r.userOrNull(); r.token().
 * DATA: server-data/<area>.json (in stubs/server/data), a JSON object {"table":[rows], "name":value}. All files are
 * merged at start: rows of one table are appended (no id: the next is given), rows with the same objectId (or id)
 * are merged field by field (so a file can add fields to another's rows);
 * other values are read with s.value(name). Fields whose name starts with "_" (e.g. "_password") never leave the server.
 * s.table(t) is the live row list; s.find(t, id), s.where(t, field, value), s.insert(t, row) (assigns objectId),
 * s.delete(t, id), s.idOf(row). Users are table "users" (mobile, "_password", objectId, ...).
 * PAGING: s.page(rows, r) -> {content, totalElements, totalPages, number, size, first, last, numberOfElements}
 * from params page (0-based) and size (default 15).
 * AUTH/SMS: s.login(user) -> new token; s.sendCode(mobile) keeps a 6-digit code (no SMS; tests read it with
 * Server.lastCode(mobile)); s.checkCode(mobile, code).
 * Handlers run one at a time (one lock), so areas need no synchronisation of their own.
 */
public final class Server {

    public interface Handler {
        Object handle(Request r) throws Exception;
    }

    private static final String AREA_PACKAGE = "com.dradarel.userclient.server.areas";
    private static final String DATA_DIR = "server-data";
    private static final int DEFAULT_SIZE = 15;
    private static Server running;

    final Gson gson = new GsonBuilder().serializeNulls().create();
    private final List<Route> routes = new ArrayList<>();
    private final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();
    private final Map<String, JsonElement> values = new LinkedHashMap<>();
    private final Map<String, JsonElement> sessions = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private String registering = "";
    private HttpServer http;
    private String baseUrl;

    private Server() {
    }

    /** Starts the server (once) and returns its base URL "http://127.0.0.1:PORT/". */
    public static synchronized String start() {
        return start(0);
    }

    public static synchronized String start(int port) {
        if (running == null) {
            Server s = new Server();
            s.open(port);
            running = s;
        }
        return running.baseUrl;
    }

    public static synchronized void stop() {
        if (running != null) {
            running.http.stop(0);
            running = null;
        }
    }

    public static synchronized Server get() {
        return running;
    }

    /** Puts every table back as the data files have it and forgets logins and codes, so each test starts alike. */
    public static synchronized void reset() throws Exception {
        if (running == null) return;
        synchronized (running) {
            running.tables.clear();
            running.values.clear();
            running.sessions.clear();
            running.codes.clear();
            running.loadData();
        }
    }

    /** The last code "sent" to this mobile, as the SMS would show it. */
    public static synchronized String lastCode(String mobile) {
        return running == null ? null : running.codes.get(mobile);
    }

    public static void main(String[] args) throws InterruptedException {
        System.out.println("userclient server: " + start(args.length > 0 ? Integer.parseInt(args[0]) : 0));
        System.out.println("run the app with -Duserclient.server=" + running.baseUrl);
        Thread.currentThread().join();
    }

    private void open(int port) {
        try {
            loadData();
            registerAreas();
            http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            http.createContext("/", this::serve);
            http.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "userclient-server");
                t.setDaemon(true);
                return t;
            }));
            http.start();
            baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        } catch (Exception e) {
            throw new IllegalStateException("server start failed: " + e.getMessage(), e);
        }
    }

    // ---- routes ----

    public void get(String path, Handler h) {
        route("GET", path, h);
    }

    public void post(String path, Handler h) {
        route("POST", path, h);
    }

    public void any(String path, Handler h) {
        route("*", path, h);
    }

    private void route(String method, String path, Handler h) {
        Route n = new Route(method, trim(path), h, registering);
        for (Route o : routes) {
            if (o.pattern.equals(n.pattern) && (o.method.equals(n.method) || o.method.equals("*") || n.method.equals("*"))) {
                throw new IllegalStateException(method + " " + path + " registered by " + o.area + " and " + n.area);
            }
        }
        routes.add(n);
    }

    private static String trim(String path) {
        while (path.startsWith("/")) path = path.substring(1);
        while (path.endsWith("/")) path = path.substring(0, path.length() - 1);
        return path;
    }

    private void serve(HttpExchange ex) {
        int http = 200;
        String type = "application/json;charset=UTF-8";
        byte[] body;
        String path = trim(ex.getRequestURI().getRawPath());
        try {
            Object result;
            synchronized (this) {
                Request r = new Request(this, ex);
                Route route = match(ex.getRequestMethod(), path, r);
                if (route == null) {
                    System.err.println("userclient server: no endpoint " + ex.getRequestMethod() + " " + path);
                    throw new Fail(404, "no endpoint " + ex.getRequestMethod() + " " + path);
                }
                result = route.handler.handle(r);
            }
            if (result instanceof Reply && ((Reply) result).raw) {
                type = ((Reply) result).contentType;
                body = ((Reply) result).bytes;
            } else {
                Reply reply = result instanceof Reply ? (Reply) result : Reply.ok(result);
                body = envelope(200, reply.message, reply.content);
            }
        } catch (Fail f) {
            if (f.status == 404 && (f.getMessage().startsWith("no endpoint") || path.startsWith("files/"))) http = 404;
            body = envelope(f.status, f.getMessage(), null);
        } catch (Exception e) {
            e.printStackTrace();
            http = 500;
            body = envelope(500, String.valueOf(e), null);
        }
        try {
            ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(http, body.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            ex.close();
        }
    }

    private Route match(String method, String path, Request r) {
        String[] parts = path.split("/");
        for (Route route : routes) {
            if (!route.method.equals("*") && !route.method.equalsIgnoreCase(method)) continue;
            if (route.parts.length != parts.length) continue;
            Map<String, String> vars = new HashMap<>();
            boolean ok = true;
            for (int i = 0; i < parts.length && ok; i++) {
                String p = route.parts[i];
                if (p.startsWith("{") && p.endsWith("}")) {
                    vars.put(p.substring(1, p.length() - 1), Request.decode(parts[i]));
                } else {
                    ok = p.equals(parts[i]);
                }
            }
            if (ok) {
                r.pathVars = vars;
                return route;
            }
        }
        return null;
    }

    private byte[] envelope(int status, String message, Object content) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("message", message);
        o.add("content", content == null ? JsonNull.INSTANCE : strip(gson.toJsonTree(content)));
        return gson.toJson(o).getBytes(StandardCharsets.UTF_8);
    }

    /** A copy of e without the server-only fields (names starting with "_"). */
    public JsonElement strip(JsonElement e) {
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) {
                if (!m.getKey().startsWith("_")) o.add(m.getKey(), strip(m.getValue()));
            }
            return o;
        }
        if (e.isJsonArray()) {
            com.google.gson.JsonArray a = new com.google.gson.JsonArray();
            for (JsonElement x : e.getAsJsonArray()) a.add(strip(x));
            return a;
        }
        return e;
    }

    // ---- data ----

    public List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    public JsonElement value(String name) {
        return values.get(name);
    }

    /** objectId of the row, or its id when it has no objectId; null when it has neither. */
    public String idOf(JsonObject row) {
        JsonElement id = row.has("objectId") ? row.get("objectId") : row.get("id");
        return id == null || id.isJsonNull() ? null : id.getAsString();
    }

    public JsonObject find(String table, Object id) {
        if (id == null) return null;
        for (JsonObject row : table(table)) {
            if (String.valueOf(id).equals(idOf(row))) return row;
        }
        return null;
    }

    /** GET answer for an uploaded file: the bytes kept in "_bytes" of the table's row with that key (HTTP 404 when none). */
    public Reply storedFile(String table, String key) {
        List<JsonObject> found = where(table, "key", key);
        if (found.isEmpty()) throw new Fail(404, "文件不存在");
        return Reply.file(key, Base64.getDecoder().decode(found.get(0).get("_bytes").getAsString()));
    }

    public synchronized List<JsonObject> where(String table, String field, Object value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : table(table)) {
            JsonElement v = row.get(field);
            if (v != null && !v.isJsonNull() && v.isJsonPrimitive() && v.getAsString().equals(String.valueOf(value))) {
                out.add(row);
            }
        }
        return out;
    }

    /** Stores row in table, giving it the next objectId when it has no id; returns the row. */
    public JsonObject insert(String table, JsonObject row) {
        List<JsonObject> rows = table(table);
        if (idOf(row) == null) {
            long max = 0;
            for (JsonObject o : rows) {
                try {
                    max = Math.max(max, Long.parseLong(idOf(o)));
                } catch (Exception ignored) {
                }
            }
            String key = !rows.isEmpty() && !rows.get(0).has("objectId") && rows.get(0).has("id") ? "id" : "objectId";
            row.addProperty(key, max + 1);
        }
        rows.add(row);
        return row;
    }

    public boolean delete(String table, Object id) {
        JsonObject row = find(table, id);
        return row != null && table(table).remove(row);
    }

    /** One page of rows, read from the request's page (0-based) and size params. */
    public JsonObject page(List<? extends JsonElement> rows, Request r) {
        int size = r.intParam("size", DEFAULT_SIZE);
        if (size <= 0) size = DEFAULT_SIZE;
        int page = Math.max(0, r.intParam("page", 0));
        int total = rows.size();
        int from = Math.min(total, page * size);
        int to = Math.min(total, from + size);
        com.google.gson.JsonArray content = new com.google.gson.JsonArray();
        for (JsonElement e : rows.subList(from, to)) content.add(e);
        int pages = (total + size - 1) / size;
        JsonObject o = new JsonObject();
        o.add("content", content);
        o.addProperty("totalElements", total);
        o.addProperty("totalPages", pages);
        o.addProperty("number", page);
        o.addProperty("size", size);
        o.addProperty("numberOfElements", to - from);
        o.addProperty("first", page == 0);
        o.addProperty("last", page >= pages - 1);
        return o;
    }

    // ---- auth, SMS codes ----

    /** Opens a session for the user row and returns its token. */
    public String login(JsonObject user) {
        String token = new java.math.BigInteger(130, random).toString(32);
        sessions.put(token, user.get("objectId"));
        return token;
    }

    /** Ends the session of this token. */
    public void logout(String token) {
        sessions.remove(token);
    }

    JsonObject userOf(String token) {
        JsonElement id = token == null ? null : sessions.get(token);
        return id == null ? null : find("users", id.getAsString());
    }

    /** Issues a new 6-digit code for the mobile (this replaces the SMS) and returns it. */
    public String sendCode(String mobile) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(mobile, code);
        return code;
    }

    /** True when code is the last one issued for the mobile; a matching code is used up. */
    public boolean checkCode(String mobile, String code) {
        if (mobile == null || code == null || !code.equals(codes.get(mobile))) return false;
        codes.remove(mobile);
        return true;
    }

    // ---- start-up: data files and areas ----

    private void loadData() throws Exception {
        for (String name : list(DATA_DIR)) {
            if (!name.endsWith(".json")) continue;
            try (Reader in = new InputStreamReader(
                    Server.class.getResourceAsStream("/" + DATA_DIR + "/" + name), StandardCharsets.UTF_8)) {
                JsonObject file = JsonParser.parseReader(in).getAsJsonObject();
                for (Map.Entry<String, JsonElement> e : file.entrySet()) {
                    if (!e.getValue().isJsonArray()) {
                        values.put(e.getKey(), e.getValue());
                        continue;
                    }
                    for (JsonElement row : e.getValue().getAsJsonArray()) {
                        JsonObject o = row.getAsJsonObject();
                        JsonObject old = find(e.getKey(), idOf(o));
                        if (old == null) {
                            insert(e.getKey(), o);
                        } else {
                            for (Map.Entry<String, JsonElement> f : o.entrySet()) old.add(f.getKey(), f.getValue());
                        }
                    }
                }
            } catch (RuntimeException ex) {
                throw new IllegalStateException(DATA_DIR + "/" + name + ": " + ex.getMessage(), ex);
            }
        }
    }

    private void registerAreas() throws Exception {
        for (String name : list(AREA_PACKAGE.replace('.', '/'))) {
            if (!name.endsWith(".class") || name.contains("$")) continue;
            Class<?> c = Class.forName(AREA_PACKAGE + "." + name.substring(0, name.length() - 6));
            if (!Area.class.isAssignableFrom(c) || java.lang.reflect.Modifier.isAbstract(c.getModifiers())) continue;
            registering = c.getSimpleName();
            ((Area) c.getDeclaredConstructor().newInstance()).register(this);
        }
        registering = "";
    }

    /** Names of the class path entries directly inside dir (folders and jars), sorted. */
    private static List<String> list(String dir) throws Exception {
        TreeSet<String> names = new TreeSet<>();
        Enumeration<URL> urls = Server.class.getClassLoader().getResources(dir);
        while (urls.hasMoreElements()) {
            URL url = urls.nextElement();
            if ("file".equals(url.getProtocol())) {
                String[] files = new File(url.toURI()).list();
                if (files != null) names.addAll(Arrays.asList(files));
            } else if ("jar".equals(url.getProtocol())) {
                JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile();
                for (JarEntry e : Collections.list(jar.entries())) {
                    String n = e.getName();
                    if (n.startsWith(dir + "/") && n.length() > dir.length() + 1
                            && n.indexOf('/', dir.length() + 1) < 0) {
                        names.add(n.substring(dir.length() + 1));
                    }
                }
            }
        }
        return new ArrayList<>(names);
    }

    private static final class Route {
        final String method;
        final String pattern;
        final String[] parts;
        final Handler handler;
        final String area;

        Route(String method, String pattern, Handler handler, String area) {
            this.method = method;
            this.pattern = pattern.replaceAll("\\{[^/]*}", "{}");
            this.parts = pattern.split("/");
            this.handler = handler;
            this.area = area;
        }
    }
}
