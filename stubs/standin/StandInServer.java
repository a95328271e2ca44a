/*
 * Stand-in server (not part of the app): one small program in place of every remote service that
 * the app names, which can't be had here. It keeps its state in memory and answers from its inputs
 * and its data files. Each service is registered under the host that the code names, so that
 * /HOST/path on this server answers what https://HOST/path would (see StandIn for the setting that
 * sends the app's requests here). Run: java -cp <classpath> standin.StandInServer [port]
 */
package standin;

import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.concurrent.Executors;

public final class StandInServer {
    private final HttpServer http;

    private StandInServer(HttpServer http) {
        this.http = http;
    }

    /** Starts the server on 127.0.0.1 and the given port (0: a free one). */
    public static StandInServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        StandInServer server = new StandInServer(http);
        http.setExecutor(Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "stand-in");
            thread.setDaemon(true);
            return thread;
        }));
        server.register(VideoHost.HOST, new VideoHost());
        server.register(FileService.HOST, new FileService());
        server.register(DepsService.HOST, new DepsService());
        AccountService accounts = new AccountService();
        server.register("user-api.example", accounts);
        server.register("user-api-debug.example", accounts);
        server.register(TemplateHost.HOST, new TemplateHost());
        http.start();
        return server;
    }

    /** Serves https://HOST/... at /HOST/... here. */
    void register(String host, HttpHandler handler) {
        http.createContext("/" + host + "/", handler);
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        StandInServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(server.url());
    }
}
