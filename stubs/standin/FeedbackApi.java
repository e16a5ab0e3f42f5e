/*
 * Stand-in for the resource server's feedback address, served by StandInServer: POST
 * /feedback/add {"content": text} keeps the text for the server's life and answers code 10000, or
 * 10001 when the text is empty; GET /feedback/list gives the texts kept, oldest first.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

final class FeedbackApi {

    private FeedbackApi() {
    }

    static void register(HttpServer server) {
        List<String> texts = new CopyOnWriteArrayList<>();
        server.createContext("/feedback/add", exchange -> add(exchange, texts));
        server.createContext("/feedback/list", exchange -> list(exchange, texts));
    }

    private static void add(HttpExchange exchange, List<String> texts) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            StandInServer.send(exchange, 405, "text/plain", "POST only".getBytes(StandardCharsets.UTF_8));
            return;
        }
        JsonElement body = JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8));
        JsonElement content = body.isJsonObject() ? body.getAsJsonObject().get("content") : null;
        JsonObject answer = new JsonObject();
        if (content == null || !content.isJsonPrimitive() || content.getAsString().trim().isEmpty()) {
            answer.addProperty("code", 10001);
            answer.addProperty("msg", "反馈内容不能为空");
        } else {
            texts.add(content.getAsString());
            answer.addProperty("code", 10000);
            answer.addProperty("msg", "");
        }
        StandInServer.json(exchange, answer.toString());
    }

    private static void list(HttpExchange exchange, List<String> texts) throws IOException {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", 10000);
        answer.add("data", new Gson().toJsonTree(texts));
        StandInServer.json(exchange, answer.toString());
    }
}
