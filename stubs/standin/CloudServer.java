// Stands in for the cloud API (https://api.example, /api/v1 and /assets/library) in memory: workspaces, sign-in, devices, control, media, firmware, catalog, pairing.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import standin.Util.HttpError;

/**
 * Everything is kept in memory and answered from the requests. Control commands are carried out on
 * the registered {@link DeviceServer}s by a method call; the first control read after a command
 * reports it queued, the next one runs it and reports executed or failed. A firmware job moves one
 * status per firmware read, or fails if the device is offline then.
 */
public final class CloudServer {
    static final long SESSION_SECONDS = 30L * 24 * 3600;
    static final long CODE_MILLIS = 10L * 60 * 1000;
    static final String ID = "[A-Za-z0-9][A-Za-z0-9._-]{0,99}";
    static final String[] JOB_STEPS = {"queued", "downloading", "verifying", "restarting", "completed"};
    static final long[] JOB_PROGRESS = {0, 40, 80, 95, 100};
    /** The one firmware release newer than what devices ship with. */
    public static final String RELEASE_ID = "fw-1.5.0";
    public static final String RELEASE_VERSION = "1.5.0";

    static final class Workspace {
        final String id = "ws-" + Util.randomHex(8);
        String email; // null = anonymous ("virtual") workspace
        String apiKey;
    }

    static final class Session {
        final String token = Util.randomToken(32);
        final Workspace ws;
        final long expiresAt = System.currentTimeMillis() / 1000 + SESSION_SECONDS;

        Session(Workspace ws) {
            this.ws = ws;
        }
    }

    static final class Challenge {
        final String id = Util.randomHex(16);
        final String code = String.format("%06d", Util.RANDOM.nextInt(1_000_000));
        final long expires = System.currentTimeMillis() + CODE_MILLIS;
        final String email;
        final Workspace ws; // set for account/email/code (anonymous -> email)
        int attempts;

        Challenge(String email, Workspace ws) {
            this.email = email;
            this.ws = ws;
        }
    }

    /** The cloud's record of one physical device. */
    static final class Device {
        final DeviceServer hw;
        final byte[] pairingSecret;
        String id;
        String name;
        Workspace ws;
        String bindingID;
        Map<String, Object> identity;
        Map<String, Object> command; // commandID, status, + body while queued
        boolean queuedReported;
        String requestID;
        Map<String, Object> job;
        String jobRequestID;

        Device(DeviceServer hw) {
            this.hw = hw;
            this.pairingSecret = hw.pairingSecret();
        }
    }

    public final Tls tls;
    private final int requestedPort;
    private HttpsServer server;

    private final Map<String, Session> sessions = new HashMap<>();
    private final List<Workspace> workspaces = new ArrayList<>();
    private final Map<String, Challenge> challenges = new HashMap<>();
    private final Map<String, String> lastCodes = new HashMap<>();
    private final List<Device> devices = new ArrayList<>();
    private final Map<String, byte[]> media = new HashMap<>();
    private final Map<String, byte[]> assets = new LinkedHashMap<>();
    private final List<Map<String, Object>> catalog = new ArrayList<>();

    /**
     * @param port     port on 127.0.0.1, 0 = any
     * @param certNames SubjectAltName entries of the server certificate (DNS names or IP literals)
     */
    public CloudServer(int port, List<String> certNames) {
        this.requestedPort = port;
        this.tls = new Tls(certNames.get(0), certNames);
        addArtwork("stripes.gif", Artwork.stripesGif(), "Rainbow stripes", "Franjas de arcoíris", "彩虹条纹");
        addArtwork("sunset.png", Artwork.sunsetPng(), "Sunset", "Atardecer", "日落");
        // A file damaged on the server after the catalog listed it: its bytes no longer match the listed sha256.
        addArtwork("embers.png", Artwork.sunsetPng(), "Embers", "Brasas", "余烬");
        assets.get("embers.png")[40] ^= 1;
    }

