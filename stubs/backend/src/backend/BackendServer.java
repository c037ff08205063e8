/*
 * Stand-in for the app's server (TransactionConstants.BASE_URL), which can't be had: a small HTTP server on
 * localhost that answers the app's Volley requests under /api/, from stubs/backend/data/masters.json and a Store.
 * Each part of the app registers its endpoints in a file of its own; Endpoints lists them in one place.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BackendServer {

    public static final String API_PREFIX = "/api/";
    public static final String SUCCESS = "TRV_S101";
    public static final String ERROR = "TRV_E101";

    /** One endpoint: gets the request, returns the reply body; throws ApiException for the error shape. */
    public interface Handler {
        JsonObject handle(Request request) throws ApiException;
    }

    /** A service outside /api/ (e.g. the market-price export, a JSON array; the payment gateway, an object). */
    public interface ExportHandler {
        JsonElement handle(Request request) throws ApiException;
    }

    private static final class Route {
        final Set<String> methods;
        final String path;
        final boolean prefix;
        final Handler handler;

        Route(String methods, String path, boolean prefix, Handler handler) {
            this.methods = new HashSet<>(Arrays.asList(methods.toUpperCase().split("[ ,]+")));
            this.path = path;
            this.prefix = prefix;
            this.handler = handler;
        }
    }

    private final Gson gson = new Gson();
    private final List<Route> routes = new ArrayList<>();
    private final Map<String, ExportHandler> exports = new HashMap<>();
    private final HttpServer httpServer;
    private final ExecutorService executor;
    private final Masters masters;
    private final Store store;

    private BackendServer(String host, int port, Masters masters, Store store) throws IOException {
        this.masters = masters;
        this.store = store;
        httpServer = HttpServer.create(new InetSocketAddress(InetAddress.getByName(host), port), 0);
        executor = Executors.newCachedThreadPool();
        httpServer.setExecutor(executor);
        httpServer.createContext("/", this::dispatch);
    }

    /** Starts a server on 127.0.0.1 (port 0 = a free port) with every endpoint file registered. */
    public static BackendServer start(int port) {
        return start("127.0.0.1", port);
    }

    /** The same on another loopback address (127.0.0.2 ...), so that test runs side by side each have their own. */
    public static BackendServer start(String host, int port) {
        try {
            Masters masters = Masters.load();
            Store store = Store.open();
            store.seed(masters.seed());
            BackendServer server = new BackendServer(host, port, masters, store);
            Endpoints.registerAll(server);
            server.httpServer.start();
            return server;
        } catch (IOException e) {
            throw new IllegalStateException("backend could not start on port " + port, e);
        }
    }

    public int port() {
        return httpServer.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://" + httpServer.getAddress().getAddress().getHostAddress() + ":" + port() + API_PREFIX;
    }

    public void stop() {
        httpServer.stop(0);
        executor.shutdownNow();
    }

    public Masters masters() {
        return masters;
    }

    public Store store() {
        return store;
    }

    public Gson gson() {
        return gson;
    }

    /** A data export at a whole path outside /api/, e.g. "/node/86943/datastore/export/json/"; any method. */
    public void export(String path, ExportHandler handler) {
        exports.put(trimSlash(path), handler);
    }

    /** A path the app calls as it is, e.g. "Login" or "addFarmer/"; a trailing slash is optional. */
    public void route(String methods, String path, Handler handler) {
        routes.add(new Route(methods, trimSlash(path), false, handler));
    }

    /** A path the app calls with an id appended, e.g. "get_blocks/" + district; the id is the request's tail. */
    public void routePrefix(String methods, String prefix, Handler handler) {
        routes.add(new Route(methods, prefix.endsWith("/") ? prefix : prefix + "/", true, handler));
    }

    /** {"status":"TRV_S101"}, to which a handler adds its fields. */
    public static JsonObject success() {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", SUCCESS);
        return reply;
    }

    public static JsonObject success(String message) {
        JsonObject reply = success();
        reply.addProperty("message", message);
        return reply;
    }

    /** The app's error shape (Status_error_response / BaseApiResponse): {"status":"TRV_E101","message":...}. */
    public static JsonObject error(String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", ERROR);
        reply.addProperty("message", message);
        return reply;
    }

    private void dispatch(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod().toUpperCase();
            String path = exchange.getRequestURI().getRawPath();
            if (!path.startsWith(API_PREFIX)) {
                ExportHandler export = exports.get(trimSlash(path));
                if (export == null) {
                    send(exchange, 404, error("Unknown path " + path));
                    return;
                }
                JsonElement rows;
                try {
                    rows = export.handle(new Request(method, path, "", readParams(exchange)));
                } catch (ApiException e) {
                    rows = error(e.getMessage());
                }
                send(exchange, 200, rows);
                return;
            }
            String apiPath = path.substring(API_PREFIX.length());
            Route route = null;
            String tail = "";
            for (Route r : routes) {
                if (!r.prefix && (apiPath.equals(r.path) || apiPath.equals(r.path + "/"))) {
                    route = r;
                    tail = "";
                    break;
                }
                if (r.prefix && (apiPath.startsWith(r.path) || apiPath.equals(trimSlash(r.path)))
                        && (route == null || r.path.length() > route.path.length())) {
                    route = r;
                    tail = apiPath.length() > r.path.length() ? decode(apiPath.substring(r.path.length())) : "";
                }
            }
            if (route == null) {
                send(exchange, 404, error("Unknown path " + path));
                return;
            }
            if (!route.methods.contains(method)) {
                send(exchange, 405, error(method + " is not allowed on " + path));
                return;
            }
            Map<String, String> params;
            try {
                params = readParams(exchange);
            } catch (JsonParseException | IllegalStateException e) {
                send(exchange, 400, error("Malformed request body"));
                return;
            }
            JsonObject reply;
            try {
                reply = route.handler.handle(new Request(method, apiPath, tail, params));
            } catch (ApiException e) {
                reply = error(e.getMessage());
            }
            send(exchange, 200, reply);
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, error("Server error: " + e));
        } finally {
            exchange.close();
        }
    }

    /** Query string, then a form body, then a JSON object body (Volley's new JSONObject(params)). */
    private Map<String, String> readParams(HttpExchange exchange) throws IOException {
        Map<String, String> params = new LinkedHashMap<>();
        parseForm(exchange.getRequestURI().getRawQuery(), params);
        String body = readBody(exchange.getRequestBody()).trim();
        if (body.isEmpty()) {
            return params;
        }
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.toLowerCase().startsWith("application/x-www-form-urlencoded")) {
            parseForm(body, params);
        } else if (body.startsWith("{")) {
            JsonObject json = JsonParser.parseString(body).getAsJsonObject();
            for (Map.Entry<String, JsonElement> entry : json.entrySet()) {
                JsonElement value = entry.getValue();
                if (value == null || value.isJsonNull()) {
                    continue;
                }
                params.put(entry.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
            }
        } else if (body.contains("=")) {
            parseForm(body, params);
        }
        return params;
    }

    private static void parseForm(String raw, Map<String, String> params) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = decode(eq < 0 ? pair : pair.substring(0, eq));
            String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
            params.put(key, value);
        }
    }

    private static String readBody(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private void send(HttpExchange exchange, int code, JsonElement reply) throws IOException {
        byte[] bytes = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private static String trimSlash(String path) {
        return path.endsWith("/") ? path.substring(0, path.length() - 1) : path;
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0].trim()) : 8090;
        BackendServer server = start(port);
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println(server.baseUrl());
        System.out.println("store: " + server.store().folder());
    }
}
