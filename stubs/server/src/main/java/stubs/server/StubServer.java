package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.time.Clock;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One stand-in for every backend host the app calls, on 127.0.0.1 only. The app rewrites each
 * request to http://127.0.0.1:PORT and names the original host in the header X-Original-Host;
 * without it the host may come as first path segment (/api.travelapp.example/5/mytrips), and a
 * request naming no host at all is matched by path alone (the Lyft and Rome2Rio stand-ins call so).
 *
 * <p>Start: {@code java -cp stub-server.jar:gson-2.10.1.jar stubs.server.StubServer [port]}; the port
 * also comes from -Dstubs.port, default 8089 (0 picks a free one).
 */
public final class StubServer {
    /** A group of endpoints; null when none of its routes matches. */
    interface Api {
        Resp handle(Req r, Store s) throws IOException;
    }

    private final Store store;
    private final HttpServer http;
    private final ExecutorService pool = Executors.newFixedThreadPool(8);
    private final List<Api> apis = List.of(new AccountApi(), new TripsApi(), new ContentApi(), new PlacesApi(), new RidesApi(), new Auth0Api(), new MsIdentityApi());

    public StubServer(int port, Clock clock, PrintStream console, boolean shiftSeed) throws IOException {
        System.setProperty("java.awt.headless", "true");
        this.store = Store.load(clock, console, shiftSeed);
        this.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 64);
        http.createContext("/", this::serve);
        http.setExecutor(pool);
    }

    public StubServer start() {
        http.start();
        return this;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    private void serve(HttpExchange ex) throws IOException {
        Resp resp;
        String what = ex.getRequestMethod() + " " + ex.getRequestURI();
        try {
            Req r = new Req(ex);
            what = r.method + " " + (r.host == null ? "" : r.host) + "/" + r.path();
            resp = null;
            synchronized (store) {
                for (Api api : apis) {
                    resp = api.handle(r, store);
                    if (resp != null) break;
                }
            }
            if (resp == null) resp = Resp.json(404, J.o("message", "No such endpoint: " + what));
        } catch (HttpError e) {
            resp = Resp.json(e.status, e.body);
        } catch (RuntimeException e) {
            e.printStackTrace(store.console);
            resp = Resp.json(500, J.o("message", String.valueOf(e)));
        }
        store.console.println("[stub] " + what + " -> " + resp.status);
        resp.headers.forEach((k, v) -> ex.getResponseHeaders().set(k, v));
        if (resp.type != null) ex.getResponseHeaders().set("Content-Type", resp.type);
        boolean empty = resp.status == 204 || resp.status == 304 || "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(resp.status, empty ? -1 : resp.bytes.length);
        if (!empty) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(resp.bytes);
            }
        }
        ex.close();
    }

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("stubs.port", "8089"));
        boolean shift = !"false".equalsIgnoreCase(System.getProperty("stubs.seed.shift", "true"));
        StubServer s = new StubServer(port, Clock.systemDefaultZone(), System.out, shift).start();
        System.out.println("[stub] serving on http://127.0.0.1:" + s.port() + "/ (send the app's host in X-Original-Host)");
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
    }
}