    public CloudServer() {
        this(0, List.of("localhost", "api.example", "127.0.0.1"));
    }

    private void addArtwork(String file, byte[] bytes, String en, String es, String zh) {
        assets.put(file, bytes);
        catalog.add(Json.of("id", file.substring(0, file.indexOf('.')), "name", en,
            "names", Json.of("en", en, "es", es, "zh-Hans", zh), "file", file, "sha256", Util.sha256Hex(bytes)));
    }

    /** Registers a device as made by the factory: the cloud knows its code and shared secrets. */
    public synchronized CloudServer addDevice(DeviceServer hw) {
        devices.add(new Device(hw));
        return this;
    }

    public synchronized CloudServer start() throws IOException {
        server = Util.serve(requestedPort, tls, this::handle, "cloud-standin");
        return this;
    }

    public synchronized void stop() {
        Util.stop(server);
        server = null;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The last login code sent to an address (the same line is printed to the log). */
    public synchronized String lastCode(String email) {
        return lastCodes.get(email);
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            try {
                String path = ex.getRequestURI().getRawPath();
                if (ex.getRequestURI().getRawQuery() != null || path.contains("..") || path.contains("\\")) {
                    throw new HttpError(400, "bad path");
                }
                if (path.startsWith("/assets/library/")) {
                    byte[] b;
                    synchronized (this) {
                        b = assets.get(path.substring("/assets/library/".length()));
                    }
                    if (b == null) throw new HttpError(404, "no such file");
                    if (!ex.getRequestMethod().equals("GET")) throw new HttpError(405, "GET only");
                    Util.send(ex, 200, path.endsWith(".png") ? "image/png" : "image/gif", b);
                    return;
                }
                if (!path.startsWith("/api/v1/")) throw new HttpError(404, "no such path");
                byte[] raw = Util.readBody(ex, DeviceServer.MAX_MEDIA);
                Object answer;
                synchronized (this) {
                    answer = route(ex, ex.getRequestMethod(), path.substring(8).split("/", -1), raw);
                }
                if (answer instanceof byte[]) Util.send(ex, 200, "application/octet-stream", (byte[]) answer);
                else Util.sendJson(ex, 200, answer);
            } catch (HttpError e) {
                Util.sendJson(ex, e.status, Json.of("error", e.getMessage()));
            } catch (RuntimeException e) {
                e.printStackTrace();
                Util.sendJson(ex, 500, Json.of("error", String.valueOf(e)));
            }
        } finally {
            ex.close();
        }
    }

