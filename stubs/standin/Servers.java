// Stands in for the outside world at start-up: starts the cloud and one device stand-in (or more) and prints where they are.
package standin;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManagerFactory;

/**
 * Usage: {@code java standin.Servers [--cloud-port N] [--device-port N] [--hostname NAME]
 * [--code CODE] [--cloud-name NAME]... [--panels N]}. Ports default to 0 (any free port on 127.0.0.1); the device
 * certificate carries SAN DNS {@code <hostname>.local}. Prints one {@code key=value} line each and
 * runs until killed.
 */
public final class Servers {
    public final CloudServer cloud;
    public final DeviceServer device;
    /** The device's BLE side (provisioning); a host shows its advertisement to the app's scan. */
    public final DeviceProvisioning ble;
    /** Every panel ({@link #device} and {@link #ble} are the first), for a Span group of several. */
    public final List<DeviceProvisioning> panels = new ArrayList<>();
    public Relay relay;
    /** The JVM settings {@link #install} made, as -D options for another JVM. */
    public String settings;

    public Servers(int cloudPort, List<String> cloudNames, int devicePort, String hostname, String code) throws Exception {
        device = new DeviceServer(code, hostname, devicePort).start();
        ble = new DeviceProvisioning(device);
        panels.add(ble);
        cloud = new CloudServer(cloudPort, cloudNames).addDevice(device).start();
        handshake();
    }

    /** One more panel made by the factory (known to the cloud), on any free port with a random code. */
    public Servers addPanel() throws Exception {
        DeviceServer more = new DeviceServer().start();
        panels.add(new DeviceProvisioning(more));
        cloud.addDevice(more);
        if (relay != null) relay.routes.put(more.hostname + ".local:443", more.port());
        return this;
    }

    /**
     * One TLS handshake with the cloud stand-in at start-up: the JDK sets up its TLS tables (named groups, signature
     * schemes) once per JVM, with the providers it has then. Made later, on a server thread, after a host (Robolectric)
     * has put Conscrypt first, they fail and every later connection with them.
     */
    private void handshake() throws Exception {
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(cloudTrust());
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(null, tmf.getTrustManagers(), null);
        try (SSLSocket socket = (SSLSocket) context.getSocketFactory().createSocket("127.0.0.1", cloud.port())) {
            socket.startHandshake();
        }
    }

    /** A trust store holding the cloud stand-in's self-signed certificate. */
    private KeyStore cloudTrust() throws Exception {
        KeyStore trust = KeyStore.getInstance("PKCS12");
        trust.load(null, null);
        trust.setCertificateEntry("cloud-standin", cloud.tls.certificate);
        return trust;
    }

    /** Both stand-ins on any free ports, with the names the app uses (api.example, a random device). */
    public static Servers start() throws Exception {
        return new Servers(0, List.of("localhost", "api.example", "127.0.0.1"), 0, null, null);
    }

    /** As {@link #start()}, with {@code panels} panels. */
    public static Servers start(int panels) throws Exception {
        Servers s = start();
        while (s.panels.size() < panels) s.addPanel();
        return s;
    }

    /**
     * Points this JVM at the stand-ins without touching the app's URLs: https.proxyHost/Port name a
     * {@link Relay} that tunnels api.example:443 to the cloud and {@code <hostname>.local:443} to the
     * device, and javax.net.ssl.trustStore holds the cloud's self-signed certificate (the device's
     * is pinned by the app itself).
     */
    public Servers install() throws Exception {
        relay = new Relay();
        relay.routes.put("api.example:443", cloud.port());
        for (DeviceProvisioning p : panels) relay.routes.put(p.device.hostname + ".local:443", p.device.port());
        KeyStore trust = cloudTrust();
        File file = File.createTempFile("standin-trust", ".p12");
        file.deleteOnExit();
        try (OutputStream out = new FileOutputStream(file)) {
            trust.store(out, "standin".toCharArray());
        }
        String[][] values = {
            {"https.proxyHost", relay.host()},
            {"https.proxyPort", String.valueOf(relay.port())},
            {"javax.net.ssl.trustStore", file.getPath()},
            {"javax.net.ssl.trustStoreType", "PKCS12"},
            {"javax.net.ssl.trustStorePassword", "standin"},
        };
        StringBuilder line = new StringBuilder();
        for (String[] kv : values) {
            System.setProperty(kv[0], kv[1]);
            line.append(line.length() == 0 ? "" : " ").append("-D").append(kv[0]).append('=').append(kv[1]);
        }
        settings = line.toString();
        return this;
    }

    public void stop() {
        if (relay != null) relay.stop();
        cloud.stop();
        for (DeviceProvisioning p : panels) {
            p.unregister();
            p.device.stop();
        }
    }

    public static void main(String[] args) throws Exception {
        int cloudPort = 0, devicePort = 0, panels = 1;
        String hostname = null, code = null;
        List<String> names = new ArrayList<>();
        for (int k = 0; k + 1 < args.length; k += 2) {
            switch (args[k]) {
                case "--cloud-port": cloudPort = Integer.parseInt(args[k + 1]); break;
                case "--device-port": devicePort = Integer.parseInt(args[k + 1]); break;
                case "--hostname": hostname = args[k + 1]; break;
                case "--code": code = args[k + 1]; break;
                case "--cloud-name": names.add(args[k + 1]); break;
                case "--panels": panels = Integer.parseInt(args[k + 1]); break;
                default: throw new IllegalArgumentException("unknown option " + args[k]);
            }
        }
        if (names.isEmpty()) names = List.of("localhost", "api.example", "127.0.0.1");
        Servers s = new Servers(cloudPort, names, devicePort, hostname, code);
        while (s.panels.size() < panels) s.addPanel();
        s.install();
        System.out.println("cloud.url=https://127.0.0.1:" + s.cloud.port());
        System.out.println("cloud.certificateSHA256=" + s.cloud.tls.sha256);
        System.out.println("device.url=https://127.0.0.1:" + s.device.port());
        System.out.println("device.hostname=" + s.device.hostname + ".local");
        System.out.println("device.code=" + s.device.deviceCode);
        System.out.println("device.certificateSHA256=" + s.device.certificateSHA256());
        for (int k = 1; k < s.panels.size(); k++) {
            DeviceServer d = s.panels.get(k).device;
            System.out.println("device" + (k + 1) + ".url=https://127.0.0.1:" + d.port() + " hostname=" + d.hostname + ".local code=" + d.deviceCode);
        }
        System.out.println("settings=" + s.settings);
        System.out.flush();
        Thread.currentThread().join();
    }
}
