/*
 * Stand-in for the video platforms' share links, pages and video files (part of StandInServer).
 * /video/share/KIND/KEYWORD... redirects to the page /video/page/KIND, whose <video src> takes the
 * form KIND names: aweme (relative, watermarked "playwm"), plain (full address), nohost (no
 * scheme), novideo (no <video>), noredirect (the file itself). /video/play/ID redirects to the
 * file /video/clip.mp4; /video/playwm/ID is not served.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

final class VideoShare implements HttpHandler {

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String base = System.getProperty(StandInServer.BASE_PROPERTY);
        String[] parts = exchange.getRequestURI().getPath().split("/");
        String route = parts.length > 2 ? parts[2] : "";
        String arg = parts.length > 3 ? parts[3] : "";
        if (route.equals("share") || route.equals("play")) {
            exchange.getResponseHeaders().set("Location", base + (route.equals("share") ? "/video/page/" + arg : "/video/clip.mp4"));
            exchange.sendResponseHeaders(302, -1);
            exchange.close();
        } else if (route.equals("page")) {
            StandInServer.send(exchange, 200, "text/html; charset=utf-8", page(arg, base).getBytes(StandardCharsets.UTF_8));
        } else if (route.equals("clip.mp4")) {
            StandInServer.send(exchange, 200, "video/mp4", Files.readAllBytes(new File(StandInServer.DATA, "clip.mp4").toPath()));
        } else {
            StandInServer.send(exchange, 404, "text/plain", new byte[0]);
        }
    }

    private static String page(String kind, String base) {
        String src;
        switch (kind) {
            case "aweme": src = "/video/playwm/1"; break;
            case "plain": src = base + "/video/play/1"; break;
            case "nohost": src = base.substring(base.indexOf("//")) + "/video/play/1"; break;
            case "noredirect": src = base + "/video/clip.mp4"; break;
            default: return "<html><body><p>作品不存在</p></body></html>";
        }
        return "<html><body><video src=\"" + src + "\" controls></video></body></html>";
    }
}
