// Stands in for the network path to api.example and <hostname>.local: an HTTP CONNECT relay (the JVM's https.proxyHost) that tunnels each name to its stand-in.
package standin;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * With {@code https.proxyHost/https.proxyPort} pointing here, OkHttp sends {@code CONNECT host:443}
 * and then speaks TLS with the stand-in itself through the tunnel, so certificates, pinning and
 * host names are checked end to end as on a phone. Unknown names get 502.
 */
public final class Relay {
    /** "host:port" as the app names it -> port of a stand-in on the loopback address. */
    public final Map<String, Integer> routes = new ConcurrentHashMap<>();
    private final ServerSocket server;

    public Relay() throws IOException {
        server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        daemon(this::acceptLoop, "relay-standin");
    }

    public String host() {
        return server.getInetAddress().getHostAddress();
    }

    public int port() {
        return server.getLocalPort();
    }

    public void stop() {
        try {
            server.close();
        } catch (IOException ignored) {
        }
    }

    private static void daemon(Runnable body, String name) {
        Thread t = new Thread(body, name);
        t.setDaemon(true);
        t.start();
    }

    private void acceptLoop() {
        while (!server.isClosed()) {
            try {
                Socket client = server.accept();
                daemon(() -> tunnel(client), "relay-standin");
            } catch (IOException e) {
                return;
            }
        }
    }

    private void tunnel(Socket client) {
        try (Socket c = client) {
            InputStream in = c.getInputStream();
            String[] request = line(in).split(" ");
            while (!line(in).isEmpty()) {
                // headers are not needed
            }
            Integer port = request.length == 3 && request[0].equals("CONNECT") ? routes.get(request[1].toLowerCase()) : null;
            OutputStream out = c.getOutputStream();
            if (port == null) {
                out.write("HTTP/1.1 502 Bad Gateway\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                return;
            }
            try (Socket target = new Socket(InetAddress.getLoopbackAddress(), port)) {
                out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                out.flush();
                daemon(() -> pipe(target, c), "relay-standin");
                pipe(c, target);
            }
        } catch (IOException ignored) {
            // the app or the stand-in closed the connection
        }
    }

    private static void pipe(Socket from, Socket to) {
        try {
            from.getInputStream().transferTo(to.getOutputStream());
        } catch (IOException ignored) {
        } finally {
            try {
                to.shutdownOutput();
            } catch (IOException ignored) {
            }
        }
    }

    private static String line(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        for (int ch = in.read(); ch != -1 && ch != '\n'; ch = in.read()) {
            if (ch != '\r') b.write(ch);
        }
        return b.toString(StandardCharsets.US_ASCII);
    }
}
