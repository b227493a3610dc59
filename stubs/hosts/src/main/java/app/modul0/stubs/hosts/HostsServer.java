package app.modul0.stubs.hosts;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.net.URLStreamHandler;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for every outside host the app names: one HTTP server on this machine (127.0.0.1, a free port) that
 * answers by the Host header the app's client keeps when the setting `modul0.hosts` sends a request here
 * (ApiClient.localHosts). The app's own back ends ({@link Backend}, the upload host {@link Uploads}) store what they
 * are sent and answer from that; the third-party APIs ({@link ThirdParty}, {@link Archive}, {@link Tmdb}) and the
 * servers a user sets ({@link UserServers}) answer from the small data set they hold. A host with no stand-in answers 404, so no run or
 * test reaches the outside.
 */
public final class HostsServer {

    /** One request as a stand-in reads it. */
    public static final class Call {
        public final String host, method, path;
        public final Map<String, String> query = new LinkedHashMap<>();
        /** Every value of each query key, in order (archive.org's "fl[]" list). */
        public final Map<String, List<String>> queryLists = new LinkedHashMap<>();
        public final String body;
        /** The body as sent (a video part is binary). */
        public final byte[] bytes;
        private final HttpExchange exchange;

        Call(HttpExchange exchange, String host, byte[] bytes) {
            this.exchange = exchange;
            this.host = host;
            this.method = exchange.getRequestMethod();
            this.path = exchange.getRequestURI().getRawPath();
            this.bytes = bytes;
            this.body = new String(bytes, StandardCharsets.UTF_8);
            String raw = exchange.getRequestURI().getRawQuery();
            if (raw != null) for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = decode(eq < 0 ? pair : pair.substring(0, eq));
                String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
                query.putIfAbsent(key, value);
                queryLists.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
            }
        }

        public String header(String name) { return exchange.getRequestHeaders().getFirst(name); }

