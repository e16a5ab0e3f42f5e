/*
 * Stand-in for the app's servers (resource API, data files, key list, token, speech, feedback,
 * video share pages and files): one plain JDK HTTP server on this machine. The app reaches it
 * through the system property app.server.base, which the API wrapper puts in place of each
 * request's scheme and host. Its data files lie in stubs/standin/data.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public final class StandInServer {
    public static final String BASE_PROPERTY = "app.server.base";
    static final File DATA = new File(System.getProperty("standin.data", "stubs/standin/data"));

    private StandInServer() {
    }

    /** Starts the server on the port (0: any free one) and points the app at it. */
    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        ResourceApi.register(server);
        SpeechApi.register(server);
        FeedbackApi.register(server);
        server.createContext("/video/", new VideoShare());
        server.start();
        System.setProperty(BASE_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort());
        return server;
    }

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8790);
        System.out.println("stand-in server at " + System.getProperty(BASE_PROPERTY));
    }

    static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> map = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    map.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return map;
    }

    static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    static void json(HttpExchange exchange, String body) throws IOException {
        send(exchange, 200, "application/json; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
    }
}
