/*
 * Stand-in for the app's own server (its account, event, backup, ticket and content hosts), which no
 * registry serves: a small HTTP server on this machine. The app reaches it through its base-URL
 * preferences (AppSettings.getBaseUrl: each UrlKey's preference holds its host, Base64 encoded).
 *
 * It answers the calls of the app's Retrofit interfaces with their request and reply shapes, doing
 * the work from its own store (in memory): sign-in and the profile (Accounts), events, participants
 * and featured guests (Events), the online backup (Backups), tickets and their messages (Tickets).
 * Every other request is answered from the data folder: a file whose path is the request's path
 * (or path?query) is the reply, and where that path is a folder, its file "index" (so a path and its
 * sub-paths can both have replies: bill/index and bill/p1), with 201 (created) to a POST, as the app's
 * server answers a started payment; with none the answer is 404, which the
 * app handles as "no data".
 * The lists that the server feeds (news, media, themes, support questions and videos, occasion
 * calendars, the config reply of the update check ...) are such files, put there by a run.
 *
 * Alone: java appserver.AppServer <data folder> [port]   (see the README).
 */
package appserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class AppServer {
    static final Gson GSON = new Gson();

    /** A request as the handlers read it. */
    static final class Call {
        final String method;
        final String path;
        final String rawQuery;
        final Map<String, String> query = new LinkedHashMap<>();
        final HttpExchange exchange;
        final byte[] body;
        Matcher match;

        Call(HttpExchange exchange) throws IOException {
            this.exchange = exchange;
            this.method = exchange.getRequestMethod();
            this.path = exchange.getRequestURI().getPath();
            this.rawQuery = exchange.getRequestURI().getRawQuery();
            if (rawQuery != null) {
                for (String pair : rawQuery.split("&")) {
                    int eq = pair.indexOf('=');
                    String name = eq < 0 ? pair : pair.substring(0, eq);
                    String value = eq < 0 ? "" : pair.substring(eq + 1);
                    query.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
                }
            }
            this.body = exchange.getRequestBody().readAllBytes();
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        JsonObject json() {
            JsonElement element = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            return element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
        }

        /** The scheme and host the app used, for links back to this server. */
        String origin() {
            return "http://" + header("Host");
        }
    }

    /** A reply: status, content type, body and extra headers. */
    static final class Reply {
        final int code;
        final String type;
        final byte[] body;
        final Map<String, String> headers = new LinkedHashMap<>();

        Reply(int code, String type, byte[] body) {
            this.code = code;
            this.type = type;
            this.body = body;
        }

        static Reply json(int code, Object value) {
            return new Reply(code, "application/json; charset=utf-8", GSON.toJson(value).getBytes(StandardCharsets.UTF_8));
        }

        static Reply empty(int code) {
            return new Reply(code, null, new byte[0]);
        }

        static Reply message(int code, String message) {
            JsonObject object = new JsonObject();
            object.addProperty("message", message);
            return json(code, object);
        }
    }

    interface Handler {
        Reply handle(Call call) throws IOException;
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

    private final List<Route> routes = new ArrayList<>();
    private final File dataFolder;
    private final HttpServer http;
    final Accounts accounts;

    private AppServer(File dataFolder, int port) throws IOException {
        this.dataFolder = dataFolder.getAbsoluteFile();
        dataFolder.mkdirs();
        accounts = new Accounts(this.dataFolder);
        accounts.routes(this);
        new Backups(accounts).routes(this);
        new Events(accounts).routes(this);
        new Tickets(accounts, this.dataFolder).routes(this);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
    }

    /** Starts a server on the given port of this machine (0: a free one) answering from the data folder. */
    public static AppServer start(File dataFolder, int port) throws IOException {
        return new AppServer(dataFolder, port);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The server's address, as a base URL ("http://127.0.0.1:port"). */
    public String url() {
        return "http://" + http.getAddress().getAddress().getHostAddress() + ":" + port();
    }

    public void stop() {
        http.stop(0);
    }

    void route(String method, String path, Handler handler) {
        routes.add(new Route(method, path, handler));
    }

    private void serve(HttpExchange exchange) throws IOException {
        Reply reply;
        String line = exchange.getRequestMethod() + " " + exchange.getRequestURI();
        try {
            Call call = new Call(exchange);
            reply = dispatch(call);
        } catch (RuntimeException e) {
            // A body the handler can't read (not JSON, missing fields) is the client's error.
            e.printStackTrace();
            reply = Reply.message(400, String.valueOf(e.getMessage()));
        }
        log(line + " -> " + reply.code);
        if (reply.type != null) exchange.getResponseHeaders().set("Content-Type", reply.type);
        reply.headers.forEach((name, value) -> exchange.getResponseHeaders().set(name, value));
        boolean noBody = reply.code == 204 || reply.code == 304 || "HEAD".equals(exchange.getRequestMethod());
        exchange.sendResponseHeaders(reply.code, noBody ? -1 : reply.body.length);
        if (!noBody) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply.body);
            }
        }
        exchange.close();
    }

    private Reply dispatch(Call call) throws IOException {
        for (Route route : routes) {
            Matcher matcher = route.path.matcher(call.path);
            if (route.method.equals(call.method) && matcher.matches()) {
                call.match = matcher;
                return route.handler.handle(call);
            }
        }
        return dataFile(call);
    }

    /** A file of the data folder named by the request's path?query or path (a folder: its "index"), 201 to a POST; else 404. */
    private Reply dataFile(Call call) throws IOException {
        Path root = dataFolder.toPath();
        String relative = call.path.replaceFirst("^/+", "");
        List<Path> candidates = new ArrayList<>();
        if (call.rawQuery != null) candidates.add(root.resolve(relative + "?" + call.rawQuery).normalize());
        candidates.add(root.resolve(relative).normalize());
        for (Path file : candidates) {
            if (Files.isDirectory(file)) file = file.resolve("index");
            if (file.startsWith(root) && !file.equals(root) && Files.isRegularFile(file)
                    && !file.getFileName().toString().equals(Accounts.SENT_CODES)) {
                byte[] bytes = Files.readAllBytes(file);
                return new Reply("POST".equals(call.method) ? 201 : 200, contentType(file, bytes), bytes);
            }
        }
        return Reply.message(404, "not found");
    }

    private static String contentType(Path file, byte[] bytes) throws IOException {
        String probed = Files.probeContentType(file);
        if (probed != null) return probed;
        String start = new String(bytes, 0, Math.min(bytes.length, 16), StandardCharsets.UTF_8).trim();
        return start.startsWith("{") || start.startsWith("[") ? "application/json; charset=utf-8" : "text/plain; charset=utf-8";
    }

    static synchronized void log(String line) {
        System.out.println("[appserver] " + line);
    }

    public static void main(String[] args) throws IOException {
        if (args.length < 1) {
            System.err.println("usage: java appserver.AppServer <data folder> [port]");
            System.exit(2);
        }
        AppServer server = start(new File(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 8080);
        log("listening on " + server.url() + ", data folder " + server.dataFolder);
    }
}
