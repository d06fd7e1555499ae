package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's own server, which can't be had here: a small HTTP server on loopback
 * (a free port), its data in memory, seeded from data.json beside this class. data.json's
 * "endpoints" table says what each path does (see {@link #handle}); every reply is computed from
 * the data and the request, in the app's envelope {"status", "error", "result"}.
 */
public class StandInServer {

    private static final Pattern MULTIPART_FIELD = Pattern.compile(
            "Content-Disposition: form-data; name=\"([^\"]+)\"(?:; filename=\"([^\"]*)\")?\\r\\n(?:[^\\r\\n]+\\r\\n)*\\r\\n(.*?)\\r\\n--",
            Pattern.DOTALL);

    private JsonObject data;
    private JsonObject endpoints;
    private HttpServer server;

    public StandInServer() {
        reset();
    }

    /** Loads data.json again: the data as seeded. */
    public synchronized void reset() {
        try (InputStream in = StandInServer.class.getResourceAsStream("/standin/data.json")) {
            JsonObject seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            data = seed.getAsJsonObject("data");
            endpoints = seed.getAsJsonObject("endpoints");
        } catch (IOException e) {
            throw new IllegalStateException("data.json unreadable", e);
        }
    }

    /** Starts on a free loopback port; returns the base URL, e.g. http://127.0.0.1:40123/ */
    public String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::serve);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
        }
    }

    /** The in-memory data, so a test can read what a request changed. */
    public JsonObject data() {
        return data;
    }

    private void serve(HttpExchange exchange) throws IOException {
        String body;
        String type = "application/json; charset=utf-8";
        try {
            Map<String, String> params = readParams(exchange);
            String path = exchange.getRequestURI().getPath();
            if (path.endsWith("/wap/index.php") || "article_show".equals(params.get("act"))) {
                body = Articles.page(data, params.get("cate_id"));
                type = "text/html; charset=utf-8";
            } else {
                body = handle(endpointName(path, params), params, exchange.getRequestHeaders().getFirst("token")).toString();
            }
        } catch (RuntimeException e) {
            body = Envelope.error(e.getMessage() == null ? e.toString() : e.getMessage()).toString();
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** ".../public/user/account_info" -> "user/account_info"; "mapi/index.php?ctl=a&act=b" -> "a/b". */
    static String endpointName(String path, Map<String, String> params) {
        if (path.endsWith("/index.php") && params.containsKey("ctl")) {
            return params.get("ctl") + "/" + params.get("act");
        }
        int at = path.indexOf("/public/");
        String name = at >= 0 ? path.substring(at + "/public/".length()) : path.replaceFirst("^/+", "");
        return name.replaceFirst("^index\\.php/", "");
    }

    /** Runs one endpoint against the data: the operation its table entry names. */
    synchronized JsonObject handle(String name, Map<String, String> params, String headerToken) {
        JsonObject spec = endpoints.getAsJsonObject(name);
        if (spec == null) {
            return Envelope.error("接口不存在: " + name);
        }
        if (spec.has("like")) {
            // the keys it lacks are those of the entry it names
            JsonObject own = spec;
            spec = endpoints.getAsJsonObject(own.get("like").getAsString()).deepCopy();
            for (Map.Entry<String, JsonElement> e : own.entrySet()) {
                spec.add(e.getKey(), e.getValue());
            }
        }
        spec = Moves.variant(spec, params);
        String token = headerToken != null ? headerToken : params.get("token");
        JsonObject user = Users.byToken(data, token);
        boolean open = spec.has("open") && spec.get("open").getAsBoolean();
        if (user == null && !open) {
            return Envelope.notLoggedIn();
        }
        if (spec.has("password")) {
            String error = Users.checkTradePassword(user, params.get(spec.get("password").getAsString()));
            if (error != null) {
                return Envelope.error(error);
            }
        }
        return Operations.run(data, spec, params, user);
    }

    private static Map<String, String> readParams(HttpExchange exchange) throws IOException {
        Map<String, String> params = new LinkedHashMap<>();
        parseQuery(exchange.getRequestURI().getRawQuery(), params);
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        exchange.getRequestBody().transferTo(buffer);
        String body = buffer.toString(StandardCharsets.UTF_8);
        String contentType = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        if (contentType.startsWith("application/json") && !body.isEmpty()) {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(body).getAsJsonObject().entrySet()) {
                params.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
            }
        } else if (contentType.startsWith("multipart/")) {
            Matcher m = MULTIPART_FIELD.matcher(body);
            while (m.find()) {
                // a file part is kept by its name: the stand-in stores no uploads, it hands back a URL
                params.put(m.group(1), m.group(2) != null ? "/uploads/" + UUID.randomUUID() + "-" + m.group(2) : m.group(3));
            }
        } else {
            parseQuery(body, params);
        }
        return params;
    }

    private static void parseQuery(String query, Map<String, String> into) {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            into.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    /** Runs the server alone: prints its address and serves until stopped. */
    public static void main(String[] args) throws IOException {
        System.out.println(new StandInServer().start());
    }

    static JsonArray array(JsonObject data, String collection) {
        if (!data.has(collection)) {
            data.add(collection, new JsonArray());
        }
        return data.getAsJsonArray(collection);
    }
}
