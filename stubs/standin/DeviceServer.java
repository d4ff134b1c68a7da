// Stands in for the light panel's controller: its local HTTPS API (/v1/state, /v1/control, /v1/media, /v1/stream) and identity.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import standin.Util.HttpError;

/**
 * One device. Commands come over HTTPS with the Bearer localToken, or in-process from the cloud
 * stand-in through {@link #execute}. Every accepted command raises the revision; commands must
 * carry the current bootID and revision and a deadline not yet passed.
 */
public final class DeviceServer {
    public static final int MAX_MEDIA = 1_048_576;
    static final Set<String> OTA_ACTIVE = Set.of("queued", "accepted", "downloading", "verifying", "restarting");

    public final String deviceCode;
    public final String hostname;
    public final String productID = "curtain-20x20";
    public final String model = "LS-C20";
    public final String kind = "curtain";
    public final String activationSecret = Util.randomHex(32);
    public final String wifiMac;
    public final String bluetoothAddress;
    private final byte[] pairingSecret = Util.randomBytes(32);
    public final Tls tls;

    private final int requestedPort;
    private HttpsServer server;

    // ---- device state (guarded by this) ----
    private String localToken = Util.randomToken(32);
    private String bindingID = "";
    private String firmwareVersion = "1.4.0";
    private boolean online = true;
    private String bootID;
    private long bootNanos;
    private long revision = 1;
    private String lastResult = "none";
    private String lastCommandID = "";
    private boolean on;
    private String mediaID = "";
    private String streamID = "";
    private long lastSequence;
    private long framesShown;
    private byte[] lastFrame;
    private String otaStatus = "idle";
    private String startupMode = "restore";
    private final Map<String, byte[]> media = new LinkedHashMap<>();

    /**
     * @param deviceCode {@code [A-Z0-9][A-Z0-9-]{5,99}}, or null for a random one
     * @param hostname   {@code [a-z0-9-]{1,63}}, or null for one made from the code; the certificate
     *                   carries SAN DNS {@code <hostname>.local}
     * @param port       port on 127.0.0.1, 0 = any
     */
    public DeviceServer(String deviceCode, String hostname, int port) {
        this.deviceCode = deviceCode != null ? deviceCode : "LSC-" + randomUpper(8);
        if (!this.deviceCode.matches("[A-Z0-9][A-Z0-9-]{5,99}")) throw new IllegalArgumentException("bad device code");
        String tail = this.deviceCode.substring(this.deviceCode.length() - 6).toLowerCase();
        this.hostname = hostname != null ? hostname : "lightsmart-" + tail;
        if (!this.hostname.matches("[a-z0-9-]{1,63}")) throw new IllegalArgumentException("bad hostname");
        this.requestedPort = port;
        byte[] mac = Util.randomBytes(6);
        mac[0] = (byte) ((mac[0] & 0xFC) | 0x02);
        this.wifiMac = macText(mac);
        mac[5]++;
        this.bluetoothAddress = macText(mac);
        this.tls = new Tls(this.hostname + ".local", List.of(this.hostname + ".local"));
        boot();
    }

    public DeviceServer() {
        this(null, null, 0);
    }

    public synchronized DeviceServer start() throws IOException {
        server = Util.serve(requestedPort, tls, this::handle, "device-standin");
        return this;
    }

