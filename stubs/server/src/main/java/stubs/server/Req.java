package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/** One request: the service it was meant for, its path segments, query, body and matched path values. */
final class Req {
    final String method;
    /** Service name from X-Original-Host (or the host as first path segment); null when neither was given. */
    final String service;
    final String host;
    final List<String> seg;
    final Map<String, String> query;
    final String body;
    private final HttpExchange ex;
    private final Map<String, String> params = new HashMap<>();

    Req(HttpExchange ex) throws IOException {
        this.ex = ex;
        this.method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
        String raw = ex.getRequestURI().getRawPath();
        List<String> parts = new ArrayList<>();
        for (String p : raw.split("/")) if (!p.isEmpty()) parts.add(URLDecoder.decode(p.replace("+", "%2B"), StandardCharsets.UTF_8));
        String h = ex.getRequestHeaders().getFirst("X-Original-Host");
        if ((h == null || h.isBlank()) && !parts.isEmpty() && parts.get(0).contains(".") && Hosts.service(parts.get(0)) != null
                && !parts.get(0).endsWith(".json")) {
            h = parts.remove(0);
        }
        this.host = h == null || h.isBlank() ? null : h.trim().toLowerCase(Locale.ROOT).replaceFirst(":\\d+$", "");
        String svc = host == null ? null : Hosts.service(host);
        this.service = host == null ? null : svc == null ? "?" + host : svc;
        this.seg = parts;
        this.query = parseQuery(ex.getRequestURI().getRawQuery());
        this.body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    }

    static Map<String, String> parseQuery(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return q;
        for (String kv : raw.split("&")) {
            if (kv.isEmpty()) continue;
            int i = kv.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
            String v = i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8);
            q.putIfAbsent(k, v);
        }
        return q;
    }

    String path() {
        return String.join("/", seg);
    }

    String header(String name) {
        return ex.getRequestHeaders().getFirst(name);
    }

    /** True for requests meant for this service; a request that named no host may match any service. */
    boolean svc(String... names) {
        return service == null || Arrays.asList(names).contains(service);
    }

    /**
     * Matches method and path; "{x}" takes one segment, a trailing "{x...}" the rest. The
     * comparison of literal segments ignores case.
     */
    boolean is(String m, String pattern) {
        if (!method.equals(m)) return false;
        String[] p = pattern.isEmpty() ? new String[0] : pattern.split("/");
        params.clear();
        for (int i = 0; i < p.length; i++) {
            if (p[i].endsWith("...}")) {
                if (i >= seg.size()) return false;
                params.put(p[i].substring(1, p[i].length() - 4), String.join("/", seg.subList(i, seg.size())));
                return true;
            }
            if (i >= seg.size()) return false;
            if (p[i].startsWith("{")) params.put(p[i].substring(1, p[i].length() - 1), seg.get(i));
            else if (!p[i].equalsIgnoreCase(seg.get(i))) return false;
        }
        return p.length == seg.size();
    }

    String p(String name) {
        return params.get(name);
    }

    String q(String name) {
        String v = query.get(name);
        return v == null || v.isEmpty() ? null : v;
    }

    String need(String name) {
        String v = q(name);
        if (v == null) throw new HttpError(400, "Query parameter " + name + " is required");
        return v;
    }

    double needD(String name) {
        Double d = qd(name);
        if (d == null) throw new HttpError(400, "Query parameter " + name + " must be a number");
        return d;
    }

    Double qd(String name) {
        String v = q(name);
        if (v == null) return null;
        try {
            return Double.parseDouble(v);
        } catch (NumberFormatException e) {
            throw new HttpError(400, "Query parameter " + name + " is not a number: " + v);
        }
    }

    JsonElement json() {
        if (body.isBlank()) throw new HttpError(400, "A JSON body is required");
        try {
            return JsonParser.parseString(body);
        } catch (JsonParseException e) {
            throw new HttpError(400, "The body is not JSON: " + e.getMessage());
        }
    }

    JsonObject jsonObject() {
        JsonElement e = json();
        if (!e.isJsonObject()) throw new HttpError(400, "The body must be a JSON object");
        return e.getAsJsonObject();
    }

    /** The token of "Authorization: Alfred Token=<t>" (also "Bearer <t>"). */
    String bearer() {
        String a = header("Authorization");
        if (a == null) return null;
        int i = a.indexOf("Token=");
        String t = i >= 0 ? a.substring(i + 6) : a.replaceFirst("(?i)^\\s*(Bearer|Token)\\s+", "");
        t = t.trim().replace("\"", "");
        return t.isEmpty() ? null : t;
    }

    /** The language of Accept-Language ("nl-NL" gives "nl"), "en" by default. */
    String language() {
        String l = header("Accept-Language");
        if (l == null || l.isBlank()) return "en";
        return l.trim().split("[-_,;]")[0].toLowerCase(Locale.ROOT);
    }
}

/** An HTTP error with a JSON message body. */
class HttpError extends RuntimeException {
    final int status;
    final JsonElement body;

    HttpError(int status, String message) {
        this(status, J.o("message", message));
    }

    HttpError(int status, JsonElement body) {
        super(body.toString());
        this.status = status;
        this.body = body;
    }
}

/** A response: status, content type and bytes. */
final class Resp {
    final int status;
    final String type;
    final byte[] bytes;
    final Map<String, String> headers = new LinkedHashMap<>();

    Resp(int status, String type, byte[] bytes) {
        this.status = status;
        this.type = type;
        this.bytes = bytes;
    }

    static Resp json(JsonElement e) {
        return json(200, e);
    }

    static Resp json(int status, JsonElement e) {
        return new Resp(status, "application/json; charset=utf-8", J.text(e).getBytes(StandardCharsets.UTF_8));
    }

    static Resp noContent() {
        return new Resp(204, null, new byte[0]);
    }

    static Resp html(String html) {
        return new Resp(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    static Resp redirect(String location) {
        Resp r = new Resp(302, "text/plain", ("Redirect to " + location).getBytes(StandardCharsets.UTF_8));
        r.headers.put("Location", location);
        return r;
    }
}

/** Which service a host name stands for. */
final class Hosts {
    private Hosts() {}

    static String service(String host) {
        String h = host.toLowerCase(Locale.ROOT).replaceFirst(":\\d+$", "").replace("-dev.", ".");
        switch (h) {
            case "api.travelapp.example":
            case "api.service.example":
            case "api.service.dev":
                return "api";
            case "faq.service.example":
            case "faq.service.dev":
                return "faq";
            case "maps.googleapis.com":
                return "google";
            case "partnerapi.cylafen.io":
                return "cylafen";
            case "api.exchangeratesapi.io":
                return "currency";
            case "login.uber.com":
            case "api.uber.com":
            case "sandbox-api.uber.com":
                return "uber";
            case "api.lyft.com":
                return "lyft";
            case "api.internationalsos.com":
                return "isos";
            default:
                if (h.endsWith("rome2rio.com")) return "rome2rio";
                if (h.endsWith(".travelapp.example")) return h.substring(0, h.indexOf('.'));
                return null;
        }
    }
}
