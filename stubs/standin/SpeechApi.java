/*
 * Stand-in for the speech cloud's two calls, served by StandInServer: /oauth/2.0/token gives an
 * access token for a key and secret of the key list (data/keys.txt, the list /app/list serves);
 * /server_api checks the token and the length, then recognises the 16 kHz mono 16-bit PCM speech
 * with Debian's pocketsphinx (its English model).
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

final class SpeechApi {
    private static final Set<String> TOKENS = ConcurrentHashMap.newKeySet();

    private SpeechApi() {
    }

    static void register(HttpServer server) {
        server.createContext("/oauth/2.0/token", SpeechApi::token);
        server.createContext("/server_api", SpeechApi::recognise);
    }

    private static void token(HttpExchange exchange) throws IOException {
        Map<String, String> query = StandInServer.query(exchange);
        for (String line : Files.readAllLines(ResourceApi.KEYS.toPath(), StandardCharsets.UTF_8)) {
            String[] key = line.trim().split("\\s+");
            if ("client_credentials".equals(query.get("grant_type")) && key.length == 3
                    && key[1].equals(query.get("client_id")) && key[2].equals(query.get("client_secret"))) {
                String token = UUID.randomUUID().toString();
                TOKENS.add(token);
                JsonObject answer = new JsonObject();
                answer.addProperty("access_token", token);
                answer.addProperty("expires_in", 2592000);
                StandInServer.json(exchange, answer.toString());
                return;
            }
        }
        JsonObject error = new JsonObject();
        error.addProperty("error", "invalid_client");
        error.addProperty("error_description", "unknown client id or secret");
        StandInServer.send(exchange, 401, "application/json; charset=utf-8", error.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void recognise(HttpExchange exchange) throws IOException {
        JsonObject request = JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject();
        // Tokens live only in this server's memory and never lapse here, though the token answer
        // claims a life of 2592000 seconds; the cloud service stops accepting a token once it
        // expires.
        if (!request.has("token") || !TOKENS.contains(request.get("token").getAsString())) {
            error(exchange, 3302, "authentication failed");
            return;
        }
        byte[] speech = request.has("speech") ? Base64.getMimeDecoder().decode(request.get("speech").getAsString()) : new byte[0];
        if (speech.length == 0 || !request.has("len") || request.get("len").getAsInt() != speech.length) {
            error(exchange, 3300, "speech is empty or len is not its byte count");
            return;
        }
        File pcm = File.createTempFile("speech", ".pcm");
        try {
            Files.write(pcm.toPath(), speech);
            // Fields such as format, rate, channel and cuid are neither checked nor used, unlike
            // the cloud service, which reads them; the bytes are always decoded as raw PCM with
            // one English model.
            Process process = new ProcessBuilder("pocketsphinx_continuous", "-infile", pcm.getPath(), "-logfn", "/dev/null")
                    .redirectError(ProcessBuilder.Redirect.DISCARD).start();
            String text = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8).trim().replaceAll("\\s+", " ");
            if (process.waitFor() != 0 || text.isEmpty()) {
                error(exchange, 3301, "no speech recognised");
                return;
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("err_no", 0);
            answer.addProperty("err_msg", "success.");
            JsonArray result = new JsonArray();
            result.add(text);
            answer.add("result", result);
            StandInServer.json(exchange, answer.toString());
        } catch (InterruptedException e) {
            throw new IOException(e);
        } finally {
            pcm.delete();
        }
    }

    private static void error(HttpExchange exchange, int errNo, String errMsg) throws IOException {
        JsonObject error = new JsonObject();
        error.addProperty("err_no", errNo);
        error.addProperty("err_msg", errMsg);
        StandInServer.json(exchange, error.toString());
    }
}
