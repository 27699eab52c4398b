package com.dradarel.userclient.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** One request: its params (query, form, multipart), file names and bytes, headers, body and the user of its token. */
public final class Request {
    private static final Pattern NAME = Pattern.compile("(?i)\\bname=\"([^\"]*)\"");
    private static final Pattern FILE_NAME = Pattern.compile("(?i)\\bfilename=\"([^\"]*)\"");

    private final Server server;
    private final HttpExchange ex;
    private final byte[] body;
    private final Map<String, String> params = new LinkedHashMap<>();
    private final List<String> fileNames = new ArrayList<>();
    private final List<byte[]> fileBytes = new ArrayList<>();
    Map<String, String> pathVars = Collections.emptyMap();

    Request(Server server, HttpExchange ex) throws IOException {
        this.server = server;
        this.ex = ex;
        this.body = readAll(ex.getRequestBody());
        parseForm(ex.getRequestURI().getRawQuery());
        String type = header("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(body, StandardCharsets.UTF_8));
        } else if (type != null && type.startsWith("multipart/form-data")) {
            Matcher m = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
            if (m.find()) parseMultipart(m.group(1));
        }
    }

    public String method() {
        return ex.getRequestMethod();
    }

    /** The value of a "{name}" segment of the route. */
    public String path(String name) {
        return pathVars.get(name);
    }

    public String param(String name) {
        return params.get(name);
    }

    /** Whether the param came with a value; an empty one counts as absent. */
    public boolean has(String name) {
        String v = params.get(name);
        return v != null && !v.isEmpty();
    }

    /** Whether the app sent the param at all, empty or not: for values an endpoint checks. */
    public boolean sent(String name) {
        return params.containsKey(name);
    }

    public int intParam(String name, int def) {
        return has(name) ? Integer.parseInt(param(name).trim()) : def;
    }

    public long longParam(String name, long def) {
        return has(name) ? Long.parseLong(param(name).trim()) : def;
    }

    /** A param that must be present, else Fail(400). */
    public String need(String name) {
        if (!has(name)) throw new Fail(400, "缺少参数 " + name);
        return param(name);
    }

    public Map<String, String> params() {
        return params;
    }

    /** The file names of the multipart file parts, in order (several parts may share the name "file"). */
    public List<String> fileNames() {
        return fileNames;
    }

    /** The bytes of the multipart file parts, in the order of fileNames(). */
    public List<byte[]> fileBytes() {
        return fileBytes;
    }

    public String header(String name) {
        return ex.getRequestHeaders().getFirst(name);
    }

    public String body() {
        return new String(body, StandardCharsets.UTF_8);
    }

    public JsonElement json() {
        return JsonParser.parseString(body());
    }

    /** The token the app sent: header "token", param "token" or "Authorization: [Bearer ]x". */
    public String token() {
        String t = header("token");
        if (t == null || t.isEmpty()) t = param("token");
        if (t == null || t.isEmpty()) {
            t = header("Authorization");
            if (t != null && t.startsWith("Bearer ")) t = t.substring(7);
        }
        return t == null || t.isEmpty() ? null : t;
    }

    public JsonObject userOrNull() {
        return server.userOf(token());
    }

    /** The logged-in user row; Fail(1000) when the token is missing or unknown. */
    public JsonObject user() {
        JsonObject u = userOrNull();
        if (u == null) throw new Fail(1000, "请先登录");
        return u;
    }

    static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    private void parseForm(String s) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = decode(i < 0 ? pair : pair.substring(0, i));
            params.put(k, i < 0 ? "" : decode(pair.substring(i + 1)));
        }
    }

    private void parseMultipart(String boundary) {
        byte[] sep = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, sep, 0);
        while (pos >= 0) {
            int start = pos + sep.length + 2; // skip "\r\n" after the boundary
            int next = indexOf(body, sep, start);
            if (next < 0 || start >= body.length) break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0 || headEnd > next) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            Matcher name = NAME.matcher(head);
            Matcher file = FILE_NAME.matcher(head);
            byte[] content = Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
            if (file.find()) {
                fileNames.add(file.group(1));
                fileBytes.add(content);
            } else {
                params.put(name.find() ? name.group(1) : "", new String(content, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(0, from); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) {
                if (a[i + j] != b[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
