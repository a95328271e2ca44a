/*
 * Stand-in (not part of the app): one file of the file service stand-in (FileService), written out
 * in the fields of the app's WpsFileModel, and the small text helpers that the service uses.
 */
package standin;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

final class FileRecord {
    final long fileId;
    final transient String owner;
    String name;
    final String appId;
    final int version = 1;
    long size;
    final long createTime = System.currentTimeMillis() / 1000;
    long modifyTime = createTime;
    String downloadUrl;
    final int env;
    final int platform;

    /** A new file, with the _w_ parameters (app id, environment, platform) of the call that made it. */
    FileRecord(long fileId, String owner, String name, Map<String, String> query) {
        this.fileId = fileId;
        this.owner = owner;
        this.name = name;
        this.appId = query.get("_w_app_id");
        this.env = number(query.get("_w_env"));
        this.platform = number(query.get("_w_platform"));
    }

    private static int number(String text) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The file extension of a file_type (w, s, p), or null for another. */
    static String extension(String type) {
        return "w".equals(type) ? "docx" : "s".equals(type) ? "xlsx" : "p".equals(type) ? "pptx" : null;
    }

    /** The name with its type's extension, added when it doesn't end with it. */
    static String named(String name, String type) {
        String ending = "." + extension(type);
        return name.toLowerCase().endsWith(ending) ? name : name + ending;
    }

    static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int at = pair.indexOf('=');
                if (at > 0) {
                    query.put(decode(pair.substring(0, at)), decode(pair.substring(at + 1)));
                }
            }
        }
        return query;
    }

    private static String decode(String text) {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    static String html(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
