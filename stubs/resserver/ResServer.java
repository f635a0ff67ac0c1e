// Stand-in for the maker's resource server (not to be had): answers
// GET /api/tag/getTagResourceList/{hashId}?page=P&pageSize=N (pages from 0) with the image files
// of the folder {root}/{hashId}, sorted by name, as absolute URLs back to itself, and serves them.
// Start: java -cp target/classes resserver.ResServer <root folder> [port, default 8080]
package resserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class ResServer {
    private static final String LIST = "/api/tag/getTagResourceList/";
    private static final String FILES = "/files/";

    public static void main(String[] args) throws IOException {
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 8080;
        start(new File(args[0]), new InetSocketAddress(port));
        System.out.println("Resource server on port " + port + ", serving " + args[0]);
    }

    public static HttpServer start(File root, InetSocketAddress address) throws IOException {
        HttpServer server = HttpServer.create(address, 0);
        server.createContext(LIST, ex -> list(ex, root));
        server.createContext(FILES, ex -> file(ex, root));
        server.start();
        return server;
    }

    private static void list(HttpExchange ex, File root) throws IOException {
        String tag = ex.getRequestURI().getPath().substring(LIST.length());
        File[] images = new File(root, tag).listFiles((dir, name) -> name.matches("(?i).+\\.(jpe?g|png|webp|gif)"));
        if (tag.isEmpty() || images == null) {
            send(ex, 404, "text/plain", "No such tag".getBytes(StandardCharsets.UTF_8));
            return;
        }
        Arrays.sort(images);
        Map<String, String> query = new HashMap<>();
        String raw = ex.getRequestURI().getQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            query.put(kv[0], kv.length > 1 ? kv[1] : "");
        }
        int size = Integer.parseInt(query.getOrDefault("pageSize", "18"));
        int from = Math.min(images.length, Integer.parseInt(query.getOrDefault("page", "0")) * size);
        StringBuilder json = new StringBuilder("{\"message\":\"ok\",\"data\":[");
        for (int i = from; i < Math.min(images.length, from + size); i++) {
            try {
                String url = new URI("http", ex.getRequestHeaders().getFirst("Host"),
                        FILES + tag + "/" + images[i].getName(), null, null).toASCIIString();
                json.append(i > from ? "," : "").append("{\"url\":\"").append(url).append("\"}");
            } catch (URISyntaxException e) {
                throw new IOException(e);
            }
        }
        send(ex, 200, "application/json", json.append("]}").toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void file(HttpExchange ex, File root) throws IOException {
        File file = new File(root, ex.getRequestURI().getPath().substring(FILES.length()));
        if (!file.isFile()) {
            send(ex, 404, "text/plain", "No such file".getBytes(StandardCharsets.UTF_8));
            return;
        }
        send(ex, 200, URLConnection.guessContentTypeFromName(file.getName()), Files.readAllBytes(file.toPath()));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type != null ? type : "application/octet-stream");
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
