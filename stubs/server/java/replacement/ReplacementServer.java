// Stand-in for the outside web services that the app calls (none of them is reachable here): a small
// HTTP and HTTPS server on this machine. build/prepare.sh points the hosts of stubs/server/hosts at it;
// it answers each request from the data in stubs/server/data, computing lists, pages and random picks
// from that data and the request, or serves the file data/<host>/<path>.
package replacement;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class ReplacementServer {
    /** Answers one request: a byte[] as is, a String as text, anything else as JSON; null for "not found". */
    public interface Route {
        Object answer(Request request) throws IOException;
    }

    public static final class Request {
        public final String method;
        public final String host;
        public final String path;
        public final Map<String, String> query = new LinkedHashMap<>();
        public final byte[] body;

        Request(HttpExchange exchange) throws IOException {
            method = exchange.getRequestMethod();
            host = exchange.getRequestHeaders().getFirst("Host").replaceFirst(":\\d+$", "");
            path = exchange.getRequestURI().getPath();
            String raw = exchange.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    int eq = pair.indexOf('=');
                    query.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
                }
            }
            try (InputStream in = exchange.getRequestBody()) {
                body = in.readAllBytes();
            }
        }

        public String param(String name, String fallback) {
            String value = query.get(name);
            return value == null || value.isEmpty() ? fallback : value;
        }

        public int intParam(String name, int fallback) {
            return Integer.parseInt(param(name, String.valueOf(fallback)));
        }

        private static String decode(String s) {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        }
    }

    private static final Map<String, Route> ROUTES = new LinkedHashMap<>();
    private static boolean started;

    static {
        VvhanApi.register();
        DailyApi.register();
        MusicApi.register();
        StoreApi.register();
        PgyerApi.register();
        GtimgApi.register();
        AdeskApi.register();
        WoyaogexingApi.register();
        VideowpApi.register();
    }

    private ReplacementServer() {
    }

    /** Answers requests to host + path (path without the query) with route. */
    public static void route(String hostAndPath, Route route) {
        ROUTES.put(hostAndPath, route);
    }

    public static Path data(String name) {
        return Path.of(System.getProperty("replacement.data"), name);
    }

    public static JsonElement json(String name) throws IOException {
        return JsonParser.parseString(Files.readString(data(name)));
    }

    /** Starts the server once for this JVM, on the address that the hosts file gives the app's hosts. */
    public static synchronized void start() throws Exception {
        if (started) {
            return;
        }
        InetAddress address = InetAddress.getByName("api.vvhan.com");
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress(address, 80), 0);
            HttpsServer https = HttpsServer.create(new InetSocketAddress(address, 443), 0);
            https.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
            for (HttpServer server : new HttpServer[] {http, https}) {
                server.createContext("/", ReplacementServer::handle);
                server.setExecutor(Executors.newCachedThreadPool());
                server.start();
            }
        } catch (BindException e) {
            // Another class loader of this JVM (a second Robolectric sandbox) started it already.
        }
        started = true;
    }

    private static SSLContext sslContext() throws Exception {
        char[] password = "changeit".toCharArray();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(System.getProperty("replacement.keystore"))) {
            keys.load(in, password);
        }
        KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        factory.init(keys, password);
        // Robolectric puts Conscrypt first among the providers, and beside it the JDK's own TLS fails:
        // the server takes Conscrypt's, whether it starts before Robolectric's set-up or after.
        SSLContext context = SSLContext.getInstance("TLS", org.conscrypt.Conscrypt.newProvider());
        context.init(factory.getKeyManagers(), null, null);
        return context;
    }

    private static void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            Request request = new Request(exchange);
            Route route = ROUTES.get(request.host + request.path);
            Object answer = route != null ? route.answer(request) : file(request);
            byte[] bytes;
            String type;
            if (answer == null) {
                bytes = "not found".getBytes(StandardCharsets.UTF_8);
                type = "text/plain; charset=utf-8";
            } else if (answer instanceof byte[]) {
                bytes = (byte[]) answer;
                type = request.path.endsWith(".png") ? "image/png" : request.path.endsWith(".mp3") ? "audio/mpeg"
                        : request.path.endsWith(".json") ? "application/json; charset=utf-8" : "text/html; charset=utf-8";
            } else if (answer instanceof String) {
                bytes = ((String) answer).getBytes(StandardCharsets.UTF_8);
                type = "text/html; charset=utf-8";
            } else {
                bytes = new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8);
                type = "application/json; charset=utf-8";
            }
            exchange.getResponseHeaders().set("Content-Type", type);
            exchange.sendResponseHeaders(answer == null ? 404 : 200, bytes.length);
            exchange.getResponseBody().write(bytes);
        }
    }

    /** The file data/<host>/<path>, or null. */
    private static byte[] file(Request request) throws IOException {
        Path file = data(request.host).resolve(request.path.substring(1)).normalize();
        return file.startsWith(data(request.host)) && Files.isRegularFile(file) ? Files.readAllBytes(file) : null;
    }
}