        /** The body as a JSON object; an empty or non-object body reads as an empty object. */
        public JSONObject json() {
            try {
                return body == null || body.isBlank() ? new JSONObject() : new JSONObject(body);
            } catch (JSONException e) {
                return new JSONObject();
            }
        }
    }

    /** What a stand-in answers: a status and a body (JSON unless said otherwise). */
    public record Reply(int status, String body, String type) {
        public static Reply json(int status, Object body) { return new Reply(status, String.valueOf(body), "application/json"); }
        public static Reply error(int status, String message) {
            try {
                return json(status, new JSONObject().put("error", message));
            } catch (JSONException e) {
                throw new IllegalArgumentException(e);
            }
        }
    }

    /** A stand-in for some hosts. */
    public interface Host {
        Reply answer(Call call) throws Exception;
    }

    private static HostsServer shared;

    private final HttpServer server;
    private final Map<String, Host> hosts = new LinkedHashMap<>();
    private final Backend backend = new Backend();
    private final ThirdParty thirdParty = new ThirdParty();
    private final Archive archive = new Archive();
    private final UserServers userServers = new UserServers();
    private final Tmdb tmdb = new Tmdb();
    private final Uploads uploads = new Uploads();

    private HostsServer() throws IOException {
        for (String host : Backend.HOSTS) hosts.put(host, backend);
        for (String host : ThirdParty.HOSTS) hosts.put(host, thirdParty);
        hosts.put("archive.org", archive);
        hosts.put("api.themoviedb.org", tmdb);
        hosts.put(Uploads.HOST, uploads);
        try {
            for (String host : userServers.hosts()) hosts.put(host, userServers);
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "hosts-stand-in");
            t.setDaemon(true);
            return t;
        }));
        server.createContext("/", this::handle);
        server.start();
    }

    /**
     * The server of this process, started on first use, and the setting pointing the app at it: `modul0.hosts`
     * for the app's OkHttp clients, and the HTTP(S) proxy of the JVM for whatever opens a plain URLConnection.
     * An https URL opened that way (UploadWorker's requests to uploads.example) is opened as the same URL in http,
     * so it goes through that proxy to the stand-in too: a URL stream handler for "https", set once per JVM.
     */
    public static synchronized HostsServer start() {
        if (shared == null) {
            try {
                shared = new HostsServer();
            } catch (IOException e) {
                throw new IllegalStateException("the hosts stand-in cannot listen", e);
            }
            routeHttps();
        }
        // Set at each start: test sandboxes (class loaders) of one JVM each have their own server, and the settings
        // are the JVM's, so they point at the server of the sandbox that started last.
        String port = String.valueOf(shared.server.getAddress().getPort());
        System.setProperty("modul0.hosts", shared.url());
        for (String scheme : new String[] {"http", "https"}) {
            System.setProperty(scheme + ".proxyHost", "127.0.0.1");
            System.setProperty(scheme + ".proxyPort", port);
        }
        return shared;
    }

    private static boolean httpsRouted;

    /** Opens https URLs of a plain URLConnection as http (then through the JVM's http proxy, to the stand-in). */
    private static void routeHttps() {
        if (httpsRouted) return;
        httpsRouted = true;
        try {
            URL.setURLStreamHandlerFactory(protocol -> !"https".equals(protocol) ? null : new URLStreamHandler() {
                @Override
                protected URLConnection openConnection(URL u) throws IOException {
                    return new URL("http", u.getHost(), u.getPort(), u.getFile()).openConnection();
                }
            });
        } catch (Error alreadySet) {
            // Another class loader of this JVM (a test sandbox) set it first; https then goes by that handler.
            System.err.println("hosts stand-in: https URLs already routed: " + alreadySet.getMessage());
        }
    }

    /** The upload host's stand-in, to read what the app sent. */
    public Uploads uploads() { return uploads; }

    public String url() { return "http://127.0.0.1:" + server.getAddress().getPort(); }

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            // A request sent through the JVM's proxy names its whole address (http://host/path): its own host counts.
            String host = exchange.getRequestURI().getHost() != null ? exchange.getRequestURI().getHost() : exchange.getRequestHeaders().getFirst("Host");
            host = host == null ? "" : host.replaceFirst(":\\d+$", "").toLowerCase();
            byte[] body = exchange.getRequestBody().readAllBytes();
            Host standIn = hosts.get(host);
            reply = standIn == null ? null : standIn.answer(new Call(exchange, host, body));
            if (reply == null) {
                // What has no stand-in yet shows in the run's output.
                String asked = exchange.getRequestMethod() + " " + host + exchange.getRequestURI().getRawPath()
                    + (exchange.getRequestURI().getRawQuery() == null ? "" : "?" + exchange.getRequestURI().getRawQuery());
                System.err.println("hosts stand-in: nothing answers " + asked);
                reply = Reply.error(404, "no stand-in for " + asked);
            }
        } catch (Exception e) {
            reply = Reply.error(500, String.valueOf(e));
        }
        byte[] bytes = reply.body().getBytes(reply.type().matches("(image|video)/.*") ? StandardCharsets.ISO_8859_1 : StandardCharsets.UTF_8); // Reply.bytes
        exchange.getResponseHeaders().set("Content-Type", reply.type() + "; charset=utf-8");
        exchange.sendResponseHeaders(reply.status(), bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    static String decode(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }
    {
        // The feature flags and the ad-host blocklist are the back end's too (Backend answers them through Ads).
        hosts.put(Ads.FLAGS_HOST, backend);
        hosts.put(Ads.LISTS_HOST, backend);
        hosts.put(Ads.CDN_HOST, backend);  // the house ads' images
    }

    /** The back office's stand-in, to read the ad showings and diagnostics the app sent. */
    public Ads ads() { return backend.ads; }
    // end
    /** The back office's yes to a creator request: the account signed up as [login] becomes an approved creator. */
    public void approveCreator(String login) throws JSONException { backend.approveCreator(login); }
    // end
    /** The back office's Créateur Pro deal: the account signed up as [login] is paid [rate] euros per 1000 views. */
    public void makePro(String login, double rate) throws JSONException { backend.makePro(login, rate); }
    // end
    /** The code the back end last sent to [login] by e-mail or SMS. */
    public String sentCode(String login) { return backend.sentCode(login); }
    {
        // TMDB's and Wikimedia's image hosts, and Wikipedia's API (the poster search), answered from the stand-ins' own data.
        Wikipedia wikipedia = new Wikipedia();
        try {
            for (String host : wikipedia.hosts()) hosts.put(host, wikipedia);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        Images images = new Images(tmdb, wikipedia);
        hosts.put(Images.TMDB_HOST, images);
        hosts.put(Images.WIKIMEDIA_HOST, images);
    }

    /** A binary reply (an image): its bytes kept one char each (ISO-8859-1), as {@link #handle} sends them back for an image type. */
    static Reply bytes(int status, byte[] body, String type) { return new Reply(status, new String(body, StandardCharsets.ISO_8859_1), type); }
    // end
    {
        // Firebase Installations, which firebase-messaging asks at the start before the push token.
        hosts.put(Installations.HOST, new Installations());
    }
    // end
    {
        // The back end (api.example/v1/media/) plays back what was sent to the upload host.
        backend.uploads = uploads;
    }
    // end
}
