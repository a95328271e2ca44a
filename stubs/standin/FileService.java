/*
 * Stand-in for the online editor's file service at https://wps-api.example/ (not part of the app):
 * every call of com.fendanex.network.data.WpsNetService (upload, new_module_file, rename, delete,
 * preview, download, get, list) under v3/3rd/file/, the file storage that the files' download
 * addresses name (oss/<key>, PUT stores the bytes, GET serves them) and the editor page that
 * preview names (office/<fileId>). Files live in memory, each owned by the token that made it.
 * Answers are ResultBase envelopes {status, msg, data}: 10000 on success, 10001 a refused token (a
 * request without one), 10002 any other refusal, each with a message.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

final class FileService implements HttpHandler {
    static final String HOST = "wps-api.example";
    private static final String FILES = "/" + HOST + "/v3/3rd/file/";
    private static final String STORAGE = "/" + HOST + "/oss/";
    private static final String OFFICE = "/" + HOST + "/office/";
    private static final String STORAGE_URL = "https:/" + STORAGE;

    private final Map<String, byte[]> storage = new ConcurrentHashMap<>();
    private final Map<Long, FileRecord> files = new ConcurrentHashMap<>();
    private final AtomicLong ids = new AtomicLong(1000);
    private final Gson gson = new Gson();

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String method = exchange.getRequestMethod();
        if (path.startsWith(STORAGE)) {
            String key = path.substring(STORAGE.length());
            if ("PUT".equals(method)) {
                storage.put(key, exchange.getRequestBody().readAllBytes());
                send(exchange, 200, "text/plain", new byte[0]);
            } else {
                byte[] bytes = storage.get(key);
                send(exchange, bytes == null ? 404 : 200, "application/octet-stream", bytes == null ? new byte[0] : bytes);
            }
        } else if (path.startsWith(OFFICE)) {
            FileRecord file = files.get(number(path.substring(OFFICE.length())));
            String name = file == null ? "?" : FileRecord.html(file.name);
            String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + name + "</title></head>"
                    + "<body><h1>" + name + "</h1><div contenteditable=\"true\"></div></body></html>";
            send(exchange, file == null ? 404 : 200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
        } else if (path.startsWith(FILES)) {
            JsonObject answer = answer(exchange, method, path.substring(FILES.length()));
            send(exchange, 200, "application/json; charset=utf-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
        } else {
            send(exchange, 404, "text/plain", new byte[0]);
        }
    }

    private JsonObject answer(HttpExchange exchange, String method, String route) {
        String token = exchange.getRequestHeaders().getFirst("token");
        if (token == null || token.isEmpty()) {
            return result(10001, "token is invalid", null);
        }
        Map<String, String> query = FileRecord.query(exchange.getRequestURI().getRawQuery());
        if ("POST".equals(method) && ("upload".equals(route) || "new_module_file".equals(route))) {
            String type = query.get("file_type");
            String name = query.get("name");
            if (FileRecord.extension(type) == null || name == null || name.isEmpty()) {
                return result(10002, "file_type and name are required", null);
            }
            FileRecord file = new FileRecord(ids.incrementAndGet(), token, FileRecord.named(name, type), query);
            byte[] bytes = new byte[0];
            if ("upload".equals(route)) {
                String url = query.get("download_url");
                String stored = url == null || !url.startsWith(STORAGE_URL) ? null : URI.create(url).getPath();
                bytes = stored == null ? null : storage.get(stored.substring("/oss/".length()));
                if (bytes == null) {
                    return result(10002, "download_url names no stored file", null);
                }
            }
            String key = file.fileId + "." + FileRecord.extension(type);
            storage.put(key, bytes);
            file.downloadUrl = STORAGE_URL + key;
            file.size = bytes.length;
            files.put(file.fileId, file);
            return result(10000, "ok", gson.toJsonTree(file));
        }
        if ("GET".equals(method) && "list".equals(route)) {
            List<FileRecord> mine = new ArrayList<>();
            for (FileRecord file : files.values()) {
                if (file.owner.equals(token)) {
                    mine.add(file);
                }
            }
            return result(10000, "ok", gson.toJsonTree(mine));
        }
        String[] parts = route.split("/");
        FileRecord file = files.get(number(parts[0]));
        if (file == null || !file.owner.equals(token) || parts.length > 2) {
            return result(10002, "file not found", null);
        }
        String action = parts.length == 2 ? parts[1] : "";
        if ("GET".equals(method) && action.isEmpty()) {
            return result(10000, "ok", gson.toJsonTree(file));
        } else if ("PUT".equals(method) && "rename".equals(action) && query.get("name") != null) {
            file.name = query.get("name");
            file.modifyTime = System.currentTimeMillis() / 1000;
            return result(10000, "ok", null);
        } else if ("DELETE".equals(method) && "delete".equals(action)) {
            files.remove(file.fileId);
            return result(10000, "ok", null);
        } else if ("GET".equals(method) && ("preview".equals(action) || "download".equals(action))) {
            JsonObject data = new JsonObject();
            data.addProperty("url", "preview".equals(action) ? "https:/" + OFFICE + file.fileId : file.downloadUrl);
            return result(10000, "ok", data);
        }
        return result(10002, "unknown call " + method + " " + route, null);
    }

    private static long number(String text) {
        try {
            return Long.parseLong(text);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static JsonObject result(int status, String msg, com.google.gson.JsonElement data) {
        JsonObject result = new JsonObject();
        result.addProperty("status", status);
        result.addProperty("msg", msg);
        result.add("data", data);
        return result;
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
