// Stands in for the light panel's BLE provisioning side (ESP-IDF provisioning manager + the firmware's `lightsmart` endpoint): proto-ver, Security 1 session, prov-scan, prov-config, lightsmart.
package standin;

import app.wifi.proto.CmdScanResult;
import app.wifi.proto.CmdSetConfig;
import app.wifi.proto.ErrorCode;
import app.wifi.proto.RespApplyConfig;
import app.wifi.proto.RespGetStatus;
import app.wifi.proto.RespScanResult;
import app.wifi.proto.RespScanStart;
import app.wifi.proto.RespScanStatus;
import app.wifi.proto.RespSetConfig;
import app.wifi.proto.Sec1Payload;
import app.wifi.proto.SessionCmd0;
import app.wifi.proto.SessionCmd1;
import app.wifi.proto.SessionData;
import app.wifi.proto.SessionResp0;
import app.wifi.proto.SessionResp1;
import app.wifi.proto.WiFiConfigPayload;
import app.wifi.proto.WiFiScanPayload;
import app.wifi.proto.WiFiScanResult;
import app.wifi.proto.WifiConnectedState;

import com.espressif.provisioning.Session;
import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The BLE side of one {@link DeviceServer}. It advertises {@link #advertisedName} ("LS_" + the last
 * six characters of the device code) with {@link #serviceUuid}, at {@link #address()} (the device's
 * Bluetooth address). A central opens a {@link Link} with {@link #connect()} and writes to the
 * endpoints by name; every link gets a fresh pairing nonce, and its Security 1 session expects the
 * proof-of-possession the cloud computes for that nonce ({@link DeviceServer#popFor}). proto-ver is
 * plain; prov-scan, prov-config and lightsmart need the session and are AES-CTR encrypted.
 */
public final class DeviceProvisioning {
    private static final Map<String, DeviceProvisioning> BY_ADDRESS = new ConcurrentHashMap<>();
    private static final Map<String, DeviceProvisioning> BY_SERVICE = new ConcurrentHashMap<>();
    private static final int STA_CONNECTED = 0, STA_CONNECTING = 1, STA_DISCONNECTED = 2, STA_FAILED = 3;
    private static final int FAIL_AUTH = 0, FAIL_NOT_FOUND = 1;

    public final DeviceServer device;
    public final String advertisedName;
    public final UUID serviceUuid;

    /** The 2.4 GHz networks a scan finds; a join to one of them needs its password. */
    private final List<Network> networks = List.of(
        new Network("LightSmart-Home", 6, -47, 3, "lightsmart24", "a4:2b:b0:11:22:33"),
        new Network("Cafe-Guest", 11, -68, 0, "", "f2:9c:41:5e:07:a1"),
        new Network("Neighbor-2G", 1, -81, 4, "neighbor-secret", "3c:84:6a:d0:19:4f"));

    // ---- the station (guarded by this) ----
    private String staSsid;
    private String staPassphrase;
    private int staState = STA_DISCONNECTED;
    private int failReason;
    private int statusPolls;
    private Network joined;
    private final List<Link> links = new ArrayList<>();

    /** Makes the device visible to BLE centrals in this process (see {@link #find}). */
    public DeviceProvisioning(DeviceServer device) {
        this.device = device;
        this.advertisedName = "LS_" + device.deviceCode.substring(device.deviceCode.length() - 6);
        this.serviceUuid = UUID.nameUUIDFromBytes(("lightsmart-provisioning:" + device.deviceCode).getBytes(StandardCharsets.UTF_8));
        BY_ADDRESS.put(address(), this);
        BY_SERVICE.put(serviceUuid.toString(), this);
    }

    /** The Bluetooth address the device advertises from. */
    public String address() {
        return device.bluetoothAddress;
    }

    /** The advertising device with this Bluetooth address or provisioning service UUID, or null. */
    public static DeviceProvisioning find(String address, String serviceUuid) {
        DeviceProvisioning p = address == null ? null : BY_ADDRESS.get(address.toUpperCase());
        if (p == null && serviceUuid != null) p = BY_SERVICE.get(serviceUuid.toLowerCase());
        return p;
    }

    /** Stops advertising and drops every open link. */
    public void unregister() {
        BY_ADDRESS.remove(address(), this);
        BY_SERVICE.remove(serviceUuid.toString(), this);
        dropLinks();
    }

    /** A central connects: a new link with its own nonce and no session yet. */
    public synchronized Link connect() {
        Link link = new Link();
        links.add(link);
        return link;
    }

    /** The device ends every BLE link (as on a restart); centrals see their writes fail. */
    public void dropLinks() {
        List<Link> open;
        synchronized (this) {
            open = new ArrayList<>(links);
        }
        for (Link link : open) link.close();
    }

    /** The SSID the station has joined, or null. */
    public synchronized String joinedSsid() {
        return staState == STA_CONNECTED ? staSsid : null;
    }

    /** One central's connection: the endpoints, and the Security 1 session on them. */
    public final class Link {
        public final String nonce = device.newNonce();
        private final String pop = device.popFor(nonce);
        private boolean open = true;
        private boolean established;
        private byte[] devicePub;
        private byte[] clientPub;
        private Cipher stream;

        private Link() {
        }

        public synchronized boolean isOpen() {
            return open;
        }

        public void close() {
            synchronized (this) {
                open = false;
                endSession();
            }
            synchronized (DeviceProvisioning.this) {
                links.remove(this);
            }
        }

        /**
         * One write to an endpoint and the device's answer (a GATT write then read). Throws
         * IllegalStateException when the device refuses: link closed, unknown endpoint, no
         * session, or a request it cannot read.
         */
        public synchronized byte[] write(String endpoint, byte[] data) {
            if (!open) throw new IllegalStateException("link closed");
            switch (endpoint) {
                case "proto-ver":
                    return versionInfo().getBytes(StandardCharsets.UTF_8);
                case "prov-session":
                    return session(data);
                case "prov-scan":
                case "prov-config":
                case "lightsmart":
                    break;
                default:
                    throw new IllegalStateException("no endpoint " + endpoint);
            }
            if (!established) throw new IllegalStateException("no session on " + endpoint);
            try {
                byte[] request = crypt(data);
                byte[] reply;
                if (endpoint.equals("prov-scan")) reply = scan(request);
                else if (endpoint.equals("prov-config")) reply = config(request);
                else reply = custom(request);
                return crypt(reply);
            } catch (RuntimeException | IOException e) {
                // The two key streams no longer agree: the central has to start a new session.
                endSession();
                throw new IllegalStateException(endpoint + ": " + e.getMessage(), e);
            }
        }

        private String versionInfo() {
            Map<String, Object> prov = Json.of("ver", "v1.1", "sec_ver", 1L, "cap", List.of("wifi_scan"));
            Map<String, Object> lightsmart = Json.of("ver", "2", "cap", List.of("code=" + device.deviceCode,
                "nonce=" + nonce, "proof=" + device.proofFor(nonce)));
            return Json.write(Json.of("prov", prov, "lightsmart", lightsmart));
        }

        // ---- Security 1 ----

        private byte[] session(byte[] data) {
            SessionData request = parse(SessionData.DEFAULT_INSTANCE, data);
            Sec1Payload sec1 = request.protoCase == 11 ? (Sec1Payload) request.proto : null;
            if (request.secScheme != 1 || sec1 == null) {
                return sec1Reply(1, 21, sr0(ErrorCode.InvalidSecScheme, null, null));
            }
            try {
                if (sec1.msg_ == 0 && sec1.payloadCase == 20) {
                    endSession();
                    byte[] peer = ((SessionCmd0) sec1.payload).clientPubkey_.toByteArray();
                    if (peer.length != 32) return sec1Reply(1, 21, sr0(ErrorCode.InvalidArgument, null, null));
                    KeyPair keys = Session.generator().generateKeyPair();
                    byte[] random = Util.randomBytes(16);
                    byte[] key = Session.sharedKey(keys.getPrivate(), peer, pop);
                    Cipher cipher = Cipher.getInstance("AES/CTR/NoPadding");
                    cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(random));
                    clientPub = peer;
                    devicePub = Session.raw(keys.getPublic());
                    stream = cipher;
                    return sec1Reply(1, 21, sr0(ErrorCode.Success, devicePub, random));
                }
                if (sec1.msg_ == 2 && sec1.payloadCase == 22) {
                    if (stream == null || established) return sec1Reply(3, 23, sr1(ErrorCode.InvalidSession, null));
                    byte[] verify = crypt(((SessionCmd1) sec1.payload).clientVerifyData_.toByteArray());
                    if (!MessageDigest.isEqual(verify, devicePub)) {
                        endSession();
                        System.out.println("[device " + device.deviceCode + "] BLE session refused: wrong proof of possession");
                        return sec1Reply(3, 23, sr1(ErrorCode.CryptoError, null));
                    }
                    established = true;
                    System.out.println("[device " + device.deviceCode + "] BLE Security 1 session established");
                    return sec1Reply(3, 23, sr1(ErrorCode.Success, crypt(clientPub)));
                }
            } catch (GeneralSecurityException e) {
                endSession();
                return sec1Reply(3, 23, sr1(ErrorCode.InternalError, null));
            }
            throw new IllegalStateException("unexpected session message " + sec1.msg_);
        }

        private void endSession() {
            established = false;
            stream = null;
            devicePub = null;
            clientPub = null;
        }

        private byte[] crypt(byte[] data) {
            byte[] out = stream.update(data);
            return out != null ? out : new byte[0];
        }
    }

    // ---- prov-scan ----

    private byte[] scan(byte[] request) throws IOException {
        WiFiScanPayload cmd = parse(WiFiScanPayload.DEFAULT_INSTANCE, request);
        WiFiScanPayload reply = new WiFiScanPayload();
        switch (cmd.msg_) {
            case 0: // CmdScanStart: the scan is over by the time the answer goes out
                reply.msg_ = 1;
                reply.payloadCase = 11;
                reply.payload = new RespScanStart();
                return reply.toByteArray();
            case 2: { // CmdScanStatus
                RespScanStatus status = new RespScanStatus();
                status.scanFinished_ = true;
                // The count is always the size of the fixed network list declared above, whereas
                // ESP-IDF reports however many access points its radio scan actually returned.
                status.resultCount_ = networks.size();
                reply.msg_ = 3;
                reply.payloadCase = 13;
                reply.payload = status;
                return reply.toByteArray();
            }
            case 4: { // CmdScanResult(start_index, count) -> RespScanResult{repeated entries = 1}
                CmdScanResult range = cmd.payloadCase == 14 ? (CmdScanResult) cmd.payload : CmdScanResult.DEFAULT_INSTANCE;
                int from = range.startIndex_, to = Math.min(networks.size(), range.startIndex_ + range.count_);
                if (from < 0 || from > to) throw new IllegalStateException("bad scan result range");
                RespScanResult results = new RespScanResult();
                results.entries_ = results.entries_.mutableCopyWithCapacity(to - from);
                for (Network n : networks.subList(from, to)) results.entries_.add(n.entry());
                reply.msg_ = 5;
                reply.payloadCase = 15;
                reply.payload = results;
                return reply.toByteArray();
            }
            default:
                throw new IllegalStateException("unknown scan message " + cmd.msg_);
        }
    }

    // ---- prov-config ----

    private synchronized byte[] config(byte[] request) {
        WiFiConfigPayload cmd = parse(WiFiConfigPayload.DEFAULT_INSTANCE, request);
        WiFiConfigPayload reply = new WiFiConfigPayload();
        switch (cmd.msg_) {
            case 0: { // CmdGetStatus
                reply.msg_ = 1;
                reply.payloadCase = 11;
                reply.payload = status();
                return reply.toByteArray();
            }
            case 2: { // CmdSetConfig
                CmdSetConfig c = cmd.payloadCase == 12 ? (CmdSetConfig) cmd.payload : CmdSetConfig.DEFAULT_INSTANCE;
                String ssid = c.ssid_.toStringUtf8();
                String pass = c.passphrase_.toStringUtf8();
                int len = c.passphrase_.size();
                boolean ok = c.ssid_.size() >= 1 && c.ssid_.size() <= 32
                    && (len == 0 || (len >= 8 && len <= 63) || pass.matches("[0-9a-fA-F]{64}"));
                if (ok) {
                    staSsid = ssid;
                    staPassphrase = pass;
                }
                RespSetConfig r = new RespSetConfig();
                r.status_ = (ok ? ErrorCode.Success : ErrorCode.InvalidArgument).getNumber();
                reply.msg_ = 3;
                reply.payloadCase = 13;
                reply.payload = r;
                return reply.toByteArray();
            }
            case 4: { // CmdApplyConfig: the join runs; the first status read still says connecting
                RespApplyConfig r = new RespApplyConfig();
                if (staSsid == null) {
                    r.status_ = ErrorCode.InvalidArgument.getNumber();
                } else {
                    staState = STA_CONNECTING;
                    statusPolls = 0;
                    System.out.println("[device " + device.deviceCode + "] joining Wi-Fi " + staSsid);
                }
                reply.msg_ = 5;
                reply.payloadCase = 15;
                reply.payload = r;
                return reply.toByteArray();
            }
            default:
                throw new IllegalStateException("unknown config message " + cmd.msg_);
        }
    }

    private RespGetStatus status() {
        // The join is decided on the second status poll, with no radio involved. ESP-IDF's
        // provisioning manager instead reports the station state it tracks from Wi-Fi connect and
        // disconnect events, so how many polls pass before it reports connected varies there.
        if (staState == STA_CONNECTING && ++statusPolls > 1) join();
        RespGetStatus s = new RespGetStatus();
        s.wifiStaState_ = staState;
        if (staState == STA_FAILED) {
            s.stateCase_ = 10;
            s.state_ = failReason;
        } else if (staState == STA_CONNECTED) {
            WifiConnectedState info = new WifiConnectedState();
            // The same fixed address is reported for every join; on ESP-IDF this field carries the
            // IPv4 address the station obtained from DHCP.
            info.ip4Addr_ = "192.168.1.50";
            info.ssid_ = ByteString.copyFromUtf8(staSsid);
            info.authMode_ = joined.auth;
            info.bssid_ = ByteString.copyFrom(joined.bssidBytes());
            info.channel_ = joined.channel;
            s.stateCase_ = 11;
            s.state_ = info;
        }
        return s;
    }

    /** A network the scan found needs its password; any other SSID is taken to be in reach. */
    private void join() {
        Network found = null;
        for (Network n : networks) if (n.ssid.equals(staSsid)) found = n;
        if (found != null && !found.password.equals(staPassphrase)) {
            staState = STA_FAILED;
            failReason = FAIL_AUTH;
            System.out.println("[device " + device.deviceCode + "] Wi-Fi " + staSsid + ": wrong password");
            return;
        }
        // An SSID that is not in the scan list still joins successfully here, with a made-up
        // channel, BSSID and auth mode. ESP-IDF would instead report a failed state with an
        // access-point-not-found reason when no such network answers.
        joined = found != null ? found
            : new Network(staSsid, 6, -55, staPassphrase.isEmpty() ? 0 : 3, staPassphrase, "02:00:00:00:00:01");
        staState = STA_CONNECTED;
        device.setOnline(true);
        System.out.println("[device " + device.deviceCode + "] on Wi-Fi " + staSsid);
    }

    // ---- lightsmart ----

    private byte[] custom(byte[] request) {
        Object get = Json.object(new String(request, StandardCharsets.UTF_8)).get("get");
        Map<String, Object> reply;
        if ("identity".equals(get)) reply = device.identity();
        else if ("access".equals(get)) reply = device.access();
        else if ("finish".equals(get)) reply = Json.of("finished", true);
        else reply = Json.of("error", "unknown request");
        if ("finish".equals(get)) System.out.println("[device " + device.deviceCode + "] provisioning finished");
        return Json.write(reply).getBytes(StandardCharsets.UTF_8);
    }

    // ---- helpers ----

    private static final class Network {
        final String ssid;
        final int channel;
        final int rssi;
        final int auth;
        final String password;
        final String bssid;

        Network(String ssid, int channel, int rssi, int auth, String password, String bssid) {
            this.ssid = ssid;
            this.channel = channel;
            this.rssi = rssi;
            this.auth = auth;
            this.password = password;
            this.bssid = bssid;
        }

        byte[] bssidBytes() {
            String[] parts = bssid.split(":");
            byte[] b = new byte[parts.length];
            for (int k = 0; k < parts.length; k++) b[k] = (byte) Integer.parseInt(parts[k], 16);
            return b;
        }

        /** WiFiScanResult{ssid = 1, channel = 2, rssi = 3, bssid = 4, auth = 5}. */
        WiFiScanResult entry() {
            WiFiScanResult e = new WiFiScanResult();
            e.ssid_ = ByteString.copyFromUtf8(ssid);
            e.channel_ = channel;
            e.rssi_ = rssi;
            e.bssid_ = ByteString.copyFrom(bssidBytes());
            e.auth_ = auth;
            return e;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends MessageLite> T parse(T defaultInstance, byte[] data) {
        try {
            return (T) defaultInstance.getParserForType().parseFrom(data);
        } catch (IOException e) {
            throw new IllegalStateException("unreadable message", e);
        }
    }

    private static byte[] sec1Reply(int msg, int payloadCase, com.google.protobuf.GeneratedMessageLite<?, ?> payload) {
        Sec1Payload sec1 = new Sec1Payload();
        sec1.msg_ = msg;
        sec1.payloadCase = payloadCase;
        sec1.payload = payload;
        SessionData session = new SessionData();
        session.secScheme = 1;
        session.protoCase = 11;
        session.proto = sec1;
        return session.toByteArray();
    }

    private static SessionResp0 sr0(ErrorCode status, byte[] devicePub, byte[] random) {
        SessionResp0 r = new SessionResp0();
        r.status_ = status.getNumber();
        if (devicePub != null) r.devicePubkey_ = ByteString.copyFrom(devicePub);
        if (random != null) r.deviceRandom_ = ByteString.copyFrom(random);
        return r;
    }

    private static SessionResp1 sr1(ErrorCode status, byte[] verify) {
        SessionResp1 r = new SessionResp1();
        r.status_ = status.getNumber();
        if (verify != null) r.deviceVerifyData_ = ByteString.copyFrom(verify);
        return r;
    }
}
