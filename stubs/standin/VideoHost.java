/*
 * Stand-in for the video host http://media.example/ (not part of the app): getVideos (pid, page,
 * page_size: the series' episodes from video/videos.json, code 200) and getVideoUrl (vid: the
 * address of the episode's media file), both only with the headers VideoPresenter2 sends; the
 * media file and the cover images are served from video/ too.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class VideoHost implements HttpHandler {
    static final String HOST = "media.example";
    private static final String[] HEADERS = {"app_id", "app_version", "device_id", "device_name", "equipment_vendors"};
    private final Path dir = Paths.get("stubs", "standin", "video");
    private final Gson gson = new Gson();
    private final List<Map<String, String>> episodes;

    VideoHost() throws IOException {
        try (Reader reader = Files.newBufferedReader(dir.resolve("videos.json"))) {
            episodes = gson.fromJson(reader, new TypeToken<List<Map<String, String>>>() { }.getType());
        }
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(HOST.length() + 2);
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        String base = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/" + HOST + "/";
        if (path.equals("api/v1/getVideos") || path.equals("api/v1/getVideoUrl")) {
            for (String header : HEADERS) {
                if (exchange.getRequestHeaders().getFirst(header) == null) {
                    answer(exchange, 401, "missing header " + header, null);
                    return;
                }
            }
            if (exchange.getRequestHeaders().getFirst("app_id").isEmpty()) {
                answer(exchange, 401, "unknown app_id", null);
            } else if (path.endsWith("getVideos")) {
                videos(exchange, base, query);
            } else {
                Map<String, String> episode = find("vid", query.get("vid"));
                answer(exchange, episode == null ? 404 : 200, episode == null ? "no such video" : "ok",
                        episode == null ? null : base + "media/" + episode.get("vid") + ".mp4");
            }
        } else if (path.startsWith("media/") && find("vid", path.substring(6).replace(".mp4", "")) != null) {
            send(exchange, 200, "video/mp4", Files.readAllBytes(dir.resolve("episode.mp4")));
        } else if (path.startsWith("img/") && Files.isRegularFile(dir.resolve(path))) {
            send(exchange, 200, "image/png", Files.readAllBytes(dir.resolve(path)));
        } else {
            send(exchange, 404, "text/plain", new byte[0]);
        }
    }

    private void videos(HttpExchange exchange, String base, Map<String, String> query) throws IOException {
        if (find("pid", query.get("pid")) == null) {
            answer(exchange, 404, "no such series", null);
            return;
        }
        int page = Integer.parseInt(query.getOrDefault("page", "1"));
        int size = Integer.parseInt(query.getOrDefault("page_size", "10"));
        List<Map<String, String>> series = new ArrayList<>();
        for (Map<String, String> episode : episodes) {
            if (episode.get("pid").equals(query.get("pid"))) {
                Map<String, String> item = new LinkedHashMap<>(episode);
                item.put("img", base + episode.get("img"));
                series.add(item);
            }
        }
        int from = Math.min((page - 1) * size, series.size());
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("total", series.size());
        data.put("search_lists", series.subList(from, Math.min(from + size, series.size())));
        answer(exchange, 200, "ok", data);
    }

    private Map<String, String> find(String key, String value) {
        for (Map<String, String> episode : episodes) {
            if (episode.get(key).equals(value)) {
                return episode;
            }
        }
        return null;
    }

    private void answer(HttpExchange exchange, int code, String msg, Object data) throws IOException {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("code", code);
        body.put("msg", msg);
        body.put("data", data);
        send(exchange, 200, "application/json; charset=utf-8", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    map.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return map;
    }
}
