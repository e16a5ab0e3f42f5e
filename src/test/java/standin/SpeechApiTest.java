package standin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import java.io.File;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.util.Base64;

public class SpeechApiTest {
    private static HttpServer server;
    private static final HttpClient HTTP = HttpClient.newHttpClient();

    @BeforeClass
    public static void start() throws Exception {
        server = StandInServer.start(0);
    }

    @AfterClass
    public static void stop() {
        server.stop(0);
    }

    @Test
    public void givesATokenForAListedKeyThenRecognisesSpokenWords() throws Exception {
        byte[] speech = new ProcessBuilder("sh", "-c", "espeak-ng -v en-us+m3 -s 150 --stdout 'hello world'"
                + " | sox -t wav - -r 16000 -c 1 -b 16 -e signed -t raw -").start().getInputStream().readAllBytes();
        JsonObject answer = recognise(token(), speech, speech.length);
        assertEquals(0, answer.get("err_no").getAsInt());
        assertTrue(answer.getAsJsonArray("result").get(0).getAsString().contains("world"));
    }

    @Test
    public void refusesAnUnlistedSecretABadTokenAndAWrongLength() throws Exception {
        assertEquals(401, askToken(false).statusCode());
        byte[] speech = new byte[3200];
        assertEquals(3302, recognise("no-such-token", speech, speech.length).get("err_no").getAsInt());
        assertEquals(3300, recognise(token(), speech, speech.length + 1).get("err_no").getAsInt());
    }

    private static String token() throws Exception {
        return JsonParser.parseString(askToken(true).body()).getAsJsonObject().get("access_token").getAsString();
    }

    /** Asks a token for the listed speech key, with its own secret or a wrong one. */
    private static HttpResponse<String> askToken(boolean rightSecret) throws Exception {
        String path = "/oauth/2.0/token?grant_type=client_credentials&client_id=local-speech-key"
                + "&client_secret=" + (rightSecret ? "local-speech-secret" : "wrong");
        return HTTP.send(HttpRequest.newBuilder(URI.create(System.getProperty(StandInServer.BASE_PROPERTY) + path)).build(),
                HttpResponse.BodyHandlers.ofString());
    }

    private static JsonObject recognise(String token, byte[] speech, int len) throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty("format", "pcm");
        body.addProperty("rate", 16000);
        body.addProperty("token", token);
        body.addProperty("speech", Base64.getEncoder().encodeToString(speech));
        body.addProperty("len", len);
        HttpRequest request = HttpRequest.newBuilder(URI.create(System.getProperty(StandInServer.BASE_PROPERTY) + "/server_api"))
                .POST(HttpRequest.BodyPublishers.ofString(body.toString())).build();
        return JsonParser.parseString(HTTP.send(request, HttpResponse.BodyHandlers.ofString()).body()).getAsJsonObject();
    }
}