    private Object route(HttpExchange ex, String method, String[] p, byte[] raw) {
        String route = method + " " + p[0] + (p.length > 1 ? "/" + p[1] : "");
        switch (route) {
            case "POST workspaces": return createWorkspace(Util.body(raw));
            case "POST auth/code": return requestCode(Util.body(raw), null);
            case "POST account/email": {
                if (p.length != 3) break;
                Session s = auth(ex);
                if (p[2].equals("code")) return requestCode(Util.body(raw), s.ws);
                if (p[2].equals("verify")) return verify(Util.body(raw), s);
                break;
            }
            case "POST auth/login": return verify(Util.body(raw), null);
            case "POST auth/logout": {
                Session s = auth(ex);
                sessions.remove(s.token);
                System.out.println("[cloud] signed out of " + s.ws.id);
                return Json.of();
            }
            case "POST key/rotate": {
                Workspace ws = auth(ex).ws;
                ws.apiKey = "lsk_" + Util.randomToken(24);
                System.out.println("[cloud] API key rotated for " + ws.id);
                return Json.of("apiKey", ws.apiKey);
            }
            case "DELETE workspace": return deleteWorkspace(auth(ex).ws);
            case "POST hardware/pairing-proof":
                auth(ex);
                return pairingProof(Util.body(raw));
            case "GET catalog": return catalog(ex);
            case "GET devices": return listDevices(auth(ex).ws);
            case "POST devices/activate": return activate(auth(ex).ws, Util.body(raw));
            default:
        }
        if (p[0].equals("devices") && p.length >= 2) {
            Device d = bound(auth(ex).ws, p[1]);
            String sub = p.length == 2 ? "" : p[2];
            switch (method + " " + sub + (p.length == 4 ? "/" : "")) {
                case "GET ": return deviceInfo(d);
                case "DELETE binding":
                    System.out.println("[cloud] device " + d.id + " unbound from " + d.ws.id);
                    unbind(d);
                    return Json.of();
                case "GET control": return control(d);
                case "POST control": return command(d, Util.body(raw));
                case "GET local-access":
                    return Json.of("version", 1L, "deviceID", d.id, "deviceCode", d.hw.deviceCode, "hostname", d.hw.hostname,
                        "localToken", d.hw.localToken(), "certificateSHA256", d.hw.certificateSHA256(), "bindingID", d.bindingID);
                case "POST media": {
                    String problem = DeviceServer.lsm1Problem(raw);
                    if (problem != null) throw new HttpError(400, "invalid LSM1: " + problem);
                    String id = Util.sha256Hex(raw);
                    media.put(id, raw);
                    return Json.of("mediaID", id, "size", (long) raw.length);
                }
                case "GET media/": {
                    byte[] b = media.get(p[3]);
                    if (b == null) b = d.hw.media(p[3]); // the device reports what it was given locally
                    if (b == null) throw new HttpError(404, "no such media");
                    return b;
                }
                case "GET firmware": return firmware(d, true);
                case "POST firmware": return startFirmware(d, Util.body(raw));
                default:
            }
        }
        throw new HttpError(404, "no such endpoint");
    }

    // ---- workspaces and sign-in ----

    private Session auth(HttpExchange ex) {
        String h = ex.getRequestHeaders().getFirst("Authorization");
        if (h == null || !h.startsWith("Bearer ")) throw new HttpError(401, "sign in");
        String token = h.substring(7);
        Session s = sessions.get(token);
        if (s != null && s.expiresAt > System.currentTimeMillis() / 1000) return s;
        for (Workspace ws : workspaces) {
            if (Util.same(ws.apiKey, token)) return new Session(ws); // a developer key acts for its workspace
        }
        throw new HttpError(401, "sign in");
    }

