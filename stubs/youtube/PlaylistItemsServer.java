// Stand-in for the YouTube Data API's playlistItems, serving stubs/playlists.txt on 127.0.0.1.
package youtube;

import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.*;

import static java.net.HttpURLConnection.*;

public class PlaylistItemsServer {

    private final HttpServer server;

    public PlaylistItemsServer(int port) throws IOException {
        List<String> rows = Files.readAllLines(Paths.get("stubs/playlists.txt"));
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/youtube/v3/playlistItems", exchange -> {
            Map<String, String> query = new HashMap<>();
            for (String pair : exchange.getRequestURI().getQuery().split("&")) {
                String[] kv = pair.split("=", 2);
                query.put(kv[0], kv.length > 1 ? kv[1] : "");
            }
            List<String> items = new ArrayList<>();
            for (String row : rows) {
                String[] cols = row.split("\t");
                if (cols[0].equals(query.get("playlistId"))) {
                    items.add("{\"snippet\":{\"title\":" + JSONObject.quote(cols[2])
                            + ",\"resourceId\":{\"videoId\":" + JSONObject.quote(cols[1]) + "}}}");
                }
            }
            // The page token here is the index of the page's first item, and any non-empty key is
            // accepted; YouTube issues opaque page tokens and rejects keys it does not know.
            int start = Integer.parseInt(query.getOrDefault("pageToken", "0"));
            int end = Math.min(items.size(), start + Integer.parseInt(query.getOrDefault("maxResults", "5")));
            int status = query.getOrDefault("key", "").isEmpty() ? HTTP_FORBIDDEN : items.isEmpty() ? HTTP_NOT_FOUND : HTTP_OK;
            byte[] body = (status != HTTP_OK ? "{}" : "{\"items\":[" + String.join(",", items.subList(start, end)) + "]"
                    + (end < items.size() ? ",\"nextPageToken\":\"" + end + "\"}" : "}")).getBytes("UTF-8");
            exchange.sendResponseHeaders(status, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
    }

    public String getApi() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/youtube/v3/";
    }

    public void stop() {
        server.stop(0);
    }
}