    public synchronized void stop() {
        Util.stop(server);
        server = null;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    // ---- what the cloud, the BLE stand-in and tests read ----

    public synchronized String localToken() {
        return localToken;
    }

    public String certificateSHA256() {
        return tls.sha256;
    }

    /** Shared with the cloud at "manufacture": keys the pairing proof and the proof-of-possession. */
    public byte[] pairingSecret() {
        return pairingSecret.clone();
    }

    /** A fresh 64-hex nonce for one BLE pairing attempt. */
    public String newNonce() {
        return Util.randomHex(32);
    }

    /** The proof the device advertises over BLE for a nonce; the cloud checks it the same way. */
    public String proofFor(String nonce) {
        return pairingHmac(pairingSecret, "proof", deviceCode, nonce);
    }

    /** The proof-of-possession the cloud hands the app for a nonce; the BLE session expects it. */
    public String popFor(String nonce) {
        return pairingHmac(pairingSecret, "pop", deviceCode, nonce);
    }

    public static String pairingHmac(byte[] secret, String purpose, String code, String nonce) {
        return Util.hmacHex(secret, purpose + ":" + code + ":" + nonce);
    }

    /** BLE {"get":"identity"}. */
    public synchronized Map<String, Object> identity() {
        return Json.of("serialNumber", deviceCode, "wifiMac", wifiMac, "bluetoothSupported", true,
            "bluetoothAddress", bluetoothAddress, "firmwareVersion", firmwareVersion,
            "productID", productID, "model", model);
    }

    /** BLE {"get":"access"}. */
    public synchronized Map<String, Object> access() {
        Map<String, Object> m = Json.of("deviceCode", deviceCode, "protocolVersion", 1L,
            "activationSecret", activationSecret, "hostname", hostname, "localToken", localToken,
            "certificateSHA256", tls.sha256);
        if (!bindingID.isEmpty()) m.put("bindingID", bindingID);
        return m;
    }

    /** The same object GET /v1/state answers. */
    public synchronized Map<String, Object> state() {
        return Json.of("bootID", bootID, "revision", revision, "state", "online", "lastResult", lastResult,
            "lastCommandID", lastCommandID, "uptimeMs", uptimeMs(), "on", on, "mediaID", mediaID,
            "streamID", streamID, "otaStatus", otaStatus, "startupVersion", 1L, "startupMode", startupMode);
    }

    public synchronized byte[] lastFrame() {
        return lastFrame == null ? null : lastFrame.clone();
    }

    public synchronized long framesShown() {
        return framesShown;
    }

    public synchronized byte[] media(String sha256) {
        byte[] b = media.get(sha256);
        return b == null ? null : b.clone();
    }

    public synchronized List<String> mediaIds() {
        return new ArrayList<>(media.keySet());
    }

    public synchronized String bindingID() {
        return bindingID;
    }

    public synchronized String firmwareVersion() {
        return firmwareVersion;
    }

    public synchronized long uptimeMs() {
        return (System.nanoTime() - bootNanos) / 1_000_000L;
    }

    /** Whether the device is on Wi-Fi as far as the cloud can tell; a test can switch it off. */
    public synchronized boolean online() {
        return online;
    }

    public synchronized void setOnline(boolean value) {
        online = value;
    }

    // ---- cloud side effects ----

    synchronized void bind(String id) {
        bindingID = id;
    }

    /** Unbinding revokes local access: a new local token is made. */
    synchronized void unbind() {
        bindingID = "";
        localToken = Util.randomToken(32);
    }

    synchronized void setOtaStatus(String status) {
        otaStatus = status;
    }

    /** Installs a firmware version and restarts: new bootID, uptime from 0, power by startupMode. */
    synchronized void reboot(String newVersion) {
        firmwareVersion = newVersion;
        otaStatus = "idle";
        boot();
    }

    private void boot() {
        bootID = Util.randomHex(16);
        bootNanos = System.nanoTime();
        lastResult = "none";
        lastCommandID = "";
        streamID = "";
        lastSequence = 0;
        if (startupMode.equals("on")) on = true;
        else if (startupMode.equals("off")) on = false;
        revision++;
    }

    // ---- the local API ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            try {
                String auth = ex.getRequestHeaders().getFirst("Authorization");
                if (auth == null || !auth.startsWith("Bearer ") || !Util.same(auth.substring(7), localToken())) {
                    throw new HttpError(401, "bad local token");
                }
                String path = ex.getRequestURI().getRawPath();
                String method = ex.getRequestMethod();
                boolean get = method.equals("GET");
                switch (path) {
                    case "/v1/state":
                        if (!get) throw new HttpError(405, "GET only");
                        Util.sendJson(ex, 200, state());
                        return;
                    case "/v1/control": {
                        if (get) throw new HttpError(405, "POST only");
                        Map<String, Object> cmd = Util.body(Util.readBody(ex, 16384));
                        String result = execute(cmd);
                        Util.sendJson(ex, 200, Json.of("id", cmd.get("id"), "result", result));
                        return;
                    }
                    case "/v1/media": {
                        if (get) throw new HttpError(405, "POST only");
                        byte[] bytes = Util.readBody(ex, MAX_MEDIA);
                        Util.sendJson(ex, 200, Json.of("mediaID", storeMedia(bytes), "size", (long) bytes.length));
                        return;
                    }
                    case "/v1/stream": {
                        if (get) throw new HttpError(405, "POST only");
                        Util.sendJson(ex, 200, Json.of("sequence", frame(Util.body(Util.readBody(ex, 16384)))));
                        return;
                    }
                    default:
                        throw new HttpError(404, "no such path");
                }
            } catch (HttpError e) {
                Util.sendJson(ex, e.status, Json.of("error", e.getMessage()));
            } catch (RuntimeException e) {
                Util.sendJson(ex, 500, Json.of("error", String.valueOf(e)));
            }
        } finally {
            ex.close();
        }
    }

    /**
     * Carries out one command (the JSON of §4 plus id, bootID, revision, deadlineMs). A request
     * without an id is refused (400) and leaves the state alone; otherwise the outcome is recorded
     * as lastCommandID/lastResult and "executed" or "failed" returned. Resending the id of the last
     * command returns its result without running it again.
     */
    public synchronized String execute(Map<String, Object> cmd) {
        Object idValue = cmd.get("id");
        if (!(idValue instanceof String) || !((String) idValue).matches("[A-Za-z0-9_-]{1,100}")) {
            throw new HttpError(400, "missing or invalid id");
        }
        String id = (String) idValue;
        if (id.equals(lastCommandID)) return lastResult;
        String problem = commandProblem(cmd);
        lastCommandID = id;
        if (problem != null) {
            lastResult = "failed";
            System.out.println("[device " + deviceCode + "] command " + id + " failed: " + problem);
            return lastResult;
        }
        String kind = cmd.get("kind") instanceof String ? (String) cmd.get("kind") : null;
        if (kind == null) {
            on = false;
            streamID = "";
        } else if (kind.equals("media")) {
            mediaID = (String) cmd.get("mediaID");
            on = true;
            streamID = "";
        } else if (kind.equals("startup")) {
            startupMode = (String) cmd.get("mode");
        } else {
            streamID = (String) cmd.get("sessionID");
            lastSequence = 0;
            lastFrame = null;
            on = true;
        }
        revision++;
        lastResult = "executed";
        System.out.println("[device " + deviceCode + "] command " + id + " executed: " + (kind == null ? "off" : kind));
        return lastResult;
    }

    private String commandProblem(Map<String, Object> cmd) {
        if (OTA_ACTIVE.contains(otaStatus)) return "firmware update in progress (" + otaStatus + ")";
        if (!bootID.equals(cmd.get("bootID"))) return "stale bootID";
        if (!Long.valueOf(revision).equals(cmd.get("revision"))) return "stale revision";
        Object deadline = cmd.get("deadlineMs");
        if (!(deadline instanceof Long)) return "missing deadlineMs";
        if ((Long) deadline < uptimeMs()) return "deadline passed";
        Object kind = cmd.get("kind");
        if (kind == null) {
            boolean off = Boolean.FALSE.equals(cmd.get("on")) && Long.valueOf(0).equals(cmd.get("slot"))
                && "r".equals(cmd.get("color")) && Long.valueOf(1).equals(cmd.get("level"));
            return off ? null : "unknown command";
        }
        switch (String.valueOf(kind)) {
            case "media": {
                Object id = cmd.get("mediaID");
                if (!(id instanceof String) || !((String) id).matches("[a-f0-9]{64}")) return "invalid mediaID";
                return media.containsKey(id) ? null : "unknown mediaID";
            }
            case "startup":
                return Set.of("restore", "on", "off").contains(cmd.get("mode")) ? null : "invalid startup mode";
            case "stream": {
                Object session = cmd.get("sessionID");
                if (!(session instanceof String) || !((String) session).matches("[a-f0-9]{32}")) return "invalid sessionID";
                Object mode = cmd.get("mode");
                if (!Long.valueOf(5).equals(mode) && !Long.valueOf(6).equals(mode)) return "invalid stream mode";
                Object mirrored = cmd.get("mirrored");
                return mirrored == null || mirrored instanceof Boolean ? null : "invalid mirrored";
            }
            default:
                return "unknown kind";
        }
    }

    /** Checks and keeps an LSM1 file; returns its mediaID (SHA-256 hex). 400 if it breaks §6. */
    public synchronized String storeMedia(byte[] bytes) {
        String problem = lsm1Problem(bytes);
        if (problem != null) throw new HttpError(400, "invalid LSM1: " + problem);
        String id = Util.sha256Hex(bytes);
        media.put(id, bytes.clone());
        return id;
    }

    private synchronized long frame(Map<String, Object> f) {
        if (streamID.isEmpty() || !streamID.equals(f.get("sessionID"))) throw new HttpError(409, "no such stream");
        if (!bootID.equals(f.get("bootID"))) throw new HttpError(409, "stale bootID");
        if (!Long.valueOf(revision).equals(f.get("revision"))) throw new HttpError(409, "stale revision");
        long sequence = Util.lng(f, "sequence");
        if (sequence < 1 || sequence > 0xFFFFFFFFL || sequence <= lastSequence) throw new HttpError(409, "sequence must increase");
        long deadline = Util.lng(f, "deadlineMs");
        byte[] pixels;
        try {
            pixels = Base64.getDecoder().decode(Util.str(f, "pixels"));
        } catch (IllegalArgumentException e) {
            throw new HttpError(400, "pixels are not base64");
        }
        if (pixels.length != 1200) throw new HttpError(400, "pixels must be 1200 bytes");
        lastSequence = sequence;
        // A late frame uses up its sequence number but is not shown; the app resyncs uptime.
        if (deadline < uptimeMs()) throw new HttpError(422, "frame arrived after its deadline");
        lastFrame = pixels;
        framesShown++;
        if (framesShown % 25 == 1) System.out.println("[device " + deviceCode + "] stream frame " + sequence + ": " + lit(pixels) + " of 400 pixels lit");
        return sequence;
    }

    /** How many of a stream frame's RGB pixels are not black. */
    public static int lit(byte[] pixels) {
        int n = 0;
        for (int k = 0; k < pixels.length; k += 3) if (pixels[k] != 0 || pixels[k + 1] != 0 || pixels[k + 2] != 0) n++;
        return n;
    }

    /** The rules FrameCodec.decodeFrames applies (jobs.md §6); null when the file is valid. */
    public static String lsm1Problem(byte[] b) {
        if (b.length < 28 || b.length > MAX_MEDIA) return "size out of range";
        if (!new String(b, 0, 4, StandardCharsets.US_ASCII).equals("LSM1")) return "magic";
        ByteBuffer h = ByteBuffer.wrap(b).order(ByteOrder.LITTLE_ENDIAN);
        int version = b[4] & 255, flags = b[5] & 255, cellW = b[6] & 255, cellH = b[7] & 255;
        int frames = h.getShort(8) & 0xFFFF, width = h.getShort(10) & 0xFFFF;
        int bits = b[12] & 255, fps = b[13] & 255, impact = h.getShort(14) & 0xFFFF;
        long size = h.getInt(16) & 0xFFFFFFFFL, crc = h.getInt(20) & 0xFFFFFFFFL;
        if (version != 1) return "version";
        if (flags > 1) return "flags";
        if (cellW < 1 || cellW > 128 || cellH < 1 || cellH > 128 || cellW * cellH > 4096) return "cell size";
        if (frames < 1 || frames > 512) return "frame count";
        if (width < cellW || width > 8192) return "width";
        if ((bits & 0xF8) != 0) return "bits";
        if (fps < 1 || fps > 6) return "fps";
        if (impact > 60000) return "scroll step";
        if (!((flags == 0 && width == cellW) || (flags == 1 && impact > 0))) return "flags/width/scroll step";
        if (crc != 0) return "crc";
        if (size != b.length - 24L) return "size field";
        long frameBytes = (long) width * cellH * 3;
        if (b.length != (frameBytes + 4) * frames + 24) return "length";
        for (int k = 0; k < frames; k++) {
            long duration = h.getInt((int) (24 + k * (frameBytes + 4))) & 0xFFFFFFFFL;
            if (duration < 1 || duration > 600000) return "frame " + k + " duration";
        }
        return null;
    }

    private static String randomUpper(int n) {
        String a = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        StringBuilder s = new StringBuilder();
        for (int k = 0; k < n; k++) s.append(a.charAt(Util.RANDOM.nextInt(a.length())));
        return s.toString();
    }

    private static String macText(byte[] m) {
        StringBuilder s = new StringBuilder();
        for (int k = 0; k < m.length; k++) s.append(k == 0 ? "" : ":").append(String.format("%02X", m[k] & 255));
        return s.toString();
    }
}