    private Map<String, Object> session(Workspace ws) {
        Session s = new Session(ws);
        sessions.put(s.token, s);
        Map<String, Object> m = Json.of("ownerToken", s.token, "workspaceID", ws.id, "virtual", ws.email == null,
            "expiresAt", s.expiresAt);
        if (ws.apiKey != null) m.put("apiKey", ws.apiKey);
        if (ws.email != null) m.put("account", Json.of("email", ws.email));
        return m;
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> createWorkspace(Map<String, Object> body) {
        if (Boolean.FALSE.equals(body.get("virtual"))) throw new HttpError(400, "only virtual workspaces are created here");
        Object inst = body.get("installation");
        if (!(inst instanceof Map) || !(((Map<String, Object>) inst).get("deviceCode") instanceof String)) {
            throw new HttpError(400, "installation.deviceCode required");
        }
        Workspace ws = new Workspace();
        workspaces.add(ws);
        System.out.println("[cloud] anonymous workspace " + ws.id + " created");
        return session(ws);
    }

    private static String email(Map<String, Object> body) {
        String e = Util.str(body, "email").trim().toLowerCase();
        if (!e.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+") || e.length() > 254) throw new HttpError(400, "invalid email");
        return e;
    }

    private Map<String, Object> requestCode(Map<String, Object> body, Workspace anonymous) {
        if (anonymous != null && anonymous.email != null) throw new HttpError(409, "workspace already has an email");
        String email = email(body);
        long now = System.currentTimeMillis();
        challenges.values().removeIf(c -> c.expires < now);
        if (challenges.values().stream().filter(c -> c.email.equals(email)).count() >= 5) throw new HttpError(429, "too many codes");
        Challenge c = new Challenge(email, anonymous);
        challenges.put(c.id, c);
        lastCodes.put(email, c.code);
        Object language = body.get("language");
        System.out.println("[cloud] login code for " + email + ": " + c.code + " (challengeID " + c.id
            + ", language " + (language == null ? "en" : language) + ")");
        return Json.of("challengeID", c.id, "email", email, "codeLength", 6L, "expiresAt", c.expires / 1000);
    }

    /** auth/login (s == null) or account/email/verify (s = the anonymous workspace's session). */
    private Map<String, Object> verify(Map<String, Object> body, Session s) {
        String email = email(body);
        String code = Util.str(body, "code");
        Challenge c = challenges.get(Util.str(body, "challengeID"));
        if (c == null || c.expires < System.currentTimeMillis() || !c.email.equals(email) || c.ws != (s == null ? null : s.ws)) {
            throw new HttpError(401, "code expired; request a new one");
        }
        if (!code.matches("[0-9]{6}") || !Util.same(code, c.code)) {
            if (++c.attempts >= 5) challenges.remove(c.id);
            throw new HttpError(401, "wrong code");
        }
        challenges.remove(c.id);
        Workspace existing = null;
        for (Workspace ws : workspaces) if (email.equals(ws.email)) existing = ws;
        if (s == null) {
            if (existing == null) {
                existing = new Workspace();
                existing.email = email;
                workspaces.add(existing);
            }
            System.out.println("[cloud] " + email + " signed in to " + existing.id);
            return session(existing);
        }
        // Anonymous -> email: the workspace keeps its devices and bindings (so stored local access
        // stays valid); if the address already has an account, the devices move into it.
        Workspace anon = s.ws;
        sessions.remove(s.token);
        System.out.println("[cloud] anonymous " + anon.id + " signed in as " + email);
        if (existing == null) {
            anon.email = email;
            return session(anon);
        }
        for (Device d : devices) if (d.ws == anon) d.ws = existing;
        if (existing.apiKey == null) existing.apiKey = anon.apiKey;
        workspaces.remove(anon);
        sessions.values().removeIf(x -> x.ws == anon);
        return session(existing);
    }

    private Map<String, Object> deleteWorkspace(Workspace ws) {
        System.out.println("[cloud] workspace " + ws.id + " (" + ws.email + ") deleted");
        for (Device d : devices) if (d.ws == ws) unbind(d);
        sessions.values().removeIf(x -> x.ws == ws);
        challenges.values().removeIf(c -> c.ws == ws);
        workspaces.remove(ws);
        return Json.of();
    }

    // ---- devices ----

    private Device bound(Workspace ws, String id) {
        for (Device d : devices) if (d.ws == ws && id.equals(d.id)) return d;
        throw new HttpError(404, "no such device");
    }

    private Map<String, Object> summary(Device d) {
        return Json.of("id", d.id, "name", d.name, "model", d.hw.model, "productID", d.hw.productID,
            "kind", d.hw.kind, "virtual", false);
    }

    private Map<String, Object> listDevices(Workspace ws) {
        List<Object> list = new ArrayList<>();
        for (Device d : devices) if (d.ws == ws) list.add(summary(d));
        return Json.of("devices", list);
    }

    private Map<String, Object> deviceInfo(Device d) {
        Map<String, Object> identity = new LinkedHashMap<>(d.identity);
        identity.put("firmwareVersion", d.hw.firmwareVersion());
        Map<String, Object> m = summary(d);
        m.put("serialNumber", d.hw.deviceCode);
        m.put("deviceCode", d.hw.deviceCode);
        m.put("identity", identity);
        m.put("bindingID", d.bindingID);
        return m;
    }

    private void unbind(Device d) {
        d.ws = null;
        d.bindingID = null;
        d.command = null;
        d.hw.unbind();
    }

    private Map<String, Object> pairingProof(Map<String, Object> body) {
        String code = Util.str(body, "deviceCode");
        String nonce = Util.str(body, "nonce");
        String proof = Util.str(body, "proof");
        if (!nonce.matches("[a-f0-9]{64}") || !proof.matches("[a-f0-9]{64}")) throw new HttpError(400, "nonce and proof are 64 hex");
        Device d = byCode(code);
        if (!Util.same(proof, DeviceServer.pairingHmac(d.pairingSecret, "proof", code, nonce))) throw new HttpError(403, "proof does not match");
        return Json.of("deviceCode", code, "nonce", nonce, "pop", DeviceServer.pairingHmac(d.pairingSecret, "pop", code, nonce));
    }

    private Device byCode(String code) {
        for (Device d : devices) if (d.hw.deviceCode.equals(code)) return d;
        throw new HttpError(404, "unknown device");
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> activate(Workspace ws, Map<String, Object> body) {
        Device d = byCode(Util.str(body, "deviceCode"));
        if (!Util.same(Util.str(body, "activationSecret"), d.hw.activationSecret)) throw new HttpError(403, "wrong activation secret");
        String id = Util.str(body, "clientDeviceID");
        if (!id.matches(ID)) throw new HttpError(400, "invalid clientDeviceID");
        for (Device other : devices) if (other != d && id.equals(other.id)) throw new HttpError(409, "device id in use");
        Object name = body.get("name");
        Object identity = body.get("identity");
        if (identity != null && !(identity instanceof Map)) throw new HttpError(400, "identity must be an object");
        if (identity != null && !d.hw.deviceCode.equals(((Map<String, Object>) identity).get("serialNumber"))) {
            throw new HttpError(400, "identity is for another device");
        }
        if (d.ws != null && d.ws != ws) unbind(d); // a new owner with the device in hand takes it over
        d.id = id;
        d.name = name instanceof String && !((String) name).isEmpty() ? (String) name : d.hw.model;
        d.identity = identity != null ? (Map<String, Object>) identity : d.hw.identity();
        d.ws = ws;
        d.bindingID = "bind-" + Util.randomHex(12);
        d.hw.bind(d.bindingID);
        System.out.println("[cloud] device " + d.hw.deviceCode + " activated as " + id + " in " + ws.id);
        return Json.of("deviceID", id, "bindingID", d.bindingID, "status", "activated");
    }

    // ---- control ----

    private Map<String, Object> control(Device d) {
        if (d.command != null && d.command.get("status").equals("queued")) {
            if (!d.queuedReported) {
                d.queuedReported = true;
            } else {
                d.command.put("status", run(d, d.command));
            }
        }
        Map<String, Object> s = d.hw.state();
        Map<String, Object> m = Json.of("deviceID", d.id, "online", d.hw.online(), "bindingID", d.bindingID);
        for (String k : List.of("bootID", "revision", "on", "mediaID", "streamID", "otaStatus", "uptimeMs",
            "startupVersion", "startupMode")) {
            m.put(k, s.get(k));
        }
        if (d.command != null) m.put("command", Json.of("commandID", d.command.get("commandID"), "status", d.command.get("status")));
        return m;
    }

    /** Hands a queued command to the device, as the device's cloud link would. */
    @SuppressWarnings("unchecked")
    private String run(Device d, Map<String, Object> queued) {
        if (!d.hw.online()) return "queued";
        Map<String, Object> cmd = new LinkedHashMap<>((Map<String, Object>) queued.get("body"));
        cmd.remove("requestID");
        cmd.put("id", queued.get("commandID"));
        cmd.put("deadlineMs", d.hw.uptimeMs() + 5000);
        Object mediaID = cmd.get("mediaID");
        if ("media".equals(cmd.get("kind")) && media.containsKey(mediaID) && d.hw.media((String) mediaID) == null) {
            d.hw.storeMedia(media.get(mediaID));
        }
        try {
            return d.hw.execute(cmd);
        } catch (HttpError e) {
            return "failed";
        }
    }

    private Map<String, Object> command(Device d, Map<String, Object> body) {
        String requestID = Util.str(body, "requestID");
        if (!requestID.matches("[a-f0-9]{32}")) throw new HttpError(400, "requestID must be 32 hex");
        Util.str(body, "bootID");
        Util.lng(body, "revision");
        Object kind = body.get("kind");
        if (kind == null ? !Boolean.FALSE.equals(body.get("on")) : !Set.of("media", "startup", "stream").contains(kind)) {
            throw new HttpError(400, "unknown command");
        }
        if (!d.hw.online()) throw new HttpError(409, "device is offline");
        if (d.command != null && requestID.equals(d.requestID)) {
            return Json.of("commandID", d.command.get("commandID"), "status", d.command.get("status"));
        }
        d.command = Json.of("commandID", Util.randomHex(16), "status", "queued", "body", body);
        d.queuedReported = false;
        d.requestID = requestID;
        return Json.of("commandID", d.command.get("commandID"), "status", "queued");
    }

    // ---- firmware ----

    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int k = 0; k < Math.max(x.length, y.length); k++) {
            int c = Integer.compare(k < x.length ? Integer.parseInt(x[k]) : 0, k < y.length ? Integer.parseInt(y[k]) : 0);
            if (c != 0) return c;
        }
        return 0;
    }

    private Map<String, Object> firmware(Device d, boolean advance) {
        Map<String, Object> job = d.job;
        if (advance && job != null) {
            int step = List.of(JOB_STEPS).indexOf(job.get("status"));
            if (step >= 0 && step < JOB_STEPS.length - 1) {
                if (!d.hw.online()) {
                    // The device dropped off mid-update (its power was cut): the job fails, the old firmware stays.
                    job.put("status", "failed");
                    d.hw.setOtaStatus("failed");
                } else {
                    step++;
                    job.put("status", JOB_STEPS[step]);
                    job.put("progress", JOB_PROGRESS[step]);
                    if (step == JOB_STEPS.length - 1) d.hw.reboot((String) job.get("version"));
                    else d.hw.setOtaStatus(JOB_STEPS[step]);
                }
            }
        }
        String current = d.hw.firmwareVersion();
        Map<String, Object> m = Json.of("deviceID", d.id, "currentVersion", current);
        if (compareVersions(RELEASE_VERSION, current) > 0) m.put("latest", Json.of("id", RELEASE_ID, "version", RELEASE_VERSION));
        if (job != null) m.put("job", new LinkedHashMap<>(job));
        return m;
    }

    private Map<String, Object> startFirmware(Device d, Map<String, Object> body) {
        String release = Util.str(body, "releaseID");
        Object requestID = body.get("requestID");
        if (d.job != null && requestID != null && requestID.equals(d.jobRequestID)) return new LinkedHashMap<>(d.job);
        if (d.job != null && DeviceServer.OTA_ACTIVE.contains(d.job.get("status"))) throw new HttpError(409, "an update is already running");
        if (!firmware(d, false).containsKey("latest") || !release.equals(RELEASE_ID)) throw new HttpError(409, "no such newer release");
        d.job = Json.of("id", "job-" + Util.randomHex(8), "releaseID", release, "version", RELEASE_VERSION,
            "status", "queued", "progress", 0L);
        d.jobRequestID = requestID instanceof String ? (String) requestID : null;
        d.hw.setOtaStatus("queued");
        return new LinkedHashMap<>(d.job);
    }

    // ---- catalog ----

    private Map<String, Object> catalog(HttpExchange ex) {
        auth(ex);
        String host = ex.getRequestHeaders().getFirst("Host");
        if (host == null) host = "127.0.0.1:" + port();
        List<Object> items = new ArrayList<>();
        for (Map<String, Object> a : catalog) {
            Map<String, Object> item = new LinkedHashMap<>(a);
            item.put("url", "https://" + host + "/assets/library/" + item.remove("file"));
            items.add(item);
        }
        return Json.of("items", items);
    }
}
