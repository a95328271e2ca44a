/*
 * Stand-in for the template host https://template-assets.example/ (a remote service, not
 * reachable here): the online template lists moban/<key>.json (TemplateFileModel lists, one per
 * key that VTBStringUtils.getFileNameWithType gives) and the images (/images/...) and files
 * (/files/...) of the catalogue and the lists, all from the small data files in
 * stubs/standin/template/. Every image name gets the one cover picture; a file name gets the
 * sample file of its ending (.pptx, .xlsx, .docx).
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;

final class TemplateHost implements HttpHandler {
    static final String HOST = "template-assets.example";

    private static final File DATA = new File("stubs/standin/template");

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(HOST.length() + 2);
        File file = null;
        String type = "application/octet-stream";
        if (path.startsWith("moban/")) {
            file = new File(DATA, path);
            type = "application/json; charset=utf-8";
        } else if (path.startsWith("images/")) {
            file = new File(DATA, "cover.png");
            type = "image/png";
        } else if (path.startsWith("files/") && path.lastIndexOf('.') > 0) {
            file = new File(DATA, "sample" + path.substring(path.lastIndexOf('.')));
        }
        if (file == null || !file.isFile()) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] body = Files.readAllBytes(file.toPath());
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
