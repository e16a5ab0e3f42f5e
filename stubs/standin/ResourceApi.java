/*
 * Stand-in for the app's resource server: the category address look-up, the category lists with
 * their images (data files under data/oss), and the account key list (data/keys.txt). Lists give
 * addresses relative to the server ("/oss/..."); they are served with this server's base filled in.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

final class ResourceApi {
    static final File OSS = new File(StandInServer.DATA, "oss");
    static final File KEYS = new File(StandInServer.DATA, "keys.txt");

    private ResourceApi() {
    }

    static void register(HttpServer server) {
        server.createContext("/data/getOssUrlByDataId", ResourceApi::ossUrl);
        server.createContext("/oss/", ResourceApi::ossFile);
        server.createContext("/app/list", ResourceApi::keyList);
    }

    static String base(HttpExchange exchange) {
        return "http://" + exchange.getRequestHeaders().getFirst("Host");
    }

    /** {code:10000, data: the address of the category's list}, or code 10001 for an unknown id. */
    static void ossUrl(HttpExchange exchange) throws IOException {
        String dataId = StandInServer.query(exchange).getOrDefault("dataId", "");
        if (dataId.isEmpty() || !new File(OSS, dataId + ".json").isFile()) {
            StandInServer.json(exchange, "{\"code\":10001,\"msg\":\"数据不存在: " + dataId + "\"}");
        } else {
            StandInServer.json(exchange, "{\"code\":10000,\"msg\":\"\",\"data\":\"" + base(exchange) + "/oss/" + dataId + ".json\"}");
        }
    }

    /** A list (JSON, its "/..." addresses made absolute) or an image under data/oss. */
    static void ossFile(HttpExchange exchange) throws IOException {
        File file = new File(OSS, exchange.getRequestURI().getPath().substring("/oss/".length()));
        if (!file.isFile()) {
            StandInServer.send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        } else if (file.getName().endsWith(".json")) {
            String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            StandInServer.json(exchange, text.replace("\"/", "\"" + base(exchange) + "/"));
        } else {
            StandInServer.send(exchange, 200, "image/png", Files.readAllBytes(file.toPath()));
        }
    }

    /** The key pairs (lines "type key secret") of the comma-separated types asked. */
    static void keyList(HttpExchange exchange) throws IOException {
        String types = StandInServer.query(exchange).getOrDefault("types", "");
        if (types.isEmpty()) {
            StandInServer.json(exchange, "{\"code\":10001,\"msg\":\"types 不能为空\"}");
            return;
        }
        List<String> asked = Arrays.asList(types.split(","));
        List<String> items = new ArrayList<>();
        for (String line : Files.readAllLines(KEYS.toPath(), StandardCharsets.UTF_8)) {
            String[] f = line.trim().split("\\s+");
            if (f.length == 3 && asked.contains(f[0])) {
                items.add("{\"type\":\"" + f[0] + "\",\"key\":\"" + f[1] + "\",\"secret\":\"" + f[2] + "\"}");
            }
        }
        StandInServer.json(exchange, "{\"code\":10000,\"msg\":\"\",\"data\":[" + String.join(",", items) + "]}");
    }
}
