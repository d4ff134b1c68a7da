// Stands in for nothing: small shared helpers (hex, SHA-256, HMAC, random ids, HTTP plumbing) for the stand-in servers.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.Map;
import java.net.InetSocketAddress;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class Util {
    public static final SecureRandom RANDOM = new SecureRandom();

    private Util() {
    }

    /** A refused request: the handler answers with this status and {"error": message}. */
    public static final class HttpError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        public final int status;

        public HttpError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    public static String hex(byte[] b) {
        StringBuilder s = new StringBuilder(b.length * 2);
        for (byte x : b) s.append(Character.forDigit((x >> 4) & 15, 16)).append(Character.forDigit(x & 15, 16));
        return s.toString();
    }

    public static String sha256Hex(byte[] b) {
        try {
            return hex(MessageDigest.getInstance("SHA-256").digest(b));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static String hmacHex(byte[] key, String message) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key, "HmacSHA256"));
            return hex(mac.doFinal(message.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static byte[] randomBytes(int n) {
        byte[] b = new byte[n];
        RANDOM.nextBytes(b);
        return b;
    }

    /** Lowercase hex of n random bytes. */
    public static String randomHex(int n) {
        return hex(randomBytes(n));
    }

    /** URL-safe base64 without padding of n random bytes (matches [A-Za-z0-9_-]). */
    public static String randomToken(int n) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(randomBytes(n));
    }

    /** Constant-time comparison of two strings (null never matches). */
    public static boolean same(String a, String b) {
        return a != null && b != null && MessageDigest.isEqual(a.getBytes(StandardCharsets.UTF_8), b.getBytes(StandardCharsets.UTF_8));
    }

    // ---- request fields ----

    public static String str(Map<String, Object> m, String key) {
        Object v = m.get(key);
        if (!(v instanceof String)) throw new HttpError(400, "missing or invalid " + key);
        return (String) v;
    }

    public static long lng(Map<String, Object> m, String key) {
        Object v = m.get(key);
        if (!(v instanceof Long)) throw new HttpError(400, "missing or invalid " + key);
        return (Long) v;
    }

    public static Map<String, Object> body(byte[] raw) {
        try {
            return Json.object(new String(raw, StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            throw new HttpError(400, "body must be a JSON object");
        }
    }

    // ---- HTTP plumbing ----

    /** Reads the request body, refusing more than max bytes with 413. */
    public static byte[] readBody(HttpExchange ex, int max) throws IOException {
        try (InputStream in = ex.getRequestBody()) {
            byte[] b = in.readNBytes(max + 1);
            if (b.length > max) throw new HttpError(413, "body too large");
            return b;
        }
    }

    public static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    public static void sendJson(HttpExchange ex, int status, Object json) throws IOException {
        send(ex, status, "application/json", Json.write(json).getBytes(StandardCharsets.UTF_8));
    }

    /** An HTTPS server on 127.0.0.1 whose threads are daemons, so a test JVM can exit while it still runs. */
    public static HttpsServer serve(int port, Tls tls, HttpHandler handler, String name) throws IOException {
        // Idle connections stay open longer than a client's pool keeps them (OkHttp: 5 minutes), as a server's
        // keep-alive does; the JDK's 30 s default left the app reusing connections already closed.
        System.setProperty("sun.net.httpserver.idleInterval", "600");
        HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls.sslContext));
        server.createContext("/", handler);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, name);
            t.setDaemon(true);
            return t;
        }));
        server.start();
        return server;
    }

    public static void stop(HttpsServer server) {
        if (server == null) return;
        server.stop(0);
        ((ExecutorService) server.getExecutor()).shutdownNow();
    }
}
