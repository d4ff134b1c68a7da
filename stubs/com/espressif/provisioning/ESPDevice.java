// Stand-in for com.espressif.provisioning.ESPDevice (Espressif provisioning, served by no registry here): BLE link to the device stand-in in this process, proto-ver, Security 1 session, Wi-Fi scan and provisioning, connection events on EventBus.
package com.espressif.provisioning;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;

import app.wifi.proto.CmdApplyConfig;
import app.wifi.proto.CmdGetStatus;
import app.wifi.proto.CmdSetConfig;
import app.wifi.proto.RespApplyConfig;
import app.wifi.proto.RespGetStatus;
import app.wifi.proto.RespSetConfig;
import app.wifi.proto.WiFiConfigPayload;

import com.espressif.provisioning.listeners.ResponseListener;
import com.espressif.provisioning.listeners.WiFiScanListener;
import com.espressif.provisioning.transport.BLETransport;
import com.google.protobuf.ByteString;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import standin.DeviceProvisioning;

/**
 * connect() links to the advertising device (found by Bluetooth address or service UUID), reads
 * proto-ver and then posts DeviceConnectionEvent 1; no answer within 20 s posts 2, and disconnect() of a
 * connected device posts 3. connectionState: 0 idle, 1 connecting, 2 connected, 3 link lost.
 * runWhenConnected() makes the Security 1 session with pop; client then carries the encrypted
 * endpoints. Timers and retries run on handler (the main looper).
 */
public final class ESPDevice {
    private static final long CONNECT_TIMEOUT_MS = 20_000L;

    public String pop = "";
    public String provisioningInfo;
    public ArrayList<String> capabilities = new ArrayList<>();
    public final WifiManager wifiManager;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable pendingTask = this::connectTimedOut;
    public final InfoRequestTask infoTask = new InfoRequestTask(this);
    public final Runnable retryTask = this::link;
    public volatile int connectionState;
    public WiFiScanListener dispatcher;
    public ResponseListener responseListener;
    public volatile Session client;
    public volatile BLETransport transport;
    private BluetoothDevice target;
    private String serviceUuid;

