/*
 * Stand-in for the component host https://components.example/ (not part of the app) that the
 * loader (app.tbs.deps) downloads from: answers GET /PATH with the data file deps/PATH, which are
 * the managers' DEPS lists (deps/NAME/DEPS, JSON, see DepsInfo) and the component files they name.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

final class DepsService implements HttpHandler {
    static final String HOST = "components.example";
    private final Path dir = Paths.get("stubs", "standin", "deps");

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        Path file = dir.resolve(exchange.getRequestURI().getPath().substring(HOST.length() + 2));
        boolean found = Files.isRegularFile(file);
        byte[] body = found ? Files.readAllBytes(file) : "no such file".getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(found ? 200 : 404, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
