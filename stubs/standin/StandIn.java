/*
 * Stand-in setting (not part of the app): the one switch that sends the requests for the remote
 * hosts that the code names to the stand-in server (StandInServer) on this machine. Set the system
 * property standin.url, or the environment variable STANDIN_URL, to the server's address
 * (http://127.0.0.1:PORT); then https://host/path?query goes to PORT's /host/path?query. Unset,
 * every request goes to its own host.
 */
package standin;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;

public final class StandIn {
    public static final String SETTING = "standin.url";

    private StandIn() {
    }

    /** The stand-in server's address, or null when the setting is unset. */
    public static String base() {
        String value = System.getProperty(SETTING);
        if (value == null || value.isEmpty()) {
            value = System.getenv("STANDIN_URL");
        }
        return value == null || value.isEmpty() ? null : value;
    }

    /** The address that a request for the given one goes to: the same one while the setting is unset. */
    public static String url(String original) {
        String base = base();
        HttpUrl url = original == null ? null : HttpUrl.parse(original);
        if (base == null || url == null || original.startsWith(base)) {
            return original;
        }
        String query = url.encodedQuery();
        return base + "/" + url.host() + url.encodedPath() + (query == null ? "" : "?" + query);
    }

    /** An OkHttp interceptor that sends each request where url() says. */
    public static Interceptor interceptor() {
        return chain -> {
            Request request = chain.request();
            String to = url(request.url().toString());
            return chain.proceed(to.equals(request.url().toString()) ? request : request.newBuilder().url(to).build());
        };
    }
}