    public ESPDevice(Context context) {
        this.wifiManager = context == null ? null
            : (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    /** Links to device, whose provisioning service is serviceUuid; the outcome arrives as a DeviceConnectionEvent. */
    public void connect(BluetoothDevice device, String serviceUuid) {
        disconnect();
        this.target = device;
        this.serviceUuid = serviceUuid;
        provisioningInfo = null;
        capabilities = new ArrayList<>();
        handler.postDelayed(pendingTask, CONNECT_TIMEOUT_MS);
        link();
    }

    /** Whether proto-ver has been read, that is provisioningInfo is there. */
    public boolean getInfo() {
        return provisioningInfo != null;
    }

    /** Makes the Security 1 session with pop; listener.onResponse(empty) once it is up. */
    public void runWhenConnected(ResponseListener listener) {
        Session session = client;
        if (session == null || connectionState != 2) {
            listener.onFailure(new IllegalStateException("Device is not connected."));
            return;
        }
        session.init(pop, listener);
    }

    /** Asks the device for the Wi-Fi networks it sees; the answer goes to listener (kept as dispatcher). */
    public void scanNetworks(WiFiScanListener listener) {
        dispatcher = listener;
        Session session = client;
        if (session == null || !session.connected) {
            listener.onWiFiScanFailed(new RuntimeException("Failed to send Wi-Fi scan command."));
            return;
        }
        new WifiScanTask(this).run();
    }

    /**
     * Gives the device ssid and passphrase, applies them and reads the station status until it has
     * joined (listener.onResponse with the last prov-config answer) or failed (listener.onFailure).
     */
    public void provision(String ssid, String passphrase, ResponseListener listener) {
        Session session = client;
        if (session == null || !session.connected) {
            listener.onFailure(new IllegalStateException("Session is not established."));
            return;
        }
        new Provisioning(ssid, passphrase, listener).run();
    }

    /** Ends the link and the session; a connected device posts DeviceConnectionEvent 3. */
    public void disconnect() {
        handler.removeCallbacks(pendingTask);
        handler.removeCallbacks(infoTask);
        handler.removeCallbacks(retryTask);
        boolean wasConnected = connectionState == 2;
        closeLink();
        connectionState = 0;
        responseListener = null;
        if (wasConnected) EventBus.getDefault().post(new DeviceConnectionEvent((short) 3));
    }

    private void link() {
        closeLink();
        connectionState = 1;
        DeviceProvisioning peer = DeviceProvisioning.find(target.getAddress(), serviceUuid);
        if (peer == null) {
            // Nothing in reach yet: try again until pendingTask gives up.
            connectionState = 3;
            handler.postDelayed(retryTask, 1000);
            return;
        }
        BLETransport link = new BLETransport(peer.connect());
        transport = link;
        client = new Session(link);
        handler.post(infoTask);
    }

    private void closeLink() {
        BLETransport link = transport;
        transport = null;
        Session session = client;
        client = null;
        if (session != null) session.connected = false;
        if (link != null) link.close();
    }

    private void connectTimedOut() {
        if (connectionState == 2) return;
        handler.removeCallbacks(infoTask);
        handler.removeCallbacks(retryTask);
        closeLink();
        connectionState = 0;
        EventBus.getDefault().post(new DeviceConnectionEvent((short) 2));
    }

    /** prov-config: set config, apply config, then get status every second (at most 85 times). */
    private final class Provisioning implements Runnable, ResponseListener {
        private static final int SET = 0, APPLY = 1, STATUS = 2;
        private final String ssid;
        private final String passphrase;
        private final ResponseListener listener;
        private int stage = SET;
        private int polls;

        Provisioning(String ssid, String passphrase, ResponseListener listener) {
            this.ssid = ssid;
            this.passphrase = passphrase;
            this.listener = listener;
        }

        @Override
        public void run() {
            Session session = client;
            if (session == null) {
                listener.onFailure(new IllegalStateException("Device is disconnected."));
                return;
            }
            WiFiConfigPayload cmd = new WiFiConfigPayload();
            if (stage == SET) {
                CmdSetConfig config = new CmdSetConfig();
                config.ssid_ = ByteString.copyFromUtf8(ssid);
                config.passphrase_ = ByteString.copyFromUtf8(passphrase);
                cmd.msg_ = 2;
                cmd.payloadCase = 12;
                cmd.payload = config;
            } else if (stage == APPLY) {
                cmd.msg_ = 4;
                cmd.payloadCase = 14;
                cmd.payload = new CmdApplyConfig();
            } else {
                cmd.msg_ = 0;
                cmd.payloadCase = 10;
                cmd.payload = new CmdGetStatus();
            }
            session.send("prov-config", cmd.toByteArray(), this);
        }

        @Override
        public void onResponse(byte[] reply) {
            Runnable next;
            try {
                WiFiConfigPayload answer = (WiFiConfigPayload) WiFiConfigPayload.DEFAULT_INSTANCE.getParserForType().parseFrom(reply);
                if (stage == SET) {
                    if (answer.payloadCase != 13 || ((RespSetConfig) answer.payload).status_ != 0) {
                        throw new IllegalStateException("The device refused the Wi-Fi settings.");
                    }
                    stage = APPLY;
                    next = this;
                } else if (stage == APPLY) {
                    if (answer.payloadCase != 15 || ((RespApplyConfig) answer.payload).status_ != 0) {
                        throw new IllegalStateException("The device could not apply the Wi-Fi settings.");
                    }
                    stage = STATUS;
                    next = () -> handler.postDelayed(this, 1000);
                } else {
                    RespGetStatus status = answer.payloadCase == 11 ? (RespGetStatus) answer.payload : RespGetStatus.DEFAULT_INSTANCE;
                    if (status.wifiStaState_ == 0) {
                        next = () -> listener.onResponse(reply);
                    } else if (status.wifiStaState_ == 3) {
                        String reason = status.stateCase_ == 10 && Integer.valueOf(1).equals(status.state_)
                            ? "network not found" : "authentication error";
                        throw new IllegalStateException("Wi-Fi connection failed: " + reason + ".");
                    } else if (++polls >= 85) {
                        throw new IllegalStateException("Wi-Fi connection timed out.");
                    } else {
                        next = () -> handler.postDelayed(this, 1000);
                    }
                }
            } catch (Exception e) {
                listener.onFailure(e);
                return;
            }
            next.run();
        }

        @Override
        public void onFailure(Exception error) {
            listener.onFailure(error);
        }
    }
}
